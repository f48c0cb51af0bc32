/*
 * Declares the binding type for the image result layout. It exposes the ImageView and holds an
 * ImageActions view interface as a bindable property that subclasses set through setViewInterface.
 * The inflate and bind factories all resolve against R.layout.fragment_image_result, and the
 * component-free ones pass DataBindingUtil's default component to the deprecated overloads.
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
 * Holds the views of fragment_image_result.
 */
public abstract class FragmentImageResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView resultImage;

  /**
   * Protected so the implementation can read it when a click arrives; it stays null until
   * setViewInterface is called.
   */
  @Bindable
  protected com.synonor.happybirthday.bb.fragment.ImageResultFragment.ImageActions mViewInterface;

  /**
   * The ImageView is stored once in a final field; _localFieldCount is handed to the base class
   * unchanged.
   */
  protected FragmentImageResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView resultImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultImage = resultImage;
  }

  /**
   * Implementations store the interface, mark it dirty and notify observers of BR.viewInterface.
   */
  public abstract void setViewInterface(@Nullable com.synonor.happybirthday.bb.fragment.ImageResultFragment.ImageActions viewInterface);

  @Nullable
  public com.synonor.happybirthday.bb.fragment.ImageResultFragment.ImageActions getViewInterface() {
    return mViewInterface;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; the caller adds the view.
   */
  @NonNull
  public static FragmentImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageResultBinding>inflateInternal(inflater, R.layout.fragment_image_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageResultBinding>inflateInternal(inflater, R.layout.fragment_image_result, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_image_result layout.
   */
  public static FragmentImageResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageResultBinding)bind(component, view, R.layout.fragment_image_result);
  }
}
