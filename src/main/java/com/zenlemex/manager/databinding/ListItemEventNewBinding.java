/*
 * Gives typed access to the seven views with ids in list_item_event_new: a Fresco image view, a
 * LinearLayout and five text views. Instances are built by the subclass, which maps the inflated
 * tree into an array and passes the views to the protected constructor. Callers reach it through
 * the static inflate overloads, which create the layout, or the bind overloads, which map a view
 * already inflated from it. Any overload without a component argument falls back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenlemex.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.manager.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenlemex.widgets.MontserratTextView;

/**
 * Typed holder for the views of R.layout.list_item_event_new, one event row of the event list.
 */
public abstract class ListItemEventNewBinding extends ViewDataBinding {
  /**
   * The only view group among the fields, taken from slot 6 of the mapped array.
   */
  @NonNull
  public final LinearLayout mLinearEarning;

  /**
   * A Fresco drawee view, so Fresco must be initialised before this layout is inflated.
   */
  @NonNull
  public final SimpleDraweeView mSimpleDrawViewEventList;

  @NonNull
  public final MontserratTextView tvEventListDate;

  @NonNull
  public final MontserratTextView tvEventListName;

  @NonNull
  public final MontserratTextView tvEventListTicketAmount;

  @NonNull
  public final MontserratTextView tvEventListTickets;

  @NonNull
  public final MontserratTextView tvEventListTime;

  /**
   * Parameters follow the alphabetical order of the field names, not layout order, so a new view
   * must be added both here and in the matching cast list of the subclass.
   */
  protected ListItemEventNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLinearEarning, SimpleDraweeView mSimpleDrawViewEventList,
      MontserratTextView tvEventListDate, MontserratTextView tvEventListName,
      MontserratTextView tvEventListTicketAmount, MontserratTextView tvEventListTickets,
      MontserratTextView tvEventListTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinearEarning = mLinearEarning;
    this.mSimpleDrawViewEventList = mSimpleDrawViewEventList;
    this.tvEventListDate = tvEventListDate;
    this.tvEventListName = tvEventListName;
    this.tvEventListTicketAmount = tvEventListTicketAmount;
    this.tvEventListTickets = tvEventListTickets;
    this.tvEventListTime = tvEventListTime;
  }

  /**
   * A parent with attachToRoot false gives the row the parent's layout params without adding it;
   * true also adds it to the parent.
   */
  @NonNull
  public static ListItemEventNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null component that is not a DataBindingComponent is rejected by ViewDataBinding with an
   * IllegalArgumentException.
   */
  @NonNull
  @Deprecated
  public static ListItemEventNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemEventNewBinding>inflateInternal(inflater, R.layout.list_item_event_new, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemEventNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemEventNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemEventNewBinding>inflateInternal(inflater, R.layout.list_item_event_new, null, false, component);
  }

  public static ListItemEventNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemEventNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a list_item_event_new layout.
    return (ListItemEventNewBinding)bind(component, view, R.layout.list_item_event_new);
  }
}
