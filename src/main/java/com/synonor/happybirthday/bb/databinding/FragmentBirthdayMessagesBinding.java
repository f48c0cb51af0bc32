/*
 * Typed handle on a layout whose only named view is the messagesRV RecyclerView; it declares no
 * bindable variables. Every inflate overload and bind resolves R.layout.fragment_birthday_messages
 * through ViewDataBinding. They take DataBindingUtil's default component unless one is passed.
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
 * Holds the views of fragment_birthday_messages.
 */
public abstract class FragmentBirthdayMessagesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView messagesRV;

  /**
   * FragmentBirthdayMessagesBindingImpl passes messagesRV already cast from its bindings array,
   * with 0 observed fields.
   */
  protected FragmentBirthdayMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView messagesRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messagesRV = messagesRV;
  }

  @NonNull
  public static FragmentBirthdayMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component; inflation
    // happens there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthdayMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBirthdayMessagesBinding>inflateInternal(inflater, R.layout.fragment_birthday_messages, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBirthdayMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBirthdayMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller adds the root view to a
    // container itself.
    return ViewDataBinding.<FragmentBirthdayMessagesBinding>inflateInternal(inflater, R.layout.fragment_birthday_messages, null, false, component);
  }

  public static FragmentBirthdayMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBirthdayMessagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated view; the cast relies on that view coming from
    // fragment_birthday_messages.
    return (FragmentBirthdayMessagesBinding)bind(component, view, R.layout.fragment_birthday_messages);
  }
}
