/*
 * Concrete list_item_quote binding that fills the quote text from a Quotes value and forwards two
 * kinds of tap to a QuotesClickInterface. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, rewrites the text
 * on every non-empty pass, and attaches both click listeners only on a full invalidation. Taps
 * arrive at _internalCallbackOnClick through two ClickCallback objects: source 1 for the card and
 * source 2 for the share button. Each case reads the current quote and interface before calling
 * out.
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

public class ListItemQuoteBindingImpl extends ListItemQuoteBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Empty map: all four slots come from tagged views, with the root in 0, text in 1, button
        // in 2 and card in 3.
        sViewsWithIds = new SparseIntArray();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public ListItemQuoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots match the four views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemQuoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.quoteText.setTag(null);
        this.shareButton.setTag(null);
        this.quoteCard.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select the two cases in _internalCallbackOnClick; swapping them would swap
        // onQuoteClick and onQuoteAction.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, the one that makes executeBindings attach the
                // click listeners.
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
        // Only BR.quote and BR.itemInterface are accepted; other ids return false.
        if (BR.quote == variableId) {
            setQuote((com.synonor.happybirthday.bb.model.Quotes) variable);
        }
        else if (BR.itemInterface == variableId) {
            setItemInterface((com.synonor.happybirthday.bb.adapter.QuotesAdapter.QuotesClickInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuote(@Nullable com.synonor.happybirthday.bb.model.Quotes quote) {
        this.mQuote = quote;
        synchronized(this) {
            // 0x1 marks the quote; OR-ing preserves bits not yet bound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quote);
        super.requestRebind();
    }

    @Override
    public void setItemInterface(@Nullable com.synonor.happybirthday.bb.adapter.QuotesAdapter.QuotesClickInterface itemInterface) {
        this.mItemInterface = itemInterface;
        synchronized(this) {
            // 0x2 marks the interface; no binding step tests it, because taps read mItemInterface
            // directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemInterface);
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
            // Zeroing inside the lock lets a setter that runs during the pass set bits for the
            // next one.
            mDirtyFlags = 0;
        }
        if (dirtyFlags == 0) {
            return;
        }
        com.synonor.happybirthday.bb.model.Quotes quote = mQuote;
        com.synonor.happybirthday.bb.adapter.QuotesAdapter.QuotesClickInterface itemInterface = mItemInterface;
        // Not guarded by a bit test, so any pass rewrites the text, even one caused only by
        // setItemInterface (flags 0x2). A null quote gives setText(null).
        this.quoteText.setText(quote != null ? quote.getText() : null);
        // Listeners are attached once per full invalidation; quote or interface changes alone
        // (0x1, 0x2, 0x3) skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.quoteCard.setOnClickListener(mCallback1);
            this.shareButton.setOnClickListener(mCallback2);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1 : {
                com.synonor.happybirthday.bb.model.Quotes quote = mQuote;
                com.synonor.happybirthday.bb.adapter.QuotesAdapter.QuotesClickInterface itemInterface = mItemInterface;
                // Both values must be non-null; otherwise a card tap does nothing.
                if (itemInterface != null && quote != null) {
                    itemInterface.onQuoteClick(quote);
                }
                break;
            }
            case 2 : {
                com.synonor.happybirthday.bb.model.Quotes quote = mQuote;
                com.synonor.happybirthday.bb.adapter.QuotesAdapter.QuotesClickInterface itemInterface = mItemInterface;
                // The share button uses the same guard and passes the whole Quotes object to
                // onQuoteAction.
                if (itemInterface != null && quote != null) {
                    itemInterface.onQuoteAction(quote);
                }
                break;
            }
        }
    }
}
