/*
 * Fills a birthday-message row with the language name and translation text, a flag image loaded
 * through Glide, and a copy button that hands the message to a listener. The setters store their
 * value, OR in a dirty bit (0x1 for the message, 0x2 for the listener) and request a rebind;
 * invalidateAll sets 0x4. executeBindings takes and clears those bits, then updates the views from
 * the current fields. _internalCallbackOnClick reads the fields at click time, so it always uses
 * the latest message and listener.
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

public class ItemHappyBdayTextBindingImpl extends ItemHappyBdayTextBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map is left empty, so no view here is looked up by id.
        sViewsWithIds = new SparseIntArray();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;

    public ItemHappyBdayTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are 0 for the root FrameLayout, 1 for the flag image, 2 for the language
        // name, 3 for the translation and 4 for the copy button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHappyBdayTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.flagImage.setTag(null);
        this.languageName.setTag(null);
        this.translation.setTag(null);
        this.copyButton.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId and matches case 1 in _internalCallbackOnClick.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 makes the next pass both load the flag and attach the copy listener.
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
        // Any other id gives false, meaning this binding did not take the variable.
        if (BR.message == variableId) {
            setMessage((com.synonor.happybirthday.bb.model.BirthdayMessage) variable);
        }
        else if (BR.itemListener == variableId) {
            setItemListener((com.synonor.happybirthday.bb.adapter.MessagesAdapter.OnCopyMessageListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.synonor.happybirthday.bb.model.BirthdayMessage message) {
        this.mMessage = message;
        synchronized(this) {
            // Bit 0x1 is the one that makes executeBindings reload the flag image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public void setItemListener(@Nullable com.synonor.happybirthday.bb.adapter.MessagesAdapter.OnCopyMessageListener itemListener) {
        this.mItemListener = itemListener;
        synchronized(this) {
            // Bit 0x2 on its own refreshes the texts but neither reloads the flag nor reattaches
            // the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemListener);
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
            // Copying and clearing under the lock means a setter that runs during this pass ORs
            // into a fresh value, which the next pass handles.
            mDirtyFlags = 0;
        }
        // A second call with nothing changed stops here and leaves the views as they are.
        if (dirtyFlags == 0) {
            return;
        }
        com.synonor.happybirthday.bb.model.BirthdayMessage message = mMessage;
        com.synonor.happybirthday.bb.adapter.MessagesAdapter.OnCopyMessageListener itemListener = mItemListener;
        // The texts are rewritten on any nonzero flags, and a null message sets both to null.
        this.languageName.setText(message != null ? message.getName() : null);
        this.translation.setText(message != null ? message.getTranslate() : null);
        // 0x5 is the message bit or the full-invalidation bit. For example, setMessage gives 0x1 &
        // 0x5 = 1, so the flag loads, while setItemListener gives 0x2 & 0x5 = 0, so it does not;
        // with a null message the image view keeps whatever it showed.
        if ((dirtyFlags & 0x5L) != 0 && message != null) {
            Glide.with(this.flagImage).load(message.getFlag()).into(this.flagImage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The copy callback is attached only on a full invalidation.
            this.copyButton.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1 : {
                com.synonor.happybirthday.bb.model.BirthdayMessage message = mMessage;
                com.synonor.happybirthday.bb.adapter.MessagesAdapter.OnCopyMessageListener itemListener = mItemListener;
                // Both the listener and the message must be non-null; otherwise the click is
                // dropped.
                if (itemListener != null && message != null) {
                    itemListener.onCopy(message);
                }
                break;
            }
        }
    }
}
