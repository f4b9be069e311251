/*
 * Stand-in for the SlideListView library, package com.roamer.slidelistview (not served by any
 * registry), written for this project from its callers: EventDetailActivity, UserListActivity
 * (through their layouts' bindings), TicketListAdapterNew, UserListAdapter.
 */
package com.roamer.slidelistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView whose rows (made by SlideBaseAdapter.createConvertView) open sideways. Dragging a
 * row's front to the left shows its right back view (modes RIGHT and BOTH); dragging it to the
 * right shows its left back view (modes LEFT and BOTH). A swipe the other way, or a touch on
 * another row, closes the open row. Touches that are not swipes go to the ListView as usual, so
 * taps still reach the item click listener and the clickable views of an open back view.
 */
public class SlideListView extends ListView {
    public enum SlideMode {
        NONE, LEFT, RIGHT, BOTH
    }

    private SlideMode slideMode = SlideMode.BOTH;
    private final int touchSlop;
    private float downX, downY;
    private int downPosition = INVALID_POSITION;
    private boolean swiping;
    private SlideBaseAdapter.Row openRow;
    private View openBack;

    public SlideListView(Context context) {
        this(context, null);
    }

    public SlideListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SlideListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * A change of the adapter's data closes the open row, whose view may now show another item.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                close();
            }
        });
    }

    public void setSlideMode(SlideMode slideMode) {
        this.slideMode = slideMode;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean wasSwiping = swiping;
        if (track(ev)) {
            if (!wasSwiping) {
                // The list may have started a press or a click on this row; cancel it.
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Follows one gesture and returns true once it has become a horizontal swipe. On the up event
     * of a swipe the row under the down event is opened or closed.
     */
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                downPosition = pointToPosition((int) downX, (int) downY);
                if (openRow != null && rowAt(downPosition) != openRow) {
                    close();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!swiping && downPosition != INVALID_POSITION
                        && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    swiping = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (swiping) {
                    slide(rowAt(downPosition), ev.getX() - downX);
                }
                break;
        }
        return swiping;
    }

    private SlideBaseAdapter.Row rowAt(int position) {
        View child = getChildAt(position - getFirstVisiblePosition());
        return child instanceof SlideBaseAdapter.Row ? (SlideBaseAdapter.Row) child : null;
    }

    private void slide(SlideBaseAdapter.Row row, float dx) {
        if (row == null) {
            return;
        }
        if (row == openRow) {
            // Only a swipe back towards the closed position closes it.
            if ((dx > 0 && openBack == row.rightBack) || (dx < 0 && openBack == row.leftBack)) {
                close();
            }
            return;
        }
        close();
        View back;
        if (dx < 0) {
            back = slideMode == SlideMode.RIGHT || slideMode == SlideMode.BOTH ? row.rightBack : null;
        } else {
            back = slideMode == SlideMode.LEFT || slideMode == SlideMode.BOTH ? row.leftBack : null;
        }
        if (back == null) {
            return;
        }
        back.setVisibility(VISIBLE);
        row.front.setTranslationX(dx < 0 ? -back.getWidth() : back.getWidth());
        openRow = row;
        openBack = back;
    }

    private void close() {
        if (openRow != null) {
            openRow.front.setTranslationX(0);
            openBack.setVisibility(INVISIBLE);
            openRow = null;
            openBack = null;
        }
    }
}
