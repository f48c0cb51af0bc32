/*
 * Shows the device's images grouped into albums and lets the user pick one or several, then
 * returns the pick through the listeners of ImagePicker.activeBuilder and closes. onCreate reads
 * that builder and wires three lists to their adapters: albums, the image grid and the strip of
 * picked images. It then loads albums once the read-images permission is held. selectedUris is the
 * one list of picks: toggleSelection changes it, MediaAdapter reads it by reference to number its
 * cells, and the strip gets a copy after each change.
 */
package org.greenrobot.imagepicker

import android.Manifest
import android.content.ContentUris
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import org.greenrobot.imagepicker.model.Album

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.imagepicker.adapter.AlbumAdapter
import org.greenrobot.imagepicker.adapter.GridSpacingItemDecoration
import org.greenrobot.imagepicker.adapter.MediaAdapter
import org.greenrobot.imagepicker.adapter.SelectedMediaAdapter
import org.greenrobot.imagepicker.builder.ImagePicker
import org.greenrobot.imagepicker.builder.type.SelectType
import org.greenrobot.imagepicker.databinding.MnIpActivityImagePickerBinding
import org.greenrobot.imagepicker.databinding.MnIpLayoutDoneButtonBinding
import org.greenrobot.imagepicker.databinding.MnIpLayoutImagePickerContentBinding
import org.greenrobot.imagepicker.databinding.MnIpLayoutSelectedAlbumDropDownBinding
import org.greenrobot.imagepicker.zoom.ImageZoomActivity

import startup.AppInitializer

/**
 * The picker screen: the media store's images by album in a grid; one tap picks an image (single),
 * or taps pick up to the builder's maximum and Done hands them back (multi).
 */
internal class ImagePickerActivity : AppCompatActivity() {

    companion object {
        /**
         * Used by both the grid's layout manager and its spacing decoration, so the two always
         * agree on the column count.
         */
        private const val SPAN_COUNT = 3
    }

    private lateinit var builder: ImagePicker.Builder
    private lateinit var binding: MnIpActivityImagePickerBinding
    private lateinit var dropDownBinding: MnIpLayoutSelectedAlbumDropDownBinding
    private lateinit var contentBinding: MnIpLayoutImagePickerContentBinding
    private lateinit var doneButtonBinding: MnIpLayoutDoneButtonBinding
    private lateinit var albumAdapter: AlbumAdapter

    /**
     * Picks in the order they were made; a Uri's position gives its cell's badge number and its
     * place in the list handed to the multi-pick listener.
     */
    private val selectedUris = mutableListOf<Uri>()
    /**
     * The adapter gets this list itself, not a copy, so the grid sees each change once its cells
     * are rebound.
     */
    private val mediaAdapter = MediaAdapter(selectedUris)
    private val selectedMediaAdapter = SelectedMediaAdapter()

    /**
     * Registered as a property so it exists before the activity starts, as the result API
     * requires; a refusal closes the picker with no result.
     */
    private val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) loadAlbums() else finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no active builder, as in a fresh process where the static field starts null, the
        // screen closes before any view is set up.
        builder = ImagePicker.activeBuilder ?: run {
            finish()
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.mn_ip_activity_image_picker)
        // Each part is inflated straight into its container in the activity layout.
        dropDownBinding = MnIpLayoutSelectedAlbumDropDownBinding.inflate(layoutInflater, binding.flSelectedAlbumDropDown, true)
        contentBinding = MnIpLayoutImagePickerContentBinding.inflate(layoutInflater, binding.flContent, true)
        doneButtonBinding = MnIpLayoutDoneButtonBinding.inflate(layoutInflater, binding.flDoneButton, true)
        // The module banner the app hands in, at the top or the bottom as remote config says.
        ModuleBannerHolder.getInstance()?.moduleBanner?.let { banner ->
            banner.loadBannerAd(this, banner.selectContainer(this, findViewById(R.id.mn_ip_banner_top), findViewById(R.id.mn_ip_banner_bottom)))
        }

        albumAdapter = AlbumAdapter(builder)
        albumAdapter.onItemClickListener = { album, _ -> showAlbum(album) }
        contentBinding.rvAlbum.layoutManager = LinearLayoutManager(this)
        contentBinding.rvAlbum.adapter = albumAdapter

        mediaAdapter.onItemClickListener = { uri, _ -> onMediaClick(uri) }
        mediaAdapter.onZoomClickListener = { uri -> startActivity(ImageZoomActivity.createIntent(this, uri)) }
        contentBinding.rvMedia.layoutManager = GridLayoutManager(this, SPAN_COUNT)
        // The spacing comes in pixels from the dimension resource and is spread across the
        // SPAN_COUNT columns.
        contentBinding.rvMedia.addItemDecoration(
            GridSpacingItemDecoration(SPAN_COUNT, resources.getDimensionPixelSize(R.dimen.mn_ip_grid_spacing))
        )
        contentBinding.rvMedia.adapter = mediaAdapter

        // The clear button on a strip item always belongs to a picked Uri, so toggling it removes
        // that Uri.
        selectedMediaAdapter.onClearClickListener = { uri -> toggleSelection(uri) }
        contentBinding.rvSelectedMedia.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        contentBinding.rvSelectedMedia.adapter = selectedMediaAdapter

        // Without the drop-down option the album list is the first thing shown.
        setAlbumOpened(!builder.isDropDownAlbum)
        // A null flag counts as closed, so a tap in that state opens the list.
        dropDownBinding.root.setOnClickListener { setAlbumOpened(contentBinding.isAlbumOpened != true) }

        doneButtonBinding.buttonText = getString(R.string.mn_ip_done)
        // toList hands the listener a snapshot rather than the live list.
        doneButtonBinding.btnDone.setOnClickListener { deliver(selectedUris.toList()) }
        // Runs once at start, so the strip and Done stay hidden until something is picked.
        updateSelectionViews()

        // From Android 13 (API 33) image reads need READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadAlbums()
        } else {
            permissionRequest.launch(permission)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The caller's listener is let go once its picker is gone for good.
        if (isFinishing && ImagePicker.activeBuilder === builder) {
            ImagePicker.activeBuilder = null
        }
    }

    private fun loadAlbums() {
        lifecycleScope.launch {
            // The media query runs on the IO dispatcher, and the adapters are updated back on the
            // main thread of lifecycleScope.
            val albums = withContext(Dispatchers.IO) { queryAlbums() }
            albumAdapter.replaceAll(albums)
            // The newest album is shown first; in drop-down mode the list then closes, otherwise
            // it stays open. With no images there is no album and the grid stays empty.
            albums.firstOrNull()?.let { showAlbum(it, closeList = builder.isDropDownAlbum) }
        }
    }

    /**
     * The media store's images, newest first, grouped by bucket in the order their newest images
     * come.
     */
    private fun queryAlbums(): List<Album> {
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)
        val buckets = LinkedHashMap<String, MutableList<Uri>>()
        // Sorted newest first: each bucket's list keeps that order, and buckets enter the map in
        // the order their newest image is met.
        AppInitializer.application.contentResolver.query(
            collection, projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Column 0 is _ID and column 1 the bucket name, following the projection order.
                val uri = ContentUris.withAppendedId(collection, cursor.getLong(0))
                // Images with no bucket name share one album keyed by an empty name.
                buckets.getOrPut(cursor.getString(1) ?: "") { mutableListOf() }.add(uri)
            }
        }
        // Every bucket holds at least one Uri, because it is created by the add that follows, so
        // first() cannot fail; that first Uri is the newest image and serves as the cover.
        return buckets.map { (name, uris) -> Album(name, uris.first(), uris) }
    }

    private fun showAlbum(album: Album, closeList: Boolean = true) {
        // The album list and the drop-down header both mark the chosen album.
        albumAdapter.setSelectedAlbum(album)
        dropDownBinding.selectedAlbum = album
        mediaAdapter.replaceAll(album.mediaUris)
        if (closeList) {
            setAlbumOpened(false)
        }
    }

    private fun setAlbumOpened(opened: Boolean) {
        // Both flags are set together so the content layout and the drop-down header never
        // disagree.
        contentBinding.isAlbumOpened = opened
        dropDownBinding.isOpened = opened
    }

    private fun onMediaClick(uri: Uri) {
        // Single mode returns the tapped Uri at once; multi mode only toggles it. With no listener
        // set, single mode still closes.
        if (builder.selectType == SelectType.SINGLE) {
            builder.onSelectedListener?.invoke(uri)
            finish()
        } else {
            toggleSelection(uri)
        }
    }

    private fun toggleSelection(uri: Uri) {
        // remove returns true when the Uri was already picked, so a tap on a picked image unpicks
        // it and skips the limit check.
        if (!selectedUris.remove(uri)) {
            // With maxCount 3 and three picks, a tap on a fourth image shows the message and
            // nothing changes; unpicking is always allowed.
            if (selectedUris.size >= builder.maxCount) {
                // An empty custom message falls back to the plural resource, filled in with
                // maxCount.
                val message = builder.maxCountMessage.ifEmpty { resources.getQuantityString(R.plurals.mn_ip_max_count, builder.maxCount, builder.maxCount) }
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                return
            }
            selectedUris.add(uri)
        }
        // The numbers of the images picked after a removed one change too.
        mediaAdapter.notifyDataSetChanged()
        // The strip gets its own copy of the current picks.
        selectedMediaAdapter.replaceAll(selectedUris)
        updateSelectionViews()
    }

    private fun updateSelectionViews() {
        // The strip and Done show only in multi mode with at least one pick.
        val show = builder.selectType == SelectType.MULTI && selectedUris.isNotEmpty()
        contentBinding.rvSelectedMedia.visibility = if (show) View.VISIBLE else View.GONE
        binding.flDoneButton.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun deliver(uris: List<Uri>) {
        // With no multi-pick listener set, the screen still closes.
        builder.onMultiSelectedListener?.invoke(uris)
        finish()
    }
}
