/*
 * Wires four text views of the image result screen to the actions of an ImageActions interface.
 * The constructor fetches the views, creates one ClickCallback per text view with source ids 1 to
 * 4 and invalidates, and the first executeBindings, seeing bit 0x2, sets those callbacks as click
 * listeners. A click comes back through _internalCallbackOnClick, which reads mViewInterface at
 * that moment and dispatches on the source id. Because of that, setViewInterface only has to store
 * the interface and needs no listener rebind.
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

public class FragmentImageResultBindingImpl extends FragmentImageResultBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ImageView has no expression and is found by id at slot 5; the four text views fill
        // slots 1 to 4 and the root slot 0.
        sViewsWithIds.put(R.id.resultImage, 5);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks a new view interface and 0x2 a full invalidation; the constructor replaces
     * this all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentImageResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root, four text views and the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentImageResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The text views are kept privately because only this class attaches listeners to them.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        // The callbacks must exist before this call, because the rebind it requests installs them
        // as listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 makes executeBindings install the listeners.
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
        // Any other variable id is left alone and reported as not set.
        if (BR.viewInterface == variableId) {
            setViewInterface((com.synonor.happybirthday.bb.fragment.ImageResultFragment.ImageActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewInterface(@Nullable com.synonor.happybirthday.bb.fragment.ImageResultFragment.ImageActions viewInterface) {
        this.mViewInterface = viewInterface;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not test; the listeners stay in place and
            // pick up the new interface when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewInterface);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only on a pass after invalidateAll; for example flags of just 0x1, from
                // setViewInterface alone, skip this block.
                this.mboundView1.setOnClickListener(mCallback1);
                this.mboundView2.setOnClickListener(mCallback2);
                this.mboundView3.setOnClickListener(mCallback3);
                this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is WhatsApp, 2 Instagram, 3 save and 4 view. A click with no interface set
        // does nothing.
        // localize variables for thread safety
        // viewInterface
        com.synonor.happybirthday.bb.fragment.ImageResultFragment.ImageActions viewInterface = mViewInterface;
        if (viewInterface == null) {
            return;
        }
        // Source ids outside 1 to 4 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                viewInterface.shareToWhatsApp();
                break;
            }
            case 2: {
                viewInterface.shareToInstagram();
                break;
            }
            case 3: {
                viewInterface.onSaveClicked();
                break;
            }
            case 4: {
                viewInterface.onViewImage();
                break;
            }
        }
    }
}
