/*
 * Declares the album drop-down's two text views and its two bindable values, and leaves both
 * setters to a concrete subclass. The constructor takes the arrow and name views found in the
 * layout. mSelectedAlbum and mIsOpened hold what was last passed to their setters, and the getters
 * return those values unchanged. The inflate overloads create the layout and its binding together,
 * and bind attaches to a view already inflated from this layout; overloads without a component
 * pass DataBindingUtil's default.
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
 * The shown album's name with an arrow that turns while the album list is open.
 */
public abstract class MnIpLayoutSelectedAlbumDropDownBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvArrow;

    @NonNull
    public final android.widget.TextView tvSelectedAlbum;

    /**
     * Null until set; in that state the subclass shows no album name.
     */
    @Bindable
    protected org.greenrobot.imagepicker.model.Album mSelectedAlbum;

    /**
     * The subclass reads null as closed and leaves the arrow unrotated.
     */
    @Bindable
    protected java.lang.Boolean mIsOpened;

    protected MnIpLayoutSelectedAlbumDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvArrow, android.widget.TextView tvSelectedAlbum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvArrow = tvArrow;
        this.tvSelectedAlbum = tvSelectedAlbum;
    }

    public abstract void setSelectedAlbum(@Nullable org.greenrobot.imagepicker.model.Album selectedAlbum);

    @Nullable
    public org.greenrobot.imagepicker.model.Album getSelectedAlbum() {
        return mSelectedAlbum;
    }

    public abstract void setIsOpened(@Nullable java.lang.Boolean isOpened);

    @Nullable
    public java.lang.Boolean getIsOpened() {
        return mIsOpened;
    }

    @NonNull
    public static MnIpLayoutSelectedAlbumDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new layout to root; false only borrows root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpLayoutSelectedAlbumDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MnIpLayoutSelectedAlbumDropDownBinding>inflateInternal(inflater, R.layout.mn_ip_layout_selected_album_drop_down, root, attachToRoot, component);
    }

    @NonNull
    public static MnIpLayoutSelectedAlbumDropDownBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MnIpLayoutSelectedAlbumDropDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back detached and the caller must add it.
        return ViewDataBinding.<MnIpLayoutSelectedAlbumDropDownBinding>inflateInternal(inflater, R.layout.mn_ip_layout_selected_album_drop_down, null, false, component);
    }

    public static MnIpLayoutSelectedAlbumDropDownBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MnIpLayoutSelectedAlbumDropDownBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by the drop-down layout's id and casts it to this type.
        return (MnIpLayoutSelectedAlbumDropDownBinding)bind(component, view, R.layout.mn_ip_layout_selected_album_drop_down);
    }
}
