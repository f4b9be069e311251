/*
 * Holds the four views with ids in list_item_userlist_new, one ImageView and three text views, as
 * public final fields. Callers get an instance through inflate, which creates the layout, or
 * through bind, which maps a view already inflated from it. Every path reaches ViewDataBinding
 * with R.layout.list_item_userlist_new and, when no component is passed, with
 * DataBindingUtil.getDefaultComponent().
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
 * Typed holder for the views of R.layout.list_item_userlist_new, the front of a user row.
 */
public abstract class ListItemUserlistNewBinding extends ViewDataBinding {
  /**
   * Comes from slot 1, the first view with an id in the layout.
   */
  @NonNull
  public final ImageView mImageViewUserProfile;

  @NonNull
  public final MontserratTextView tvULEmail;

  @NonNull
  public final MontserratTextView tvULName;

  @NonNull
  public final MontserratTextView tvULUserType;

  /**
   * Sorted by name, so tvULEmail precedes tvULName even though the layout puts the name first.
   */
  protected ListItemUserlistNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImageViewUserProfile, MontserratTextView tvULEmail, MontserratTextView tvULName,
      MontserratTextView tvULUserType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageViewUserProfile = mImageViewUserProfile;
    this.tvULEmail = tvULEmail;
    this.tvULName = tvULName;
    this.tvULUserType = tvULUserType;
  }

  /**
   * attachToRoot true adds the inflated row to root; false only uses root for layout params.
   */
  @NonNull
  public static ListItemUserlistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing an object that is neither null nor a DataBindingComponent makes ViewDataBinding throw
   * IllegalArgumentException.
   */
  @NonNull
  @Deprecated
  public static ListItemUserlistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemUserlistNewBinding>inflateInternal(inflater, R.layout.list_item_userlist_new, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUserlistNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUserlistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemUserlistNewBinding>inflateInternal(inflater, R.layout.list_item_userlist_new, null, false, component);
  }

  public static ListItemUserlistNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static ListItemUserlistNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a list_item_userlist_new layout.
    return (ListItemUserlistNewBinding)bind(component, view, R.layout.list_item_userlist_new);
  }
}
