/*
 * Abstract holder for the item_photo_on_cake layout. It keeps the single image view plus a
 * bindable GenericImageItem and PhotoSelectionListener, and leaves the setters to the generated
 * subclass. The static inflate and bind methods create or wrap a view of that layout; the
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one.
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
 * Holds the views of item_photo_on_cake.
 */
public abstract class ItemPhotoOnCakeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView itemImage;

  /**
   * Written only through setItem in the subclass; getItem returns it as it is, which may be null.
   */
  @Bindable
  protected com.synonor.happybirthday.bb.model.GenericImageItem mItem;

  /**
   * The subclass reads this when a tap arrives, so replacing it takes effect on the next tap
   * without re-binding views.
   */
  @Bindable
  protected com.synonor.happybirthday.bb.adapter.PhotoOnCakeAdapter.PhotoSelectionListener mListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected ItemPhotoOnCakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView itemImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImage = itemImage;
  }

  public abstract void setItem(@Nullable com.synonor.happybirthday.bb.model.GenericImageItem item);

  @Nullable
  public com.synonor.happybirthday.bb.model.GenericImageItem getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable com.synonor.happybirthday.bb.adapter.PhotoOnCakeAdapter.PhotoSelectionListener listener);

  @Nullable
  public com.synonor.happybirthday.bb.adapter.PhotoOnCakeAdapter.PhotoSelectionListener getListener() {
    return mListener;
  }

  @NonNull
  public static ItemPhotoOnCakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_photo_on_cake under root and adds it to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoOnCakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhotoOnCakeBinding>inflateInternal(inflater, R.layout.item_photo_on_cake, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoOnCakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoOnCakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.<ItemPhotoOnCakeBinding>inflateInternal(inflater, R.layout.item_photo_on_cake, null, false, component);
  }

  public static ItemPhotoOnCakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoOnCakeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated from item_photo_on_cake and casts the result to this
    // type.
    return (ItemPhotoOnCakeBinding)bind(component, view, R.layout.item_photo_on_cake);
  }
}
