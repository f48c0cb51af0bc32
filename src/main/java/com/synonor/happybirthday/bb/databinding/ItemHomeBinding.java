/*
 * Abstract holder for the item_home layout, exposing its LinearLayout, icon image and name text as
 * final fields. It declares no bindable variables. The static inflate and bind methods pass this
 * layout id to ViewDataBinding, and the short overloads supply DataBindingUtil's default
 * component.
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
 * Holds the views of item_home.
 */
public abstract class ItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout mainLL;

  @NonNull
  public final android.widget.ImageView menuIcon;

  @NonNull
  public final android.widget.TextView menuName;

  /**
   * The views arrive in the order mainLL, menuIcon, menuName, which the subclass takes from slots
   * 1, 2 and 3.
   */
  protected ItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout mainLL,
      android.widget.ImageView menuIcon,
      android.widget.TextView menuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLL = mainLL;
    this.menuIcon = menuIcon;
    this.menuName = menuName;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null root and attachToRoot false gives a detached view.
    return ViewDataBinding.<ItemHomeBinding>inflateInternal(inflater, R.layout.item_home, null, false, component);
  }

  /**
   * This wraps a view already inflated from item_home instead of inflating a new one.
   */
  public static ItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeBinding)bind(component, view, R.layout.item_home);
  }
}
