/*
 * Declares the song list screen's loading view and songsRV RecyclerView as public fields, together
 * with a SongListViewModel variable that the subclass sets through the abstract setViewModel.
 * getViewModel returns the field that subclass fills. The inflate and bind entry points work as
 * they do for the settings screen, but use R.layout.fragment_song_list.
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
import androidx.recyclerview.widget.RecyclerView;

import com.synonor.happybirthday.bb.R;
import com.synonor.happybirthday.bb.viewmodel.SongListViewModel;

public abstract class FragmentSongListBinding extends ViewDataBinding {
  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView songsRV;

  @Bindable
  protected SongListViewModel mViewModel;

  protected FragmentSongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loading, RecyclerView songsRV) {
    // _localFieldCount tells the base class how many observed fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.songsRV = songsRV;
  }

  /**
   * Left abstract so the subclass can store the model, set its own dirty bits and request a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SongListViewModel viewModel);

  @Nullable
  public SongListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component. The call ends in inflateInternal with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the overload below, each passing fragment_song_list
    // as the layout id.
    return ViewDataBinding.<FragmentSongListBinding>inflateInternal(inflater, R.layout.fragment_song_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSongListBinding>inflateInternal(inflater, R.layout.fragment_song_list, null, false, component);
  }

  public static FragmentSongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created from fragment_song_list.
    return (FragmentSongListBinding)bind(component, view, R.layout.fragment_song_list);
  }
}
