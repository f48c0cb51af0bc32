/*
 * Concrete list_item_bday_wishes binding that shows the label of a BdayWishes value. setBdayWish
 * stores the value, sets a dirty bit and requests a rebind. executeBindings then writes getLabel
 * into itemLabel, or null when no wish is set. Its click-callback switch has no cases, and the
 * binding gives no view a click listener.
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

public class ListItemBdayWishesBindingImpl extends ListItemBdayWishesBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon and the layout are found by R.id into slots 2 and 3; the tagged label takes
        // slot 1 and the root FrameLayout takes slot 0.
        sViewsWithIds.put(R.id.itemIcon, 2);
        sViewsWithIds.put(R.id.mainLL, 3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners

    public ListItemBdayWishesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total: root, label, icon and layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemBdayWishesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.itemLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; executeBindings tests no single bit, so any
                // non-zero value rewrites the label.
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
        // BR.bdayWish is the only accepted id; all others return false.
        if (BR.bdayWish == variableId) {
            setBdayWish((model.BdayWishes) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBdayWish(@Nullable model.BdayWishes bdayWish) {
        this.mBdayWish = bdayWish;
        synchronized(this) {
            // 0x1 marks the wish; OR-ing keeps a pending 0x2 from invalidateAll until the pass
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bdayWish);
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
        // A second pass with nothing changed returns here without touching the view.
        if (dirtyFlags == 0) {
            return;
        }
        model.BdayWishes bdayWish = mBdayWish;
        // Reached for any dirty bit. For example, 0x1 after setBdayWish and 0x2 after
        // invalidateAll both rewrite the text. A null wish gives setText(null).
        this.itemLabel.setText(bdayWish != null ? bdayWish.getLabel() : null);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
        }
    }
}
