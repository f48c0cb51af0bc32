/*
 * Declares the done button's text view and its bindable label text, with the setter left abstract.
 * getButtonText returns the stored field, which is null before any set. The inflate overloads all
 * reach inflateInternal with the done button layout, and the bind overloads wrap a view already
 * inflated from it. The overloads without a component use DataBindingUtil's default.
 */
package org.greenrobot.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.imagepicker.R;

/**
 * The button that hands the picked images back.
 */
public abstract class MnIpLayoutDoneButtonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnDone;

    /**
     * Read by getButtonText; it stays null until a setter stores a value.
     */
    @Bindable
    protected java.lang.String mButtonText;

    /**
     * _localFieldCount is the number of observed fields that the subclass watches.
     */
    protected MnIpLayoutDoneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
    }

    public abstract void setButtonText(@Nullable java.lang.String buttonText);

    @Nullable
    public java.lang.String getButtonText() {
        return mButtonText;
    }

    @NonNull
    public static MnIpLayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpLayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<MnIpLayoutDoneButtonBinding>inflateInternal(inflater, R.layout.mn_ip_layout_done_button, root, attachToRoot, component);
    }

    @NonNull
    public static MnIpLayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpLayoutDoneButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the view.
        return ViewDataBinding.<MnIpLayoutDoneButtonBinding>inflateInternal(inflater, R.layout.mn_ip_layout_done_button, null, false, component);
    }

    public static MnIpLayoutDoneButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MnIpLayoutDoneButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding made for a view inflated from the done button layout.
        return (MnIpLayoutDoneButtonBinding)bind(component, view, R.layout.mn_ip_layout_done_button);
    }
}
