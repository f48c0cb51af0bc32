/*
 * Pushes one string into the scroller bubble's TextView. setText records the value, sets bit 0x1
 * under the lock and requests a rebind; invalidateAll instead sets bit 0x2, which executeBindings
 * treats as covering 0x1 too. executeBindings takes the flags and resets them in one locked step,
 * then writes the stored text when either bit was set. Construction maps two slots, clears their
 * tags and invalidates, so the text is applied on the first pass even if setText was never called.
 */
package org.greenrobot.imagepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.greenrobot.imagepicker.R;

public class MnIpLayoutScrollerBindingImpl extends MnIpLayoutScrollerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MnIpLayoutScrollerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root FrameLayout and the tagged TextView, with no id map or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MnIpLayoutScrollerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvScrollerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.text is accepted and other ids return false. A non-String value throws
        // ClassCastException.
        if (org.greenrobot.imagepicker.BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(org.greenrobot.imagepicker.BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String text = mText;
        if ((dirtyFlags & 0x2L) != 0) {
            // The first pass and invalidateAll rebind every value.
            dirtyFlags |= 0x3L;
        }
        // Example: after invalidateAll the flags are 0x2, widened to 0x3 above. 0x3 & 0x3 is
        // non-zero, so the text is written even if it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScrollerText, text);
            }
        }
    }
}
