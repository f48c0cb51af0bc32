/*
 * Holds four views of fragment_quotes and a bindable QuotesViewModel, and offers static factories
 * that either inflate that layout or bind a view already inflated from it. Each factory without a
 * component argument forwards to a deprecated twin, passing DataBindingUtil.getDefaultComponent().
 * The deprecated twins call into ViewDataBinding with R.layout.fragment_quotes, which yields the
 * concrete subclass. setViewModel is abstract, so the subclass decides how a new model reaches the
 * views.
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
 * Holds the views of fragment_quotes.
 */
public abstract class FragmentQuotesBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View loading;

  @NonNull
  public final android.widget.TextView photoOnCake;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView quotesRV;

  @NonNull
  public final android.widget.HorizontalScrollView tabsScrollView;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected com.synonor.happybirthday.bb.viewmodel.QuotesViewModel mViewModel;

  /**
   * The views arrive already located by the subclass constructor and are stored once in final
   * fields, so these references stay fixed for the binding's lifetime.
   */
  protected FragmentQuotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View loading,
      android.widget.TextView photoOnCake,
      androidx.recyclerview.widget.RecyclerView quotesRV,
      android.widget.HorizontalScrollView tabsScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.photoOnCake = photoOnCake;
    this.quotesRV = quotesRV;
    this.tabsScrollView = tabsScrollView;
  }

  public abstract void setViewModel(@Nullable com.synonor.happybirthday.bb.viewmodel.QuotesViewModel viewModel);

  @Nullable
  public com.synonor.happybirthday.bb.viewmodel.QuotesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that need no custom component can use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentQuotesBinding>inflateInternal(inflater, R.layout.fragment_quotes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return ViewDataBinding.<FragmentQuotesBinding>inflateInternal(inflater, R.layout.fragment_quotes, null, false, component);
  }

  public static FragmentQuotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.fragment_quotes, which is the layout id passed along
    // with it.
    return (FragmentQuotesBinding)bind(component, view, R.layout.fragment_quotes);
  }
}
