/*
 * Abstract binding for the item_bg_color layout that exposes its one mapped view, mainRL, and
 * declares no variables. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with this layout id, and the overloads without a component pass DataBindingUtil's default
 * one.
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
 * Holds the views of item_bg_color.
 */
public abstract class ItemBgColorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout mainRL;

  protected ItemBgColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout mainRL) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once, because the field is final; the caller passes in the view already mapped from the
    // layout.
    this.mainRL = mainRL;
  }

  @NonNull
  public static ItemBgColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBgColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that data binding creates for this layout id, cast to this type;
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ItemBgColorBinding>inflateInternal(inflater, R.layout.item_bg_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBgColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBgColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated on its own, and the caller
    // must add it to a parent.
    return ViewDataBinding.<ItemBgColorBinding>inflateInternal(inflater, R.layout.item_bg_color, null, false, component);
  }

  public static ItemBgColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBgColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_bg_color layout, because that layout
    // id is passed along with it.
    return (ItemBgColorBinding)bind(component, view, R.layout.item_bg_color);
  }
}
