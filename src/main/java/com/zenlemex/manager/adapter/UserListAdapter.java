/*
 * Shows each User in a swipeable row with an initial badge, name, email and user type, plus a
 * delete control. Pressing delete opens a confirmation dialog whose Yes button asks
 * UserListActivity to delete the user at that row's position.
 */
package com.zenlemex.manager.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.androidquery.AQuery;
import com.androidquery.callback.ImageOptions;
import com.zenlemex.manager.Activity.UserListActivity;
import com.zenlemex.manager.R;
import com.zenlemex.manager.model.User;
import com.roamer.slidelistview.SlideBaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class UserListAdapter extends SlideBaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Held by reference rather than copied, so a sort here and a change made through the activity
	 * act on the same list.
	 */
	private ArrayList<User> list;
	private UserListActivity activity;
	private ImageOptions imageOptions;
	private ViewHolder holder;
	private AQuery aQuery;

	public UserListAdapter(UserListActivity activity, ArrayList<User> list) {
		super(activity);
		this.activity = activity;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.list = list;
		imageOptions = new ImageOptions();
		imageOptions.fileCache = true;
		imageOptions.memCache = true;
		imageOptions.fallback = R.mipmap.ic_launcher;

	}

	/**
	 * Orders users by name with String.compareTo, which is case-sensitive, so for example Zed
	 * sorts before adam.
	 */
	private void sortArrayList() {
		Collections.sort(list, new Comparator<User>() {
			@Override
			public int compare(User v1, User v2) {
				return v1.getUserName().compareTo(v2.getUserName());
			}
		});
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the User, and getItemId returns 0 for every row.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		if (view == null) {
			view = createConvertView(position);
			holder = new ViewHolder();
			holder.btnDelete = view.findViewById(R.id.btnUserDelete);
			holder.tvEmail = view.findViewById(R.id.tvULEmail);
			holder.tvUname = view.findViewById(R.id.tvULName);
			holder.tvUserType = view.findViewById(R.id.tvULUserType);
			holder.mImageViewUserProfile = view.findViewById(R.id.mImageViewUserProfile);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		aQuery = new AQuery(view);
		User user = list.get(position);
		ColorGenerator generator = ColorGenerator.MATERIAL;
		int color = activity.getResources().getColor(R.color.image_round);
		// The badge shows the name's first character upper-cased, in white on the fixed
		// image_round colour; charAt(0) needs a non-empty user name.
		TextDrawable drawable = TextDrawable.builder()
				.beginConfig()
				.textColor(Color.WHITE)
				.useFont(Typeface.DEFAULT_BOLD)
				.bold()
				.toUpperCase()
				.endConfig()
				.buildRound(String.valueOf(user.getUserName().charAt(0)).toUpperCase(),color);
		holder.mImageViewUserProfile.setImageDrawable(drawable);

		holder.tvUname.setText(user.getUserName());
		holder.tvEmail.setText(user.getEmail());
		holder.tvUserType.setText(user.getUserType());
		// The listener is replaced on every bind and captures this bind's position, so a recycled
		// row deletes the user it currently shows.
		holder.btnDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {showDeleteDialog(position);}
		});
		return view;
	}

	private void showDeleteDialog(final int position) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		// setCancelable(false) stops the back button from dismissing the dialog, so the user must
		// choose; Yes passes the captured position to deleteUser, and No only cancels the dialog.
		builder.setMessage("Are you sure you want to delete this user?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				activity.deleteUser(position);
			}
		}).setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				dialogInterface.cancel();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	@Override
	public int getLeftBackViewId(int i) {
		// Returns 0 instead of a layout id for the left side; only the right side gets a back
		// layout here.
		return 0;
	}

	@Override
	public int getRightBackViewId(int i) {
		return R.layout.userlist_back;
	}

	@Override
	public int getFrontViewId(int i) {
		return R.layout.list_item_userlist_new;
	}

	private class ViewHolder {
		public ImageView mImageViewUserProfile;
		 TextView tvUname, tvEmail, tvUserType, btnDelete;
	}
}
