/*
 * Concrete binding for activity_add_sub_user. It locates the form's views once by walking the
 * inflated tree, passes them to the abstract parent and tracks rebind state in one dirty-flag
 * word. The layout declares no variables, so its only binding work is forwarding to the included
 * toolbar. invalidateAll and toolbar change events set flag bits and request a rebind.
 * executeBindings then clears the flags and runs the toolbar's bindings. hasPendingBindings and
 * setLifecycleOwner also pass through to the toolbar.
 */
package com.zenlemex.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.manager.R;

public class ActivityAddSubUserBindingImpl extends ActivityAddSubUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root LinearLayout, slot 1 is the included toolbar, and slots 2
        // to 9 hold the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Root slot 0 holds one include, tagged toolbar_add_user, which is stored at slot 1 and
        // bound from that layout.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_add_user"},
            new int[] {1},
            new int[] {com.zenlemex.manager.R.layout.toolbar_add_user});
        // Maps each view id to its slot in the array that mapBindings fills. Slot numbers must
        // match the indices the private constructor reads: R.id.btnAuAdd goes to slot 9, so it
        // comes back as bindings[9].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup1, 2);
        sViewsWithIds.put(R.id.rbAgent, 3);
        sViewsWithIds.put(R.id.rbManager, 4);
        sViewsWithIds.put(R.id.edtAUUname, 5);
        sViewsWithIds.put(R.id.edtAUEmail, 6);
        sViewsWithIds.put(R.id.edtAUPassword, 7);
        sViewsWithIds.put(R.id.edtAUConfirmPassword, 8);
        sViewsWithIds.put(R.id.btnAuAdd, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddSubUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 10-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddSubUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the toolbar binding, tracked
        // as local field 0.
        super(bindingComponent, root, 1
            , (com.zenlemex.widgets.MontserratButton) bindings[9]
            , (com.zenlemex.widgets.MontserratEditText) bindings[8]
            , (com.zenlemex.widgets.MontserratEditText) bindings[6]
            , (com.zenlemex.widgets.MontserratEditText) bindings[7]
            , (com.zenlemex.widgets.MontserratEditText) bindings[5]
            , (com.zenlemex.manager.databinding.ToolbarAddUserBinding) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (com.zenlemex.widgets.MontserratRadioButton) bindings[3]
            , (com.zenlemex.widgets.MontserratRadioButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears any tag on the root LinearLayout, then setRootTag stores this binding on root so
        // the view can be matched back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the catch-all invalidation bit. Assigning it replaces any earlier
                // bits; a pending toolbar bit 0x1 is lost, but executeBindings rebinds the toolbar
                // anyway.
                mDirtyFlags = 0x2L;
        }
        mToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, for example 0x2 right after invalidateAll,
            // even if the toolbar has nothing pending.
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
        // Only local field 0, the toolbar, is observed; any other id reports no change.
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
                    // Sets bit 0 to record the toolbar change. Returning true tells the caller to
                    // request a rebind.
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
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar is rebound whatever the flags hold, because this layout has no expressions
        // of its own.
        executeBindingsOn(mToolBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as accepted and nothing is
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
