/*
 * Keeps the editor screen's views in step with an EditorViewModel and forwards the screen's button
 * clicks to an EditorActionListener. Setters and LiveData changes only set bits in mDirtyFlags and
 * call requestRebind. executeBindings later takes and clears all bits under the lock, then touches
 * only the views those bits affect. themeListVisible is re-read and re-registered in observed slot
 * 0 on each relevant pass, so replacing the view model moves the observation to the new LiveData.
 */
package com.synonor.happybirthday.bb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.synonor.happybirthday.bb.BR;
import com.synonor.happybirthday.bb.R;

import callback.ClickCallback;

/**
 * Binds the editor layout to an EditorViewModel and an EditorActionListener. The view model's
 * themeListVisible shows or hides the theme strip; the four action buttons send clicks through
 * ClickCallback ids 1 to 4 into _internalCallbackOnClick.
 */
public class FragmentEditorBindingImpl extends FragmentEditorBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id take slots 6 to 9. Slots 0 to 5 go to the root and the views
        // that carry bindings: themesRV 1, the three buttons 2 to 4, and selectImageLL 5. That
        // makes ten slots in all.
        sViewsWithIds.put(R.id.editLayout, 6);
        sViewsWithIds.put(R.id.frameIV, 7);
        sViewsWithIds.put(R.id.bgImage, 8);
        sViewsWithIds.put(R.id.stickerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEditorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, used by themeListVisible as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (sticker.StickerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.selectImageLL.setTag(null);
        this.themesRV.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        // Overwrites the all-ones starting value of mDirtyFlags with the full-rebind bit 0x8, so
        // the first pass attaches the click listeners and sets the theme strip's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 falls inside both masks in executeBindings
                // and so redoes whatever the dropped bits would have done.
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
        if (BR.editorInterface == variableId) {
            setEditorInterface((app.editor.EditorActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.synonor.happybirthday.bb.editor.EditorViewModel) variable);
        }
        else {
            // Any other id, such as one this layout does not declare, returns false, so the caller
            // knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The interface is read when a button is clicked, so its bit 0x2 changes no view.
     */
    public void setEditorInterface(@Nullable app.editor.EditorActionListener editorInterface) {
        this.mEditorInterface = editorInterface;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editorInterface);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.synonor.happybirthday.bb.editor.EditorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls in the 0xd mask, so the next pass re-reads themeListVisible from this
            // view model and sets themesRV's visibility again; a null view model hides the strip.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, as registered by
                // updateLiveDataRegistration(0, ...) in executeBindings.
                return onChangeViewModelThemeListVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThemeListVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelThemeListVisible, int fieldId) {
        // Only a whole-object change marks bit 0x1 and reports true, which leads to a rebind; any
        // other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 is the themeListVisible LiveData, 0x2 the editor interface, 0x4 the view model and
     * 0x8 a full rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synonor.happybirthday.bb.editor.EditorViewModel viewModel = mViewModel;
        int themesRVVisibility = 0;

        // 0xd is 0x1 | 0x4 | 0x8, so visibility is recomputed for a changed LiveData value, a new
        // view model or a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> viewModelThemeListVisible = null;
                if (viewModel != null) {
                    // read viewModel.themeListVisible
                    viewModelThemeListVisible = viewModel.getThemeListVisible();
                }
                // Registers the current LiveData in slot 0 in place of any earlier one, and null
                // clears the slot. Its changes reach onFieldChange only if a lifecycle owner has
                // been set on the binding.
                updateLiveDataRegistration(0, viewModelThemeListVisible);

                // read viewModel.themeListVisible.getValue()
                boolean viewModelThemeListVisibleGetValue = ViewDataBinding.safeUnbox(viewModelThemeListVisible != null ? viewModelThemeListVisible.getValue() : null);
                // safeUnbox turns a null view model or null value into false. A themeListVisible
                // holding null therefore leaves themesRV GONE, while true makes it VISIBLE.
                themesRVVisibility = viewModelThemeListVisibleGetValue ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
                // Listeners are attached only on a full rebind (0x8); passes with only 0x1, 0x2 or
                // 0x4 leave them in place.
                this.mboundView2.setOnClickListener(mCallback1);
                this.mboundView3.setOnClickListener(mCallback2);
                this.mboundView4.setOnClickListener(mCallback3);
                this.selectImageLL.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // themesRVVisibility is meaningful here only because this test uses the same 0xd
                // mask as the block that computed it.
                this.themesRV.setVisibility(themesRVVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the themes button, 2 add text, 3 stickers and 4 selectImageLL. A click with
        // no interface set does nothing.
        // localize variables for thread safety
        // editorInterface
        app.editor.EditorActionListener editorInterface = mEditorInterface;
        if (editorInterface == null) {
            return;
        }
        // An id outside 1 to 4 matches no case, and nothing is called.
        switch(sourceId) {
            case 1: {
                editorInterface.onSelectThemeClicked();
                break;
            }
            case 2: {
                editorInterface.onAddTextClicked();
                break;
            }
            case 3: {
                editorInterface.onAddStickerClicked();
                break;
            }
            case 4: {
                editorInterface.onSelectImageClicked();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
