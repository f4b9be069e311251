package com.zenlemex.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.manager.R;

/**
 * Typed holder for the views of R.layout.activity_event_list (the event list screen).
 */
public abstract class ActivityEventListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLogOut;

  @NonNull
  public final ImageView btnUserList;

  @NonNull
  public final ListView lvEventList;

  @NonNull
  public final ImageView mImageViewRefresh;

  /**
   * Called only by the Impl subclass, with views already found by mapBindings. _localFieldCount
   * sizes the base class's table of observed fields and is 0 for this layout.
   */
  protected ActivityEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLogOut, ImageView btnUserList, ListView lvEventList,
      ImageView mImageViewRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogOut = btnLogOut;
    this.btnUserList = btnUserList;
    this.lvEventList = lvEventList;
    this.mImageViewRefresh = mImageViewRefresh;
  }

  /**
   * Inflates activity_event_list using the app's default component. When attachToRoot is true, the
   * new tree is added to root.
   */
  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both parented inflate paths end here. inflateInternal inflates the layout id and binds the
   * result through the app's mapper.
   */
  @NonNull
  @Deprecated
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEventListBinding>inflateInternal(inflater, R.layout.activity_event_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached and the root's layout params are not
   * built against a parent.
   */
  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEventListBinding>inflateInternal(inflater, R.layout.activity_event_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_event_list, using the default component.
   */
  public static ActivityEventListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_event_list, because the result is cast to
    // this type.
    return (ActivityEventListBinding)bind(component, view, R.layout.activity_event_list);
  }
}
