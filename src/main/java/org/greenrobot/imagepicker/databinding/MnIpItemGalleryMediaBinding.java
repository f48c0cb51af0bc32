/*
 * Declares the four views of the gallery image tile and its three bindable values, with setters
 * left abstract so the subclass can mark the changed value and rebind. Getters return the stored
 * fields, which are null before any setter runs. The inflate overloads all reach inflateInternal
 * with the gallery media layout, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component take DataBindingUtil's default.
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
 * Shows one image of the grid; while it is picked, a shade and its number in the pick order.
 */
public abstract class MnIpItemGalleryMediaBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivImage;

    /**
     * Found by its id only; no bound value changes it.
     */
    @NonNull
    public final android.widget.ImageView ivZoom;

    @NonNull
    public final android.widget.TextView tvSelectedNumber;

    /**
     * A plain View that is shown or hidden together with tvSelectedNumber according to the
     * isSelected value.
     */
    @NonNull
    public final android.view.View viewSelected;

    @Bindable
    protected android.net.Uri mMedia;

    /**
     * Null is allowed and is bound as false, which hides both the shade and the number.
     */
    @Bindable
    protected java.lang.Boolean mIsSelected;

    /**
     * Null is allowed and is shown as "0"; any other value is shown in decimal.
     */
    @Bindable
    protected java.lang.Integer mSelectedNumber;

    /**
     * The subclass passes the views in this field order, not in the order of its mapped slots.
     */
    protected MnIpItemGalleryMediaBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivImage, android.widget.ImageView ivZoom, android.widget.TextView tvSelectedNumber, android.view.View viewSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivZoom = ivZoom;
        this.tvSelectedNumber = tvSelectedNumber;
        this.viewSelected = viewSelected;
    }

    public abstract void setMedia(@Nullable android.net.Uri media);

    @Nullable
    public android.net.Uri getMedia() {
        return mMedia;
    }

    public abstract void setIsSelected(@Nullable java.lang.Boolean isSelected);

    @Nullable
    public java.lang.Boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setSelectedNumber(@Nullable java.lang.Integer selectedNumber);

    @Nullable
    public java.lang.Integer getSelectedNumber() {
        return mSelectedNumber;
    }

    @NonNull
    public static MnIpItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return ViewDataBinding.<MnIpItemGalleryMediaBinding>inflateInternal(inflater, R.layout.mn_ip_item_gallery_media, root, attachToRoot, component);
    }

    @NonNull
    public static MnIpItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add the view.
        return ViewDataBinding.<MnIpItemGalleryMediaBinding>inflateInternal(inflater, R.layout.mn_ip_item_gallery_media, null, false, component);
    }

    public static MnIpItemGalleryMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MnIpItemGalleryMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for a view inflated from the gallery media layout.
        return (MnIpItemGalleryMediaBinding)bind(component, view, R.layout.mn_ip_item_gallery_media);
    }
}
