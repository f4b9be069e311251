/*
 * Holds typed references to the login screen's views and supplies the ways to get a binding for
 * activity_login_new. The two-argument and four-argument inflate calls resolve the app's default
 * component and delegate to overloads that call inflateInternal with the layout id. bind attaches
 * to a tree that was already inflated. The Impl subclass finds the six views and passes them to
 * the protected constructor, which only stores them.
 */
package com.zenlemex.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.manager.R;
import com.zenlemex.widgets.MontserratButton;
import com.zenlemex.widgets.MontserratEditText;
import com.zenlemex.widgets.MontserratRadioButton;
import com.zenlemex.widgets.MontserratTextView;

/**
 * Typed holder for the views of R.layout.activity_login_new (the login screen).
 */
public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  /**
   * The six fields are final and are set once in the constructor, so the same view objects last
   * for the binding's lifetime.
   */
  @NonNull
  public final MontserratButton mButtonLogin;

  @NonNull
  public final MontserratEditText mEditTextEmail;

  @NonNull
  public final MontserratEditText mEditTextPassword;

  @NonNull
  public final MontserratRadioButton mRadioButtonOrganizer;

  @NonNull
  public final MontserratRadioButton mRadioButtonUser;

  @NonNull
  public final MontserratTextView mTextViewForgotPassword;

  /**
   * Called only by the Impl subclass, with views already found by mapBindings. _localFieldCount
   * sizes the base class's table of observed fields and is 0 for this layout.
   */
  protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratButton mButtonLogin, MontserratEditText mEditTextEmail,
      MontserratEditText mEditTextPassword, MontserratRadioButton mRadioButtonOrganizer,
      MontserratRadioButton mRadioButtonUser, MontserratTextView mTextViewForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mButtonLogin = mButtonLogin;
    this.mEditTextEmail = mEditTextEmail;
    this.mEditTextPassword = mEditTextPassword;
    this.mRadioButtonOrganizer = mRadioButtonOrganizer;
    this.mRadioButtonUser = mRadioButtonUser;
    this.mTextViewForgotPassword = mTextViewForgotPassword;
  }

  /**
   * Inflates activity_login_new using the app's default component. When attachToRoot is true, the
   * new tree is added to root.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both parented inflate paths end here. inflateInternal inflates the layout id and binds the
   * result through the app's mapper.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached and the root's layout params are not
   * built against a parent.
   */
  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, the same as a parentless inflate, with an explicit component.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_login_new, using the default component.
   */
  public static ActivityLoginNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login_new, because the result is cast to
    // this type.
    return (ActivityLoginNewBinding)bind(component, view, R.layout.activity_login_new);
  }
}
