/*
 * Holds five views of fragment_song_with_name, among them a name input, a create text and a
 * loading view, along with a bindable SongWithNameViewModel. Static inflate and bind methods
 * create a binding or attach one to an existing view. Each overload without a component forwards
 * to a deprecated one with DataBindingUtil.getDefaultComponent(), and that one calls
 * ViewDataBinding with this layout's id. setViewModel is abstract; FragmentSongWithNameBindingImpl
 * implements it and drives the loading view from the model.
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
 * Holds the views of fragment_song_with_name.
 */
public abstract class FragmentSongWithNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView createTV;

  @NonNull
  public final android.view.View loading;

  @NonNull
  public final android.widget.EditText nameInputET;

  @NonNull
  public final android.widget.LinearLayout nativeContainer;

  @NonNull
  public final android.widget.FrameLayout nativeContainerWrapper;

  /**
   * Null until setViewModel stores a model; getViewModel returns this field unchanged.
   */
  @Bindable
  protected com.synonor.happybirthday.bb.viewmodel.SongWithNameViewModel mViewModel;

  /**
   * The views arrive already located by the subclass constructor and are kept in final fields, so
   * the references never change after construction.
   */
  protected FragmentSongWithNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView createTV,
      android.view.View loading,
      android.widget.EditText nameInputET,
      android.widget.LinearLayout nativeContainer,
      android.widget.FrameLayout nativeContainerWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTV = createTV;
    this.loading = loading;
    this.nameInputET = nameInputET;
    this.nativeContainer = nativeContainer;
    this.nativeContainerWrapper = nativeContainerWrapper;
  }

  public abstract void setViewModel(@Nullable com.synonor.happybirthday.bb.viewmodel.SongWithNameViewModel viewModel);

  @Nullable
  public com.synonor.happybirthday.bb.viewmodel.SongWithNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSongWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so most callers never need the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSongWithNameBinding>inflateInternal(inflater, R.layout.fragment_song_with_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSongWithNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongWithNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentSongWithNameBinding>inflateInternal(inflater, R.layout.fragment_song_with_name, null, false, component);
  }

  public static FragmentSongWithNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongWithNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.fragment_song_with_name, the layout id passed along
    // with it.
    return (FragmentSongWithNameBinding)bind(component, view, R.layout.fragment_song_with_name);
  }
}
