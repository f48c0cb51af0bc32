/*
 * Connects the picker activity layout to MnIpActivityImagePickerBinding. The public constructor
 * collects the root LinearLayout and the three containers into an array of slots by id. The
 * private constructor then hands the containers to the parent and schedules a first rebind. The
 * layout has no variables and no observed fields, so the dirty flags only record that a rebind is
 * pending, and executeBindings clears them without setting any view.
 */
package org.greenrobot.imagepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.imagepicker.R;

public class MnIpActivityImagePickerBindingImpl extends MnIpActivityImagePickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids and no bound value: slot after the tagged ones.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the indices the private constructor casts to FrameLayout; slot 0 holds
        // the root.
        sViewsWithIds.put(R.id.flContent, 1);
        sViewsWithIds.put(R.id.flDoneButton, 2);
        sViewsWithIds.put(R.id.flSelectedAlbumDropDown, 3);
    }

    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MnIpActivityImagePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root plus the three containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MnIpActivityImagePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag that located this view during mapping is cleared; setRootTag then marks root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that its first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because there are no variables to track apart.
            mDirtyFlags = 0x1L;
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
        // Any id is reported as set, though nothing is stored.
        boolean variableSet = true;
        // This layout declares no variables.
        return variableSet;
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
            // The flags are read and cleared under the lock so that a concurrent invalidateAll is
            // not lost; the value read is not used after this.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view takes a bound value.
    }
}
