/*
 * Drives the name-or-photo choice on the cake screen from a NameOnCakeViewModel. Two LiveData
 * values are observed as local fields, isLoading in field 0 and isNameSelected in field 1; a
 * change in either, or a new view model, sets a dirty bit and asks for a rebind. executeBindings
 * then shows or hides the loading view and gives the two tab text views opposite backgrounds and
 * text colours. Tab clicks go through ClickCallback with source ids 1 and 2 to
 * _internalCallbackOnClick, which forwards them to onNameClicked or onPhotoClicked on the view
 * model current at click time.
 */
package com.synonor.happybirthday.bb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;

import com.synonor.happybirthday.bb.BR;
import com.synonor.happybirthday.bb.R;

import callback.ClickCallback;

public class FragmentNameOnCakeBindingImpl extends FragmentNameOnCakeBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView and the CardView have no expressions and are found by id in slots 4 and
        // 5; slots 1 to 3 hold the bound views and slot 0 the root.
        sViewsWithIds.put(R.id.nameOnCakeRV, 4);
        sViewsWithIds.put(R.id.topLL, 5);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public FragmentNameOnCakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root, loading view, two tab text views, RecyclerView and CardView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNameOnCakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields; the views are passed in the base constructor's order, which
        // differs from slot order.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.loading.setTag(null);
        this.nameOnCakeTV.setTag(null);
        this.photoOnCake.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the source ids matched in _internalCallbackOnClick.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 isLoading changed, 0x2 isNameSelected changed, 0x4 view model
                // replaced, 0x8 everything; only 0x8 is tested on its own, to attach the click
                // listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.synonor.happybirthday.bb.viewmodel.NameOnCakeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synonor.happybirthday.bb.viewmodel.NameOnCakeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both LiveData values from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData (local field n) sets its own bit 1 << n and asks for a rebind.
        if (fieldId == BR._all && localFieldId >= 0 && localFieldId < 2) {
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
            mDirtyFlags = 0;
        }
        // Nothing changed since the last pass, so no view is touched.
        if (dirtyFlags == 0) {
            return;
        }
        com.synonor.happybirthday.bb.viewmodel.NameOnCakeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<Boolean> live0 = viewModel != null ? viewModel.isLoading() : null;
        // Registering on every pass moves each observer to the current view model's LiveData, or
        // removes it when there is none.
        updateLiveDataRegistration(0, live0);
        Boolean value0 = live0 != null ? live0.getValue() : null;
        androidx.lifecycle.LiveData<Boolean> live1 = viewModel != null ? viewModel.isNameSelected() : null;
        updateLiveDataRegistration(1, live1);
        Boolean value1 = live1 != null ? live1.getValue() : null;
        // Unboxing turns null into false, so before a value arrives the photo tab shows as
        // selected. Example: true gives nameOnCakeTV the selected background with white text and
        // photoOnCake the unselected one with black text; false swaps them.
        boolean nameSelected = ViewDataBinding.safeUnbox(value1);
        this.loading.setVisibility(ViewDataBinding.safeUnbox(value0) ? View.VISIBLE : View.GONE);
        // The chosen mode takes the selected tab look, the other the plain one.
        this.nameOnCakeTV.setBackground(AppCompatResources.getDrawable(this.nameOnCakeTV.getContext(), nameSelected ? R.drawable.tab_selected_background : R.drawable.tab_unselected_background));
        this.nameOnCakeTV.setTextColor(getColorFromResource(this.nameOnCakeTV, nameSelected ? R.color.white : R.color.black));
        this.photoOnCake.setBackground(AppCompatResources.getDrawable(this.photoOnCake.getContext(), nameSelected ? R.drawable.tab_unselected_background : R.drawable.tab_selected_background));
        this.photoOnCake.setTextColor(getColorFromResource(this.photoOnCake, nameSelected ? R.color.black : R.color.white));
        // Listeners are attached only on a full invalidation; they read mViewModel when clicked,
        // so a new view model needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.nameOnCakeTV.setOnClickListener(mCallback1);
            this.photoOnCake.setOnClickListener(mCallback2);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1 : {
                com.synonor.happybirthday.bb.viewmodel.NameOnCakeViewModel viewModel = mViewModel;
                // A click before any view model is set is dropped.
                if (viewModel != null) {
                    viewModel.onNameClicked();
                }
                break;
            }
            case 2 : {
                com.synonor.happybirthday.bb.viewmodel.NameOnCakeViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onPhotoClicked();
                }
                break;
            }
        }
    }
}
