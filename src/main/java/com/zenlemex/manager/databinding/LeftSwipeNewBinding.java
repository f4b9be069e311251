/*
 * Exposes the single text view of the left_swipe_new layout as a final field and offers static
 * factories that either inflate that layout or wrap a copy already inflated. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.left_swipe_new, and every bind
 * overload ends in ViewDataBinding.bind with the same id. Overloads without a component argument
 * substitute DataBindingUtil.getDefaultComponent().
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
 * Typed holder for the views of R.layout.left_swipe_new, the check-out demo panel shown by the
 * event screen's tour.
 */
public abstract class LeftSwipeNewBinding extends ViewDataBinding {
  /**
   * Filled by LeftSwipeNewBindingImpl from slot 1 of its mapped view array, the slot registered
   * for R.id.tvCheckOutAll.
   */
  @NonNull
  public final MontserratTextView tvCheckOutAll;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the concrete subclass
   * passes 0.
   */
  protected LeftSwipeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratTextView tvCheckOutAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheckOutAll = tvCheckOutAll;
  }

  @NonNull
  public static LeftSwipeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, so ViewDataBinding checks it: a non-null value that is not a
   * DataBindingComponent causes an IllegalArgumentException.
   */
  @NonNull
  @Deprecated
  public static LeftSwipeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeftSwipeNewBinding>inflateInternal(inflater, R.layout.left_swipe_new, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout attributes produce no layout params and the view is returned
   * unattached.
   */
  @NonNull
  public static LeftSwipeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftSwipeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeftSwipeNewBinding>inflateInternal(inflater, R.layout.left_swipe_new, null, false, component);
  }

  public static LeftSwipeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeftSwipeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a left_swipe_new layout.
    return (LeftSwipeNewBinding)bind(component, view, R.layout.left_swipe_new);
  }
}
