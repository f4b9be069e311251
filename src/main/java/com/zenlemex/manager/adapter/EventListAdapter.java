/*
 * Binds each Event in the supplied list to an inflated list_item_event_new row, reusing recycled
 * rows through a ViewHolder stored in the view's tag. Every bind refills the image, title, start
 * time, date, ticket count and amount from the event at that position. The earnings block is shown
 * only when the stored preferences mark the user as admin.
 */
package com.zenlemex.manager.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.callback.ImageOptions;
import com.zenlemex.manager.R;
import com.zenlemex.manager.model.Event;
import com.zenlemex.manager.utills.AndyUtils;
import com.zenlemex.manager.utills.PreferenceHelper;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class EventListAdapter extends BaseAdapter {
	private Activity activity;
	private LayoutInflater inflater;
	/**
	 * Points at the holder of the row most recently bound; getView reassigns it on every call, so
	 * it only means something within a single call.
	 */
	private ViewHolder holder;
	private ArrayList<Event> list;
	private ImageOptions imageOptions;
	private static final String TAG="EventListAdapter";
	public EventListAdapter(Activity activity, ArrayList<Event> list) {
		this.activity = activity;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;
		imageOptions = new ImageOptions();
		imageOptions.fileCache = true;
		imageOptions.memCache = true;
		imageOptions.fallback = R.mipmap.ic_launcher;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the Event, and getItemId returns 0 for every
		// row, so the data must be read from the list by index.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = inflater.inflate(R.layout.list_item_event_new, parent, false);
			holder = new ViewHolder();
			holder.mSimpleDrawViewEventList = view.findViewById(R.id.mSimpleDrawViewEventList);
			holder.tvTitle = view.findViewById(R.id.tvEventListName);
			holder.tvTime = view.findViewById(R.id.tvEventListTime);
			holder.tvDate = view.findViewById(R.id.tvEventListDate);
			holder.tvTicket = view
					.findViewById(R.id.tvEventListTickets);
			holder.tvAmount = view
					.findViewById(R.id.tvEventListTicketAmount);
			holder.mLinearEarning = view.findViewById(R.id.mLinearEarning);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// Visibility is set in both branches because a recycled row keeps whatever state the
		// previous event left it in; the admin flag is read from preferences again on each bind.
		if (!new PreferenceHelper(activity).getIsAdmin()) {
			holder.mLinearEarning.setVisibility(View.GONE);
		} else {
			holder.mLinearEarning.setVisibility(View.VISIBLE);
		}
		
		Event event = list.get(position);

		holder.mSimpleDrawViewEventList.setImageURI(event.getEventNewImage());
Log.d(TAG, "getView: "+event.getEventNewImage());
		// For example a start time of 7:30 with day/night PM shows as 7:30 pm;
		// getEventStartDayNight must not be null.
		holder.tvTime.setText(event.getEventStartTime() +" "+ event.getEventStartDayNight().toLowerCase());
		holder.tvTitle.setText(event.getEventName());
		holder.tvDate.setText(AndyUtils.makeDate(event.getEventStartDate()));
		// Removes every Tkt substring, so for example 120 Tkt becomes 120 with its trailing space
		// kept; the amount below drops USD the same way.
		holder.tvTicket
				.setText(event.getEventTicket().replace("Tkt", ""));
		holder.tvAmount.setText(event.getEventTicketAmount().replace("USD", ""));

		return view;
	}

	private class ViewHolder {
		TextView tvTitle, tvTime, tvDate, tvTicket, tvAmount;
		SimpleDraweeView mSimpleDrawViewEventList;
		LinearLayout mLinearEarning;
	}
}
