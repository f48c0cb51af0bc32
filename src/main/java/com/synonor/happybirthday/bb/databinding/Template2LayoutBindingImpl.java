/*
 * Concrete binding for template_2_layout that finds its views, clears their binding tags and sends
 * taps on four of them to EditMonthlyTrackViewModel. The constructor maps the view tree into an
 * array, passes the typed views to Template2LayoutBinding, creates four ClickCallback listeners
 * numbered 1 to 4 and marks a full rebind as pending. ViewDataBinding later calls executeBindings,
 * which attaches the listeners while that bit is set. A tap returns through
 * _internalCallbackOnClick with its number and calls the matching view-model method, reading the
 * current view model at that moment.
 */
package com.synonor.happybirthday.bb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synonor.happybirthday.bb.R;

import callback.ClickCallback;

public class Template2LayoutBindingImpl extends Template2LayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots for views found by id. Slots 0 to 4 come from binding tags instead: the root, topTV,
     * mboundView2, mboundView3 and mboundView4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.babyImage, 5);
        sViewsWithIds.put(R.id.topIV, 6);
        sViewsWithIds.put(R.id.bottomRL, 7);
        sViewsWithIds.put(R.id.weight, 8);
        sViewsWithIds.put(R.id.weightUnit, 9);
        sViewsWithIds.put(R.id.age, 10);
        sViewsWithIds.put(R.id.ageUnit, 11);
        sViewsWithIds.put(R.id.height, 12);
        sViewsWithIds.put(R.id.heightUnit, 13);
    }
    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * mboundView2 to mboundView4 are not exposed by the base class and are held here only to
     * receive click listeners.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public Template2LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 14 slots because the highest slot used is 13, for heightUnit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    private Template2LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 since nothing observable is watched. The casts follow the
        // slot numbers: slot 10 is age, slot 5 is babyImage, and slot 0, the root, becomes topCL.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.synonor.happybirthday.bb.view.CustomZoomableImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Each tagged view has its binding tag cleared. setRootTag then stores this binding on the
        // root so it can be found from that view.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.topCL.setTag(null);
        this.topTV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new ClickCallback(this, 3);
        mCallback44 = new ClickCallback(this, 4);
        mCallback41 = new ClickCallback(this, 1);
        mCallback42 = new ClickCallback(this, 2);
        // Leaves only the full-rebind bit, so the first binding pass attaches the listeners even
        // with no view model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with 0x2 and schedules executeBindings instead of
                // running it at once.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings first clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel passes to notifyPropertyChanged is handled; any other id
        // returns false, and a value of the wrong type throws ClassCastException.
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
            // The 0x1 bit alone does not make executeBindings redo anything, since the listeners
            // look up mViewModel at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock so bits set by a concurrent setViewModel carry
        // over to the next pass. Example: 0x2 from the constructor OR 0x1 from setViewModel gives
        // 0x3, and 0x3 & 0x2 is nonzero, so the four listeners are attached.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback42);
            this.mboundView3.setOnClickListener(mCallback43);
            this.mboundView4.setOnClickListener(mCallback44);
            this.topTV.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case checks the view model it copied; if no view model is set, the tap does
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



                    viewModel.onTopTextClicked();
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



                    viewModel.onWeightClicked();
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



                    viewModel.onAgeClicked();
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
