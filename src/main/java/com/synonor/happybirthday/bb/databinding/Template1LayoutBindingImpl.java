/*
 * Concrete binding for template_1_layout that finds its views, clears their binding tags and sends
 * taps on four of them to EditMonthlyTrackViewModel. The constructor maps the view tree into an
 * array, hands the typed views to Template1LayoutBinding, creates four ClickCallback listeners
 * numbered 1 to 4 and marks a full rebind as pending. ViewDataBinding later runs executeBindings,
 * which attaches those listeners while that full-rebind bit is set. Each tap comes back through
 * _internalCallbackOnClick with its number and calls the matching view-model method. The view
 * model is read at tap time, so replacing it needs no new listeners.
 */
package com.synonor.happybirthday.bb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synonor.happybirthday.bb.R;

import callback.ClickCallback;

public class Template1LayoutBindingImpl extends Template1LayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to array slots for views located by id. Slots 0 to 4 are filled from the
     * layout's binding tags instead: the root, bottomTV, topTV, mboundView3 and mboundView4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frameCL, 5);
        sViewsWithIds.put(R.id.babyImage, 6);
        sViewsWithIds.put(R.id.frameIV, 7);
        sViewsWithIds.put(R.id.dummy, 8);
        sViewsWithIds.put(R.id.bottomIV, 9);
        sViewsWithIds.put(R.id.topIV, 10);
        sViewsWithIds.put(R.id.bottomRL, 11);
        sViewsWithIds.put(R.id.weight, 12);
        sViewsWithIds.put(R.id.weightUnit, 13);
        sViewsWithIds.put(R.id.height, 14);
        sViewsWithIds.put(R.id.heightUnit, 15);
    }
    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Not exposed by the base class; like mboundView3, it is kept here only so executeBindings can
     * attach a click listener to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public Template1LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 16 slots because the highest slot in use, 15 for heightUnit, must fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private Template1LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable object is watched. The casts
        // follow the slot numbers: for example, slot 6 is babyImage, and slot 0, the root, becomes
        // topCL.
        super(bindingComponent, root, 0
            , (com.synonor.happybirthday.bb.view.CustomZoomableImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags on the tagged views so the tag slot is free for other use.
        // setRootTag then records this binding on the root view so it can be looked up from that
        // view.
        this.bottomTV.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.topCL.setTag(null);
        this.topTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new ClickCallback(this, 2);
        mCallback17 = new ClickCallback(this, 3);
        mCallback15 = new ClickCallback(this, 1);
        mCallback18 = new ClickCallback(this, 4);
        // Leaves only the full-rebind bit set, so the first executeBindings attaches the listeners
        // whether or not a view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them, which drops a pending 0x1
                // view-model bit; executeBindings does not act on that bit. requestRebind
                // schedules executeBindings for later instead of running it now.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this returns true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel also passes to notifyPropertyChanged is accepted. Any
        // other id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException.
        if (34 == variableId) {
            setViewModel((com.synonor.happybirthday.bb.viewmodel.EditMonthlyTrackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synonor.happybirthday.bb.viewmodel.EditMonthlyTrackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit. If no full rebind is pending, the next executeBindings
            // does no work, because the listeners read mViewModel when a tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base was given a count of 0, so a field
        // change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock so that a setViewModel arriving during binding
        // sets bits for the next pass and is not lost. Example: the constructor leaves 0x2 and
        // setViewModel makes it 0x3; 0x3 & 0x2 is nonzero, so all four listeners are attached. A
        // later setViewModel gives 0x1, and 0x1 & 0x2 is 0, so nothing is redone.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.bottomTV.setOnClickListener(mCallback15);
            this.mboundView3.setOnClickListener(mCallback17);
            this.mboundView4.setOnClickListener(mCallback18);
            this.topTV.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case taps through to one view-model method. When no view model is set, the tap does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.synonor.happybirthday.bb.viewmodel.EditMonthlyTrackViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onBottomTextClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.synonor.happybirthday.bb.viewmodel.EditMonthlyTrackViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onTopTextClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.synonor.happybirthday.bb.viewmodel.EditMonthlyTrackViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onWeightClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.synonor.happybirthday.bb.viewmodel.EditMonthlyTrackViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onHeightClicked();
                }
                break;
            }
        }
    }
}
