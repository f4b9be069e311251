/*
 * Binds the login screen, whose layout has neither includes nor expressions. Construction maps the
 * root and six id views into a seven-slot array, passes the six views to the typed parent, clears
 * the root's mapping tag and schedules a pass. That pass only clears mDirtyFlags under the
 * instance lock.
 */
package com.zenlemex.manager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.manager.R;

/**
 * Concrete binding for activity_login_new. Slot 0 is the root, 1 to 6 are the views with ids.
 */
public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings needs only the id table.
        sIncludes = null;
        // Slot 0 is the root, so the id slots start at 1 and follow the layout order of the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mEditTextEmail, 1);
        sViewsWithIds.put(R.id.mEditTextPassword, 2);
        sViewsWithIds.put(R.id.mRadioButtonOrganizer, 3);
        sViewsWithIds.put(R.id.mRadioButtonUser, 4);
        sViewsWithIds.put(R.id.mButtonLogin, 5);
        sViewsWithIds.put(R.id.mTextViewForgotPassword, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, the root plus six ids, and it must cover the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The views go in the parent's parameter
        // order, so mButtonLogin comes first even though its slot is 5.
        super(bindingComponent, root, 0
            , (com.zenlemex.widgets.MontserratButton) bindings[5]
            , (com.zenlemex.widgets.MontserratEditText) bindings[1]
            , (com.zenlemex.widgets.MontserratEditText) bindings[2]
            , (com.zenlemex.widgets.MontserratRadioButton) bindings[3]
            , (com.zenlemex.widgets.MontserratRadioButton) bindings[4]
            , (com.zenlemex.widgets.MontserratTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, since mapping is finished.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for a full invalidation. It keeps
                // hasPendingBindings true until a pass clears it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock. No views depend on them, so the pass ends there.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions in this layout.
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id returns true and nothing is stored.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
