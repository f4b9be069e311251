/*
 * Holds typed references to the views of the left_swipe layout: one image button and two text
 * views. The inflate overloads resolve the app's default component and delegate to inflateInternal
 * with R.layout.left_swipe. bind attaches to a tree that was already inflated. The protected
 * constructor is reached through the Impl subclass after mapBindings has found the views.
 */
package com.zenlemex.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.manager.R;
import com.zenlemex.widgets.MontserratTextView;

/**
 * Typed holder for the views of R.layout.left_swipe, the check-out back view of a ticket row.
 */
public abstract class LeftSwipeBinding extends ViewDataBinding {
  /**
   * The three fields are final and are set once in the constructor.
   */
  @NonNull
  public final ImageButton imgBtnTicketListCheckOut;

  @NonNull
  public final MontserratTextView tvCheckOutAll;

  @NonNull
  public final MontserratTextView tvPartCheckOut;

  /**
   * Called only by the Impl subclass. _localFieldCount sizes the base class's table of observed
   * fields and is 0 here.
   */
  protected LeftSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgBtnTicketListCheckOut, MontserratTextView tvCheckOutAll,
      MontserratTextView tvPartCheckOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnTicketListCheckOut = imgBtnTicketListCheckOut;
    this.tvCheckOutAll = tvCheckOutAll;
    this.tvPartCheckOut = tvPartCheckOut;
  }

  /**
   * Inflates left_swipe using the default component. When attachToRoot is true, the tree is added
   * to root.
   */
  @NonNull
  public static LeftSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds the result through the app's mapper.
    return ViewDataBinding.<LeftSwipeBinding>inflateInternal(inflater, R.layout.left_swipe, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached and no parent layout params are applied.
   */
  @NonNull
  public static LeftSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeftSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeftSwipeBinding>inflateInternal(inflater, R.layout.left_swipe, null, false, component);
  }

  /**
   * Binds a left_swipe tree that was already inflated, using the default component.
   */
  public static LeftSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeftSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a left_swipe layout.
    return (LeftSwipeBinding)bind(component, view, R.layout.left_swipe);
  }
}
