/*
 * Gives typed access to the ImageView of the zoom layout, plus the ways to create a binding for
 * mn_ip_activity_zoom_out, either by inflating it or by wrapping a view already inflated from it.
 * Forms without a component argument pass DataBindingUtil's default component on to the forms that
 * take one.
 */
package org.greenrobot.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.imagepicker.R;

/**
 * Holds the zoomed image view.
 */
public abstract class MnIpActivityZoomOutBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivMedia;

    /**
     * The image view is set once at construction and never replaced.
     */
    protected MnIpActivityZoomOutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMedia = ivMedia;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root.
     */
    @NonNull
    public static MnIpActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MnIpActivityZoomOutBinding>inflateInternal(inflater, R.layout.mn_ip_activity_zoom_out, root, attachToRoot, component);
    }

    @NonNull
    public static MnIpActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpActivityZoomOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is inflated detached.
        return ViewDataBinding.<MnIpActivityZoomOutBinding>inflateInternal(inflater, R.layout.mn_ip_activity_zoom_out, null, false, component);
    }

    public static MnIpActivityZoomOutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MnIpActivityZoomOutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from mn_ip_activity_zoom_out, since the result is cast to this type.
        return (MnIpActivityZoomOutBinding)bind(component, view, R.layout.mn_ip_activity_zoom_out);
    }
}
