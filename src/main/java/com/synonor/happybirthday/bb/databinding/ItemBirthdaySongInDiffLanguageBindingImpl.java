/*
 * Binds one row that shows a song in another language. The song's name, translation and flag are
 * written to two text views and an image, and a click on the card is passed to the item listener
 * together with the song and the clicked view. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings clears the bits under the lock, reads the three strings only
 * when the song bit or the full-invalidate bit is set, and attaches the click listener only on a
 * full invalidate. The song object itself is not observed.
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

public class ItemBirthdaySongInDiffLanguageBindingImpl extends ItemBirthdaySongInDiffLanguageBinding implements callback.ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flagImage, 1);
        sViewsWithIds.put(R.id.languageTV, 2);
        // The flag image, language text and translation text take slots 1 to 3, with the card root
        // in slot 0.
        sViewsWithIds.put(R.id.translateTV, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 song, 0x2 itemListener, 0x4 full invalidate.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBirthdaySongInDiffLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBirthdaySongInDiffLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: changes inside a SongModel trigger nothing until setSong is called
        // again.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, because the bind pass that invalidateAll schedules
        // attaches it to the card.
        mCallback1 = new callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.song == variableId) {
            setSong((com.synonor.happybirthday.bb.api.SongModel) variable);
        }
        else if (BR.itemListener == variableId) {
            setItemListener((com.synonor.happybirthday.bb.adapter.SongsInDifferentLanguageAdapter.SongLanguageClickListener) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSong(@Nullable com.synonor.happybirthday.bb.api.SongModel song) {
        this.mSong = song;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.song);
        super.requestRebind();
    }

    public void setItemListener(@Nullable com.synonor.happybirthday.bb.adapter.SongsInDifferentLanguageAdapter.SongLanguageClickListener itemListener) {
        this.mItemListener = itemListener;
        synchronized(this) {
            // Bit 0x2 is never read by executeBindings; the click path picks up the new listener
            // directly.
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
            mDirtyFlags = 0;
        }
        com.synonor.happybirthday.bb.api.SongModel song = mSong;
        java.lang.String songName = null;
        java.lang.String songTranslate = null;
        java.lang.String songFlag = null;

        // 0x5 is the song bit 0x1 plus the full-invalidate bit 0x4. Example: a first bind has 0x4,
        // so 0x4 & 0x5 is nonzero and the three strings are read; a listener-only change gives 0x2
        // & 0x5 = 0, and no string is read.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null song leaves all three strings null, and they are still written to the
                // views below.
                if (song != null) {
                // read song.getName()
                songName = song.getName();
                // read song.getTranslate()
                songTranslate = song.getTranslate();
                // read song.getFlag()
                songFlag = song.getFlag();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.languageTV, songName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translateTV, songTranslate);
            // The flag string goes to the project's ImageBindingAdapter.loadImage, which receives
            // null when there is no song.
            adapter.ImageBindingAdapter.loadImage(this.flagImage, songFlag);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // song
        com.synonor.happybirthday.bb.api.SongModel song = mSong;
        // itemListener
        com.synonor.happybirthday.bb.adapter.SongsInDifferentLanguageAdapter.SongLanguageClickListener itemListener = mItemListener;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;



        // Fields are read when the click happens, so the listener set most recently is used even
        // before a rebind.
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {



            // The clicked card view is passed along with the song, which may be null.
            itemListener.onSongClick(song, callbackArg_0);
        }
    }
}
