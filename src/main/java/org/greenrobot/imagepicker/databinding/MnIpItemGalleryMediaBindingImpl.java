/*
 * Fills the gallery image tile from three values and keeps a change mask: 0x1 media, 0x2
 * isSelected, 0x4 selectedNumber and 0x8 full rebind. Setters store their value, set their bit
 * under the lock, notify listeners and request a rebind. executeBindings then takes and clears the
 * mask and touches only the views tied to set bits. Because the constructor calls invalidateAll,
 * the first pass binds every value.
 */
package org.greenrobot.imagepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.imagepicker.R;

public class MnIpItemGalleryMediaBindingImpl extends MnIpItemGalleryMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids and no bound value: slot after the tagged ones.
        sViewsWithIds = new SparseIntArray();
        // ivZoom goes to slot 4, after the tagged slots 1 to 3, so the array needs five slots.
        sViewsWithIds.put(R.id.ivZoom, 4);
    }

    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MnIpItemGalleryMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the image, the shade view, the number text and the zoom icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MnIpItemGalleryMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here to match the parent's field order: ivImage is slot 1, ivZoom is
        // 4, tvSelectedNumber is 3 and viewSelected is 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivImage.setTag(null);
        this.tvSelectedNumber.setTag(null);
        // ivZoom is not cleared here, because it was matched by its id rather than by a layout
        // tag.
        this.viewSelected.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Known BR ids go to their typed setters; any other id changes nothing and returns false.
        if (org.greenrobot.imagepicker.BR.media == variableId) {
            setMedia((android.net.Uri) variable);
        }
        else if (org.greenrobot.imagepicker.BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (org.greenrobot.imagepicker.BR.selectedNumber == variableId) {
            setSelectedNumber((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMedia(@Nullable android.net.Uri media) {
        this.mMedia = media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(org.greenrobot.imagepicker.BR.media);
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
    public void setSelectedNumber(@Nullable java.lang.Integer selectedNumber) {
        this.mSelectedNumber = selectedNumber;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set during a
            // pass waits for the next one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(org.greenrobot.imagepicker.BR.selectedNumber);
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
        android.net.Uri media = mMedia;
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Integer selectedNumber = mSelectedNumber;
        if ((dirtyFlags & 0x8L) != 0) {
            // The first pass and invalidateAll rebind every value.
            dirtyFlags |= 0xfL;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // These values are derived on every pass, whatever bits are set; only the view calls
            // below are gated.
            boolean androidxDatabindingViewDataBindingSafeUnboxIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
            // Example: a null isSelected unboxes to false, giving GONE for both the shade and the
            // number.
            int isSelectedViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxIsSelected ? android.view.View.VISIBLE : android.view.View.GONE;
            // A null number unboxes to 0, so the text becomes "0"; a value of 3 becomes "3".
            java.lang.String stringValueOfSelectedNumber = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(selectedNumber));
            if ((dirtyFlags & 0x9L) != 0) {
                org.greenrobot.imagepicker.binding.ImageBindingAdapter.loadImage(this.ivImage, media);
            }
            // 0xa means isSelected or full rebind. After only setSelectedNumber(2), the mask is
            // 0x4, so visibility is left as it is and only the text changes to "2".
            if ((dirtyFlags & 0xaL) != 0) {
                this.tvSelectedNumber.setVisibility(isSelectedViewVISIBLEViewGONE);
                this.viewSelected.setVisibility(isSelectedViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0xcL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectedNumber, stringValueOfSelectedNumber);
            }
        }
    }
}
