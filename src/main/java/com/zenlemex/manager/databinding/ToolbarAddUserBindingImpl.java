/*
 * Builds the user toolbar binding by walking the inflated hierarchy once and handing the views it
 * finds to ToolbarAddUserBinding. The constructor collects the views into a slot array, passes
 * them up, clears the root's tag, tags the root with this binding and marks it dirty. The layout
 * binds no expressions, so each later pass only clears the dirty flag, and hasPendingBindings
 * reads that flag under the same lock.
 */
package com.zenlemex.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.manager.R;

/**
 * Concrete binding for toolbar_add_user. The layout has no includes and no expressions, so
 * a binding pass has nothing to do.
 */
public class ToolbarAddUserBindingImpl extends ToolbarAddUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout; the views with ids follow in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mImageViewBack, 1);
        sViewsWithIds.put(R.id.mTextViewToolbarTitle, 2);
        sViewsWithIds.put(R.id.mImageViewAdd, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ToolbarAddUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots, the root plus the three ids in sViewsWithIds, so this count
        // must grow with any view added to that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToolbarAddUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (add, back, title), not slot order, so add comes
        // from slot 3 and back from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.zenlemex.widgets.MontserratTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // mDirtyFlags starts as all ones; this lowers it to 0x1 and asks for a rebind right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock is what makes hasPendingBindings
            // return false once this pass has run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
