/*
 * Declares the views and the one bindable value of the picker content layout, and leaves the
 * setter to a concrete subclass. The three RecyclerViews are fixed at construction and exposed as
 * public final fields. mIsAlbumOpened holds the last value passed to setIsAlbumOpened and is read
 * back through its getter. The static inflate methods create the layout and its binding in one
 * step, and bind wraps a view that is already inflated; the overloads without a component pass
 * DataBindingUtil's default one.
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
 * The picked images, the image grid and, over the grid while opened, the album list.
 */
public abstract class MnIpLayoutImagePickerContentBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAlbum;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMedia;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectedMedia;

    /**
     * Null until set; the subclass treats null like false when it binds.
     */
    @Bindable
    protected java.lang.Boolean mIsAlbumOpened;

    protected MnIpLayoutImagePickerContentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvAlbum, androidx.recyclerview.widget.RecyclerView rvMedia, androidx.recyclerview.widget.RecyclerView rvSelectedMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAlbum = rvAlbum;
        this.rvMedia = rvMedia;
        this.rvSelectedMedia = rvSelectedMedia;
    }

    public abstract void setIsAlbumOpened(@Nullable java.lang.Boolean isAlbumOpened);

    @Nullable
    public java.lang.Boolean getIsAlbumOpened() {
        return mIsAlbumOpened;
    }

    @NonNull
    public static MnIpLayoutImagePickerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpLayoutImagePickerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MnIpLayoutImagePickerContentBinding>inflateInternal(inflater, R.layout.mn_ip_layout_image_picker_content, root, attachToRoot, component);
    }

    @NonNull
    public static MnIpLayoutImagePickerContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpLayoutImagePickerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<MnIpLayoutImagePickerContentBinding>inflateInternal(inflater, R.layout.mn_ip_layout_image_picker_content, null, false, component);
    }

    public static MnIpLayoutImagePickerContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MnIpLayoutImagePickerContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated from mn_ip_layout_image_picker_content, looked up by that layout
        // id.
        return (MnIpLayoutImagePickerContentBinding)bind(component, view, R.layout.mn_ip_layout_image_picker_content);
    }
}
