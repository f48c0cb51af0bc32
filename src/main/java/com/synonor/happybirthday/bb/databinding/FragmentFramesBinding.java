/*
 * Typed handle on the frames layout's framesRV list and loading view, plus a slot for its
 * FramesViewModel. setViewModel is abstract, so a subclass supplies it. The static inflate
 * overloads and bind all resolve R.layout.fragment_frames through ViewDataBinding. They use
 * DataBindingUtil's default component unless a component is passed.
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
 * Holds the views of fragment_frames.
 */
public abstract class FragmentFramesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView framesRV;

  @NonNull
  public final android.view.View loading;

  /**
   * Null until setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  protected com.synonor.happybirthday.bb.viewmodel.FramesViewModel mViewModel;

  /**
   * The component and _localFieldCount go to ViewDataBinding; the two views are kept as final
   * fields for direct access.
   */
  protected FragmentFramesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView framesRV,
      android.view.View loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.framesRV = framesRV;
    this.loading = loading;
  }

  public abstract void setViewModel(@Nullable com.synonor.happybirthday.bb.viewmodel.FramesViewModel viewModel);

  @Nullable
  public com.synonor.happybirthday.bb.viewmodel.FramesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; it forwards to the deprecated four-argument form, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFramesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFramesBinding>inflateInternal(inflater, R.layout.fragment_frames, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFramesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFramesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not added to any container.
    return ViewDataBinding.<FragmentFramesBinding>inflateInternal(inflater, R.layout.fragment_frames, null, false, component);
  }

  public static FragmentFramesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFramesBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_frames instead of inflating; the cast
    // relies on that layout.
    return (FragmentFramesBinding)bind(component, view, R.layout.fragment_frames);
  }
}
