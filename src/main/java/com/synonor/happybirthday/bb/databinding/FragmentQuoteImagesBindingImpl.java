/*
 * Binds the fragment_quote_images layout to a binding that has no variables and holds one
 * RecyclerView by reference. The constructor maps the layout's views into an array, hands the
 * RecyclerView to the superclass, records this binding on the root and forces a first pass.
 * Because nothing is bound, every pass only clears the dirty flags.
 */
package com.synonor.happybirthday.bb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.synonor.happybirthday.bb.BR;
import com.synonor.happybirthday.bb.R;

import callback.ClickCallback;

public class FragmentQuoteImagesBindingImpl extends FragmentQuoteImagesBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value 1 is the slot in the bindings array that mapBindings fills with this
        // RecyclerView; slot 0 is the root layout, so the constructor asks for 2 slots.
        sViewsWithIds.put(R.id.quoteImagesRV, 1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners

    public FragmentQuoteImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentQuoteImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is tracked, so there is never a field
        // change to report.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so a later bind or getBinding call on that view
        // finds it.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and schedules the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * This layout declares no variable, so every variableId is rejected and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed together under the lock, so hasPendingBindings reports
            // false once the pass has taken them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
        }
    }
}
