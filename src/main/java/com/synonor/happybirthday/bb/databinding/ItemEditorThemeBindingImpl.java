/*
 * Binds one theme tile, a FrameLayout root holding an image view, to a theme item and a change
 * listener. Each setter stores its value, ORs a dirty bit into mDirtyFlags and requests a rebind,
 * and the binding library later runs executeBindings. That pass does one thing: it attaches the
 * click callback to the root, and only when bit 0x4, set by invalidateAll, is present. On a click,
 * _internalCallbackOnClick reads the theme and listener as they are at that moment, so values set
 * after the last bind are still used.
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

public class ItemEditorThemeBindingImpl extends ItemEditorThemeBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The themeImage id is given slot 1 of the bindings array, and the private constructor
        // casts that slot to the image view it passes to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.themeImage, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemEditorThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: slot 0 is the root FrameLayout and slot 1 is the image view found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEditorThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed, so the all-ones start value becomes exactly
                // 0x4, the one bit executeBindings checks before attaching the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The result stays true while any bit is set, for example the 0x1 left by setTheme,
            // until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than theme or itemListener gives false, so the caller can tell that this
        // binding did not take the variable.
        if (BR.theme == variableId) {
            setTheme((com.synonor.happybirthday.bb.model.GenericImageItem) variable);
        }
        else if (BR.itemListener == variableId) {
            setItemListener((com.synonor.happybirthday.bb.editor.adapter.ThemeChangeListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTheme(@Nullable com.synonor.happybirthday.bb.model.GenericImageItem theme) {
        this.mTheme = theme;
        synchronized(this) {
            // Bit 0x1 marks the theme; executeBindings does not test it, because the theme is read
            // when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    public void setItemListener(@Nullable com.synonor.happybirthday.bb.editor.adapter.ThemeChangeListener itemListener) {
        this.mItemListener = itemListener;
        synchronized(this) {
            // Bit 0x2 marks the listener, which is also read only when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass ORs
            // its bit into a fresh value, which the next pass sees.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
                // The callback is attached once per full invalidation, not each time the theme or
                // listener changes.
                this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemListener
        com.synonor.happybirthday.bb.editor.adapter.ThemeChangeListener itemListener = mItemListener;
        // theme
        com.synonor.happybirthday.bb.model.GenericImageItem theme = mTheme;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;

        // If the listener is null the click is dropped; a null theme is still passed on as it is.
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {

            itemListener.onThemeChanged(theme);
        }
    }
}
