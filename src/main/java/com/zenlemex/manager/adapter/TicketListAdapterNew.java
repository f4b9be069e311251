/*
 * Drives a swipeable ticket list that displays filterList, a view of originalList narrowed by the
 * search filter and sorted by first name ignoring case. Each row shows the holder's name, an
 * initial badge, the order id and a checked-in/quantity counter coloured by progress. Tapping
 * check-in-all or check-out-all first tests the filtered entry. It then looks up the same order id
 * in originalList and hands that index to EventDetailActivity.getStatus, so the activity works on
 * the unfiltered list even while a search is active. Front and back swipe layouts come from the
 * three view-id overrides.
 */
package com.zenlemex.manager.adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.androidquery.callback.ImageOptions;
import com.zenlemex.manager.Activity.EventDetailActivity;
import com.zenlemex.manager.R;
import com.zenlemex.manager.model.Ticket;
import com.zenlemex.manager.utills.AndyUtils;
import com.zenlemex.manager.utills.PreferenceHelper;
import com.roamer.slidelistview.SlideBaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class TicketListAdapterNew extends SlideBaseAdapter implements
		Filterable {
	private LayoutInflater inflater;
	private EventDetailActivity activity;
	private ImageOptions imageOptions;
	private ViewHolder holder;
	private Dialog signDialog;
	/**
	 * filterList is what the list displays; it starts as the same object as originalList and is
	 * replaced by a new list after each filtering pass.
	 */
	private ArrayList<Ticket> originalList, filterList;
	private ValueFilter valueFilter;
	private static final String TAG = "TicketListAdapterNew";

	public TicketListAdapterNew(EventDetailActivity activity,
			ArrayList<Ticket> originalList) {
		super(activity);
		this.activity = activity;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.originalList = originalList;
		// Because both fields refer to one list at this point, the sort on the next line reorders
		// the caller's list as well.
		filterList = originalList;
		sortArrayList();
		imageOptions = new ImageOptions();
		imageOptions.fileCache = true;
		imageOptions.memCache = true;
		imageOptions.fallback = R.mipmap.ic_launcher;
		// Creates the ValueFilter up front; the returned instance is ignored here and handed back
		// by later getFilter calls.
		getFilter();
	}

	@Override
	public int getCount() {
		return filterList.size();
	}

	@Override
	public Object getItem(int position) {
		return filterList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is simply the position within the current filtered list.
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		if (view == null) {
			// Rows are built by the SlideBaseAdapter base class rather than inflated directly.
			view = createConvertView(position);
			holder = new ViewHolder();
			holder.tvName = view
					.findViewById(R.id.tvTicketListName);
			holder.mUSerProfile= view.findViewById(R.id.mUSerProfile);
			holder.tvOrderId = view
					.findViewById(R.id.tvTicketListOrderNumber);
			holder.imgBtnCheck = view
					.findViewById(R.id.imgBtnTicketListCheckIn);
			holder.imgBtnCheckOut = view
					.findViewById(R.id.imgBtnTicketListCheckOut);
			holder.btnTotal = view
					.findViewById(R.id.btnTicketListTotalIn);
			holder.tvFullCheckIn = view.findViewById(R.id.tvCheckInAll);
			holder.tvFullCheckOut = view.findViewById(R.id.tvCheckOutAll);
			holder.tvPartCheckIn = view.findViewById(R.id.tvPartCheckIn);
			holder.tvPartCheckOut = view.findViewById(R.id.tvPartCheckOut);

			holder.tvFullCheckIn.setTag(position);
			holder.tvFullCheckOut.setTag(position);
			holder.tvPartCheckIn.setTag(position);
			holder.tvPartCheckOut.setTag(position);
			holder.imgBtnCheck.setTag(position);
			holder.imgBtnCheckOut.setTag(position);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		Ticket ticket = filterList.get(position);
		holder.tvName
				.setText(ticket.getFirstName() + " " + ticket.getLastName());
		holder.btnTotal.setText(ticket.getTotalCheckedIn() + "/"
				+ ticket.getQuantity());

		// Counter colours, for example: 5/5 gets the green background with white text, 0/5 the
		// plain background with gray-blue text, and 2/5 the gray background with black text.
		if (ticket.getTotalCheckedIn() == ticket.getQuantity()) {
			holder.btnTotal.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.rectangle_round_corner_green));
			holder.btnTotal.setTextColor(Color.WHITE);
		} else if (ticket.getTotalCheckedIn() == 0) {
			holder.btnTotal.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.rectangle_round_corner));
			holder.btnTotal.setTextColor(activity.getResources().getColor(
					R.color.blue_shade_gray));
		} else if (ticket.getTotalCheckedIn() < ticket.getQuantity()) {
			holder.btnTotal.setBackgroundDrawable(activity.getResources()
					.getDrawable(R.drawable.rectangle_round_corner_gray));
			holder.btnTotal.setTextColor(activity.getResources().getColor(
					R.color.black_text));
		}

		holder.tvOrderId.setText("eTicket No. : " + ticket.getOrderId());
		int color = activity.getResources().getColor(R.color.image_round);
		// The round badge shows the first name's first character, upper-cased by the builder, on
		// the fixed image_round colour; charAt(0) needs a non-empty first name.
		TextDrawable drawable = TextDrawable.builder()
				.beginConfig()
				.textColor(Color.WHITE)
				.useFont(Typeface.DEFAULT_BOLD)
				.bold()
				.toUpperCase()
				.endConfig()
				.buildRound(String.valueOf(ticket.getFirstName().charAt(0)),color);
		holder.mUSerProfile.setImageDrawable(drawable);

		// Position and row are stored under keyed tags on every bind, so the listener of a
		// recycled row reads the position it currently shows, not the one it was created for.
		holder.tvFullCheckIn.setTag(R.integer.btn_pos_all_in, position);
		holder.tvFullCheckIn.setTag(R.integer.btn_view_all_in, view);
		holder.tvFullCheckIn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int position= (int) v.getTag(R.integer.btn_pos_all_in);
				View view= (View) v.getTag(R.integer.btn_view_all_in);
				// Sets the shared static flag on EventDetailActivity before any check, so it
				// reflects this press even when only the toast is shown.
				EventDetailActivity.isPressCheckIn = true;
				// A fully checked-in ticket just gets a toast and the sound; otherwise the order
				// is resolved in originalList with trigger in.
				if (filterList.get(position).getTotalCheckedIn() == filterList.get(position).getQuantity()) {
					AndyUtils.showToast(
							"Hmm\u2026Everyone is checked-in already.",
							activity);
					activity.playSound();
				}else{
					findOrderIdOriginalList("in",filterList.get(position).getOrderId());
				}
			}
		});
		holder.tvFullCheckOut.setTag(R.integer.btn_pos_all_out, position);
		holder.tvFullCheckOut.setTag(R.integer.btn_view_all_out, view);
		holder.tvFullCheckOut.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int position= (int) v.getTag(R.integer.btn_pos_all_out);
				View view= (View) v.getTag(R.integer.btn_view_all_out);
				EventDetailActivity.isPressCheckIn = false;
				// Check-out is refused for users whose stored type equals Agent ignoring case, and
				// for tickets with no one checked in; both refusals show a toast and play the
				// sound.
				if (new PreferenceHelper(activity).getUserType().equalsIgnoreCase("Agent")) {
					AndyUtils.showToast(
							"Agent can not check-out tickets",
							activity);
					activity.playSound();
				}else if (filterList.get(position).getTotalCheckedIn() == 0) {
					// There is no one in
					AndyUtils.showToast(
							"Oops! There\u2019s no one checked-in. ", activity);
					activity.playSound();
				} else {
					findOrderIdOriginalList("out",filterList.get(position).getOrderId());
				}
			}
		});
		return view;
	}

	/**
	 * get right position of order in original list because we are swipe from filter list
	 * @param trigger
	 * @param mOrderId
	 */
	private void findOrderIdOriginalList(String trigger,String mOrderId) {
		// Scans all of originalList and keeps the index of the last ticket whose order id matches
		// ignoring case; positions in filterList differ from those in originalList whenever a
		// search is active.
		int original_pos=0;
		for(int i=0;i<originalList.size();i++){
			if(originalList.get(i).getOrderId().equalsIgnoreCase(mOrderId)){
				original_pos=i;
			}
		}
		Log.d(TAG, "findOrderIdOriginalList: "+original_pos);
		// Check-out passes false with the current checked-in count, for example 2 of 5; check-in
		// passes true with the remaining count, 5 - 2 = 3; both pass the originalList index.
		if (trigger.equalsIgnoreCase("out")){
			activity.getStatus(originalList.get(original_pos).getOrderId(),
					false, originalList.get(original_pos).getTotalCheckedIn(),original_pos);
		}else{
			activity.getStatus(originalList.get(original_pos).getOrderId(),
					true,
					(originalList.get(original_pos).getQuantity() - originalList.get(original_pos).getTotalCheckedIn()),original_pos);
		}
	}

	@Override
	public int getLeftBackViewId(int position) {
		return R.layout.left_swipe;
	}

	@Override
	public int getRightBackViewId(int position) {
		return R.layout.right_swipe;
	}

	@Override
	public int getFrontViewId(int position) {
		return R.layout.list_item_ticket_new;
	}

	@Override
	public Filter getFilter() {
		// Creates the single ValueFilter only on first use and returns that same instance
		// afterwards.
		if (valueFilter == null) {
			valueFilter = new ValueFilter();
		}
		return valueFilter;
	}

	/**
	 * Searches the full originalList, not the current filterList, so each new query starts again
	 * from all tickets.
	 */
	private class ValueFilter extends Filter {
		@Override
		protected FilterResults performFiltering(CharSequence constraint) {
			// Lower-casing the query and each field makes the match case-insensitive; an empty
			// query keeps every ticket, since any string contains the empty string.
			constraint = constraint.toString().toLowerCase();
			FilterResults results = new FilterResults();
			final ArrayList<Ticket> list = originalList;
			int count = list.size();

			final ArrayList<Ticket> nlist = new ArrayList<Ticket>(count);
			Ticket ticket;
			for (int i = 0; i < count; i++) {
				ticket = list.get(i);
				// A ticket is kept when its first name, last name, order id or full name contains
				// the query, so for example smi keeps a ticket whose last name is Smith.
				if (ticket.getFirstName().toLowerCase()
						.contains(constraint)
						| ticket.getLastName().toLowerCase()
								.contains(constraint)
						| ticket.getOrderId().toLowerCase()
								.contains(constraint) |

						ticket.getFullName().toLowerCase()
								.contains(constraint))

					nlist.add(ticket);
			}
			results.count = nlist.size();
			results.values = nlist;
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint,
				FilterResults results) {
			// Swaps in the newly built list and then sorts it; since it is a fresh list, the sort
			// leaves the order of originalList untouched.
			filterList = (ArrayList<Ticket>) results.values;
			sortArrayList();
			notifyDataSetChanged();
		}
	}

	private void sortArrayList() {
		// Compares lower-cased first names with String.compareTo; tickets with equal names keep
		// their earlier order because Collections.sort is stable.
		Collections.sort(filterList, new Comparator<Ticket>() {
			@Override
			public int compare(Ticket v1, Ticket v2) {
				return v1
						.getFirstName()
						.toLowerCase()
						.compareTo(
								v2.getFirstName()
										.toLowerCase());
			}
		});
	}

	public static class ViewHolder {
		TextView tvName, tvOrderId;
		private TextView btnTotal;

		private ImageView mUSerProfile;
		private TextView tvPartCheckIn, tvPartCheckOut, tvFullCheckIn,
				tvFullCheckOut;
		ImageButton imgBtnCheck, imgBtnCheckOut;
	}
}
