/*
 * Declares the binding type for the greeting cards layout, exposing its RecyclerView and offering
 * inflate and bind factories. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_greeting_cards, and the bind overloads cast the result of binding an existing
 * view against the same layout id. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated ones.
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
 * Holds the views of fragment_greeting_cards.
 */
public abstract class FragmentGreetingCardsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView greetingCardsRV;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * RecyclerView is stored once in a final field.
   */
  protected FragmentGreetingCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView greetingCardsRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.greetingCardsRV = greetingCardsRV;
  }

  /**
   * With attachToRoot false the parent is used only for layout parameters and the caller adds the
   * root view itself.
   */
  @NonNull
  public static FragmentGreetingCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGreetingCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGreetingCardsBinding>inflateInternal(inflater, R.layout.fragment_greeting_cards, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentGreetingCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGreetingCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGreetingCardsBinding>inflateInternal(inflater, R.layout.fragment_greeting_cards, null, false, component);
  }

  /**
   * The view is expected to be the root of a fragment_greeting_cards layout.
   */
  public static FragmentGreetingCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGreetingCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGreetingCardsBinding)bind(component, view, R.layout.fragment_greeting_cards);
  }
}
