/*
 * Binds a QuotesViewModel to the quotes screen. Five boolean LiveData values drive the views: four
 * language tabs get white or black text and a selected or unselected background, and a loading
 * view is shown or hidden. Clicks on the tabs are sent back to the view model. Every change sets a
 * bit in mDirtyFlags, through setViewModel, the onChange handlers or invalidateAll, and then asks
 * for a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * whose bits were set. The constructor ends with invalidateAll, so the first pass binds every
 * view, click listeners included.
 */
package com.synonor.happybirthday.bb.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.synonor.happybirthday.bb.BR;
import com.synonor.happybirthday.bb.R;
import com.synonor.happybirthday.bb.viewmodel.QuotesViewModel;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so that the four tab callbacks built in the constructor can
 * pass clicks back into _internalCallbackOnClick.
 */
public class FragmentQuotesBindingImpl extends FragmentQuotesBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression sit at fixed slots 5, 6 and 7 of the bindings
        // array. Slots 0 to 4 hold the root and the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 5);
        sViewsWithIds.put(R.id.tabsScrollView, 6);
        sViewsWithIds.put(R.id.quotesRV, 7);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFrenchSelected
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.isEngSelected
        flag 3 (0x8L): viewModel.isEspSelected
        flag 4 (0x10L): viewModel.isHinduSelected
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
     flag mapping end*/
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView1, mboundView2 and mboundView3 are the tabs styled from isEngSelected,
     * isEspSelected and isFrenchSelected. The fourth tab is photoOnCake, which is styled from
     * isHinduSelected.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * mCallback7 to mCallback10 are built with ids 1 to 4 in the constructor. Those ids are the
     * case numbers in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback7;

    public FragmentQuotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and collects its 8 views into an array indexed by
        // slot, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQuotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 5 local field slots, one for each LiveData observed (slots 0 to 4 in
        // onFieldChange). bindings[5] is the loading view, bindings[4] is photoOnCake, bindings[7]
        // is the RecyclerView and bindings[6] is the scroll view.
        super(bindingComponent, root, 5
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[7]
            , (HorizontalScrollView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag the layout used to mark each bound view, now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.photoOnCake.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickCallback(this, 3);
        mCallback8 = new ClickCallback(this, 2);
        mCallback10 = new ClickCallback(this, 4);
        mCallback7 = new ClickCallback(this, 1);
        // Called last, after every field is set, because the rebind it requests reads these views
        // and callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than adding to them, and sets only 0x40. Every section
                // mask in executeBindings includes 0x40 (0x61, 0x62, 0x64, 0x68, 0x70 and the
                // listener mask 0x40), so this one bit forces a full refresh and also reattaches
                // the click listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the setters use, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 belongs to this layout and is routed to setViewModel. For any other
        // id the method returns false, so the caller knows the variable was not taken.
        if (34 == variableId) {
            setViewModel((QuotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuotesViewModel ViewModel) {
        // The field is assigned before the bit is set and the rebind is requested, so the pass
        // that follows reads the new model. Bit 0x20 is in all five LiveData masks but is not
        // 0x40, so all five values are re-read and re-registered while the click listeners are
        // left as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 French, 1 loading, 2 English, 3 Spanish, 4 Hindu. A slot outside 0 to 4 returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFrenchSelected((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEngSelected((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEspSelected((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsHinduSelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsFrenchSelected(MutableLiveData<Boolean> ViewModelIsFrenchSelected, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true tells the base class
        // that a rebind is needed. The four handlers below follow the same pattern with bits 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEngSelected(MutableLiveData<Boolean> ViewModelIsEngSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEspSelected(MutableLiveData<Boolean> ViewModelIsEspSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHinduSelected(MutableLiveData<Boolean> ViewModelIsHinduSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them inside one lock. A change that arrives while
            // this pass runs sets fresh bits and is handled in the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works on a local copy of mViewModel, so every read in this pass uses the same model even
        // if setViewModel runs at the same time.
        QuotesViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsFrenchSelected = null;
        LiveData<Boolean> viewModelIsLoading = null;
        LiveData<Boolean> viewModelIsEngSelected = null;
        LiveData<Boolean> viewModelIsEspSelected = null;
        LiveData<Boolean> viewModelIsHinduSelected = null;
        boolean viewModelIsFrenchSelectedBool = false;
        boolean viewModelIsLoadingBool = false;
        boolean viewModelIsEngSelectedBool = false;
        boolean viewModelIsEspSelectedBool = false;
        boolean viewModelIsHinduSelectedBool = false;
        int viewModelIsFrenchSelectedTextColor = 0;
        Drawable viewModelIsFrenchSelectedBackground = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsEngSelectedTextColor = 0;
        Drawable viewModelIsEngSelectedBackground = null;
        int viewModelIsEspSelectedTextColor = 0;
        Drawable viewModelIsEspSelectedBackground = null;
        int viewModelIsHinduSelectedTextColor = 0;
        Drawable viewModelIsHinduSelectedBackground = null;

        // 0x7f covers bits 0 to 6, that is every flag this binding uses.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is 0x40, 0x20 and 0x1: a full invalidate, a new view model, or a change in
            // isFrenchSelected. For example, a change only in isLoading gives 0x2, and 0x2 & 0x61
            // is 0, so this block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFrenchSelected
                    viewModelIsFrenchSelected = viewModel.isFrenchSelected();
                }
                // Ties slot 0 to the LiveData read just now, so later changes to it come back
                // through onFieldChange with localFieldId 0. When viewModel is null, null is
                // passed and the slot observes nothing.
                updateLiveDataRegistration(0, viewModelIsFrenchSelected);


                if(viewModelIsFrenchSelected != null) {
                    // read viewModel.isFrenchSelected.getValue()
                    viewModelIsFrenchSelectedBool = ViewDataBinding.safeUnbox(viewModelIsFrenchSelected.getValue());
                }


                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsFrenchSelectedBool) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                // The color and drawable are resolved through the tab's own context, giving white
                // text on the selected background and black text on the unselected one.
                viewModelIsFrenchSelectedTextColor = viewModelIsFrenchSelectedBool ? getColorFromResource(mboundView3, R.color.white) : getColorFromResource(mboundView3, R.color.black);
                viewModelIsFrenchSelectedBackground = viewModelIsFrenchSelectedBool ? AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.tab_selected_background) : AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.tab_unselected_background);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registers slot 1, so a new isLoading value comes back as bit 0x2 and refreshes
                // only the loading view.
                updateLiveDataRegistration(1, viewModelIsLoading);


                if(viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingBool = ViewDataBinding.safeUnbox(viewModelIsLoading.getValue());
                }


                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsLoadingBool) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read (viewModel.isLoading) ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingBool) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEngSelected
                    viewModelIsEngSelected = viewModel.isEngSelected();
                }
                // Slot 2 for the English tab, which maps to bit 0x4 in onFieldChange.
                updateLiveDataRegistration(2, viewModelIsEngSelected);


                if(viewModelIsEngSelected != null) {
                    // read viewModel.isEngSelected.getValue()
                    viewModelIsEngSelectedBool = ViewDataBinding.safeUnbox(viewModelIsEngSelected.getValue());
                }


                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsEngSelectedBool) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                viewModelIsEngSelectedTextColor = viewModelIsEngSelectedBool ? getColorFromResource(mboundView1, R.color.white) : getColorFromResource(mboundView1, R.color.black);
                viewModelIsEngSelectedBackground = viewModelIsEngSelectedBool ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.tab_selected_background) : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.tab_unselected_background);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEspSelected
                    viewModelIsEspSelected = viewModel.isEspSelected();
                }
                // Slot 3 for the Spanish tab, which maps to bit 0x8.
                updateLiveDataRegistration(3, viewModelIsEspSelected);


                if(viewModelIsEspSelected != null) {
                    // read viewModel.isEspSelected.getValue()
                    viewModelIsEspSelectedBool = ViewDataBinding.safeUnbox(viewModelIsEspSelected.getValue());
                }


                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsEspSelectedBool) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                viewModelIsEspSelectedBackground = viewModelIsEspSelectedBool ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.tab_selected_background) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.tab_unselected_background);
                viewModelIsEspSelectedTextColor = viewModelIsEspSelectedBool ? getColorFromResource(mboundView2, R.color.white) : getColorFromResource(mboundView2, R.color.black);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isHinduSelected
                    viewModelIsHinduSelected = viewModel.isHinduSelected();
                }
                // Slot 4 for the Hindu tab, which maps to bit 0x10.
                updateLiveDataRegistration(4, viewModelIsHinduSelected);


                if(viewModelIsHinduSelected != null) {
                    // read viewModel.isHinduSelected.getValue()
                    viewModelIsHinduSelectedBool = ViewDataBinding.safeUnbox(viewModelIsHinduSelected.getValue());
                }


                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsHinduSelectedBool) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                viewModelIsHinduSelectedTextColor = viewModelIsHinduSelectedBool ? getColorFromResource(photoOnCake, R.color.white) : getColorFromResource(photoOnCake, R.color.black);
                // Picks the resource id first and then makes one getDrawable call, which gives the
                // same result as the two-call form used for the other tabs.
                viewModelIsHinduSelectedBackground = AppCompatResources.getDrawable(photoOnCake.getContext(), viewModelIsHinduSelectedBool ? R.drawable.tab_selected_background : R.drawable.tab_unselected_background);
            }
        }
        // Each setter block is guarded by the same mask as the block that computed its value, so
        // views are only written with values computed in this pass. For example, a change in
        // isEspSelected alone (0x8) matches only 0x68, and only mboundView2 is restyled.
        if ((dirtyFlags & 0x62L) != 0) {
            this.loading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, viewModelIsEngSelectedBackground);
            this.mboundView1.setTextColor(viewModelIsEngSelectedTextColor);
        }
        // Runs only on bit 0x40, which comes from invalidateAll. setViewModel does not reattach
        // the listeners, but the callbacks read mViewModel at click time, so clicks still reach
        // the new model.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback7);
            this.mboundView2.setOnClickListener(this.mCallback8);
            this.mboundView3.setOnClickListener(this.mCallback9);
            this.photoOnCake.setOnClickListener(this.mCallback10);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView2, viewModelIsEspSelectedBackground);
            this.mboundView2.setTextColor(viewModelIsEspSelectedTextColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView3, viewModelIsFrenchSelectedBackground);
            this.mboundView3.setTextColor(viewModelIsFrenchSelectedTextColor);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ViewBindingAdapter.setBackground(this.photoOnCake, viewModelIsHinduSelectedBackground);
            this.photoOnCake.setTextColor(viewModelIsHinduSelectedTextColor);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // sourceId is the id the callback was built with: 1 English, 2 Spanish, 3 French, 4 Hindu.
        // Each case copies mViewModel before the null check, so a model set to null by another
        // thread cannot be used after the check. A click while no model is set does nothing.
        switch (sourceId) {
            case 1 : {
                // localize variables for thread safety
                QuotesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEngClicked();
                }
                break;
            }
            case 2 : {
                // localize variables for thread safety
                QuotesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onEspClicked();
                }
                break;
            }
            case 3 : {
                // localize variables for thread safety
                QuotesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFrenchClicked();
                }
                break;
            }
            case 4 : {
                // localize variables for thread safety
                QuotesViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onHinduClicked();
                }
                break;
            }
        }
    }
}
