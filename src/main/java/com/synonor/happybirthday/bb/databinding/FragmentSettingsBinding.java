/*
 * Declares the settings screen's views as public final fields and the static ways to create a
 * binding for R.layout.fragment_settings. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and every inflate ends in inflateInternal with this
 * layout id. bind wraps a view hierarchy that is already inflated instead of inflating a new one.
 * The layout declares no variable setters, so the fields are the whole public surface.
 */
package com.synonor.happybirthday.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synonor.happybirthday.bb.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView adConsent;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final RelativeLayout dummyToolbar;

  @NonNull
  public final TextView rateTV;

  @NonNull
  public final TextView shareTV;

  @NonNull
  public final SwitchCompat staticSwitch;

  /**
   * Stores the six views handed over by the subclass. _localFieldCount goes to the base class,
   * which sizes its observed-field slots by it.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adConsent, ImageView backIV,
      RelativeLayout dummyToolbar, TextView rateTV,
      TextView shareTV, SwitchCompat staticSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adConsent = adConsent;
    this.backIV = backIV;
    this.dummyToolbar = dummyToolbar;
    this.rateTV = rateTV;
    this.shareTV = shareTV;
    this.staticSwitch = staticSwitch;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form with the default component. That form inflates
    // with a null parent and attachToRoot false, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent is used for layout parameters but the view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to fragment_settings, and the cast in the type argument
    // assumes the binding created for that id is a FragmentSettingsBinding.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_settings, because the returned binding is cast to this
    // type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
