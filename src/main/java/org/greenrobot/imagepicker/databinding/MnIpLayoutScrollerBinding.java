/*
 * Declares the scroller layout's text view and its bindable string, and leaves the setter to a
 * concrete subclass. The constructor takes the TextView found in the layout, mText holds the last
 * value given to setText, and getText returns it. The inflate overloads build the layout and its
 * binding together. bind attaches a binding to a view already inflated from the same layout, and
 * the variants without a component use the default one.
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
 * The fast-scroll bubble with its text.
 */
public abstract class MnIpLayoutScrollerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvScrollerText;

    /**
     * Starts null; binding a null string leaves the view with empty text.
     */
    @Bindable
    protected java.lang.String mText;

    protected MnIpLayoutScrollerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvScrollerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvScrollerText = tvScrollerText;
    }

    public abstract void setText(@Nullable java.lang.String text);

    @Nullable
    public java.lang.String getText() {
        return mText;
    }

    @NonNull
    public static MnIpLayoutScrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies layout parameters but the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpLayoutScrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MnIpLayoutScrollerBinding>inflateInternal(inflater, R.layout.mn_ip_layout_scroller, root, attachToRoot, component);
    }

    @NonNull
    public static MnIpLayoutScrollerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpLayoutScrollerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the root view itself.
        return ViewDataBinding.<MnIpLayoutScrollerBinding>inflateInternal(inflater, R.layout.mn_ip_layout_scroller, null, false, component);
    }

    public static MnIpLayoutScrollerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MnIpLayoutScrollerBinding bind(@NonNull View view, @Nullable Object component) {
        return (MnIpLayoutScrollerBinding)bind(component, view, R.layout.mn_ip_layout_scroller);
    }
}
