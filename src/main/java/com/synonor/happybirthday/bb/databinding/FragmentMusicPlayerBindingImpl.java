/*
 * Connects the music player layout to a MusicPlayerViewModel through three LiveData values: the
 * song name drives the title text, the current song drives the cover image and the playing flag
 * drives the play/pause icon. Changes arrive through setViewModel, or through onFieldChange when
 * an observed LiveData emits. Each one sets a bit in mDirtyFlags, and the base class then
 * schedules executeBindings. That pass copies and clears the flags under the lock, re-reads and
 * re-registers only the LiveData whose masks match, then writes the results to the views. Bit 0x10
 * from invalidateAll and bit 0x8 from a new view model fall inside every mask, so either one
 * refreshes all three views.
 */
package com.synonor.happybirthday.bb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synonor.happybirthday.bb.BR;
import com.synonor.happybirthday.bb.R;

import adapter.ImageBindingAdapter;

public class FragmentMusicPlayerBindingImpl extends FragmentMusicPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids listed here belong to views without expressions. Indices 1 to 3 (songImage,
        // songNameTV, playPause) are not in this table, so mapBindings locates them by their
        // binding tags.
        sViewsWithIds.put(R.id.loading, 4);
        sViewsWithIds.put(R.id.topIV, 5);
        sViewsWithIds.put(R.id.bottomLL, 6);
        sViewsWithIds.put(R.id.saveIV, 7);
        sViewsWithIds.put(R.id.shareIV, 8);
        sViewsWithIds.put(R.id.songProgress, 9);
        sViewsWithIds.put(R.id.durationsRL, 10);
        sViewsWithIds.put(R.id.startTime, 11);
        sViewsWithIds.put(R.id.endTime, 12);
        sViewsWithIds.put(R.id.previusIV, 13);
        sViewsWithIds.put(R.id.nextIV, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentMusicPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0, the three bound views at 1 to 3 and the eleven id-only
        // views at 4 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMusicPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots, matching ids 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags on the bound views were only needed for mapping, so they are cleared
        // once mapping is done.
        this.playPause.setTag(null);
        this.songImage.setTag(null);
        this.songNameTV.setTag(null);
        setRootTag(root);
        // Setting 0x10 before any view model exists still makes the first pass fill all three
        // views, using null values and the fallbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, since each mask tested in executeBindings (0x19, 0x1a,
                // 0x1c) contains it.
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.synonor.happybirthday.bb.viewmodel.MusicPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.synonor.happybirthday.bb.viewmodel.MusicPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 belongs to all three masks, so swapping models re-reads and re-registers every
            // LiveData. Two calls before the pass runs leave only the latest model in use.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is songName, 1 is
        // currentSong and 2 is isPlaying. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSongName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentSong((androidx.lifecycle.MutableLiveData<com.synonor.happybirthday.bb.api.SongModel>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSongName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSongName, int fieldId) {
        // LiveData changes arrive with BR._all. Any other field id returns false, so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 appears only in mask 0x19, so a new song name refreshes the title
                    // without reloading the cover or the icon.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentSong(androidx.lifecycle.MutableLiveData<com.synonor.happybirthday.bb.api.SongModel> ViewModelCurrentSong, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0x1a, which reloads the cover image alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 appears only in mask 0x1c, which swaps the play/pause drawable
                    // alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> viewModelSongName = null;
        java.lang.String viewModelSongNameGetValue = null;
        boolean viewModelSongNameJavaLangObjectNull = false;
        android.graphics.drawable.Drawable playPauseAndroidCompatResourcesGetDrawablePlayPauseContextR_drawable_ic_play_circleViewModelIsPlayingPlayPauseContextR_drawable_ic_pause_circle = null;
        androidx.lifecycle.LiveData<com.synonor.happybirthday.bb.api.SongModel> viewModelCurrentSong = null;
        com.synonor.happybirthday.bb.api.SongModel viewModelCurrentSongGetValue = null;
        java.lang.String viewModelCurrentSongGetImage = null;
        java.lang.String viewModelSongNameTVAndroidStringViewModelSongJavaLangObjectViewModelSongNameGetValueJavaLangString = null;
        com.synonor.happybirthday.bb.viewmodel.MusicPlayerViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPlaying = null;
        java.lang.Boolean viewModelIsPlayingGetValue = null;

        // 0x1f covers all five input bits; when none are set, nothing is read and every later mask
        // test also fails.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.songName
                        viewModelSongName = viewModel.getSongName();
                    }
                    // Registering even a null value replaces the observer held in slot 0, so the
                    // previous model's LiveData stops driving this binding.
                    updateLiveDataRegistration(0, viewModelSongName);


                    // getValue can be null before the LiveData is first set; that case is captured
                    // by the null flag used for the title fallback.
                    if (viewModelSongName != null) {
                        // read viewModel.songName.getValue()
                        viewModelSongNameGetValue = viewModelSongName.getValue();
                    }


                    // read viewModel.songName.getValue() == null
                    viewModelSongNameJavaLangObjectNull = (viewModelSongNameGetValue) == (null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSongNameJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentSong
                        viewModelCurrentSong = viewModel.getCurrentSong();
                    }
                    // Slot 1 follows the same replace-on-rebind rule as slot 0.
                    updateLiveDataRegistration(1, viewModelCurrentSong);


                    if (viewModelCurrentSong != null) {
                        // read viewModel.currentSong.getValue()
                        viewModelCurrentSongGetValue = viewModelCurrentSong.getValue();
                    }


                // If the view model, the LiveData or the current song is missing, the image URL
                // stays null and is still passed to loadImage.
                if (viewModelCurrentSongGetValue != null) {
                    // read viewModel.currentSong.getValue().getImage()
                    viewModelCurrentSongGetImage = viewModelCurrentSongGetValue.getImage();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPlaying
                        viewModelIsPlaying = viewModel.isPlaying();
                    }
                    updateLiveDataRegistration(2, viewModelIsPlaying);


                    // safeUnbox below turns a null playing flag into false, so an unset LiveData
                    // gives the same icon as false.
                    if (viewModelIsPlaying != null) {
                        // read viewModel.isPlaying.getValue()
                        viewModelIsPlayingGetValue = viewModelIsPlaying.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPlaying.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayingGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // the play/pause icon follows the playing state
                    playPauseAndroidCompatResourcesGetDrawablePlayPauseContextR_drawable_ic_play_circleViewModelIsPlayingPlayPauseContextR_drawable_ic_pause_circle = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(playPause.getContext(), R.drawable.ic_play_circle)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(playPause.getContext(), R.drawable.ic_pause_circle)));
            }
        }

        // Example: while songName holds null, the title shows the music_player_default_song_name
        // string. Any non-null value is shown as is, because only null triggers the fallback.
        if ((dirtyFlags & 0x19L) != 0) {

                // a missing song name falls back to a string resource
                viewModelSongNameTVAndroidStringViewModelSongJavaLangObjectViewModelSongNameGetValueJavaLangString = ((viewModelSongNameJavaLangObjectNull) ? (songNameTV.getResources().getString(R.string.music_player_default_song_name)) : (viewModelSongNameGetValue));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives ic_play_circle when isPlaying is true and ic_pause_circle when it is false
            // or null. Both drawables are resolved through playPause's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playPause, playPauseAndroidCompatResourcesGetDrawablePlayPauseContextR_drawable_ic_play_circleViewModelIsPlayingPlayPauseContextR_drawable_ic_pause_circle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs with a null URL when currentSong has no value, so ImageBindingAdapter.loadImage
            // decides what the view shows in that case.
            ImageBindingAdapter.loadImage(this.songImage, viewModelCurrentSongGetImage);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, so repeated passes leave the view untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.songNameTV, viewModelSongNameTVAndroidStringViewModelSongJavaLangObjectViewModelSongNameGetValueJavaLangString);
        }
    }
}
