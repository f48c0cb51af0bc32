/*
 * Holds the loading view and the wishes RecyclerView of fragment_wishes_images, plus a bindable
 * WishesImagesViewModel, and offers static factories to inflate that layout or bind a view already
 * inflated from it. Factories without a component argument forward to deprecated twins with
 * DataBindingUtil.getDefaultComponent(), and those call ViewDataBinding with the layout id.
 * setViewModel is abstract, so the subclass decides how the model drives the views.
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
 * Holds the views of fragment_wishes_images.
 */
public abstract class FragmentWishesImagesBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View loading;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView wishesImagesRV;

  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected com.synonor.happybirthday.bb.viewmodel.WishesImagesViewModel mViewModel;

  /**
   * Views arrive already located by the subclass constructor and stay fixed in final fields.
   */
  protected FragmentWishesImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View loading,
      androidx.recyclerview.widget.RecyclerView wishesImagesRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.wishesImagesRV = wishesImagesRV;
  }

  public abstract void setViewModel(@Nullable com.synonor.happybirthday.bb.viewmodel.WishesImagesViewModel viewModel);

  @Nullable
  public com.synonor.happybirthday.bb.viewmodel.WishesImagesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWishesImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component so callers need not use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishesImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentWishesImagesBinding>inflateInternal(inflater, R.layout.fragment_wishes_images, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWishesImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWishesImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the returned root detached until the
    // caller adds it.
    return ViewDataBinding.<FragmentWishesImagesBinding>inflateInternal(inflater, R.layout.fragment_wishes_images, null, false, component);
  }

  public static FragmentWishesImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWishesImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.fragment_wishes_images, the layout id passed along
    // with it.
    return (FragmentWishesImagesBinding)bind(component, view, R.layout.fragment_wishes_images);
  }
}
