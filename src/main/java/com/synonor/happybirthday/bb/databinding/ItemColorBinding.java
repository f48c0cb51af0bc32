/*
 * Abstract binding for the item_color layout that exposes its one mapped view, mainRL, and
 * declares no variables. The factories resolve to ViewDataBinding.inflateInternal or bind with the
 * item_color layout id, and the overloads without a component use DataBindingUtil's default one.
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
 * Holds the views of item_color.
 */
public abstract class ItemColorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout mainRL;

  protected ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout mainRL) {
    super(_bindingComponent, _root, _localFieldCount);
    // The final field is set once from the view mapped out of the layout.
    this.mainRL = mainRL;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for this layout id, cast to this type; the view joins root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned view.
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, null, false, component);
  }

  public static ItemColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from an inflated item_color layout for this cast to succeed.
    return (ItemColorBinding)bind(component, view, R.layout.item_color);
  }
}
