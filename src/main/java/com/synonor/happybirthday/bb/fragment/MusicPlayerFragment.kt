/*
 * Plays one song, either a remote SongModel URL taken from a song list or a local file at
 * musicPath, and lets the user save or share it. Each song gets a freshly built ExoPlayer. A
 * main-thread Handler ticks a seconds counter, currentPosition, which drives the seek bar and the
 * elapsed-time label. Saving either downloads the remote song through Retrofit and streams it to
 * storage, or copies the local file. On Android Q and later the copy goes through MediaStore, and
 * on earlier versions into a public Music subfolder. didSaveSong, musicFileUri and
 * musicFileInSdCard carry the result over to later share taps. onCreate must read the arguments
 * before onViewCreated prepares the player, and binding must exist before any player or ticker
 * code runs.
 */
package com.synonor.happybirthday.bb.fragment

import admost.sdk.R

import android.Manifest
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import app.birthday.data.ApiClient

import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.api.SongModel
import com.synonor.happybirthday.bb.databinding.FragmentMusicPlayerBinding
import com.synonor.happybirthday.bb.model.SongList
import com.synonor.happybirthday.bb.viewmodel.MusicPlayerViewModel
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.gun0912.tedpermission.PermissionListener

import util.ToastUtil

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.TimeUnit

import okhttp3.ResponseBody

import org.greenrobot.qwerty.common.ShareHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import com.gun0912.tedpermission.normal.TedPermission

/**
 * Reads the keys "musicPath", "personName", "songList" and "song" from its arguments. When "song"
 * is present, the remote branch is used everywhere. When it is absent, the local musicPath branch
 * is used.
 */
class MusicPlayerFragment : Fragment() {

    /**
     * Set in onCreateView. preparePlayer, resetUI and the ticker all write to it, so none of them
     * may run before the view exists.
     */
    lateinit var binding: FragmentMusicPlayerBinding
    /**
     * Path of the local audio file, used only when song is null. It is empty when the argument is
     * missing.
     */
    var musicPath :  String =""
    var personName : String? = null
    var exoPlayer: ExoPlayer? = null
    /**
     * Where the last save wrote the song. Below Q this file is shared. On Q and later musicFileUri
     * is shared instead, and this File is only recorded.
     */
    var musicFileInSdCard: File? = null
    var musicFileUri: Uri? = null
    /**
     * Set true by the save button before any work starts and cleared on failure, or 500 ms after a
     * finished write. While it is true, onResume does not restart playback.
     */
    var isDownloading = false

    var songList: SongList? = null
    var song: SongModel? = null
    /**
     * Elapsed playback in whole seconds, counted up by the ticker rather than read from the player
     * on each tick. It is resynced from the player when playback is paused and from the seek bar
     * after a drag.
     */
    var currentPosition = 0
    /**
     * Once true, save only shows the "saved" toast and share reuses the stored location without
     * writing again.
     */
    var didSaveSong = false
    val viewModel: MusicPlayerViewModel by viewModels()

    /**
     * DefaultDataSourceFactory handles both the http URLs of remote songs and the file URIs built
     * in onViewCreated. A single progressive source therefore serves both branches.
     */
    private fun extractMediaSourceFromUri(uri: Uri): MediaSource {
        val userAgent = Util.getUserAgent(requireContext(), "Exo")

        return ProgressiveMediaSource.Factory(
            DefaultDataSourceFactory(requireContext(), userAgent), DefaultExtractorsFactory()
        ).createMediaSource(MediaItem.fromUri(uri))
    }


    /**
     * Minutes come from the whole value, and seconds are the remainder after those minutes. For
     * example, 125000 ms gives 2 minutes and 125 − 120 = 5 seconds, so "02:05". Minutes are not
     * capped at 59, so 3725000 ms gives "62:05".
     */
    fun getReadableTime(time: Long): String {
        return String.format(
            "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(time),
            TimeUnit.MILLISECONDS.toSeconds(time) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(time)
            )
        )
    }

    /**
     * Wraps around at the end of the list. With three songs and the current one at index 2, index
     * 0 is played next. A song not found in the list gives indexOf −1, and −1 + 1 plays the first
     * entry.
     */
    private fun playNextSong() {
        songList?.let { safeList ->
            var index = safeList.indexOf(song)
            if (index == safeList.size - 1) {
                prepareAndPlaySong(safeList[0])
                return
            }
            prepareAndPlaySong(safeList[index + 1])
        }
    }

    /**
     * Wraps around at the start. With three songs and the current one at index 0, the song at
     * index 2 (size − 1) is played.
     */
    private fun playPreviousSong() {
        songList?.let { safeList ->
            var index = safeList.indexOf(song)

            if (index == 0) {
                prepareAndPlaySong(safeList[safeList.size - 1])
                return
            }
            prepareAndPlaySong(safeList[index - 1])
        }
    }

    /**
     * Builds a new player for every song and leaves it paused. Callers such as prepareAndPlaySong
     * decide whether to start it. The listener reacts only to the ready and ended states; the
     * other overrides are empty.
     */
    private fun preparePlayer(uri: Uri) {
        val mediaSource = extractMediaSourceFromUri(uri)

        // The player this one replaces is released with its decoders and threads.
        exoPlayer?.release()
        exoPlayer = ExoPlayer.Builder(
            requireContext(),
            DefaultRenderersFactory(requireContext())
        ).setTrackSelector(DefaultTrackSelector(requireContext()))
            .setLoadControl(DefaultLoadControl()).build()

        exoPlayer?.addListener(object : Player.Listener {
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {

            }

            override fun onTracksChanged(
                tracks: Tracks
            ) {
            }


            override fun onLoadingChanged(isLoading: Boolean) {

            }

            // When the player is ready, the seek bar max is set in whole seconds so that it
            // matches the units of currentPosition. A duration of 185400 ms gives max 185 and the
            // end label "03:05".
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    exoPlayer?.duration?.let {
                        binding.songProgress.max = (it / 1000).toInt()
                        binding.endTime.text = getReadableTime(it)

                    }
                }
                // Reaching the end rewinds the player and the UI through resetUI.
                if (playbackState == Player.STATE_ENDED) {
                    resetUI()
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {

            }

            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
            }

            override fun onPlayerError(error: PlaybackException) {

            }
        })

        // Preparing with playWhenReady false loads the media without starting it. The play button
        // or prepareAndPlaySong flips it later.
        exoPlayer?.playWhenReady = false
        exoPlayer?.prepare(mediaSource)
        binding.startTime.text = "00:00"
        binding.songProgress.progress = 0
        // The ticker is scheduled here, one second out, whatever the play state is.
        seekbarHandler.postDelayed(seekBarRunnable, 1000)

    }

    /**
     * The old ticker is removed first, so the post inside preparePlayer is the only one running.
     * song is assigned before the player is rebuilt, so the next and previous buttons find the new
     * index in the list.
     */
    private fun prepareAndPlaySong(nextSong: SongModel) {
        exoPlayer?.stop()
        seekbarHandler.removeCallbacks(seekBarRunnable)
        viewModel.currentSong?.value = nextSong
        viewModel.songName?.value = nextSong.name
        song = nextSong
        preparePlayer(Uri.parse(nextSong.url))
        exoPlayer?.playWhenReady = true
    }


    /**
     * Zeroing currentPosition makes the ticker count from the start again, in step with the
     * seekTo(0) on the player.
     */
    private fun resetUI() {
        binding.songProgress.progress = 0
        binding.startTime.text = "00:00"
        exoPlayer?.seekTo(0)
        currentPosition = 0
    }

    /**
     * Chooses an output stream by SDK level, then streams the HTTP body into it in 4 KB chunks.
     * After that it marks the song saved and either shares it or shows a toast. Any exception on
     * the way is printed and shown as a generic error toast, and isDownloading is cleared. If no
     * output stream is obtained, the copy block is skipped and didSaveSong stays false.
     */
    private fun saveResponseBody(body: ResponseBody, share: Boolean) {

        try {

            val context = binding.root.context
            // From Android Q on, the file is written through MediaStore under
            // Music/HappySynoNor, and musicFileUri is what gets shared. Below Q, it is
            // written directly to the public Music folder, and musicFileInSdCard is used.
            val output = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                var path =
                    Environment.DIRECTORY_MUSIC + File.separator + "HappySynoNor"

                if (!File(path).exists()) {
                    File(path).mkdir()
                }
                val fileName = "${song?.name}.mp3"

                context.contentResolver?.let {
                    val values = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                        put(MediaStore.MediaColumns.MIME_TYPE, "audio/*")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, path)
                    }


                    // MediaStore returns the new row's content URI, or null. On null, no stream is
                    // opened and output is null.
                    musicFileUri =
                        it.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)

                    val stream = musicFileUri?.let { uri ->
                        it.openOutputStream(uri)

                    }
                    musicFileInSdCard = File(path, fileName)
                    stream
                }
            } else {
                val musicDir = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_MUSIC
                    ).absolutePath, getString(R.string.app_name)
                )



                if (!musicDir.exists()) {
                    musicDir.mkdir()
                }


                val fileName = "${song?.name}.mp3"
                val musicFile = File(musicDir, fileName)
                musicFileInSdCard = musicFile
                (FileOutputStream(musicFile))
            }


            // use closes the output stream even if the copy throws. The response stream is closed
            // only on the normal path.
            output?.use {
                val data = ByteArray(4096)
                val inputStream: InputStream = body.byteStream()
                var count: Int
                while (inputStream.read(data).also { count = it } != -1) {

                    it.write(data, 0, count)
                }
                it.flush()

                inputStream.close()

                didSaveSong = true
                // Shares the same location that was just written: the content URI on Q and later,
                // the File below Q.
                if (share) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        musicFileUri?.let {
                            ShareHelper.shareUri(requireContext(), it)
                        }
                    } else {
                        ShareHelper.shareFile(requireContext(), musicFileInSdCard)
                    }
                } else {
                    Toast.makeText(requireContext(), getString(R.string.saved_done), Toast.LENGTH_SHORT).show()
                }

                // Clearing the flag half a second later keeps onResume from restarting playback as
                // the share sheet or toast hands control back.
                Handler(Looper.getMainLooper()).postDelayed({
                    isDownloading = false
                },500)


            }
        } catch (e: Exception) {
            e.printStackTrace()
            isDownloading = false
            context?.let { ToastUtil.showToast(it, getString(R.string.something_went_wrong)) }
        }

    }

    /**
     * Needs song to be set, because the !! on its URL throws otherwise. The call is queued
     * asynchronously, and Retrofit delivers the callbacks on the main thread, so saveResponseBody
     * writes the body from there. Only a 200 response is saved. Other codes and network failures
     * show an error and clear isDownloading.
     */
    fun downloadSong(share: Boolean) {

        binding.loading.visibility = View.VISIBLE
        ApiClient(requireContext()).apiService.downloadFileWithDynamicUrlSync(song?.url!!)
            .enqueue(
                object : Callback<ResponseBody> {
                    override fun onResponse(
                        call: Call<ResponseBody>,
                        response: Response<ResponseBody>
                    ) {

                        if (response.code() == 200) {
                            response.body()?.let {
                                saveResponseBody(it, share)

                            }
                            binding.loading.visibility = View.GONE
                        } else {
                            isDownloading = false
                            context?.let { ToastUtil.showToast(it, getString(R.string.something_went_wrong)) }
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        isDownloading = false
                        context?.let { ToastUtil.showToast(it, getString(R.string.something_went_wrong)) }
                    }

                }

            )
    }

    /**
     * Arguments are read here, before the view exists, so onViewCreated already knows which branch
     * to take. A missing "musicPath" becomes "".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

            musicPath = it.getString("musicPath", "")
            personName = it.getString("personName",null)
            songList = it.getParcelable("songList")
            song = it.getParcelable("song")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentMusicPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        // The last player is released when the fragment is destroyed; earlier ones when the next
        // one replaces them.
        exoPlayer?.release()
    }

    override fun onResume() {
        super.onResume()
        // A player stopped in onStop stays idle until it is prepared again.
        exoPlayer?.prepare()
        // Playback resumes on return only when no save is under way, and the ticker with it.
        if(!isDownloading) {
            exoPlayer?.playWhenReady = true
            seekbarHandler.removeCallbacks(seekBarRunnable)
            seekbarHandler.postDelayed(seekBarRunnable, 1000)
        }
    }

    /**
     * Stopping here also drops the ticker, so nothing updates the view while the fragment is not
     * visible. onResume prepares the player again and restarts the ticker.
     */
    override fun onStop() {
        super.onStop()
        exoPlayer?.stop()
        seekbarHandler.removeCallbacks(seekBarRunnable)
    }


    /**
     * Gives the view model references to the binding and to this fragment, so its bindings can
     * call back into playSong and similar code. It then prepares the player for whichever source
     * is present. Nothing starts playing until the play button is pressed or onResume sets
     * playWhenReady.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.binding = binding
        viewModel.fragment = this
        viewModel.currentSong?.value = song
        val safeSong = song
        if (safeSong != null) {

            preparePlayer(Uri.parse(safeSong.url))

            viewModel.songName?.value = safeSong.name
        } else {
            // The local branch records the source file as musicFileInSdCard. The title is "Happy
            // Birthday " plus personName, and it is set only when personName was given.
            musicFileInSdCard = File(musicPath)

            val uri = Uri.fromFile(musicFileInSdCard)
            preparePlayer(uri)

            if (personName != null)
                viewModel.songName?.value = "Happy Birthday $personName"

        }

        // If the song is already saved, the stored location is shared. Otherwise a local song is
        // copied and shared through saveSong(true) without a permission request. A remote song
        // first asks for permissions and then calls downloadSong(true).
        binding.shareIV.setOnClickListener {
            if (song == null) {
                if (didSaveSong) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        musicFileUri?.let {
                            ShareHelper.shareUri(requireContext(), it)
                        }
                    } else {
                        ShareHelper.shareFile(requireContext(), musicFileInSdCard)
                    }

                } else {
                    saveSong(true)
                }

            } else {
                if (didSaveSong) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        musicFileUri?.let {
                            ShareHelper.shareUri(requireContext(), it)
                        }
                    } else {
                        ShareHelper.shareFile(requireContext(), musicFileInSdCard)
                    }
                } else {

                    // Read permission is always requested. Write permission is added only below Q,
                    // where the file is written directly into the public folder rather than
                    // through MediaStore.
                    val permissions = mutableListOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE)


                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }

                    TedPermission.create()
                        .setPermissionListener(object : PermissionListener {
                            override fun onPermissionGranted() {

                                downloadSong(true)

                            }

                            override fun onPermissionDenied(p0: MutableList<String>?) {

                            }

                        })
                        .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                        .setPermissions(*permissions.toTypedArray())
                        .check();


                }
            }
        }

        // Runs only after the activity's ad callback. isDownloading is raised first so that a
        // resume triggered by the ad or the permission dialog leaves playback paused.
        binding.saveIV.setOnClickListener {
            (activity as MainActivity).showAdAndThen {
                isDownloading  = true
                if (didSaveSong) {
                    Toast.makeText(requireContext(), getString(R.string.saved_done), Toast.LENGTH_SHORT).show()
                    isDownloading = false

                } else {
                    // Throws if the view model's isPlaying is null or holds null, as playSong does
                    // too.
                    if (viewModel.isPlaying!!.value!!) {
                        viewModel.isPlaying.value = false
                        exoPlayer?.playWhenReady = false
                        seekbarHandler.removeCallbacks(seekBarRunnable)
                        // Keeps the ticker's counter in whole seconds. A player position of 65300
                        // ms becomes 65.
                        currentPosition = (((exoPlayer?.currentPosition) ?: 0) / 1000).toInt()
                    }
                    val permissions = mutableListOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,

                        )

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }

                    TedPermission.create()
                        .setPermissionListener(object : PermissionListener {
                            override fun onPermissionGranted() {

                                // With no remote song, the local file is copied through saveSong.
                                // Otherwise the remote song is downloaded.
                                if (song == null)
                                    saveSong(false)
                                else
                                    downloadSong(false)
                            }

                            override fun onPermissionDenied(p0: MutableList<String>?) {

                            }

                        })
                        .setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn on permissions at [Setting] > [Permission]")
                        .setPermissions(*permissions.toTypedArray())
                        .check();


                }
            }
        }

        binding.playPause.setOnClickListener {
            (activity as MainActivity).showAdAndThen {
                playSong()
            }
        }
        binding.nextIV.setOnClickListener {
            playNextSong()
        }
        binding.previusIV.setOnClickListener {
            playPreviousSong()
        }


        // Holds the last progress reported, whether it came from the ticker or from a drag. The
        // seek is applied only when the drag ends: progress 42 seeks to 42000 ms and sets the
        // counter to 42.
        var currentProgress = 0
        binding.songProgress.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                currentProgress = progress


            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                exoPlayer?.seekTo(currentProgress.toLong() * 1000)
                currentPosition = currentProgress

            }

        })

    }

    /**
     * Toggles playback on the view model's isPlaying flag, which the layout also observes through
     * the binding. Pausing stops the ticker and converts the player position to whole seconds, so
     * that resuming counts on from the real position.
     */
    fun playSong() {
        if (viewModel.isPlaying!!.value!!) {
            viewModel.isPlaying.value = false
            exoPlayer?.playWhenReady = false
            seekbarHandler.removeCallbacks(seekBarRunnable)

            currentPosition = (((exoPlayer?.currentPosition) ?: 0) / 1000).toInt()


        } else {
            viewModel.isPlaying.value = true
            exoPlayer?.playWhenReady = true
            // A ticker already running (one that a new song started) is replaced, not doubled.
            seekbarHandler.removeCallbacks(seekBarRunnable)
            seekbarHandler.postDelayed(seekBarRunnable, 1000)

        }
    }


    /**
     * Bound to the main looper, so the ticker may update views directly.
     */
    private val seekbarHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Advances the counter by one second and reposts itself every second until one of the
     * removeCallbacks calls stops it. Starting from 0, three ticks show "00:03". SeekBar clamps a
     * progress above max to max.
     */
    private val seekBarRunnable: Runnable = object : Runnable {
        override fun run() {
            currentPosition += 1
            binding.songProgress.progress = currentPosition
            seekbarHandler.postDelayed(this, 1000)
            binding.startTime.text = getReadableTime(currentPosition * 1000L)
        }
    }

    /**
     * Copies the local musicPath file into shared storage under the title held in
     * viewModel.songName, and then shares it or shows the "saved" toast. The output location is
     * chosen by SDK level, as in saveResponseBody. Unlike that method it has no catch, so a
     * missing source file throws to the caller.
     */
    fun saveSong(share: Boolean) {

        val  path = Environment.DIRECTORY_MUSIC + File.separator + "HappySynoNor"
        if (!File(path).exists()) {
            File(path).mkdir()
        }
        val fileName = "${viewModel.songName?.value}.mp3"

        val context = binding.root.context
        val output = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            context.contentResolver?.let {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "audio/*")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, path)
                }


                musicFileUri =
                    it.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)

                // Recorded on Q and later too, although only musicFileUri is shared there.
                musicFileInSdCard = File(path, fileName)

                musicFileUri?.let { uri ->
                    it.openOutputStream(uri)

                }
            }
        } else {
            val musicDir = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_MUSIC
                ).absolutePath, getString(R.string.app_name)
            )

            if (!musicDir.exists()) {
                // mkdirs also creates any missing parent folders of the app folder.
                musicDir.mkdirs()
            }

            val musicFile = File(musicDir, fileName)
            musicFileInSdCard = musicFile
            (FileOutputStream(musicFile))
        }

        output?.use {
            val fis = FileInputStream(
                File(musicPath)
            )
            // Reads in 1 KB chunks and writes each chunk's read count, so the last partial chunk
            // is copied exactly.
            val buffer = ByteArray(1024) // or other buffer size
            var read: Int

            // The check is >= 0 rather than != -1. With a non-empty buffer, read never returns 0,
            // so both stop at end of file. The input is closed even if the copy throws.
            try {
                while (fis.read(buffer).also { read = it } >= 0) {
                    it.write(buffer, 0, read)
                }
            } finally {
                fis.close()
            }
            // The output is closed here before sharing, so the shared file is complete. use still
            // closes it again on exit.
            it.close()
            didSaveSong = true
            if (share) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    musicFileUri?.let {
                        ShareHelper.shareUri(requireContext(), it)
                    }
                } else {
                    ShareHelper.shareFile(requireContext(), musicFileInSdCard)
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.saved_done), Toast.LENGTH_SHORT).show()
            }
            // Cleared as after a download, once the permission screen has handed back.
            Handler(Looper.getMainLooper()).postDelayed({
                isDownloading = false
            },500)

        }
    }

}
