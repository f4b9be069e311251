/*
 * Declares typed handles for the views of the activity_edit_sub_user layout: two edit fields, two
 * radio buttons in a RadioGroup, a button and an included toolbar typed as ToolbarAddUserBinding.
 * The static inflate and bind factories resolve this layout id through ViewDataBinding and return
 * the concrete subclass it builds. That subclass calls the protected constructor with the views in
 * declaration order. The toolbar is registered as a contained binding so its rebinds run with this
 * one.
 */
package com.zenlemex.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.manager.R;
import com.zenlemex.widgets.MontserratButton;
import com.zenlemex.widgets.MontserratEditText;
import com.zenlemex.widgets.MontserratRadioButton;

public abstract class ActivityEditSubUserBinding extends ViewDataBinding {
  @NonNull
  public final MontserratButton btnEuAdd;

  @NonNull
  public final MontserratEditText edtEUEmail;

  @NonNull
  public final MontserratEditText edtEUUname;

  @NonNull
  public final ToolbarAddUserBinding mToolBar;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final MontserratRadioButton rbEditAgent;

  @NonNull
  public final MontserratRadioButton rbEditManager;

  /**
   * Views are stored in the order received. The two edit fields share one type and so do the two
   * radio buttons, so swapping either pair still compiles and crosses the fields without any
   * error.
   */
  protected ActivityEditSubUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratButton btnEuAdd, MontserratEditText edtEUEmail, MontserratEditText edtEUUname,
      ToolbarAddUserBinding mToolBar, RadioGroup radioGroup1, MontserratRadioButton rbEditAgent,
      MontserratRadioButton rbEditManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEuAdd = btnEuAdd;
    this.edtEUEmail = edtEUEmail;
    this.edtEUUname = edtEUUname;
    this.mToolBar = mToolBar;
    // Makes this binding the container of the toolbar binding, so the toolbar's pending bindings
    // run in this binding's pass.
    setContainedBinding(this.mToolBar);
    this.radioGroup1 = radioGroup1;
    this.rbEditAgent = rbEditAgent;
    this.rbEditManager = rbEditManager;
  }

  @NonNull
  public static ActivityEditSubUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent on behalf of the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSubUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is attached to root only when root is non-null and attachToRoot is true;
    // otherwise the inflated view is detached.
    return ViewDataBinding.<ActivityEditSubUserBinding>inflateInternal(inflater, R.layout.activity_edit_sub_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSubUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSubUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivityEditSubUserBinding>inflateInternal(inflater, R.layout.activity_edit_sub_user, null, false, component);
  }

  public static ActivityEditSubUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSubUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from activity_edit_sub_user, because the layout id
    // chooses which binding class is built.
    return (ActivityEditSubUserBinding)bind(component, view, R.layout.activity_edit_sub_user);
  }
}
