/*
 * Holds the three views with ids in right_swipe, an ImageButton and two text views, and provides
 * static factories for it. inflate builds the layout through ViewDataBinding.inflateInternal, and
 * bind maps a view already built from it. Both use R.layout.right_swipe and, where no component is
 * given, DataBindingUtil.getDefaultComponent().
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
 * Typed holder for the views of R.layout.right_swipe, the check-in back view of a ticket row.
 */
public abstract class RightSwipeBinding extends ViewDataBinding {
  /**
   * An ImageButton, taken from slot 3, the last in the layout.
   */
  @NonNull
  public final ImageButton imgBtnTicketListCheckIn;

  @NonNull
  public final MontserratTextView tvCheckInAll;

  @NonNull
  public final MontserratTextView tvPartCheckIn;

  /**
   * Name order puts imgBtnTicketListCheckIn first and tvPartCheckIn last, the exact reverse of
   * their layout positions.
   */
  protected RightSwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imgBtnTicketListCheckIn, MontserratTextView tvCheckInAll,
      MontserratTextView tvPartCheckIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBtnTicketListCheckIn = imgBtnTicketListCheckIn;
    this.tvCheckInAll = tvCheckInAll;
    this.tvPartCheckIn = tvPartCheckIn;
  }

  /**
   * With attachToRoot false the parent supplies only layout params; with true the view is also
   * added to it.
   */
  @NonNull
  public static RightSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component must be null or a DataBindingComponent; otherwise ViewDataBinding throws
   * IllegalArgumentException.
   */
  @NonNull
  @Deprecated
  public static RightSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RightSwipeBinding>inflateInternal(inflater, R.layout.right_swipe, root, attachToRoot, component);
  }

  @NonNull
  public static RightSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RightSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RightSwipeBinding>inflateInternal(inflater, R.layout.right_swipe, null, false, component);
  }

  public static RightSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RightSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a right_swipe layout.
    return (RightSwipeBinding)bind(component, view, R.layout.right_swipe);
  }
}
