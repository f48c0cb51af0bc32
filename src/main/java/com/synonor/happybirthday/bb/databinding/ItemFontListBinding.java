/*
 * Abstract holder for the item_font_list layout, exposing its text view and ConstraintLayout as
 * final fields that are set once by the subclass constructor. It declares no bindable variables.
 * The static inflate and bind methods pass this layout's id to ViewDataBinding's helpers, and the
 * non-deprecated overloads fill in DataBindingUtil's default component.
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
 * Holds the views of item_font_list.
 */
public abstract class ItemFontListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView abcTV;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mainCL;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ItemFontListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView abcTV,
      androidx.constraintlayout.widget.ConstraintLayout mainCL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abcTV = abcTV;
    this.mainCL = mainCL;
  }

  @NonNull
  public static ItemFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFontListBinding>inflateInternal(inflater, R.layout.item_font_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFontListBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFontListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFontListBinding>inflateInternal(inflater, R.layout.item_font_list, null, false, component);
  }

  /**
   * This wraps a view already inflated from item_font_list instead of inflating a new one.
   */
  public static ItemFontListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFontListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFontListBinding)bind(component, view, R.layout.item_font_list);
  }
}
