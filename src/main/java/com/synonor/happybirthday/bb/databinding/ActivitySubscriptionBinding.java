/*
 * Declares typed references to the views of the subscription screen layout, along with the static
 * methods that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_subscription, and bind ends in the base
 * bind with the same layout id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The protected constructor stores each view it receives in
 * a public final field that callers use directly.
 */
package com.synonor.happybirthday.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synonor.happybirthday.bb.R;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnFirstOption;

    @NonNull
    public final LinearLayout btnSecondOption;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView tvChoosePlan;

    @NonNull
    public final TextView tvFirstOptionFreePeriod;

    @NonNull
    public final TextView tvFirstOptionPeriod;

    @NonNull
    public final TextView tvFirstOptionPrice;

    @NonNull
    public final TextView tvRestore;

    @NonNull
    public final TextView tvSecondOptionFreePeriod;

    @NonNull
    public final TextView tvSecondOptionPeriod;

    @NonNull
    public final TextView tvSecondOptionPrice;

    @NonNull
    public final View view;

    /**
     * Parameters arrive in the same order as the fields. ActivitySubscriptionBindingImpl supplies
     * them by slot from mapBindings, so reordering them here needs the same change in its super
     * call.
     */
    protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout btnFirstOption, LinearLayout btnSecondOption, ImageView imageView4,
            ImageView ivClose, TextView textView, TextView textView5, TextView textView7,
            TextView tvChoosePlan, TextView tvFirstOptionFreePeriod, TextView tvFirstOptionPeriod,
            TextView tvFirstOptionPrice, TextView tvRestore, TextView tvSecondOptionFreePeriod,
            TextView tvSecondOptionPeriod, TextView tvSecondOptionPrice, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFirstOption = btnFirstOption;
        this.btnSecondOption = btnSecondOption;
        this.imageView4 = imageView4;
        this.ivClose = ivClose;
        this.textView = textView;
        this.textView5 = textView5;
        this.textView7 = textView7;
        this.tvChoosePlan = tvChoosePlan;
        this.tvFirstOptionFreePeriod = tvFirstOptionFreePeriod;
        this.tvFirstOptionPeriod = tvFirstOptionPeriod;
        this.tvFirstOptionPrice = tvFirstOptionPrice;
        this.tvRestore = tvRestore;
        this.tvSecondOptionFreePeriod = tvSecondOptionFreePeriod;
        this.tvSecondOptionPeriod = tvSecondOptionPeriod;
        this.tvSecondOptionPrice = tvSecondOptionPrice;
        this.view = view;
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller choose the parent and whether to attach, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
    }

    public static ActivitySubscriptionBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a general binding type.
        return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
    }
}
