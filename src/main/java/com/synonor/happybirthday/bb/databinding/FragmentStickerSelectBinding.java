/*
 * Holds the close ImageView and the stickers RecyclerView of fragment_sticker_select, with static
 * factories that inflate that layout or bind an existing view from it. No bindable variable is
 * declared, so the binding only gives typed access to those two views. Each factory without a
 * component forwards to a deprecated one with DataBindingUtil.getDefaultComponent(), and that one
 * calls ViewDataBinding with the layout id.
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
 * Holds the views of fragment_sticker_select.
 */
public abstract class FragmentStickerSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIV;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView stickersRV;

  /**
   * The views come in already located by the subclass and are kept in final fields for the
   * binding's lifetime.
   */
  protected FragmentStickerSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeIV,
      androidx.recyclerview.widget.RecyclerView stickersRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIV = closeIV;
    this.stickersRV = stickersRV;
  }

  @NonNull
  public static FragmentStickerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return ViewDataBinding.<FragmentStickerSelectBinding>inflateInternal(inflater, R.layout.fragment_sticker_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStickerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStickerSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<FragmentStickerSelectBinding>inflateInternal(inflater, R.layout.fragment_sticker_select, null, false, component);
  }

  public static FragmentStickerSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStickerSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.fragment_sticker_select, the layout id passed along
    // with it.
    return (FragmentStickerSelectBinding)bind(component, view, R.layout.fragment_sticker_select);
  }
}
