/*
 * Declares the binding type for the quote images layout, exposing its RecyclerView and offering
 * inflate and bind factories. Each one resolves against R.layout.fragment_quote_images: inflate
 * goes through inflateInternal and bind casts the binding made for an existing view. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones.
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
 * Holds the views of fragment_quote_images.
 */
public abstract class FragmentQuoteImagesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView quoteImagesRV;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * RecyclerView is stored once in a final field.
   */
  protected FragmentQuoteImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView quoteImagesRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quoteImagesRV = quoteImagesRV;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters and the caller adds the
   * root view.
   */
  @NonNull
  public static FragmentQuoteImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuoteImagesBinding>inflateInternal(inflater, R.layout.fragment_quote_images, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout parameters.
   */
  @NonNull
  public static FragmentQuoteImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuoteImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuoteImagesBinding>inflateInternal(inflater, R.layout.fragment_quote_images, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_quote_images layout.
   */
  public static FragmentQuoteImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuoteImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuoteImagesBinding)bind(component, view, R.layout.fragment_quote_images);
  }
}
