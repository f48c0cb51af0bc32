/*
 * Declares the two views of the picked-image tile and its single bindable URI, with the setter
 * left abstract so the subclass can mark the change and rebind. getUri returns the stored field,
 * which is null before any set. The inflate overloads all reach inflateInternal with the selected
 * media layout, and the bind overloads wrap a view that is already inflated. The overloads without
 * a component use DataBindingUtil's default.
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
 * Shows one picked image with its clear button.
 */
public abstract class MnIpItemSelectedMediaBinding extends ViewDataBinding {

    /**
     * Found by its id only; no bound value changes it.
     */
    @NonNull
    public final android.widget.ImageView ivClear;

    @NonNull
    public final android.widget.ImageView ivImage;

    /**
     * Passed to the image loader for ivImage on each pass in which it changed.
     */
    @Bindable
    protected android.net.Uri mUri;

    /**
     * The views arrive in field order, with ivClear first, which differs from their mapped slot
     * order.
     */
    protected MnIpItemSelectedMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClear, android.widget.ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClear = ivClear;
        this.ivImage = ivImage;
    }

    public abstract void setUri(@Nullable android.net.Uri uri);

    @Nullable
    public android.net.Uri getUri() {
        return mUri;
    }

    @NonNull
    public static MnIpItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<MnIpItemSelectedMediaBinding>inflateInternal(inflater, R.layout.mn_ip_item_selected_media, root, attachToRoot, component);
    }

    @NonNull
    public static MnIpItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpItemSelectedMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the view.
        return ViewDataBinding.<MnIpItemSelectedMediaBinding>inflateInternal(inflater, R.layout.mn_ip_item_selected_media, null, false, component);
    }

    public static MnIpItemSelectedMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MnIpItemSelectedMediaBinding bind(@NonNull View view, @Nullable Object component) {
        return (MnIpItemSelectedMediaBinding)bind(component, view, R.layout.mn_ip_item_selected_media);
    }
}
