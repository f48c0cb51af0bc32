/*
 * Declares the view references and the view-model slot for the music player layout, plus static
 * factories that create the binding. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads hand the
 * fragment_music_player layout id to ViewDataBinding.inflateInternal or bind. The concrete
 * subclass passes each mapped view into the constructor, which only stores them in final fields,
 * so the references never change for the binding's life.
 */
package com.synonor.happybirthday.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synonor.happybirthday.bb.R;
import com.synonor.happybirthday.bb.viewmodel.MusicPlayerViewModel;

public abstract class FragmentMusicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomLL;

  @NonNull
  public final RelativeLayout durationsRL;

  @NonNull
  public final TextView endTime;

  /**
   * loading is typed as a plain View, so only generic View calls such as visibility changes are
   * available without a cast.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final ImageView nextIV;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ImageView previusIV;

  @NonNull
  public final LinearLayout saveIV;

  @NonNull
  public final LinearLayout shareIV;

  @NonNull
  public final ImageView songImage;

  @NonNull
  public final TextView songNameTV;

  @NonNull
  public final SeekBar songProgress;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ImageView topIV;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel and by the subclass's
   * binding pass. It stays null until a model is set.
   */
  @Bindable
  protected MusicPlayerViewModel mViewModel;

  protected FragmentMusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bottomLL, RelativeLayout durationsRL, TextView endTime, View loading,
      ImageView nextIV, ImageView playPause, ImageView previusIV, LinearLayout saveIV,
      LinearLayout shareIV, ImageView songImage, TextView songNameTV, SeekBar songProgress,
      TextView startTime, ImageView topIV) {
    // The local field count sets how many observable slots the base class keeps; the subclass
    // passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLL = bottomLL;
    this.durationsRL = durationsRL;
    this.endTime = endTime;
    this.loading = loading;
    this.nextIV = nextIV;
    this.playPause = playPause;
    this.previusIV = previusIV;
    this.saveIV = saveIV;
    this.shareIV = shareIV;
    this.songImage = songImage;
    this.songNameTV = songNameTV;
    this.songProgress = songProgress;
    this.startTime = startTime;
    this.topIV = topIV;
  }

  @Nullable
  public MusicPlayerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass stores the model, sets its dirty bit and requests a rebind. With a null model the
   * bound views show the default title, the pause icon and a null image URL.
   */
  public abstract void setViewModel(@Nullable MusicPlayerViewModel viewModel);

  @NonNull
  public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a container.
    return ViewDataBinding.<FragmentMusicPlayerBinding>inflateInternal(inflater, R.layout.fragment_music_player, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated view, and attachToRoot decides whether the view
    // is also added to it.
    return ViewDataBinding.<FragmentMusicPlayerBinding>inflateInternal(inflater, R.layout.fragment_music_player, root, attachToRoot, component);
  }

  public static FragmentMusicPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for fragment_music_player and maps it onto the given view,
    // which should be the root of that layout.
    return (FragmentMusicPlayerBinding)bind(component, view, R.layout.fragment_music_player);
  }
}
