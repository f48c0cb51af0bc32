/*
 * Declares the views and three bindable values for the album row layout, with setters left
 * abstract so the subclass can mark which value changed and rebind. The getters return the stored
 * fields, which are null before any setter runs. The static inflate overloads all end in
 * inflateInternal with the album row layout, and the bind overloads wrap a view already inflated
 * from it. Overloads without a component fill in the default component from DataBindingUtil.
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
 * Shows one album row: its newest image, its name and its count; the row is selected while the album is the shown one.
 */
public abstract class MnIpItemAlbumBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivImage;

    @NonNull
    public final android.widget.TextView tvAlbumName;

    @NonNull
    public final android.widget.TextView tvMediaCount;

    /**
     * Supplies the thumbnail URI and name for the row; when it is null, both are bound as null.
     */
    @Bindable
    protected org.greenrobot.imagepicker.model.Album mAlbum;

    /**
     * Boxed so that null is allowed; a null value is unboxed as false when bound.
     */
    @Bindable
    protected java.lang.Boolean mIsSelected;

    @Bindable
    protected java.lang.String mMediaCountText;

    /**
     * The view arguments come from the subclass's mapped slots; _localFieldCount is the number of
     * observed fields, and the subclass passes 0.
     */
    protected MnIpItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage, android.widget.TextView tvAlbumName, android.widget.TextView tvMediaCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvAlbumName = tvAlbumName;
        this.tvMediaCount = tvMediaCount;
    }

    public abstract void setAlbum(@Nullable org.greenrobot.imagepicker.model.Album album);

    @Nullable
    public org.greenrobot.imagepicker.model.Album getAlbum() {
        return mAlbum;
    }

    public abstract void setIsSelected(@Nullable java.lang.Boolean isSelected);

    @Nullable
    public java.lang.Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setMediaCountText(@Nullable java.lang.String mediaCountText);

    @Nullable
    public java.lang.String getMediaCountText() {
        return mMediaCountText;
    }

    @NonNull
    public static MnIpItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the album row layout into root, attaching it only when attachToRoot is true,
        // and returns its binding.
        return ViewDataBinding.<MnIpItemAlbumBinding>inflateInternal(inflater, R.layout.mn_ip_item_album, root, attachToRoot, component);
    }

    @NonNull
    public static MnIpItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is inflated detached, so the caller must add it to
        // a parent later.
        return ViewDataBinding.<MnIpItemAlbumBinding>inflateInternal(inflater, R.layout.mn_ip_item_album, null, false, component);
    }

    public static MnIpItemAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MnIpItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
        return (MnIpItemAlbumBinding)bind(component, view, R.layout.mn_ip_item_album);
    }
}
