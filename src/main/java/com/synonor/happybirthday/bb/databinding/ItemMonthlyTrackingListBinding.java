/*
 * Abstract holder for item_monthly_tracking_list, exposing its ConstraintLayout, template name
 * text and thumbnail image as final fields. It has no bindable variables. The static inflate and
 * bind methods hand this layout id to ViewDataBinding, and the short overloads add
 * DataBindingUtil's default component.
 */
package com.synonor.happybirthday.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synonor.happybirthday.bb.R;

/**
 * Holds the views of item_monthly_tracking_list.
 */
public abstract class ItemMonthlyTrackingListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainCL;

  @NonNull
  public final android.widget.TextView templateName;

  @NonNull
  public final android.widget.ImageView thumbImage;

  /**
   * The parameter order is mainCL, templateName, thumbImage, which differs from the slot order
   * (thumbImage 2, templateName 3), so the subclass passes slots 1, 3 and 2.
   */
  protected ItemMonthlyTrackingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout mainCL,
      android.widget.TextView templateName,
      android.widget.ImageView thumbImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainCL = mainCL;
    this.templateName = templateName;
    this.thumbImage = thumbImage;
  }

  @NonNull
  public static ItemMonthlyTrackingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthlyTrackingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMonthlyTrackingListBinding>inflateInternal(inflater, R.layout.item_monthly_tracking_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMonthlyTrackingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMonthlyTrackingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with a null root and is not attached.
    return ViewDataBinding.<ItemMonthlyTrackingListBinding>inflateInternal(inflater, R.layout.item_monthly_tracking_list, null, false, component);
  }

  public static ItemMonthlyTrackingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This wraps a view already inflated from item_monthly_tracking_list instead of inflating a new
   * one.
   */
  @Deprecated
  public static ItemMonthlyTrackingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMonthlyTrackingListBinding)bind(component, view, R.layout.item_monthly_tracking_list);
  }
}
