/*
 * Gives typed access to the three FrameLayout containers of the picker activity layout, plus the
 * ways to make a binding for that layout. The inflate forms build the view tree from
 * mn_ip_activity_image_picker; the bind forms wrap a view already inflated from it. Forms without
 * a component pass DataBindingUtil's default component on to the forms that take one.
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
 * Holds the picker screen's three containers: the album drop-down, the content and the done button.
 */
public abstract class MnIpActivityImagePickerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flContent;

    @NonNull
    public final android.widget.FrameLayout flDoneButton;

    @NonNull
    public final android.widget.FrameLayout flSelectedAlbumDropDown;

    /**
     * A subclass passes in the three containers it found in the view tree; the fields are final,
     * so they stay the same for the binding's life.
     */
    protected MnIpActivityImagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flContent, android.widget.FrameLayout flDoneButton, android.widget.FrameLayout flSelectedAlbumDropDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.flDoneButton = flDoneButton;
        this.flSelectedAlbumDropDown = flSelectedAlbumDropDown;
    }

    /**
     * The inflated tree is added to root only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static MnIpActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MnIpActivityImagePickerBinding>inflateInternal(inflater, R.layout.mn_ip_activity_image_picker, root, attachToRoot, component);
    }

    @NonNull
    public static MnIpActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpActivityImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the tree is returned detached and nothing is attached.
        return ViewDataBinding.<MnIpActivityImagePickerBinding>inflateInternal(inflater, R.layout.mn_ip_activity_image_picker, null, false, component);
    }

    /**
     * The view must have been inflated from mn_ip_activity_image_picker, because the component
     * form casts its result to this type.
     */
    public static MnIpActivityImagePickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MnIpActivityImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
        return (MnIpActivityImagePickerBinding)bind(component, view, R.layout.mn_ip_activity_image_picker);
    }
}
