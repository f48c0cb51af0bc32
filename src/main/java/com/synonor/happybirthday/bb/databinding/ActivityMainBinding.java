/*
 * Gives typed access to the main screen's views and holds a slot for its MainViewModel.
 * setViewModel is abstract, so a subclass supplies it and the binding work. Callers create an
 * instance through the static inflate overloads, which all end in ViewDataBinding.inflateInternal
 * with R.layout.activity_main. They can also attach it to an already inflated view through bind.
 * Overloads without a component take DataBindingUtil's default one.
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
 * Holds the views of activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomContainer;

  @NonNull
  public final android.widget.RelativeLayout contentRL;

  @NonNull
  public final android.widget.ImageView ivPremium;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout mainAppBar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout mainCL;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Null until setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  protected com.synonor.happybirthday.bb.viewmodel.MainViewModel mViewModel;

  /**
   * The component and _localFieldCount go to ViewDataBinding, which sizes its observed-field slots
   * from the count; each view argument is kept as a final field for direct access.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomContainer,
      android.widget.RelativeLayout contentRL,
      android.widget.ImageView ivPremium,
      com.google.android.material.appbar.AppBarLayout mainAppBar,
      androidx.coordinatorlayout.widget.CoordinatorLayout mainCL,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.contentRL = contentRL;
    this.ivPremium = ivPremium;
    this.mainAppBar = mainAppBar;
    this.mainCL = mainCL;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable com.synonor.happybirthday.bb.viewmodel.MainViewModel viewModel);

  @Nullable
  public com.synonor.happybirthday.bb.viewmodel.MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component; that overload
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated view instead of inflating; the cast relies on that view coming
    // from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
