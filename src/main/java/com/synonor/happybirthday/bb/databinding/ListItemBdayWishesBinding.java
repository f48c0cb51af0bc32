/*
 * Abstract holder for list_item_bday_wishes. It exposes the icon, the label text view and the
 * LinearLayout around them, plus one bindable BdayWishes value. The concrete subclass implements
 * setBdayWish and puts the wish's label into itemLabel. The static inflate and bind helpers create
 * or wrap the layout, and the overloads without a component pass DataBindingUtil's default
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
 * Holds the views of list_item_bday_wishes.
 */
public abstract class ListItemBdayWishesBinding extends ViewDataBinding {
  /**
   * Found by id only; the binding code never writes to it.
   */
  @NonNull
  public final android.widget.ImageView itemIcon;

  /**
   * The only view the subclass fills, using the wish's label.
   */
  @NonNull
  public final android.widget.TextView itemLabel;

  @NonNull
  public final android.widget.LinearLayout mainLL;

  /**
   * Null until setBdayWish is called; while it is null the subclass passes null to setText.
   */
  @Bindable
  protected model.BdayWishes mBdayWish;

  /**
   * The subclass passes bindings slots 2, 1 and 3 to these three view parameters, so parameter
   * order is not slot order.
   */
  protected ListItemBdayWishesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView itemIcon,
      android.widget.TextView itemLabel,
      android.widget.LinearLayout mainLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIcon = itemIcon;
    this.itemLabel = itemLabel;
    this.mainLL = mainLL;
  }

  public abstract void setBdayWish(@Nullable model.BdayWishes bdayWish);

  @Nullable
  public model.BdayWishes getBdayWish() {
    return mBdayWish;
  }

  @NonNull
  public static ListItemBdayWishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBdayWishesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated row to root only when attachToRoot is true.
    return ViewDataBinding.<ListItemBdayWishesBinding>inflateInternal(inflater, R.layout.list_item_bday_wishes, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBdayWishesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBdayWishesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to place the root view.
    return ViewDataBinding.<ListItemBdayWishesBinding>inflateInternal(inflater, R.layout.list_item_bday_wishes, null, false, component);
  }

  public static ListItemBdayWishesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBdayWishesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing list_item_bday_wishes view and casts the binding to this type.
    return (ListItemBdayWishesBinding)bind(component, view, R.layout.list_item_bday_wishes);
  }
}
