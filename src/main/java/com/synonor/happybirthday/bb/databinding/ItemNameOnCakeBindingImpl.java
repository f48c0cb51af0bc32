/*
 * Binds one item_name_on_cake row: a card whose image view shows the picture at a
 * GenericImageItem's URL and reports taps to a NameSelectionListener. setItem and setListener
 * store their value, set a dirty bit and request a rebind. executeBindings later takes and clears
 * the bits under the lock, loads the image through Glide and attaches the single click listener. A
 * tap goes through a ClickCallback built with source id 1 into _internalCallbackOnClick, which
 * reads the current item and listener at that moment and passes the item's URL to onNameSelected.
 */
package com.synonor.happybirthday.bb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bumptech.glide.Glide;

import com.synonor.happybirthday.bb.BR;
import com.synonor.happybirthday.bb.R;

import callback.ClickCallback;

/**
 * Implementing ClickCallback.Listener lets the binding's own ClickCallback route image taps back
 * into _internalCallbackOnClick.
 */
public class ItemNameOnCakeBindingImpl extends ItemNameOnCakeBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is empty, so both slots of the bindings array are filled from tagged views
        // rather than from plain view ids.
        sViewsWithIds = new SparseIntArray();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ItemNameOnCakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the root CardView and index 1 is the item image,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNameOnCakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        this.itemImage.setTag(null);
        setRootTag(root);
        // Source id 1 is the case _internalCallbackOnClick handles; this one callback object is
        // reused for every bind of the row.
        mCallback1 = new ClickCallback(this, 1);
        // Replaces the all-ones initial flags with the invalidate bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full pass: executeBindings tests 0x5 for the image
                // and 0x4 for the click listener, so both steps run.
                mDirtyFlags = 0x4L;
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
        // BR.item and BR.listener are the only accepted ids; any other id changes nothing and
        // returns false.
        if (BR.item == variableId) {
            setItem((com.synonor.happybirthday.bb.model.GenericImageItem) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.synonor.happybirthday.bb.adapter.NameOnCakeAdapter.NameSelectionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.synonor.happybirthday.bb.model.GenericImageItem item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x1 marks the item; OR-ing keeps bits from earlier calls that have not been
            // bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.synonor.happybirthday.bb.adapter.NameOnCakeAdapter.NameSelectionListener listener) {
        this.mListener = listener;
        synchronized(this) {
            // Bit 0x2 marks the listener, but executeBindings never tests it, because the click
            // handler reads mListener at tap time; the requested pass then only clears the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Copying and zeroing inside the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.synonor.happybirthday.bb.model.GenericImageItem item = mItem;
        com.synonor.happybirthday.bb.adapter.NameOnCakeAdapter.NameSelectionListener listener = mListener;
        // 0x5 covers a new item (0x1) or a full invalidation (0x4). For example, a
        // setListener-only change leaves flags at 0x2 and skips the reload. A null item leaves the
        // image as it was.
        if ((dirtyFlags & 0x5L) != 0 && item != null) {
            // The picture comes from the item's address.
            Glide.with(this.itemImage).load(item.getUrl()).into(this.itemImage);
        }
        // Only a full invalidation reattaches the listener, since mCallback1 is final and never
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemImage.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1 : {
                com.synonor.happybirthday.bb.model.GenericImageItem item = mItem;
                com.synonor.happybirthday.bb.adapter.NameOnCakeAdapter.NameSelectionListener listener = mListener;
                // If either the item or the listener is null, the tap does nothing.
                if (listener != null && item != null) {
                    listener.onNameSelected(item.getUrl());
                }
                break;
            }
        }
    }
}
