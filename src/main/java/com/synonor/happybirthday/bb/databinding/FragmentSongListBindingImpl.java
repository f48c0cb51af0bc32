/*
 * Binds fragment_song_list to a SongListViewModel so that a loading view's visibility follows the
 * model's isLoading LiveData. Setting a model, or a change in that LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes the flags under the lock,
 * registers the current LiveData and shows or hides the loading view. setVariable routes the
 * BR.viewModel id to setViewModel, and onFieldChange routes notifications for local field 0 to the
 * isLoading handler.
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

public class FragmentSongListBindingImpl extends FragmentSongListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView fills slot 2. Slot 1 is the loading view, which mapBindings finds by
        // its binding tag rather than by id, and slot 0 is the root, giving the 3 slots requested
        // below.
        sViewsWithIds.put(R.id.songsRV, 2);
    }
    /**
     * Dirty bits: 0x1 viewModel.isLoading changed, 0x2 view model replaced, 0x4 full invalidate.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSongListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSongListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked; slot 0 is the one executeBindings fills with the isLoading
        // LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag that marked the loading view for mapBindings.
        this.loading.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and schedules a first pass, so the loading view gets a visibility
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, telling the caller that the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.synonor.happybirthday.bb.viewmodel.SongListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.synonor.happybirthday.bb.viewmodel.SongListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding right away; the views themselves change only
        // on the scheduled pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; any other field id returns
        // false and leads to no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        com.synonor.happybirthday.bb.viewmodel.SongListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;

        // Any of the three bits triggers the full recompute. For example, flags of 0x2 after
        // setViewModel give 0x2 & 0x7 = 2, which is non-zero, so the branch runs.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // With no model this passes null, which drops the observer from any LiveData
                // registered earlier, so the old model's changes stop reaching this binding.
                updateLiveDataRegistration(0, viewModelIsLoading);


                // A LiveData that holds no value yet gives null here; safeUnbox turns null into
                // false, so the loading view stays GONE.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
                // the loading view shows while viewModel.isLoading is true
                viewModelIsLoadingViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.loading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
    }
}
