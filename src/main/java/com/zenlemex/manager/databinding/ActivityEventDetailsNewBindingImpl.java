/*
 * Binds the event details screen, which has no expressions of its own and so only manages its four
 * included layouts. Construction walks the inflated tree once and collects the root, the four
 * includes and the views with ids into a 42-slot array. It passes those to the typed parent,
 * clears the mapping tags and schedules a first pass. After that, each invalidation, pending
 * check, lifecycle owner and binding pass is forwarded to the toolbar and the three swipe
 * includes. mDirtyFlags records which include reported a change, and it is read and written only
 * while holding this instance's lock.
 */
package com.zenlemex.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.manager.R;

/**
 * Concrete binding for activity_event_details_new. Slot 0 is the root RelativeLayout, 1 the
 * toolbar include, 2 and 5 the tour panels tagged binding_2 / binding_5 with their includes in
 * 3, 4 and 6, and 7 to 41 the views with ids.
 */
public class ActivityEventDetailsNewBindingImpl extends ActivityEventDetailsNewBinding {

    /**
     * Built once in the static block and shared by every instance. For each parent slot it lists
     * the include tags that mapBindings must turn into child bindings, the slots they fill and the
     * layouts they come from.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, so mapBindings can place views that
     * have an id but carry no binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 42, the same count passed to mapBindings, so slots 0 to 41 are valid. Adding a
        // view or an include means raising both numbers together.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // The root in slot 0 holds one include, the toolbar layout, whose binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {com.zenlemex.manager.R.layout.toolbar});
        // The panel in slot 2 holds two includes: right_swipe_new fills slot 3 and right_swipe
        // fills slot 4. The two arrays are matched by position, so their order matters.
        sIncludes.setIncludes(2, 
            new String[] {"right_swipe_new", "right_swipe"},
            new int[] {3, 4},
            new int[] {com.zenlemex.manager.R.layout.right_swipe_new, com.zenlemex.manager.R.layout.right_swipe});
        // The panel in slot 5 holds a single include, left_swipe_new, which fills slot 6.
        sIncludes.setIncludes(5, 
            new String[] {"left_swipe_new"},
            new int[] {6},
            new int[] {com.zenlemex.manager.R.layout.left_swipe_new});
        // The id slots start at 7, right after the include slots 0 to 6, so the two kinds of entry
        // never share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLinearLayout, 7);
        sViewsWithIds.put(R.id.mRelativeLayoutFirst, 8);
        sViewsWithIds.put(R.id.mSimpleDrawViewEventList, 9);
        sViewsWithIds.put(R.id.tvEventListName, 10);
        sViewsWithIds.put(R.id.tvEventListDate, 11);
        sViewsWithIds.put(R.id.tvEventListTime, 12);
        sViewsWithIds.put(R.id.mButtonScanQRCode, 13);
        sViewsWithIds.put(R.id.mLinearLayoutForTickets, 14);
        sViewsWithIds.put(R.id.mTextViewTotal, 15);
        sViewsWithIds.put(R.id.tvTotal, 16);
        sViewsWithIds.put(R.id.mLinearLayoutForTickets1, 17);
        sViewsWithIds.put(R.id.mTextViewArrived, 18);
        sViewsWithIds.put(R.id.tvArrived, 19);
        sViewsWithIds.put(R.id.mLinearLayoutForTickets2, 20);
        sViewsWithIds.put(R.id.mTextViewAbsent, 21);
        sViewsWithIds.put(R.id.tvAbsent, 22);
        sViewsWithIds.put(R.id.mView, 23);
        sViewsWithIds.put(R.id.mRelativeSecond, 24);
        sViewsWithIds.put(R.id.edtSearch, 25);
        sViewsWithIds.put(R.id.lvTicketList, 26);
        sViewsWithIds.put(R.id.mRelativeView, 27);
        sViewsWithIds.put(R.id.llQrView, 28);
        sViewsWithIds.put(R.id.mRelativeMainForTotalCheckInOut, 29);
        sViewsWithIds.put(R.id.mLinearLayoutForTickets22, 30);
        sViewsWithIds.put(R.id.mTextViewTotal22, 31);
        sViewsWithIds.put(R.id.tvTotal222, 32);
        sViewsWithIds.put(R.id.mLinearLayoutForTickets122, 33);
        sViewsWithIds.put(R.id.mTextViewArrived22, 34);
        sViewsWithIds.put(R.id.tvArrived22, 35);
        sViewsWithIds.put(R.id.mLinearLayoutForTickets222, 36);
        sViewsWithIds.put(R.id.mTextViewAbsent22, 37);
        sViewsWithIds.put(R.id.tvAbsent22, 38);
        sViewsWithIds.put(R.id.mSurfaceView, 39);
        sViewsWithIds.put(R.id.mLinearLayoutSemiTransparent, 40);
        // Slot 41 is the last valid index, one below the array size of 42.
        sViewsWithIds.put(R.id.btnQRClose, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Public entry point for inflation and binding. mapBindings walks root and fills a 42-entry
     * array using both static tables, and the private constructor below unpacks that array.
     */
    public ActivityEventDetailsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[n] is cast to the type the parent expects and passed in the parent's parameter
     * order, which is not slot order. For example, the first view argument is bindings[41], the
     * view registered under btnQRClose. If a slot holds a view of a different type than the layout
     * declares, the cast throws ClassCastException here.
     */
    private ActivityEventDetailsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, the included bindings: 0 mSwipeLeft, 1 mSwipeRight,
        // 2 mSwipeRightSecond, 3 mToolBar.
        super(bindingComponent, root, 4
            , (com.zenlemex.widgets.MontserratButton) bindings[41]
            , (com.zenlemex.widgets.MontserratEditText) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (com.roamer.slidelistview.SlideListView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.view.SurfaceView) bindings[39]
            , (com.zenlemex.manager.databinding.LeftSwipeNewBinding) bindings[6]
            , (com.zenlemex.manager.databinding.RightSwipeNewBinding) bindings[3]
            , (com.zenlemex.manager.databinding.RightSwipeBinding) bindings[4]
            , (com.zenlemex.widgets.MontserratTextView) bindings[21]
            , (com.zenlemex.widgets.MontserratTextView) bindings[37]
            , (com.zenlemex.widgets.MontserratTextView) bindings[18]
            , (com.zenlemex.widgets.MontserratTextView) bindings[34]
            , (com.zenlemex.widgets.MontserratTextView) bindings[15]
            , (com.zenlemex.widgets.MontserratTextView) bindings[31]
            , (com.zenlemex.manager.databinding.ToolbarBinding) bindings[1]
            , (android.view.View) bindings[23]
            , (com.zenlemex.widgets.MontserratMediumTextView) bindings[22]
            , (com.zenlemex.widgets.MontserratMediumTextView) bindings[38]
            , (com.zenlemex.widgets.MontserratMediumTextView) bindings[19]
            , (com.zenlemex.widgets.MontserratMediumTextView) bindings[35]
            , (com.zenlemex.widgets.MontserratTextView) bindings[11]
            , (com.zenlemex.widgets.MontserratTextView) bindings[10]
            , (com.zenlemex.widgets.MontserratTextView) bindings[12]
            , (com.zenlemex.widgets.MontserratMediumTextView) bindings[16]
            , (com.zenlemex.widgets.MontserratMediumTextView) bindings[32]
            );
        // The root has no id, so it is reachable only through slot 0 and is kept in a private
        // field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, since mapping is finished.
        this.mboundView0.setTag(null);
        // The two tour panels carried binding_N tags only for include mapping.
        this.mRelativeLeftSwipe.setTag(null);
        this.mRelativeRightSwipe.setTag(null);
        // Stores this binding on the root view so that later lookups from that view find it.
        setRootTag(root);
        // Runs last, once every field is assigned, because it touches each include.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, flag 4, which stands for a full invalidation. This discards any
     * per-include bits already set. It then invalidates each include and requests one rebind for
     * this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Each include keeps its own dirty state, so each must be invalidated separately.
        // Otherwise a full invalidation here would leave the includes unchanged.
        mToolBar.invalidateAll();
        mSwipeRight.invalidateAll();
        mSwipeRightSecond.invalidateAll();
        mSwipeLeft.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any include has queued work. It checks its own flags first
     * and stops at the first include that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every write to mDirtyFlags takes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolBar.hasPendingBindings()) {
            return true;
        }
        if (mSwipeRight.hasPendingBindings()) {
            return true;
        }
        if (mSwipeRightSecond.hasPendingBindings()) {
            return true;
        }
        if (mSwipeLeft.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class records the owner first, and then each include receives the same owner,
        // so they all observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mToolBar.setLifecycleOwner(lifecycleOwner);
        mSwipeRight.setLifecycleOwner(lifecycleOwner);
        mSwipeRightSecond.setLifecycleOwner(lifecycleOwner);
        mSwipeLeft.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by local field id. Ids 0 to 3 are the four includes, and any other id
     * returns false. When the result is true, the base class schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMSwipeLeft((com.zenlemex.manager.databinding.LeftSwipeNewBinding) object, fieldId);
            case 1 :
                return onChangeMSwipeRight((com.zenlemex.manager.databinding.RightSwipeNewBinding) object, fieldId);
            case 2 :
                return onChangeMSwipeRightSecond((com.zenlemex.manager.databinding.RightSwipeBinding) object, fieldId);
            case 3 :
                return onChangeMToolBar((com.zenlemex.manager.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and reports a change, and any other field id from this include
     * is ignored. The three helpers below follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeMSwipeLeft(com.zenlemex.manager.databinding.LeftSwipeNewBinding MSwipeLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMSwipeRight(com.zenlemex.manager.databinding.RightSwipeNewBinding MSwipeRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMSwipeRightSecond(com.zenlemex.manager.databinding.RightSwipeBinding MSwipeRightSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 is the highest per-include bit, which leaves 0x10 for invalidateAll.
     */
    private boolean onChangeMToolBar(com.zenlemex.manager.databinding.ToolbarBinding MToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during the pass stays
     * set for the next pass. It then runs each include's pending bindings in the order toolbar,
     * right, right second, left.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions of its own; a pass only forwards to the includes.
        executeBindingsOn(mToolBar);
        executeBindingsOn(mSwipeRight);
        executeBindingsOn(mSwipeRightSecond);
        executeBindingsOn(mSwipeLeft);
    }

    /**
     * The layout declares no variables, so every id returns true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): swipeLeft
        flag 1 (0x2L): swipeRight
        flag 2 (0x4L): swipeRightSecond
        flag 3 (0x8L): toolBar
        flag 4 (0x10L): null
    flag mapping end*/
}
