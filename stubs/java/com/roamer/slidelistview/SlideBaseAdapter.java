/*
 * Stand-in for the SlideListView library, package com.roamer.slidelistview (not served by any
 * registry), written for this project from its callers: TicketListAdapterNew, UserListAdapter.
 */
package com.roamer.slidelistview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * Adapter for a SlideListView. Each row is a front view stacked over up to two back views; a
 * layout id of 0 means the row has no back view on that side.
 */
public abstract class SlideBaseAdapter extends BaseAdapter {
    private final Context context;

    public SlideBaseAdapter(Context context) {
        this.context = context;
    }

    public abstract int getFrontViewId(int position);

    public abstract int getLeftBackViewId(int position);

    public abstract int getRightBackViewId(int position);

    /**
     * Builds a row: the left back view aligned left, the right back view aligned right (both
     * INVISIBLE until a swipe reveals one) and the front view on top of them.
     */
    protected View createConvertView(int position) {
        LayoutInflater inflater = LayoutInflater.from(context);
        Row row = new Row(context);
        row.leftBack = addBackView(inflater, row, getLeftBackViewId(position), Gravity.LEFT);
        row.rightBack = addBackView(inflater, row, getRightBackViewId(position), Gravity.RIGHT);
        row.front = inflater.inflate(getFrontViewId(position), row, false);
        row.addView(row.front);
        return row;
    }

    private View addBackView(LayoutInflater inflater, Row row, int layoutId, int gravity) {
        if (layoutId == 0) {
            return null;
        }
        View back = inflater.inflate(layoutId, row, false);
        ((FrameLayout.LayoutParams) back.getLayoutParams()).gravity = gravity | Gravity.CENTER_VERTICAL;
        back.setVisibility(View.INVISIBLE);
        row.addView(back);
        return back;
    }

    /**
     * The row made by createConvertView; SlideListView moves its front view and shows a back view.
     */
    static class Row extends FrameLayout {
        View front;
        View leftBack;
        View rightBack;

        Row(Context context) {
            super(context);
        }
    }
}
