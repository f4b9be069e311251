/*
 * Binds the user list screen, whose only dynamic part is the included toolbar. Construction maps
 * the root, the toolbar include and two id views into a four-slot array, passes them to the typed
 * parent, clears the root tag and schedules a pass. Invalidation, pending checks, the lifecycle
 * owner and each binding pass are then forwarded to the toolbar binding. A change reported by the
 * toolbar sets bit 0x1 in mDirtyFlags, and that field is always accessed under the instance lock.
 */
package com.zenlemex.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.manager.R;

/**
 * Concrete binding for activity_user_list_new. Slot 0 is the root, 1 the included toolbar,
 * 2 and 3 the views with ids.
 */
public class ActivityUserListNewBindingImpl extends ActivityUserListNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 for slots 0 to 3: the root, the toolbar include and two id views. It must match
        // the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 holds one include, toolbar_add_user, whose binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_add_user"},
            new int[] {1},
            new int[] {com.zenlemex.manager.R.layout.toolbar_add_user});
        // The id slots start at 2, right after the include slot, so the two kinds of entry don't
        // collide.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvUserList, 2);
        sViewsWithIds.put(R.id.mDummy, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed field, id 0, for the toolbar include that
        // onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (com.roamer.slidelistview.SlideListView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.zenlemex.manager.databinding.ToolbarAddUserBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, since mapping is finished.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after super returns, once mToolBar is assigned, because invalidateAll touches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2, flag 1, stands for a full invalidation. Setting it discards any pending
                // toolbar bit, and the toolbar is then invalidated directly.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so without this call a full invalidation here
        // would leave the toolbar unchanged.
        mToolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for the whole screen.
        if (mToolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so its observers follow this screen's lifecycle.
        mToolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is handled. Any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMToolBar((com.zenlemex.manager.databinding.ToolbarAddUserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolBar(com.zenlemex.manager.databinding.ToolbarAddUserBinding MToolBar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during the pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass does nothing except run the toolbar include's pending bindings.
        executeBindingsOn(mToolBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id returns true and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBar
        flag 1 (0x2L): null
    flag mapping end*/
}
