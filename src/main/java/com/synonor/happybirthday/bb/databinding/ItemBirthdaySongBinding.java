/*
 * Abstract binding for the item_birthday_song layout. It exposes the song image and song name
 * views and holds two variables: a SongModel and a click listener from SongListAdapter. The
 * setters are abstract so the concrete subclass can mark its dirty bit and request a rebind, while
 * the getters here just return the stored fields. Static inflate and bind helpers create or attach
 * the binding for this layout id and default to DataBindingUtil's component.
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
 * Holds the views of item_birthday_song.
 */
public abstract class ItemBirthdaySongBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView songImage;

  @NonNull
  public final android.widget.TextView songNameTV;

  @Bindable
  protected com.synonor.happybirthday.bb.api.SongModel mSong;

  @Bindable
  protected com.synonor.happybirthday.bb.adapter.SongListAdapter.SongClickListener mItemListener;

  protected ItemBirthdaySongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView songImage,
      android.widget.TextView songNameTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.songImage = songImage;
    this.songNameTV = songNameTV;
  }

  /**
   * Null is accepted; the subclass then binds null text and a null image string.
   */
  public abstract void setSong(@Nullable com.synonor.happybirthday.bb.api.SongModel song);

  @Nullable
  public com.synonor.happybirthday.bb.api.SongModel getSong() {
    return mSong;
  }

  public abstract void setItemListener(@Nullable com.synonor.happybirthday.bb.adapter.SongListAdapter.SongClickListener itemListener);

  @Nullable
  public com.synonor.happybirthday.bb.adapter.SongListAdapter.SongClickListener getItemListener() {
    return mItemListener;
  }

  @NonNull
  public static ItemBirthdaySongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBirthdaySongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for the item_birthday_song layout id, adding the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemBirthdaySongBinding>inflateInternal(inflater, R.layout.item_birthday_song, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBirthdaySongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBirthdaySongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ItemBirthdaySongBinding>inflateInternal(inflater, R.layout.item_birthday_song, null, false, component);
  }

  public static ItemBirthdaySongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBirthdaySongBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must belong to the item_birthday_song layout for the cast to hold.
    return (ItemBirthdaySongBinding)bind(component, view, R.layout.item_birthday_song);
  }
}
