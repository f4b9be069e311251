/*
 * Declares the typed view fields of the user toolbar layout and the static entry points that
 * produce them: the inflate overloads inflate the layout, while the bind overloads wrap a view
 * that was already inflated. Each overload without a component argument fills in DataBindingUtil's
 * default component and forwards to its deprecated counterpart. That counterpart hands
 * R.layout.toolbar_add_user to ViewDataBinding, which returns a concrete subclass such as
 * ToolbarAddUserBindingImpl that fills the fields through the constructor.
 */
package com.zenlemex.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.manager.R;
import com.zenlemex.widgets.MontserratTextView;

/**
 * Typed holder for the views of R.layout.toolbar_add_user, the user screens' toolbar (back icon,
 * title, add icon hidden by default).
 */
public abstract class ToolbarAddUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImageViewAdd;

  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final MontserratTextView mTextViewToolbarTitle;

  /**
   * The three views arrive already found and cast by the subclass, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ToolbarAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImageViewAdd, ImageView mImageViewBack, MontserratTextView mTextViewToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageViewAdd = mImageViewAdd;
    this.mImageViewBack = mImageViewBack;
    this.mTextViewToolbarTitle = mTextViewToolbarTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view itself.
   */
  @NonNull
  public static ToolbarAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarAddUserBinding>inflateInternal(inflater, R.layout.toolbar_add_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML take effect only once
   * the caller adds it to a parent.
   */
  @NonNull
  public static ToolbarAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarAddUserBinding>inflateInternal(inflater, R.layout.toolbar_add_user, null, false, component);
  }

  /**
   * Does not inflate anything; it wraps the views already under view.
   */
  public static ToolbarAddUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarAddUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a toolbar_add_user layout.
    return (ToolbarAddUserBinding)bind(component, view, R.layout.toolbar_add_user);
  }
}
