/*
 * Declares the binding type for the monthly tracking templates layout, exposing its RecyclerView
 * and offering inflate and bind factories. All of them resolve against
 * R.layout.fragment_monthly_tracking_templates: inflate goes through inflateInternal and bind
 * casts the binding made for an existing view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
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
 * Holds the views of fragment_monthly_tracking_templates.
 */
public abstract class FragmentMonthlyTrackingTemplatesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView monthListRV;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * RecyclerView is stored once in a final field.
   */
  protected FragmentMonthlyTrackingTemplatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView monthListRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthListRV = monthListRV;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the caller adds the
   * root view.
   */
  @NonNull
  public static FragmentMonthlyTrackingTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyTrackingTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthlyTrackingTemplatesBinding>inflateInternal(inflater, R.layout.fragment_monthly_tracking_templates, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static FragmentMonthlyTrackingTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonthlyTrackingTemplatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthlyTrackingTemplatesBinding>inflateInternal(inflater, R.layout.fragment_monthly_tracking_templates, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_monthly_tracking_templates layout.
   */
  public static FragmentMonthlyTrackingTemplatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthlyTrackingTemplatesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMonthlyTrackingTemplatesBinding)bind(component, view, R.layout.fragment_monthly_tracking_templates);
  }
}
