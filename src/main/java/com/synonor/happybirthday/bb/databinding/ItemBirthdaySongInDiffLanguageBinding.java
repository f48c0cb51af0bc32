/*
 * Abstract binding for the item_birthday_song_in_diff_language layout. It exposes a flag image and
 * two text views, for the language and the translation, and holds a SongModel and a click listener
 * from SongsInDifferentLanguageAdapter. The setters are abstract so the concrete subclass can
 * record a dirty bit and request a rebind, while the getters return the stored fields unchanged.
 * The static inflate and bind helpers create or attach a binding for this layout id; the overloads
 * without a component use DataBindingUtil's default one.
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
 * Holds the views of item_birthday_song_in_diff_language.
 */
public abstract class ItemBirthdaySongInDiffLanguageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView flagImage;

  @NonNull
  public final android.widget.TextView languageTV;

  @NonNull
  public final android.widget.TextView translateTV;

  @Bindable
  protected com.synonor.happybirthday.bb.api.SongModel mSong;

  @Bindable
  protected com.synonor.happybirthday.bb.adapter.SongsInDifferentLanguageAdapter.SongLanguageClickListener mItemListener;

  protected ItemBirthdaySongInDiffLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView flagImage,
      android.widget.TextView languageTV,
      android.widget.TextView translateTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flagImage = flagImage;
    this.languageTV = languageTV;
    this.translateTV = translateTV;
  }

  /**
   * Accepts null; the text views and flag image then receive null values on the next pass.
   */
  public abstract void setSong(@Nullable com.synonor.happybirthday.bb.api.SongModel song);

  @Nullable
  public com.synonor.happybirthday.bb.api.SongModel getSong() {
    return mSong;
  }

  /**
   * Changing the listener alone does not refresh any view.
   */
  public abstract void setItemListener(@Nullable com.synonor.happybirthday.bb.adapter.SongsInDifferentLanguageAdapter.SongLanguageClickListener itemListener);

  @Nullable
  public com.synonor.happybirthday.bb.adapter.SongsInDifferentLanguageAdapter.SongLanguageClickListener getItemListener() {
    return mItemListener;
  }

  @NonNull
  public static ItemBirthdaySongInDiffLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBirthdaySongInDiffLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for this layout id; root is used as the parent, and the view is added to
    // it only when attachToRoot is true.
    return ViewDataBinding.<ItemBirthdaySongInDiffLanguageBinding>inflateInternal(inflater, R.layout.item_birthday_song_in_diff_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBirthdaySongInDiffLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBirthdaySongInDiffLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view somewhere.
    return ViewDataBinding.<ItemBirthdaySongInDiffLanguageBinding>inflateInternal(inflater, R.layout.item_birthday_song_in_diff_language, null, false, component);
  }

  public static ItemBirthdaySongInDiffLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBirthdaySongInDiffLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from the item_birthday_song_in_diff_language layout yields a binding of this
    // type.
    return (ItemBirthdaySongInDiffLanguageBinding)bind(component, view, R.layout.item_birthday_song_in_diff_language);
  }
}
