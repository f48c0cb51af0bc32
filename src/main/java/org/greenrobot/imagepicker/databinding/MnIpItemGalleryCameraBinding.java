/*
 * Base binding for the gallery camera tile layout, which has no bound views or values. Its inflate
 * overloads all reach inflateInternal with the camera tile layout, and its bind overloads wrap a
 * view already inflated from it. The overloads without a component use the default from
 * DataBindingUtil.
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
 * The camera tile of the gallery grid; it has no bound views.
 */
public abstract class MnIpItemGalleryCameraBinding extends ViewDataBinding {

    /**
     * Only the root is kept, and the parent keeps it; there are no view fields to assign.
     */
    protected MnIpItemGalleryCameraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MnIpItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<MnIpItemGalleryCameraBinding>inflateInternal(inflater, R.layout.mn_ip_item_gallery_camera, root, attachToRoot, component);
    }

    @NonNull
    public static MnIpItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpItemGalleryCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the view.
        return ViewDataBinding.<MnIpItemGalleryCameraBinding>inflateInternal(inflater, R.layout.mn_ip_item_gallery_camera, null, false, component);
    }

    public static MnIpItemGalleryCameraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MnIpItemGalleryCameraBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type, so the view must have been inflated from the camera tile
        // layout.
        return (MnIpItemGalleryCameraBinding)bind(component, view, R.layout.mn_ip_item_gallery_camera);
    }
}
