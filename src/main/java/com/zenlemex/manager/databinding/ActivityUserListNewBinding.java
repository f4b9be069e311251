/*
 * Holds typed references to the user list screen: the slide list, a plain view, and the binding of
 * the included toolbar_add_user layout. The inflate and bind overloads resolve the default
 * component and delegate to inflateInternal or bind with activity_user_list_new. The constructor
 * stores the views and then links the toolbar binding to this one, so the two are refreshed
 * together.
 */
package com.zenlemex.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.roamer.slidelistview.SlideListView;
import com.zenlemex.manager.R;

/**
 * Typed holder for the views of R.layout.activity_user_list_new, including the toolbar_add_user
 * include as mToolBar.
 */
public abstract class ActivityUserListNewBinding extends ViewDataBinding {
  @NonNull
  public final SlideListView lvUserList;

  @NonNull
  public final View mDummy;

  /**
   * This is a binding rather than a view: the toolbar_add_user include keeps its own views and
   * dirty state.
   */
  @NonNull
  public final ToolbarAddUserBinding mToolBar;

  protected ActivityUserListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideListView lvUserList, View mDummy, ToolbarAddUserBinding mToolBar) {
    // Called only by the Impl subclass. _localFieldCount is 1 here because the toolbar include is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvUserList = lvUserList;
    this.mDummy = mDummy;
    this.mToolBar = mToolBar;
    // Marks this binding as the container of the toolbar binding, so the library routes the
    // include's rebinds through this parent. It runs after mToolBar is assigned because it needs
    // that reference.
    setContainedBinding(this.mToolBar);
  }

  /**
   * Inflates activity_user_list_new using the default component. When attachToRoot is true, the
   * new tree is added to root.
   */
  @NonNull
  public static ActivityUserListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds it through the app's mapper, which creates
    // the toolbar binding as well.
    return ViewDataBinding.<ActivityUserListNewBinding>inflateInternal(inflater, R.layout.activity_user_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserListNewBinding>inflateInternal(inflater, R.layout.activity_user_list_new, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_user_list_new. The view must be that
   * layout's root.
   */
  public static ActivityUserListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserListNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserListNewBinding)bind(component, view, R.layout.activity_user_list_new);
  }
}
