/*
 * Concrete binding for activity_edit_sub_user. A single tree walk fills an 8-slot array, whose
 * entries are cast and passed to the abstract parent. Rebind state is kept in one dirty-flag word.
 * Because the layout has no variables, a rebind only forwards work to the included toolbar.
 * invalidateAll and toolbar change events set bits and request a rebind, and executeBindings
 * clears them and runs the toolbar's bindings. Lifecycle owner and pending-binding checks also
 * reach the toolbar.
 */
package com.zenlemex.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.manager.R;

public class ActivityEditSubUserBindingImpl extends ActivityEditSubUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 is the toolbar include, and 2 to 7 are the
        // views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Tells mapBindings that root slot 0 contains the toolbar_add_user include, which is bound
        // into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_add_user"},
            new int[] {1},
            new int[] {com.zenlemex.manager.R.layout.toolbar_add_user});
        // Each id's slot must equal the index the private constructor reads. For example,
        // R.id.btnEuAdd is put at 7 and is read back as bindings[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup1, 2);
        sViewsWithIds.put(R.id.rbEditAgent, 3);
        sViewsWithIds.put(R.id.rbEditManager, 4);
        sViewsWithIds.put(R.id.edtEUUname, 5);
        sViewsWithIds.put(R.id.edtEUEmail, 6);
        sViewsWithIds.put(R.id.btnEuAdd, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditSubUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, using sIncludes and sViewsWithIds to place each view in the
        // 8-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityEditSubUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the toolbar, tracked as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.zenlemex.widgets.MontserratButton) bindings[7]
            , (com.zenlemex.widgets.MontserratEditText) bindings[6]
            , (com.zenlemex.widgets.MontserratEditText) bindings[5]
            , (com.zenlemex.manager.databinding.ToolbarAddUserBinding) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (com.zenlemex.widgets.MontserratRadioButton) bindings[3]
            , (com.zenlemex.widgets.MontserratRadioButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drops any tag on the root LinearLayout, then setRootTag records this binding on root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with the catch-all bit 0x2, so hasPendingBindings reports
                // true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        mToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending before the toolbar is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar is the only observed local field, id 0; other ids yield false.
        switch (localFieldId) {
            case 0 :
                return onChangeMToolBar((com.zenlemex.manager.databinding.ToolbarAddUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolBar(com.zenlemex.manager.databinding.ToolbarAddUserBinding MToolBar, int fieldId) {
        // 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the toolbar change in bit 0. Returning true lets the caller schedule
                    // a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so bits set during the bind survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings whatever bits were set.
        executeBindingsOn(mToolBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
