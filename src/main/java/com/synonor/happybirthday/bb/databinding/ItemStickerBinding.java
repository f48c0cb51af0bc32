/*
 * Abstract holder for the item_sticker layout, exposing its one ImageView and no bindable
 * variables. The inflate overloads build the layout either under a given parent or detached, and
 * the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument forward DataBindingUtil's default component.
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
 * Holds the views of item_sticker.
 */
public abstract class ItemStickerBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the subclass's bindings array; executeBindings in the subclass writes
   * nothing to it.
   */
  @NonNull
  public final android.widget.ImageView stickerIV;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing here is observed.
   */
  protected ItemStickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView stickerIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickerIV = stickerIV;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<ItemStickerBinding>inflateInternal(inflater, R.layout.item_sticker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: no parent is given and nothing is attached.
    return ViewDataBinding.<ItemStickerBinding>inflateInternal(inflater, R.layout.item_sticker, null, false, component);
  }

  public static ItemStickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding for an item_sticker view to this type.
    return (ItemStickerBinding)bind(component, view, R.layout.item_sticker);
  }
}
