/*
 * Keeps the text editor screen's panels, tab icons and tab label colours in step with six Boolean
 * LiveData flags from a TextEditorViewModel, and sends five tab clicks to an EditorInterface.
 * setViewModel, setEditorInterface and setVariable store their object, and LiveData changes arrive
 * through onFieldChange. Each of these only sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, re-reads only the flags whose bits are set,
 * moves their observers to the current LiveData, and writes visibility, icon and colour to the
 * affected views. Clicks go through ClickCallback into _internalCallbackOnClick, which reads the
 * editor interface at click time.
 */
package com.synonor.happybirthday.bb.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.synonor.happybirthday.bb.R;

import com.synonor.happybirthday.bb.editor.texteditor.TextEditorViewModel;

import editor.EditorInterface;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so the five ClickCallback objects built in the constructor all
 * report back here, each with its own source id.
 */
public class FragmentTextEditorBindingImpl extends FragmentTextEditorBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other binding layouts, so mapBindings has nothing to resolve for
        // them.
        sIncludes = null;
        // Views that have ids but no bound expressions, each mapped to its slot (22–31) in the
        // bindings array. Slots 0–21 are the views mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.synonor.happybirthday.bb.R.id.bgImage, 22);
        sViewsWithIds.put(com.synonor.happybirthday.bb.R.id.resultTV, 23);
        sViewsWithIds.put(com.synonor.happybirthday.bb.R.id.textOpacitySB, 24);
        sViewsWithIds.put(com.synonor.happybirthday.bb.R.id.textColorRV, 25);
        sViewsWithIds.put(com.synonor.happybirthday.bb.R.id.textBgOpacitySB, 26);
        sViewsWithIds.put(com.synonor.happybirthday.bb.R.id.textBGColorRV, 27);
        sViewsWithIds.put(com.synonor.happybirthday.bb.R.id.textSizeSB, 28);
        sViewsWithIds.put(com.synonor.happybirthday.bb.R.id.textSpaceSB, 29);
        sViewsWithIds.put(com.synonor.happybirthday.bb.R.id.letterSpaceSB, 30);
        sViewsWithIds.put(com.synonor.happybirthday.bb.R.id.customColorPicker, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bound views without an id field. The number in each name is the view's slot in the bindings
     * array: mboundView10 is bindings[10].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * The number in a callback's name is not its source id. The constructor fixes the mapping:
     * mCallback19 is 1, mCallback20 is 2, mCallback21 is 3, mCallback22 is 4 and mCallback23 is 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentTextEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 32-slot array with the views it locates. The size
        // must be one past the highest slot used, 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentTextEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local observable fields, one for each LiveData slot (0–5) that
        // executeBindings registers. Each positional cast must match the slot that mapBindings or
        // sViewsWithIds gave that view.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.SeekBar) bindings[30]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.EditText) bindings[2]
            , (android.widget.SeekBar) bindings[24]
            , (android.widget.SeekBar) bindings[28]
            , (android.widget.SeekBar) bindings[29]
            );
        // Each bound view's binding tag is cleared once the view has been located, so the layout's
        // tag markers do not stay on the views.
        this.fontsRV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.relativeLayout.setTag(null);
        this.selectImageLL.setTag(null);
        this.textBgColorLL.setTag(null);
        this.textColorLL.setTag(null);
        this.textInput.setTag(null);
        // Stores this binding on the root view so binding lookups on that view can find it.
        setRootTag(root);
        // listeners
        mCallback23 = new ClickCallback(this, 5);
        // Each callback's source id picks a branch in _internalCallbackOnClick. The views the
        // callbacks go to are attached in executeBindings.
        mCallback19 = new ClickCallback(this, 1);
        mCallback21 = new ClickCallback(this, 3);
        mCallback20 = new ClickCallback(this, 2);
        mCallback22 = new ClickCallback(this, 4);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate-all bit. The
        // first pass therefore attaches the click listeners and computes every panel from whatever
        // view model is set, including none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the invalidate-all bit. Every mask in executeBindings includes it, so
                // one pass redoes all six LiveData blocks and the listener setup. Assigning rather
                // than OR-ing replaces any pending bits, since this one bit already reaches every
                // block.
                mDirtyFlags = 0x100L;
        }
        // Schedules a pass through ViewDataBinding instead of running executeBindings now, so
        // several changes in a row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x40 from setEditorInterface.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 and 34 are the variable ids for editorInterface and viewModel; they match the ids the
        // setters pass to notifyPropertyChanged. Any other id returns false and changes nothing.
        // An object of the wrong type for either id fails at the cast.
        if (9 == variableId) {
            setEditorInterface((EditorInterface) variable);
        }
        else if (34 == variableId) {
            setViewModel((TextEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditorInterface(@Nullable EditorInterface EditorInterface) {
        this.mEditorInterface = EditorInterface;
        synchronized(this) {
            // Bit 0x40 is in none of executeBindings' masks, so a new editor interface changes no
            // view. Click handlers still use it, because they read mEditorInterface on every
            // click.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TextEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every LiveData block's mask (0x181, 0x182, 0x184, 0x188, 0x190,
            // 0x1a0). A new view model therefore makes the next pass re-read all six flags and
            // move all six observers to its LiveData.
            mDirtyFlags |= 0x80L;
        }
        // Tells callbacks registered on this binding that property 34 changed before the rebind
        // runs.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot executeBindings passed to updateLiveDataRegistration: 0
        // isParagraphVisible, 1 isParagraph, 2 isFontsVisible, 3 isTextBackgroundColorVisible, 4
        // isTextColorVisible, 5 isEnterTextVisible. Returning true asks for a rebind; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsParagraphVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsParagraph((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFontsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTextBackgroundColorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsTextColorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEnterTextVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsParagraphVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsParagraphVisible, int fieldId) {
        // A LiveData change reports fieldId 0, and only then is bit 0x1 set. Example:
        // isParagraphVisible changes and mDirtyFlags becomes 0x1. 0x1 & 0x181 is nonzero, so that
        // block runs, while 0x1 & 0x182 is 0, so the isParagraph block is skipped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsParagraph(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsParagraph, int fieldId) {
        // Same pattern with bit 0x2, which only the 0x182 mask tests, so an isParagraph change
        // redoes only mboundView13's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFontsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsFontsVisible, int fieldId) {
        // Bit 0x4 reaches only the 0x184 block: the fonts list and the icon and label under
        // mboundView10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTextBackgroundColorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTextBackgroundColorVisible, int fieldId) {
        // Bit 0x8 reaches only the 0x188 block: the text background panel and its tab icon and
        // label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTextColorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsTextColorVisible, int fieldId) {
        // Bit 0x10 reaches only the 0x190 block: the text colour panel and its tab icon and label.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnterTextVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnterTextVisible, int fieldId) {
        // Bit 0x20 reaches only the 0x1a0 block: the text input and the icon and label under
        // selectImageLL.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the dirty bits under the lock. Changes that arrive while this pass runs
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every block in this pass works on the same view model, even if
        // setViewModel runs meanwhile.
        TextEditorViewModel viewModel = mViewModel;
        // These defaults only matter for blocks that run. A skipped block's views are not written
        // either, because each apply step below tests the same mask.
        int mboundView6Visibility = 0;
        int relativeLayoutVisibility = 0;
        int mboundView15TextColor = 0;
        Drawable mboundView14Drawable = null;
        int mboundView13Visibility = 0;
        int fontsRVVisibility = 0;
        int mboundView12TextColor = 0;
        Drawable mboundView11Drawable = null;
        int textBgColorLLVisibility = 0;
        int mboundView21TextColor = 0;
        Drawable mboundView20Drawable = null;
        int textColorLLVisibility = 0;
        int mboundView18TextColor = 0;
        Drawable mboundView17Drawable = null;
        int textInputVisibility = 0;
        int mboundView9TextColor = 0;
        Drawable mboundView8Drawable = null;

        // 0x1bf is the union of all six block masks: bits 0x1–0x20 for the LiveData, 0x80 for the
        // view model and 0x100 for invalidate-all. A pass with only 0x40 set reads and writes
        // nothing.
        if ((dirtyFlags & 0x1bfL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<Boolean> viewModelIsParagraphVisible = null;
                if (viewModel != null) {
                    // read viewModel.isParagraphVisible()
                    viewModelIsParagraphVisible = viewModel.isParagraphVisible();
                }
                // Registering slot 0 on each run moves the observer to the current view model's
                // LiveData, or drops it when viewModel is null. Later onFieldChange(0, …) calls
                // then come from the right object.
                updateLiveDataRegistration(0, viewModelIsParagraphVisible);

                // read viewModel.isParagraphVisible().getValue()
                boolean viewModelIsParagraphVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsParagraphVisible != null ? viewModelIsParagraphVisible.getValue() : null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsParagraphVisibleGetValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // When paragraph is visible, mboundView6 is shown and relativeLayout becomes
                // INVISIBLE, which keeps its space in the layout. Otherwise mboundView6 is GONE
                // and relativeLayout is VISIBLE.
                mboundView6Visibility = viewModelIsParagraphVisibleGetValue ? View.VISIBLE : View.GONE;
                relativeLayoutVisibility = viewModelIsParagraphVisibleGetValue ? View.INVISIBLE : View.VISIBLE;
                // The paragraph tab's icon and label colour follow isParagraphVisible. Whether
                // that tab's container (mboundView13) appears at all is decided by isParagraph in
                // the next block.
                mboundView15TextColor = viewModelIsParagraphVisibleGetValue ? ViewDataBinding.getColorFromResource(mboundView15, R.color.editor_tab_selected) : ViewDataBinding.getColorFromResource(mboundView15, R.color.editor_tab_unselected);
                mboundView14Drawable = AppCompatResources.getDrawable(mboundView14.getContext(), viewModelIsParagraphVisibleGetValue ? R.drawable.ic_editor_tab_paragraph_selected : R.drawable.ic_editor_tab_paragraph);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<Boolean> viewModelIsParagraph = null;
                if (viewModel != null) {
                    // read viewModel.isParagraph()
                    viewModelIsParagraph = viewModel.isParagraph();
                }
                updateLiveDataRegistration(1, viewModelIsParagraph);

                // read viewModel.isParagraph().getValue()
                boolean viewModelIsParagraphGetValue = ViewDataBinding.safeUnbox(viewModelIsParagraph != null ? viewModelIsParagraph.getValue() : null);
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelIsParagraphGetValue) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // isParagraph only shows or removes mboundView13, whose click sends source id 3
                // (onParagraphClicked).
                mboundView13Visibility = viewModelIsParagraphGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<Boolean> viewModelIsFontsVisible = null;
                if (viewModel != null) {
                    // read viewModel.isFontsVisible()
                    viewModelIsFontsVisible = viewModel.isFontsVisible();
                }
                updateLiveDataRegistration(2, viewModelIsFontsVisible);

                // read viewModel.isFontsVisible().getValue()
                boolean viewModelIsFontsVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsFontsVisible != null ? viewModelIsFontsVisible.getValue() : null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsFontsVisibleGetValue) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                mboundView12TextColor = viewModelIsFontsVisibleGetValue ? ViewDataBinding.getColorFromResource(mboundView12, R.color.editor_tab_selected) : ViewDataBinding.getColorFromResource(mboundView12, R.color.editor_tab_unselected);
                // isFontsVisible shows or removes fontsRV and switches the icon and label under
                // mboundView10, whose click sends source id 2 (onTextStyleClicked).
                fontsRVVisibility = viewModelIsFontsVisibleGetValue ? View.VISIBLE : View.GONE;
                mboundView11Drawable = viewModelIsFontsVisibleGetValue ? AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.ic_editor_tab_font_selected) : AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.ic_editor_tab_font);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<Boolean> viewModelIsTextBackgroundColorVisible = null;
                if (viewModel != null) {
                    // read viewModel.isTextBackgroundColorVisible()
                    viewModelIsTextBackgroundColorVisible = viewModel.isTextBackgroundColorVisible();
                }
                updateLiveDataRegistration(3, viewModelIsTextBackgroundColorVisible);

                // read viewModel.isTextBackgroundColorVisible().getValue()
                boolean viewModelIsTextBackgroundColorVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsTextBackgroundColorVisible != null ? viewModelIsTextBackgroundColorVisible.getValue() : null);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsTextBackgroundColorVisibleGetValue) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                mboundView21TextColor = viewModelIsTextBackgroundColorVisibleGetValue ? ViewDataBinding.getColorFromResource(mboundView21, R.color.editor_tab_selected) : ViewDataBinding.getColorFromResource(mboundView21, R.color.editor_tab_unselected);
                mboundView20Drawable = viewModelIsTextBackgroundColorVisibleGetValue ? AppCompatResources.getDrawable(mboundView20.getContext(), R.drawable.ic_editor_tab_text_bg_selected) : AppCompatResources.getDrawable(mboundView20.getContext(), R.drawable.ic_editor_tab_text_bg);
                // isTextBackgroundColorVisible drives textBgColorLL and the icon and label under
                // mboundView19, whose click sends source id 5 (onTextBackgroundClicked).
                textBgColorLLVisibility = viewModelIsTextBackgroundColorVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<Boolean> viewModelIsTextColorVisible = null;
                if (viewModel != null) {
                    // read viewModel.isTextColorVisible()
                    viewModelIsTextColorVisible = viewModel.isTextColorVisible();
                }
                updateLiveDataRegistration(4, viewModelIsTextColorVisible);

                // read viewModel.isTextColorVisible().getValue()
                boolean viewModelIsTextColorVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsTextColorVisible != null ? viewModelIsTextColorVisible.getValue() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelIsTextColorVisibleGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                mboundView17Drawable = AppCompatResources.getDrawable(mboundView17.getContext(), viewModelIsTextColorVisibleGetValue ? R.drawable.ic_editor_tab_text_color_selected : R.drawable.ic_editor_tab_text_color);
                // isTextColorVisible drives textColorLL and the icon and label under mboundView16,
                // whose click sends source id 4 (onTextColorClicked).
                textColorLLVisibility = viewModelIsTextColorVisibleGetValue ? View.VISIBLE : View.GONE;
                mboundView18TextColor = viewModelIsTextColorVisibleGetValue ? ViewDataBinding.getColorFromResource(mboundView18, R.color.editor_tab_selected) : ViewDataBinding.getColorFromResource(mboundView18, R.color.editor_tab_unselected);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<Boolean> viewModelIsEnterTextVisible = null;
                if (viewModel != null) {
                    // read viewModel.isEnterTextVisible()
                    viewModelIsEnterTextVisible = viewModel.isEnterTextVisible();
                }
                updateLiveDataRegistration(5, viewModelIsEnterTextVisible);

                // read viewModel.isEnterTextVisible().getValue()
                boolean viewModelIsEnterTextVisibleGetValue = ViewDataBinding.safeUnbox(viewModelIsEnterTextVisible != null ? viewModelIsEnterTextVisible.getValue() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsEnterTextVisibleGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // isEnterTextVisible drives textInput and the icon and label under selectImageLL,
                // whose click sends source id 1 (onAddTextClicked).
                textInputVisibility = viewModelIsEnterTextVisibleGetValue ? View.VISIBLE : View.GONE;
                mboundView8Drawable = viewModelIsEnterTextVisibleGetValue ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_editor_tab_text_selected) : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_editor_tab_text);
                mboundView9TextColor = ViewDataBinding.getColorFromResource(mboundView9, viewModelIsEnterTextVisibleGetValue ? R.color.editor_tab_selected : R.color.editor_tab_unselected);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x184L) != 0) {
                // Views are written only for blocks whose mask matched above, so tabs untouched by
                // this pass keep their last icon, colour and visibility.
                this.fontsRV.setVisibility(fontsRVVisibility);
                ImageViewBindingAdapter.setImageDrawable(this.mboundView11, mboundView11Drawable);
                this.mboundView12.setTextColor(mboundView12TextColor);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // Listeners are attached only on an invalidate-all pass. The callback fields are
                // final, so attaching them once is enough and later passes leave them in place.
                this.mboundView10.setOnClickListener(mCallback20);
                this.mboundView13.setOnClickListener(mCallback21);
                this.mboundView16.setOnClickListener(mCallback22);
                this.mboundView19.setOnClickListener(mCallback23);
                this.selectImageLL.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                this.mboundView13.setVisibility(mboundView13Visibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                // Applies the paragraph state to four views together: tab icon, tab label,
                // mboundView6 and relativeLayout.
                ImageViewBindingAdapter.setImageDrawable(this.mboundView14, mboundView14Drawable);
                this.mboundView15.setTextColor(mboundView15TextColor);
                this.mboundView6.setVisibility(mboundView6Visibility);
                this.relativeLayout.setVisibility(relativeLayoutVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.mboundView17, mboundView17Drawable);
                this.mboundView18.setTextColor(mboundView18TextColor);
                this.textColorLL.setVisibility(textColorLLVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.mboundView20, mboundView20Drawable);
                this.mboundView21.setTextColor(mboundView21TextColor);
                this.textBgColorLL.setVisibility(textBgColorLLVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8Drawable);
                this.mboundView9.setTextColor(mboundView9TextColor);
                this.textInput.setVisibility(textInputVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickCallback was built with, and each case calls one
        // EditorInterface method. Ids outside 1–5 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // editorInterface
                EditorInterface editorInterface = mEditorInterface;
                // editorInterface != null
                boolean editorInterfaceJavaLangObjectNull = false;

                // When no editor interface is set, the click is dropped instead of failing. This
                // covers clicks before setEditorInterface and after it is given null.
                editorInterfaceJavaLangObjectNull = (editorInterface) != (null);
                if (editorInterfaceJavaLangObjectNull) {

                    editorInterface.onAddTextClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // editorInterface
                EditorInterface editorInterface = mEditorInterface;
                // editorInterface != null
                boolean editorInterfaceJavaLangObjectNull = false;

                editorInterfaceJavaLangObjectNull = (editorInterface) != (null);
                if (editorInterfaceJavaLangObjectNull) {

                    editorInterface.onTextStyleClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // editorInterface
                EditorInterface editorInterface = mEditorInterface;
                // editorInterface != null
                boolean editorInterfaceJavaLangObjectNull = false;

                editorInterfaceJavaLangObjectNull = (editorInterface) != (null);
                if (editorInterfaceJavaLangObjectNull) {

                    editorInterface.onParagraphClicked();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // editorInterface
                EditorInterface editorInterface = mEditorInterface;
                // editorInterface != null
                boolean editorInterfaceJavaLangObjectNull = false;

                editorInterfaceJavaLangObjectNull = (editorInterface) != (null);
                if (editorInterfaceJavaLangObjectNull) {

                    editorInterface.onTextColorClicked();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // editorInterface
                EditorInterface editorInterface = mEditorInterface;
                // editorInterface != null
                boolean editorInterfaceJavaLangObjectNull = false;

                editorInterfaceJavaLangObjectNull = (editorInterface) != (null);
                if (editorInterfaceJavaLangObjectNull) {

                    editorInterface.onTextBackgroundClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
