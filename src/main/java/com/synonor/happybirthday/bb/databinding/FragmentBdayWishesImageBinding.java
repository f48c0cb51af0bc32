/*
 * Holds the RecyclerView and the LinearLayout container of the fragment_bday_wishes_image layout,
 * and provides the static methods that inflate or bind it. Every path ends in inflateInternal or
 * the base bind with R.layout.fragment_bday_wishes_image. When no component is given,
 * DataBindingUtil.getDefaultComponent() is filled in. The protected constructor stores the two
 * views it receives in public final fields.
 */
package com.synonor.happybirthday.bb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.synonor.happybirthday.bb.R;

public abstract class FragmentBdayWishesImageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView bdayWishesRV;

    @NonNull
    public final LinearLayout nativeContainer;

    protected FragmentBdayWishesImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView bdayWishesRV, LinearLayout nativeContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bdayWishesRV = bdayWishesRV;
        this.nativeContainer = nativeContainer;
    }

    @NonNull
    public static FragmentBdayWishesImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Lets the caller choose the parent and whether to attach; the one-argument form below
        // inflates with no parent and does not attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBdayWishesImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBdayWishesImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentBdayWishesImageBinding>inflateInternal(inflater, R.layout.fragment_bday_wishes_image, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentBdayWishesImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBdayWishesImageBinding>inflateInternal(inflater, R.layout.fragment_bday_wishes_image, root, attachToRoot, component);
    }

    public static FragmentBdayWishesImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBdayWishesImageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because the base bind returns a general binding type.
        return (FragmentBdayWishesImageBinding)bind(component, view, R.layout.fragment_bday_wishes_image);
    }
}
