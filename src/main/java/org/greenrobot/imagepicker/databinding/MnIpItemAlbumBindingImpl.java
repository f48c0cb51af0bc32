/*
 * Fills the album row with its bound values and tracks which ones changed in a bit mask: 0x1
 * album, 0x2 isSelected, 0x4 mediaCountText and 0x8 full rebind. Each setter stores its value,
 * sets its bit under the lock, notifies listeners and asks for a rebind. executeBindings then
 * takes and clears the mask and updates only the views whose bits are set. The constructor calls
 * invalidateAll, so the first pass binds all three values.
 */
package org.greenrobot.imagepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.imagepicker.R;

public class MnIpItemAlbumBindingImpl extends MnIpItemAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is found by its id alone; every bound view is matched by its layout tag.
        sViewsWithIds = null;
    }

    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MnIpItemAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the image, the album name and the media count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MnIpItemAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings matched on leaves each view's tag free.
        this.mboundView0.setTag(null);
        this.ivImage.setTag(null);
        this.tvAlbumName.setTag(null);
        this.tvMediaCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set here; executeBindings expands it to all three value
            // bits.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known BR id is routed to its typed setter, and an unknown id changes nothing and
        // returns false. A value of the wrong type fails at the cast.
        if (org.greenrobot.imagepicker.BR.album == variableId) {
            setAlbum((org.greenrobot.imagepicker.model.Album) variable);
        }
        else if (org.greenrobot.imagepicker.BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (org.greenrobot.imagepicker.BR.mediaCountText == variableId) {
            setMediaCountText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAlbum(@Nullable org.greenrobot.imagepicker.model.Album album) {
        this.mAlbum = album;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set during a
            // pass stays set for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(org.greenrobot.imagepicker.BR.album);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(@Nullable java.lang.Boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(org.greenrobot.imagepicker.BR.isSelected);
        super.requestRebind();
    }

    @Override
    public void setMediaCountText(@Nullable java.lang.String mediaCountText) {
        this.mMediaCountText = mediaCountText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(org.greenrobot.imagepicker.BR.mediaCountText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.greenrobot.imagepicker.model.Album album = mAlbum;
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.String mediaCountText = mMediaCountText;
        if ((dirtyFlags & 0x8L) != 0) {
            // The first pass and invalidateAll rebind every value.
            dirtyFlags |= 0xfL;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            android.net.Uri albumThumbnailUri = null;
            java.lang.String albumName = null;
            // 0x9 means album or full rebind. For example, after only setIsSelected the mask is
            // 0x2, so the album lookups and the image and name updates are skipped.
            if ((dirtyFlags & 0x9L) != 0) {
                if (album != null) {
                    albumThumbnailUri = album.getThumbnailUri();
                    albumName = album.getName();
                }
            }
            // safeUnbox turns a null Boolean into false, so an unset selection leaves the row
            // unselected.
            boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            if ((dirtyFlags & 0x9L) != 0) {
                org.greenrobot.imagepicker.binding.ImageBindingAdapter.loadImage(this.ivImage, albumThumbnailUri);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlbumName, albumName);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                this.mboundView0.setSelected(androidxDatabindingViewDataBindingSafeUnboxIsSelected);
            }
            // 0xc means mediaCountText or full rebind. After only setMediaCountText("5"), the mask
            // is 0x4, so only the count text changes.
            if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMediaCount, mediaCountText);
            }
        }
    }
}
