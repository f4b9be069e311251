/*
 * Declares typed handles for the views of the activity_add_sub_user layout: four edit fields, two
 * radio buttons inside a RadioGroup, an add button and an included toolbar binding. Callers get an
 * instance from one of the static inflate or bind factories. These pass the layout id to
 * ViewDataBinding and return the concrete subclass that it builds. That subclass calls the
 * protected constructor and supplies the views in a fixed argument order. The toolbar is
 * registered as a contained binding, so its pending bindings are run by this binding.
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

public abstract class ActivityAddSubUserBinding extends ViewDataBinding {
  @NonNull
  public final MontserratButton btnAuAdd;

  @NonNull
  public final MontserratEditText edtAUConfirmPassword;

  @NonNull
  public final MontserratEditText edtAUEmail;

  @NonNull
  public final MontserratEditText edtAUPassword;

  @NonNull
  public final MontserratEditText edtAUUname;

  @NonNull
  public final ToolbarAddUserBinding mToolBar;

  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final MontserratRadioButton rbAgent;

  @NonNull
  public final MontserratRadioButton rbManager;

  /**
   * Each view argument is stored unchanged in its final field. Four arguments share the
   * MontserratEditText type, so swapping two of them still compiles and casts cleanly, but the
   * email field would then land in edtAUPassword.
   */
  protected ActivityAddSubUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratButton btnAuAdd, MontserratEditText edtAUConfirmPassword,
      MontserratEditText edtAUEmail, MontserratEditText edtAUPassword,
      MontserratEditText edtAUUname, ToolbarAddUserBinding mToolBar, RadioGroup radioGroup1,
      MontserratRadioButton rbAgent, MontserratRadioButton rbManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuAdd = btnAuAdd;
    this.edtAUConfirmPassword = edtAUConfirmPassword;
    this.edtAUEmail = edtAUEmail;
    this.edtAUPassword = edtAUPassword;
    this.edtAUUname = edtAUUname;
    this.mToolBar = mToolBar;
    // Registering the included toolbar makes this binding its container. The toolbar's pending
    // bindings are then executed from this binding's rebind pass.
    setContainedBinding(this.mToolBar);
    this.radioGroup1 = radioGroup1;
    this.rbAgent = rbAgent;
    this.rbManager = rbManager;
  }

  @NonNull
  public static ActivityAddSubUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSubUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With root null or attachToRoot false,
    // the inflated view comes back detached.
    return ViewDataBinding.<ActivityAddSubUserBinding>inflateInternal(inflater, R.layout.activity_add_sub_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSubUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSubUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root view is returned unattached and its layout params
    // are not resolved against a container.
    return ViewDataBinding.<ActivityAddSubUserBinding>inflateInternal(inflater, R.layout.activity_add_sub_user, null, false, component);
  }

  public static ActivityAddSubUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSubUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_add_sub_user, because the layout
    // id chooses which binding class is built.
    return (ActivityAddSubUserBinding)bind(component, view, R.layout.activity_add_sub_user);
  }
}
