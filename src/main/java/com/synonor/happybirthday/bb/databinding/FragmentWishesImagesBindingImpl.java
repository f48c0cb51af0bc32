/*
 * Drives one view of a fragment layout from a view model: the loading view is shown while the
 * model's isLoading LiveData holds true and hidden otherwise. Setting the view model sets bit 0x2,
 * a LiveData change sets bit 0x1 through onFieldChange, and invalidateAll sets 0x4; each then asks
 * for a rebind. executeBindings takes and clears those bits under the lock, re-registers the
 * LiveData it reads so later changes keep arriving, and then sets the visibility. The recycler
 * view is only exposed to callers and is not bound here, and no click callbacks are wired.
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

public class FragmentWishesImagesBindingImpl extends FragmentWishesImagesBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id, into slot 2; slot 0 is the root and slot 1 is the
        // loading view, which is found by its binding tag instead.
        sViewsWithIds.put(R.id.wishesImagesRV, 2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners

    public FragmentWishesImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one each for the root, the loading view and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWishesImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isLoading LiveData, observed as field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The tag that located this view is cleared once the view has been mapped.
        this.loading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because a full invalidate covers every other
                // bit; 0x4 is nonzero, so the next executeBindings does not return early.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.synonor.happybirthday.bb.viewmodel.WishesImagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synonor.happybirthday.bb.viewmodel.WishesImagesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData (local field n) sets its own bit 1 << n and asks for a rebind.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 1) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that lands during this pass sets fresh bits
            // and is picked up by the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.synonor.happybirthday.bb.viewmodel.WishesImagesViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<Boolean> live0 = viewModel != null ? viewModel.isLoading() : null;
        // Registering on every pass moves the observer to the current LiveData; with no view model
        // live0 is null, so no LiveData stays observed.
        updateLiveDataRegistration(0, live0);
        Boolean value0 = live0 != null ? live0.getValue() : null;
        // safeUnbox turns a null Boolean into false, so a missing view model, a missing LiveData
        // or an unset value all hide the view. Only a value of true shows it.
        this.loading.setVisibility(ViewDataBinding.safeUnbox(value0) ? View.VISIBLE : View.GONE);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // No view in this layout uses a click callback, so no source id is handled.
        switch (sourceId) {
        }
    }
}
