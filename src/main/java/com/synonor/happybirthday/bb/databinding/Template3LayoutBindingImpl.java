/*
 * Concrete template_3_layout binding whose only job is to turn taps on three LinearLayouts into
 * calls on an EditMonthlyTrackViewModel. Ten other views, including the baby image and the age,
 * weight and height texts with their units, are found by id and handed to the base class without
 * being bound. setViewModel stores the model and requests a rebind, but executeBindings reads no
 * model data; it only attaches the three ClickCallbacks on a full invalidation. Each tap then
 * reaches _internalCallbackOnClick, which picks the model method by source id and skips the call
 * while no model is set.
 */
package com.synonor.happybirthday.bb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synonor.happybirthday.bb.R;

import callback.ClickCallback;

/**
 * Wires the weight, age and height rows of template_3_layout to EditMonthlyTrackViewModel.
 */
public class Template3LayoutBindingImpl extends Template3LayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // These ids fill slots 4 to 13; slots 0 to 3 hold the tagged root ConstraintLayout and the
        // three clickable rows, so mapBindings is given 14 slots.
        sViewsWithIds.put(R.id.babyImage, 4);
        sViewsWithIds.put(R.id.topIV, 5);
        sViewsWithIds.put(R.id.dummy, 6);
        sViewsWithIds.put(R.id.bottomRL, 7);
        sViewsWithIds.put(R.id.age, 8);
        sViewsWithIds.put(R.id.ageUnit, 9);
        sViewsWithIds.put(R.id.weight, 10);
        sViewsWithIds.put(R.id.weightUnit, 11);
        sViewsWithIds.put(R.id.height, 12);
        sViewsWithIds.put(R.id.heightUnit, 13);
    }
    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public Template3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private Template3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order: for example,
        // the first argument is slot 8 (age) and the third is slot 4 (the baby image).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.synonor.happybirthday.bb.view.CustomZoomableImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The three rows are private to this binding and only carry click listeners; their tags
        // are cleared once they are mapped.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.topCL.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Row 1 uses id 1 (weight), row 2 uses id 2 (age) and row 3 uses id 3 (height), matching
        // the cases in _internalCallbackOnClick.
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests; it replaces the initial -1 before any
                // pass runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted and routed to setViewModel; any other id returns false
        // without changing state.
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
            // 0x1 marks the model, but executeBindings never tests it, so a model change alone
            // attaches nothing. Taps still reach the new model because the handler reads
            // mViewModel when they happen.
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id 34 that setVariable accepts.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observable fields, so this never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // There is no early return on zero flags here; with only the bit test below, a pass
            // with zero flags does no work anyway.
            mDirtyFlags = 0;
        }
        // The click listeners are attached on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on mboundView2 arrives as source id 2 and calls onAgeClicked; ids 1
        // and 3 call onWeightClicked and onHeightClicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.synonor.happybirthday.bb.viewmodel.EditMonthlyTrackViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap before setViewModel, or after the model is set to null, is ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onWeightClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.synonor.happybirthday.bb.viewmodel.EditMonthlyTrackViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null guard for the age row.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAgeClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.synonor.happybirthday.bb.viewmodel.EditMonthlyTrackViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same null guard for the height row.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onHeightClicked();
                }
                break;
            }
        }
    }
}
