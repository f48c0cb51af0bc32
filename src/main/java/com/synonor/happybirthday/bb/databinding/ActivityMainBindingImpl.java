/*
 * Binds the main activity layout to a MainViewModel. Six LiveData values set the visibility of
 * five image views and the text of one title view, and five click listeners pass taps on to
 * view-model methods. Each observed LiveData owns one bit of mDirtyFlags (0x1 settings, 0x2 back,
 * 0x4 title, 0x8 home, 0x10 done, 0x20 next); setViewModel owns 0x40 and invalidateAll owns 0x80.
 * onFieldChange and setViewModel set bits and a rebind follows. executeBindings then takes the
 * bits, clears them under the lock, and updates only the views whose masks overlap those bits.
 * Clicks reach _internalCallbackOnClick through ClickCallback instances, keyed by a source id.
 */
package com.synonor.happybirthday.bb.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synonor.happybirthday.bb.R;

import callback.ClickCallback;

public class ActivityMainBindingImpl extends ActivityMainBinding implements ClickCallback.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the five views that have layout ids to their slots 7 to 11 in the array mapBindings
     * returns; slots 1 to 6 are views located by binding tag, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainAppBar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.contentRL, 9);
        sViewsWithIds.put(R.id.ivPremium, 10);
        sViewsWithIds.put(R.id.bottomContainer, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x80 before any
     * binding runs. Every later read and write happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Views at slots 1 to 6. Slot 1 follows isBackVisible and calls onBackClicked, slot 2
     * settings, slot 3 shows the toolbar title, slot 4 next, slot 5 done and slot 6 home.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Collects the 12 views of the inflated tree with mapBindings and hands the array to the
     * private constructor, which takes each view out by slot.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 reserves one observer slot per LiveData, matching ids 0 to 5 in
        // updateLiveDataRegistration and onFieldChange. The casts pass the views at slots 11, 9,
        // 10, 7, 0 and 8 to the parent's fields in that order.
        super(bindingComponent, root, 6
                , (android.widget.LinearLayout) bindings[11], (android.widget.RelativeLayout) bindings[9], (android.widget.ImageView) bindings[10], (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0], (androidx.appcompat.widget.Toolbar) bindings[8]
        );
        // Clears the tags that mapBindings used to locate the root and each slot 1 to 6 view, once
        // each view is stored.
        this.mainCL.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to its
        // binding.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickCallback(this, 5);
        // The second argument is the sourceId that _internalCallbackOnClick switches on: 1 back, 2
        // settings, 3 next, 4 done and 5 home, the last carried by mCallback6 just above.
        mCallback4 = new ClickCallback(this, 3);
        mCallback2 = new ClickCallback(this, 1);
        mCallback5 = new ClickCallback(this, 4);
        mCallback3 = new ClickCallback(this, 2);
        // Sets 0x80. The first executeBindings therefore assigns the click listeners and, because
        // 0x80 is in every field mask, also evaluates all six values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone already matches every mask in
            // executeBindings.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x80 from invalidateAll, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted; any other id returns false, which signals that this
        // layout has no such variable.
        boolean variableSet = true;
        // 34 is the id of the viewModel variable
        if (34 == variableId) {
            setViewModel((com.synonor.happybirthday.bb.viewmodel.MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synonor.happybirthday.bb.viewmodel.MainViewModel ViewModel) {
        // The field is written before the bit is set under the lock, so an executeBindings that
        // sees 0x40 reads this view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x40 is part of every per-field mask from 0xc1 to 0xe0, so a new view model makes
            // all six LiveData be fetched and registered again. The click listeners stay as they
            // are, since reassigning them needs 0x80.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 34 changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
        // case casts back to that slot's LiveData type; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsSettingsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsBackVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelToolBarTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelIsHomeVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelIsDoneVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelIsNextVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsSettingsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSettingsVisible, int fieldId) {
        // fieldId 0 is how a LiveData value update arrives. The bit schedules only the settings
        // view's visibility, and true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsBackVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBackVisible, int fieldId) {
        // Same pattern with bit 0x2, which feeds only the back view's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelToolBarTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelToolBarTitle, int fieldId) {
        // Bit 0x4 schedules only the title text update.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsHomeVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHomeVisible, int fieldId) {
        // Bit 0x8 schedules only the home view's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDoneVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsDoneVisible, int fieldId) {
        // Bit 0x10 schedules only the done view's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsNextVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsNextVisible, int fieldId) {
        // Bit 0x20 schedules only the next view's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock. A change that arrives while the
        // views are being updated then sets fresh bits and requests another pass, instead of being
        // wiped out by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSettingsVisible = null;
        int viewModelIsBackVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelToolBarTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsHomeVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsDoneVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsBackVisible = null;
        int viewModelIsDoneVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelToolBarTitleGet = null;
        int viewModelIsNextVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsHomeVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNextVisible = null;
        boolean viewModelIsSettingsVisibleGet = false;
        // The view model is read once into a local, so every section below uses the same instance
        // even if setViewModel runs meanwhile.
        com.synonor.happybirthday.bb.viewmodel.MainViewModel viewModel = mViewModel;
        boolean viewModelIsBackVisibleGet = false;
        int viewModelIsSettingsVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsHomeVisibleGet = false;
        boolean viewModelIsDoneVisibleGet = false;
        boolean viewModelIsNextVisibleGet = false;

        // 0xff is the union of the eight owned bits, so this holds after any field change,
        // setViewModel or invalidateAll.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is 0x80 | 0x40 | 0x1: the block runs on invalidateAll, a new view model, or a
            // change to isSettingsVisible. Example: when only the title changed, dirtyFlags is
            // 0x4, so this block and the slot 2 visibility update are both skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSettingsVisible()
                        viewModelIsSettingsVisible = viewModel.isSettingsVisible();
                    }
                    // Runs even when the LiveData is null, so slot 0 is re-pointed to whatever the
                    // current view model returns; later value changes then come back through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelIsSettingsVisible);

                    // safeUnbox turns a null Boolean into false, so a missing view model, a null
                    // LiveData or an unset value all leave the view GONE.
                    if (viewModelIsSettingsVisible != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSettingsVisible().getValue())
                        viewModelIsSettingsVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSettingsVisible.getValue());
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsSettingsVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSettingsVisible().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsSettingsVisibleViewVISIBLEViewGONE = (viewModelIsSettingsVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xc2 adds the isBackVisible bit 0x2 to the shared 0x80 | 0x40; the result drives
            // slot 1's visibility.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBackVisible()
                        viewModelIsBackVisible = viewModel.isBackVisible();
                    }
                    updateLiveDataRegistration(1, viewModelIsBackVisible);

                    if (viewModelIsBackVisible != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBackVisible().getValue())
                        viewModelIsBackVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBackVisible.getValue());
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsBackVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBackVisible().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsBackVisibleViewVISIBLEViewGONE = (viewModelIsBackVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The title is passed on without unboxing, so a null string reaches setText as null.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getToolBarTitle()
                        viewModelToolBarTitle = viewModel.getToolBarTitle();
                    }
                    updateLiveDataRegistration(2, viewModelToolBarTitle);

                    if (viewModelToolBarTitle != null) {
                        // read viewModel.getToolBarTitle().getValue()
                        viewModelToolBarTitleGet = viewModelToolBarTitle.getValue();
                    }
            }
            // 0xc8 covers the isHomeVisible bit 0x8 and drives slot 6.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHomeVisible()
                        viewModelIsHomeVisible = viewModel.isHomeVisible();
                    }
                    updateLiveDataRegistration(3, viewModelIsHomeVisible);

                    if (viewModelIsHomeVisible != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHomeVisible().getValue())
                        viewModelIsHomeVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHomeVisible.getValue());
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelIsHomeVisibleGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHomeVisible().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsHomeVisibleViewVISIBLEViewGONE = (viewModelIsHomeVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xd0 covers the isDoneVisible bit 0x10 and drives slot 5.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDoneVisible()
                        viewModelIsDoneVisible = viewModel.isDoneVisible();
                    }
                    updateLiveDataRegistration(4, viewModelIsDoneVisible);

                    if (viewModelIsDoneVisible != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDoneVisible().getValue())
                        viewModelIsDoneVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDoneVisible.getValue());
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsDoneVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDoneVisible().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsDoneVisibleViewVISIBLEViewGONE = (viewModelIsDoneVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xe0 covers the isNextVisible bit 0x20 and drives slot 4.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNextVisible()
                        viewModelIsNextVisible = viewModel.isNextVisible();
                    }
                    updateLiveDataRegistration(5, viewModelIsNextVisible);

                    if (viewModelIsNextVisible != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNextVisible().getValue())
                        viewModelIsNextVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNextVisible.getValue());
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsNextVisibleGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isNextVisible().getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsNextVisibleViewVISIBLEViewGONE = (viewModelIsNextVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Listeners are assigned only on invalidateAll's 0x80, because the callback fields are
        // final and never change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
        // Each view setter uses the same mask as the read section above, so it runs only when its
        // value was computed in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView1.setVisibility(viewModelIsBackVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView2.setVisibility(viewModelIsSettingsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelToolBarTitleGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView4.setVisibility(viewModelIsNextVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView5.setVisibility(viewModelIsDoneVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.mboundView6.setVisibility(viewModelIsHomeVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * Dispatches a click by the id its ClickCallback was built with. mViewModel is read at click
     * time, so clicks before setViewModel, or after it is set to null, do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId
            , android.view.View callbackArg_0) {
        // viewModel
        com.synonor.happybirthday.bb.viewmodel.MainViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Ids outside 1 to 5 match no case and have no effect.
        switch (sourceId) {
            case 1: {
                // viewModel.onBackClicked()
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onSettingsClicked()
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSettingsClicked();
                }
                break;
            }
            case 3: {
                // viewModel.onNextClicked()
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextClicked();
                }
                break;
            }
            case 4: {
                // viewModel.onDoneClicked()
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDoneClicked();
                }
                break;
            }
            case 5: {
                // viewModel.onHomeClicked()
                viewModel = mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onHomeClicked();
                }
                break;
            }
        }
    }
}
