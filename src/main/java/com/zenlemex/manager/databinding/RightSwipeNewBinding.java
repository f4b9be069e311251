/*
 * Exposes the one text view of right_swipe_new as a final field and offers static inflate and bind
 * factories for that layout. Every inflate path ends in ViewDataBinding.inflateInternal and every
 * bind path ends in ViewDataBinding.bind, both with R.layout.right_swipe_new. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.zenlemex.widgets.MontserratTextView;

/**
 * Typed holder for the views of R.layout.right_swipe_new, the check-in demo panel shown by the
 * event screen's tour.
 */
public abstract class RightSwipeNewBinding extends ViewDataBinding {
  /**
   * Shares its name with a field of RightSwipeBinding but belongs to a different layout, so one
   * binding type cannot stand in for the other.
   */
  @NonNull
  public final MontserratTextView tvCheckInAll;

  /**
   * _localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields from
   * it.
   */
  protected RightSwipeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratTextView tvCheckInAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckInAll = tvCheckInAll;
  }

  @NonNull
  public static RightSwipeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightSwipeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RightSwipeNewBinding>inflateInternal(inflater, R.layout.right_swipe_new, root, attachToRoot, component);
  }

  /**
   * Inflates unattached; with no parent, the root's layout attributes give no layout params.
   */
  @NonNull
  public static RightSwipeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightSwipeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RightSwipeNewBinding>inflateInternal(inflater, R.layout.right_swipe_new, null, false, component);
  }

  public static RightSwipeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RightSwipeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a right_swipe_new layout.
    return (RightSwipeNewBinding)bind(component, view, R.layout.right_swipe_new);
  }
}
