/*
 * Binds an album's name and an open flag to two text views of the drop-down. Each setter stores
 * its value, sets its own dirty bit under the lock (0x1 for the album, 0x2 for the open flag) and
 * requests a rebind. invalidateAll sets 0x4, which executeBindings widens to all three bits.
 * executeBindings takes and clears the flags, then updates only the views whose inputs changed:
 * the name from the album and the arrow's rotation from the flag. The constructor maps three slots
 * and invalidates, so both views are set on the first pass.
 */
package org.greenrobot.imagepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.imagepicker.R;

public class MnIpLayoutSelectedAlbumDropDownBindingImpl extends MnIpLayoutSelectedAlbumDropDownBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MnIpLayoutSelectedAlbumDropDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is tvSelectedAlbum and 2 is tvArrow. This is
        // the order in which the layout tags them, not the order of the base constructor's
        // parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MnIpLayoutSelectedAlbumDropDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArrow.setTag(null);
        this.tvSelectedAlbum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending 0x1 or 0x2 bits rather than adding to them, since 0x4 already
            // makes executeBindings rebind both views.
            mDirtyFlags = 0x4L;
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
        if (org.greenrobot.imagepicker.BR.selectedAlbum == variableId) {
            setSelectedAlbum((org.greenrobot.imagepicker.model.Album) variable);
        }
        else if (org.greenrobot.imagepicker.BR.isOpened == variableId) {
            setIsOpened((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedAlbum(@Nullable org.greenrobot.imagepicker.model.Album selectedAlbum) {
        this.mSelectedAlbum = selectedAlbum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(org.greenrobot.imagepicker.BR.selectedAlbum);
        super.requestRebind();
    }

    @Override
    public void setIsOpened(@Nullable java.lang.Boolean isOpened) {
        this.mIsOpened = isOpened;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(org.greenrobot.imagepicker.BR.isOpened);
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
        org.greenrobot.imagepicker.model.Album selectedAlbum = mSelectedAlbum;
        java.lang.Boolean isOpened = mIsOpened;
        if ((dirtyFlags & 0x4L) != 0) {
            // The first pass and invalidateAll rebind every value.
            dirtyFlags |= 0x7L;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            java.lang.String selectedAlbumName = null;
            // 0x5 means the album changed or everything is invalid. A null album leaves the name
            // null, so the text view is cleared.
            if ((dirtyFlags & 0x5L) != 0) {
                if (selectedAlbum != null) {
                    selectedAlbumName = selectedAlbum.getName();
                }
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedAlbum, selectedAlbumName);
            }
            // Example: setIsOpened(true) alone gives flags 0x2. Since 0x2 & 0x5 is 0, the name is
            // left alone, while 0x2 & 0x6 is non-zero, so the arrow turns 180 degrees. A null flag
            // unboxes to false, giving 0.
            if ((dirtyFlags & 0x6L) != 0) {
                this.tvArrow.setRotation(androidx.databinding.ViewDataBinding.safeUnbox(isOpened) ? 180f : 0f);
            }
        }
    }
}
