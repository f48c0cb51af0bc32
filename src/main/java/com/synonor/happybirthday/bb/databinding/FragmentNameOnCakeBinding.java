/*
 * Declares the view references and the NameOnCakeViewModel slot for the name-on-cake layout, along
 * with static inflate and bind factories. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads resolve
 * through ViewDataBinding.inflateInternal or bind using the fragment_name_on_cake layout id. The
 * constructor only stores the five views in final fields, and setViewModel is left for a concrete
 * subclass.
 */
package com.synonor.happybirthday.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synonor.happybirthday.bb.R;
import com.synonor.happybirthday.bb.viewmodel.NameOnCakeViewModel;

public abstract class FragmentNameOnCakeBinding extends ViewDataBinding {
  /**
   * loading is a plain View, so only generic View calls are available on it without casting.
   */
  @NonNull
  public final View loading;

  @NonNull
  public final RecyclerView nameOnCakeRV;

  @NonNull
  public final TextView nameOnCakeTV;

  @NonNull
  public final TextView photoOnCake;

  @NonNull
  public final CardView topLL;

  /**
   * Stays null until setViewModel is called on the concrete binding; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected NameOnCakeViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots to keep for this layout.
   */
  protected FragmentNameOnCakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loading, RecyclerView nameOnCakeRV, TextView nameOnCakeTV, TextView photoOnCake,
      CardView topLL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.nameOnCakeRV = nameOnCakeRV;
    this.nameOnCakeTV = nameOnCakeTV;
    this.photoOnCake = photoOnCake;
    this.topLL = topLL;
  }

  @Nullable
  public NameOnCakeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable NameOnCakeViewModel viewModel);

  @NonNull
  public static FragmentNameOnCakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNameOnCakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNameOnCakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root.
    return ViewDataBinding.<FragmentNameOnCakeBinding>inflateInternal(inflater, R.layout.fragment_name_on_cake, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNameOnCakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNameOnCakeBinding>inflateInternal(inflater, R.layout.fragment_name_on_cake, root, attachToRoot, component);
  }

  public static FragmentNameOnCakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNameOnCakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_name_on_cake layout so that the mapped
    // binding casts to this type.
    return (FragmentNameOnCakeBinding)bind(component, view, R.layout.fragment_name_on_cake);
  }
}
