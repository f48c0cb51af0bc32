/*
 * Abstract holder for item_happy_bday_text, with a copy button, a flag image and two text views,
 * plus two bindable variables: a BirthdayMessage and a copy listener. Getters return the protected
 * fields directly. Setters are abstract so that the subclass can mark dirty bits and schedule a
 * rebind when either variable changes. Static inflate and bind methods delegate to ViewDataBinding
 * with this layout id, and the short overloads supply DataBindingUtil's default component.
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
 * Holds the views of item_happy_bday_text.
 */
public abstract class ItemHappyBdayTextBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button copyButton;

  @NonNull
  public final android.widget.ImageView flagImage;

  @NonNull
  public final android.widget.TextView languageName;

  @NonNull
  public final android.widget.TextView translation;

  /**
   * The subclass writes this only in setMessage and reads it when filling the texts, loading the
   * flag and handling a copy click.
   */
  @Bindable
  protected com.synonor.happybirthday.bb.model.BirthdayMessage mMessage;

  /**
   * This is read at click time; while it is null, copy clicks do nothing.
   */
  @Bindable
  protected com.synonor.happybirthday.bb.adapter.MessagesAdapter.OnCopyMessageListener mItemListener;

  /**
   * The views arrive in the order button, flag image, language name, translation, which the
   * subclass fills from slots 4, 1, 2 and 3.
   */
  protected ItemHappyBdayTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button copyButton,
      android.widget.ImageView flagImage,
      android.widget.TextView languageName,
      android.widget.TextView translation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyButton = copyButton;
    this.flagImage = flagImage;
    this.languageName = languageName;
    this.translation = translation;
  }

  /**
   * Writing mMessage directly would set no dirty bit and schedule no rebind, so the views would
   * keep showing the old message.
   */
  public abstract void setMessage(@Nullable com.synonor.happybirthday.bb.model.BirthdayMessage message);

  @Nullable
  public com.synonor.happybirthday.bb.model.BirthdayMessage getMessage() {
    return mMessage;
  }

  /**
   * The subclass sets dirty bit 0x2 here; setting the field directly skips that bit and the
   * rebind.
   */
  public abstract void setItemListener(@Nullable com.synonor.happybirthday.bb.adapter.MessagesAdapter.OnCopyMessageListener itemListener);

  @Nullable
  public com.synonor.happybirthday.bb.adapter.MessagesAdapter.OnCopyMessageListener getItemListener() {
    return mItemListener;
  }

  @NonNull
  public static ItemHappyBdayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHappyBdayTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null and attachToRoot is false, the result is a detached view that the caller
    // must place.
    return ViewDataBinding.<ItemHappyBdayTextBinding>inflateInternal(inflater, R.layout.item_happy_bday_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHappyBdayTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHappyBdayTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHappyBdayTextBinding>inflateInternal(inflater, R.layout.item_happy_bday_text, null, false, component);
  }

  /**
   * This wraps a view already inflated from item_happy_bday_text instead of inflating a new one.
   */
  public static ItemHappyBdayTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHappyBdayTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHappyBdayTextBinding)bind(component, view, R.layout.item_happy_bday_text);
  }
}
