/*
 * Exposes typed references to the views with ids in the activity_event_details_new layout, plus
 * four included sub-bindings: a left swipe panel, two right swipe panels of different binding
 * types and a toolbar. The views include a SlideListView, a search edit field, a SurfaceView, a
 * SimpleDraweeView, an image button view, several nested LinearLayout and RelativeLayout
 * containers, and paired MontserratTextView and MontserratMediumTextView labels. Static inflate
 * and bind factories resolve the layout through ViewDataBinding and return the concrete subclass
 * it builds. That subclass passes every view to the protected constructor in a fixed order. All
 * four includes are registered as contained bindings, so their pending bindings run in this
 * binding's pass.
 */
package com.zenlemex.manager.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenlemex.manager.R;
import com.zenlemex.widgets.MontserratButton;
import com.zenlemex.widgets.MontserratEditText;
import com.zenlemex.widgets.MontserratMediumTextView;
import com.zenlemex.widgets.MontserratTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.roamer.slidelistview.SlideListView;

/**
 * Every field is final and marked NonNull, so each view is fixed for the life of the binding once
 * the constructor has run.
 */
public abstract class ActivityEventDetailsNewBinding extends ViewDataBinding {
  @NonNull
  public final MontserratButton btnQRClose;

  @NonNull
  public final MontserratEditText edtSearch;

  @NonNull
  public final LinearLayout llQrView;

  /**
   * Typed as the library's SlideListView rather than a plain ListView, so callers can use its own
   * API without a cast.
   */
  @NonNull
  public final SlideListView lvTicketList;

  /**
   * Declared as an ImageView, so only ImageView and View methods are available without a cast.
   */
  @NonNull
  public final ImageView mButtonScanQRCode;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final LinearLayout mLinearLayoutForTickets;

  @NonNull
  public final LinearLayout mLinearLayoutForTickets1;

  @NonNull
  public final LinearLayout mLinearLayoutForTickets122;

  @NonNull
  public final LinearLayout mLinearLayoutForTickets2;

  @NonNull
  public final LinearLayout mLinearLayoutForTickets22;

  @NonNull
  public final LinearLayout mLinearLayoutForTickets222;

  @NonNull
  public final LinearLayout mLinearLayoutSemiTransparent;

  @NonNull
  public final RelativeLayout mRelativeLayoutFirst;

  @NonNull
  public final RelativeLayout mRelativeLeftSwipe;

  @NonNull
  public final RelativeLayout mRelativeMainForTotalCheckInOut;

  @NonNull
  public final RelativeLayout mRelativeRightSwipe;

  @NonNull
  public final RelativeLayout mRelativeSecond;

  @NonNull
  public final RelativeLayout mRelativeView;

  /**
   * The SimpleDraweeView type comes from the com.facebook.drawee library, so image loading on it
   * goes through that library's API rather than a plain ImageView.
   */
  @NonNull
  public final SimpleDraweeView mSimpleDrawViewEventList;

  /**
   * A plain SurfaceView; this binding only holds the reference and does nothing with its surface.
   */
  @NonNull
  public final SurfaceView mSurfaceView;

  /**
   * Included layouts are exposed as their own binding objects, not as views, so their inner views
   * are reached through those objects' fields.
   */
  @NonNull
  public final LeftSwipeNewBinding mSwipeLeft;

  @NonNull
  public final RightSwipeNewBinding mSwipeRight;

  /**
   * Typed RightSwipeBinding while mSwipeRight is RightSwipeNewBinding. Different binding classes
   * mean different layouts, so the two right panels do not share fields.
   */
  @NonNull
  public final RightSwipeBinding mSwipeRightSecond;

  @NonNull
  public final MontserratTextView mTextViewAbsent;

  @NonNull
  public final MontserratTextView mTextViewAbsent22;

  @NonNull
  public final MontserratTextView mTextViewArrived;

  @NonNull
  public final MontserratTextView mTextViewArrived22;

  @NonNull
  public final MontserratTextView mTextViewTotal;

  @NonNull
  public final MontserratTextView mTextViewTotal22;

  /**
   * Typed ToolbarBinding, not the ToolbarAddUserBinding of the sub-user screens, so this toolbar
   * has a different set of fields.
   */
  @NonNull
  public final ToolbarBinding mToolBar;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final MontserratMediumTextView tvAbsent;

  @NonNull
  public final MontserratMediumTextView tvAbsent22;

  @NonNull
  public final MontserratMediumTextView tvArrived;

  @NonNull
  public final MontserratMediumTextView tvArrived22;

  @NonNull
  public final MontserratTextView tvEventListDate;

  @NonNull
  public final MontserratTextView tvEventListName;

  @NonNull
  public final MontserratTextView tvEventListTime;

  @NonNull
  public final MontserratMediumTextView tvTotal;

  @NonNull
  public final MontserratMediumTextView tvTotal222;

  /**
   * Argument order must match the subclass's call. Many neighbouring arguments share a type, such
   * as the seven ticket LinearLayouts or the six MontserratTextView labels, so a swap compiles and
   * silently binds the wrong view to a field.
   */
  protected ActivityEventDetailsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MontserratButton btnQRClose, MontserratEditText edtSearch,
      LinearLayout llQrView, SlideListView lvTicketList, ImageView mButtonScanQRCode,
      LinearLayout mLinearLayout, LinearLayout mLinearLayoutForTickets,
      LinearLayout mLinearLayoutForTickets1, LinearLayout mLinearLayoutForTickets122,
      LinearLayout mLinearLayoutForTickets2, LinearLayout mLinearLayoutForTickets22,
      LinearLayout mLinearLayoutForTickets222, LinearLayout mLinearLayoutSemiTransparent,
      RelativeLayout mRelativeLayoutFirst, RelativeLayout mRelativeLeftSwipe,
      RelativeLayout mRelativeMainForTotalCheckInOut, RelativeLayout mRelativeRightSwipe,
      RelativeLayout mRelativeSecond, RelativeLayout mRelativeView,
      SimpleDraweeView mSimpleDrawViewEventList, SurfaceView mSurfaceView,
      LeftSwipeNewBinding mSwipeLeft, RightSwipeNewBinding mSwipeRight,
      RightSwipeBinding mSwipeRightSecond, MontserratTextView mTextViewAbsent,
      MontserratTextView mTextViewAbsent22, MontserratTextView mTextViewArrived,
      MontserratTextView mTextViewArrived22, MontserratTextView mTextViewTotal,
      MontserratTextView mTextViewTotal22, ToolbarBinding mToolBar, View mView,
      MontserratMediumTextView tvAbsent, MontserratMediumTextView tvAbsent22,
      MontserratMediumTextView tvArrived, MontserratMediumTextView tvArrived22,
      MontserratTextView tvEventListDate, MontserratTextView tvEventListName,
      MontserratTextView tvEventListTime, MontserratMediumTextView tvTotal,
      MontserratMediumTextView tvTotal222) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQRClose = btnQRClose;
    this.edtSearch = edtSearch;
    this.llQrView = llQrView;
    this.lvTicketList = lvTicketList;
    this.mButtonScanQRCode = mButtonScanQRCode;
    this.mLinearLayout = mLinearLayout;
    this.mLinearLayoutForTickets = mLinearLayoutForTickets;
    this.mLinearLayoutForTickets1 = mLinearLayoutForTickets1;
    this.mLinearLayoutForTickets122 = mLinearLayoutForTickets122;
    this.mLinearLayoutForTickets2 = mLinearLayoutForTickets2;
    this.mLinearLayoutForTickets22 = mLinearLayoutForTickets22;
    this.mLinearLayoutForTickets222 = mLinearLayoutForTickets222;
    this.mLinearLayoutSemiTransparent = mLinearLayoutSemiTransparent;
    this.mRelativeLayoutFirst = mRelativeLayoutFirst;
    this.mRelativeLeftSwipe = mRelativeLeftSwipe;
    this.mRelativeMainForTotalCheckInOut = mRelativeMainForTotalCheckInOut;
    this.mRelativeRightSwipe = mRelativeRightSwipe;
    this.mRelativeSecond = mRelativeSecond;
    this.mRelativeView = mRelativeView;
    this.mSimpleDrawViewEventList = mSimpleDrawViewEventList;
    this.mSurfaceView = mSurfaceView;
    this.mSwipeLeft = mSwipeLeft;
    // Each include is registered as contained right after it is assigned, four in all, so pending
    // bindings in any of them are executed from this binding.
    setContainedBinding(this.mSwipeLeft);
    this.mSwipeRight = mSwipeRight;
    setContainedBinding(this.mSwipeRight);
    this.mSwipeRightSecond = mSwipeRightSecond;
    setContainedBinding(this.mSwipeRightSecond);
    this.mTextViewAbsent = mTextViewAbsent;
    this.mTextViewAbsent22 = mTextViewAbsent22;
    this.mTextViewArrived = mTextViewArrived;
    this.mTextViewArrived22 = mTextViewArrived22;
    this.mTextViewTotal = mTextViewTotal;
    this.mTextViewTotal22 = mTextViewTotal22;
    this.mToolBar = mToolBar;
    // The toolbar is registered the same way as the three swipe includes.
    setContainedBinding(this.mToolBar);
    this.mView = mView;
    this.tvAbsent = tvAbsent;
    this.tvAbsent22 = tvAbsent22;
    this.tvArrived = tvArrived;
    this.tvArrived22 = tvArrived22;
    this.tvEventListDate = tvEventListDate;
    this.tvEventListName = tvEventListName;
    this.tvEventListTime = tvEventListTime;
    this.tvTotal = tvTotal;
    this.tvTotal222 = tvTotal222;
  }

  @NonNull
  public static ActivityEventDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when root is non-null and attachToRoot is true;
    // otherwise the returned binding's root view is detached.
    return ViewDataBinding.<ActivityEventDetailsNewBinding>inflateInternal(inflater, R.layout.activity_event_details_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEventDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back unattached and without
    // container-resolved layout params.
    return ViewDataBinding.<ActivityEventDetailsNewBinding>inflateInternal(inflater, R.layout.activity_event_details_new, null, false, component);
  }

  public static ActivityEventDetailsNewBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventDetailsNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_event_details_new, because that
    // layout id chooses which binding class is built.
    return (ActivityEventDetailsNewBinding)bind(component, view, R.layout.activity_event_details_new);
  }
}
