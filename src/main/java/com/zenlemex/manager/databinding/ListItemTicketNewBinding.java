/*
 * Holds the four views with ids in list_item_ticket_new, an ImageView and three text views, and
 * offers static ways to obtain them. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, while the bind overloads map an existing view that was inflated
 * from list_item_ticket_new. Both use DataBindingUtil.getDefaultComponent() when no component is
 * given. The fields are set once by the protected constructor, which the concrete subclass calls.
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
 * Typed holder for the views of R.layout.list_item_ticket_new, the front of a ticket row.
 */
public abstract class ListItemTicketNewBinding extends ViewDataBinding {
  /**
   * Taken from slot 4, the last view with an id in the layout.
   */
  @NonNull
  public final MontserratTextView btnTicketListTotalIn;

  @NonNull
  public final ImageView mUSerProfile;

  @NonNull
  public final MontserratTextView tvTicketListName;

  @NonNull
  public final MontserratTextView tvTicketListOrderNumber;

  /**
   * Arguments arrive sorted by field name, so btnTicketListTotalIn is first here although it is
   * last in the layout.
   */
  protected ListItemTicketNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratTextView btnTicketListTotalIn, ImageView mUSerProfile,
      MontserratTextView tvTicketListName, MontserratTextView tvTicketListOrderNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTicketListTotalIn = btnTicketListTotalIn;
    this.mUSerProfile = mUSerProfile;
    this.tvTicketListName = tvTicketListName;
    this.tvTicketListOrderNumber = tvTicketListOrderNumber;
  }

  @NonNull
  public static ListItemTicketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTicketNewBinding>inflateInternal(inflater, R.layout.list_item_ticket_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root keeps no layout params and is not attached anywhere.
   */
  @NonNull
  public static ListItemTicketNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTicketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemTicketNewBinding>inflateInternal(inflater, R.layout.list_item_ticket_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ListItemTicketNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTicketNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a list_item_ticket_new layout.
    return (ListItemTicketNewBinding)bind(component, view, R.layout.list_item_ticket_new);
  }
}
