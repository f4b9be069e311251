/*
 * Fills one list_item_level_new row per OrderLevel with its level, quantity and rate, recycling
 * rows through a ViewHolder kept in the view's tag. A tag cloud of seat labels appears only for
 * levels that carry at least one seat.
 */
package com.zenlemex.manager.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import co.lujun.androidtagview.TagContainerLayout;

import com.zenlemex.manager.R;
import com.zenlemex.manager.model.OrderLevel;

import java.util.ArrayList;

public class LevelListAdapter extends BaseAdapter {
	private Activity activity;
	private LayoutInflater inflater;
	private ViewHolder holder;
	private ArrayList<OrderLevel> list;

	public LevelListAdapter(Activity activity, ArrayList<OrderLevel> list) {
		this.activity = activity;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the OrderLevel, and getItemId returns 0 for every row.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		if (view == null) {
			view = inflater.inflate(R.layout.list_item_level_new, parent, false);
			holder = new ViewHolder();
			holder.tvLevel = view
					.findViewById(R.id.tvLevelListLevel);
			holder.tvTicket = view
					.findViewById(R.id.tvLevelListQuantity);
			holder.tvAmount = view
					.findViewById(R.id.tvLevelListAmount);
			holder.tcSeats = view
					.findViewById(R.id.TCSeats);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		OrderLevel level = list.get(position);
		holder.tvLevel.setText(level.getLevel());
		holder.tvTicket.setText(level.getQuantity());
		holder.tvAmount.setText(level.getRate());
		// Both branches set visibility so that a recycled row which showed seats for an earlier
		// level hides them when this level's seat list is empty; getSeats must not return null.
		if(level.getSeats().size()>0){
			holder.tcSeats.setVisibility(View.VISIBLE);
			holder.tcSeats.setTags(level.getSeats());
			holder.tcSeats.setTheme(Color.WHITE);
			holder.tcSeats.setTagBackgroundColor(Color.TRANSPARENT);
		} else {
			holder.tcSeats.setVisibility(View.GONE);
		}
		return view;
	}

	/**
	 * Caches the four child views, looked up once per inflated row.
	 */
	private class ViewHolder {
		TextView tvLevel, tvTicket, tvAmount;
		TagContainerLayout tcSeats; 

	}
}
