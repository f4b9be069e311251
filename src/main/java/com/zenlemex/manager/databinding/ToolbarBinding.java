/*
 * Declares the typed view fields of the event toolbar layout and the static entry points that
 * produce them: the inflate overloads inflate the layout, while bind wraps a view already
 * inflated. Overloads without a component fill in DataBindingUtil's default component and forward
 * to their deprecated counterparts, which hand R.layout.toolbar to ViewDataBinding to get a
 * concrete subclass such as ToolbarBindingImpl.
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

/**
 * Typed holder for the views of R.layout.toolbar, the event screen's toolbar (back, refresh and
 * sync icons).
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImageViewBack;

  @NonNull
  public final ImageView mImageViewRefresh;

  @NonNull
  public final ImageView mImageViewSync;

  /**
   * The subclass finds and casts the three icons before calling this constructor.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImageViewBack, ImageView mImageViewRefresh, ImageView mImageViewSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageViewBack = mImageViewBack;
    this.mImageViewRefresh = mImageViewRefresh;
    this.mImageViewSync = mImageViewSync;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
  }

  /**
   * With no parent, the root's layout_ attributes apply only after the caller adds it somewhere.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarBinding>inflateInternal(inflater, R.layout.toolbar, null, false, component);
  }

  /**
   * Wraps the views already under view instead of inflating new ones.
   */
  public static ToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a toolbar layout.
    return (ToolbarBinding)bind(component, view, R.layout.toolbar);
  }
}
