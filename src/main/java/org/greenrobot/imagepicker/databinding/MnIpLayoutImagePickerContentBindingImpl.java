/*
 * Keeps the album list's visibility in step with a single Boolean. setIsAlbumOpened stores the
 * value, sets dirty bit 0x1 under the lock and requests a rebind; invalidateAll sets bit 0x2,
 * which executeBindings widens to both bits. On each pass executeBindings swaps the flags out to
 * zero, reads the stored value, and either shows rvAlbum or hides it with GONE. The constructor
 * fills four view slots, clears the tags of the two tagged views and invalidates, so the first
 * pass sets the visibility.
 */
package org.greenrobot.imagepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.imagepicker.R;

public class MnIpLayoutImagePickerContentBindingImpl extends MnIpLayoutImagePickerContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids and no bound value: slot after the tagged ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMedia, 2);
        sViewsWithIds.put(R.id.rvSelectedMedia, 3);
    }

    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MnIpLayoutImagePickerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root LinearLayout and slot 1 is the tagged rvAlbum; slots 2 and 3 come
        // from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MnIpLayoutImagePickerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only rvAlbum carries a binding tag to clear, because rvMedia and rvSelectedMedia are
        // found by id.
        this.rvAlbum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (org.greenrobot.imagepicker.BR.isAlbumOpened == variableId) {
            setIsAlbumOpened((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsAlbumOpened(@Nullable java.lang.Boolean isAlbumOpened) {
        this.mIsAlbumOpened = isAlbumOpened;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(org.greenrobot.imagepicker.BR.isAlbumOpened);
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
        // Reading and clearing under the lock means a setter racing this pass sets a fresh bit and
        // triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isAlbumOpened = mIsAlbumOpened;
        if ((dirtyFlags & 0x2L) != 0) {
            // The first pass and invalidateAll rebind every value.
            dirtyFlags |= 0x3L;
        }
        // Example: setIsAlbumOpened(null) leaves the flags at 0x1, so this branch runs. safeUnbox
        // turns null into false, which hides the list with GONE so it takes no space.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                this.rvAlbum.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isAlbumOpened) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
    }
}
