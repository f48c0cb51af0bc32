/*
 * Hosts the card editor: a background image, a layer of movable stickers and, in frame mode, an
 * overlay image, all set up from the fragment arguments. Toolbar and layout actions arrive through
 * EditorActionListener, and most of them run only after MainActivity.showAdAndThen. Picked photos
 * go through a crop step, and the cropped result is decoded into either a sticker or the frame. On
 * done, the edit area is rendered to a PNG in the cache directory and its path is passed on by
 * navigation. The one-time help dialogs record that they were seen in shared preferences named
 * after the app_name string.
 */
package com.synonor.happybirthday.bb.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import app.editor.EditorActionListener

import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.databinding.FragmentEditorBinding
import com.synonor.happybirthday.bb.editor.adapter.ThemeChangeListener
import com.synonor.happybirthday.bb.editor.adapter.ThemeListAdapter
import com.synonor.happybirthday.bb.editor.sticker.StickerSelectFragment
import com.synonor.happybirthday.bb.model.GenericImageItem
import com.bumptech.glide.Glide
import com.yalantis.ucrop.UCrop

import sticker.DrawableSticker

import org.greenrobot.imagepicker.builder.ImagePicker

import java.io.File
import java.io.FileOutputStream

class EditorFragment : Fragment(), EditorActionListener {
    val viewModel: EditorViewModel by viewModels()
    var binding: FragmentEditorBinding? = null
    var themeList: ArrayList<GenericImageItem>? = null
    /**
     * Decides whether the select-image row is visible; it is read only from the arguments.
     */
    private var selectImageWillShow = false
    /**
     * Current background URL: set from the arguments, replaced by changeTheme and passed to the
     * add-text screen as bgImagePath.
     */
    var imageUrl: String? = null
    var roundedImage: Bitmap? = null
    private var textBitmap: Bitmap? = null
    /**
     * Frame mode: picked photos replace the frame overlay instead of becoming stickers, and the
     * overlay and zoom hint are shown.
     */
    private var isFrame = false
    private var frameImage: Bitmap? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default: no theme list, no background URL, no
        // preset stickers and no frame mode.
        arguments?.let {
            selectImageWillShow = it.getBoolean("selectImageWillShow", false)
            @Suppress("UNCHECKED_CAST")
            themeList = it.getParcelable<Parcelable>("themeList") as ArrayList<GenericImageItem>?
            imageUrl = it.getString("imageUrl")
            roundedImage = it.getParcelable("roundedImage")
            frameImage = it.getParcelable("frameImage")
            textBitmap = it.getParcelable("textBitmap")
            isFrame = it.getBoolean("isFrame", false)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEditorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops everything the super call stored, so a recreated fragment
        // starts from its arguments alone.
        outState.clear()
    }

    /**
     * A null URI does nothing. Below API 28 the bitmap is read with MediaStore, and from API 28 on
     * with ImageDecoder; both paths then branch the same way on isFrame.
     */
    fun onPhotoCrop(croppedImageUri: Uri?) {
        croppedImageUri?.let { uri ->

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                MediaStore.Images.Media.getBitmap(
                    activity?.contentResolver,
                    uri
                )?.let {
                    // In frame mode the photo replaces the overlay image and adds no sticker.
                    if (isFrame) binding?.frameIV?.setImageBitmap(it)
                    else {
                        val drawableSticker =
                            DrawableSticker(BitmapDrawable(activity?.resources, it))
                        binding?.stickerView?.addSticker(drawableSticker)
                    }

                }

            } else {
                // The !! throws if the fragment is no longer attached to an activity.
                val source = ImageDecoder.createSource(
                    activity?.contentResolver!!,
                    uri
                )
                ImageDecoder.decodeBitmap(source)?.let {
                    if (isFrame) binding?.frameIV?.setImageBitmap(it)
                    else {
                        val drawableSticker =
                            DrawableSticker(BitmapDrawable(activity?.resources, it))
                        binding?.stickerView?.addSticker(drawableSticker)
                    }

                }

            }
        }
    }

    /**
     * Hands the view's current look to bitmapCallback as a bitmap, or never calls it when the copy
     * fails.
     */
    private fun captureView(
        view: View,
        window: Window,
        bitmapCallback: (Bitmap) -> Unit
    ) {
        // From API 26 on, PixelCopy reads the pixels the window shows within the view's bounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val locationOfViewInWindow = IntArray(2)
            view.getLocationInWindow(locationOfViewInWindow)
            // The rect is the view's window position plus its size: a 1080x1080 view at (0, 200)
            // gives (0, 200, 1080, 1280). The result is posted on the main looper.
            PixelCopy.request(
                window, Rect(
                    locationOfViewInWindow[0], locationOfViewInWindow[1],
                    locationOfViewInWindow[0] + view.width, locationOfViewInWindow[1] + view.height
                ), bitmap, { copyResult ->
                    if (copyResult == PixelCopy.SUCCESS) {
                        bitmapCallback(bitmap)
                    }

                },
                Handler(Looper.getMainLooper())
            )

        } else {
            // The older path draws the view itself into an RGB_565 bitmap, which has no alpha
            // channel.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            // Detaches the bitmap from the canvas before it is handed on.
            canvas.setBitmap(null)
            bitmapCallback(bitmap)
        }
    }

    private fun changeTheme(item: GenericImageItem) {
        // Keeps the chosen URL so that later steps such as add-text use the new background.
        imageUrl = item.url
        Glide.with(binding?.bgImage!!).load(item.url).into(binding?.bgImage!!)
    }

    /**
     * Reads whether the sticker help dialog was confirmed; the !! throws when the fragment has no
     * activity.
     */
    private fun didDialogShow(): Boolean {
        return activity?.getSharedPreferences(
            getString(R.string.app_name),
            Context.MODE_PRIVATE
        )?.getBoolean("didShowStickerDialog", false)!!
    }

    private fun showDialog() {
        val builder = AlertDialog.Builder(requireContext()).setView(R.layout.sticker_dialog_layout)
        val alertDialog = builder.show()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val okButton: TextView? = alertDialog.findViewById(R.id.okButton)
        // Only this button stores the flag, so closing the dialog any other way shows it again
        // next time.
        okButton?.setOnClickListener {
            activity?.getSharedPreferences(
                getString(R.string.app_name),
                Context.MODE_PRIVATE
            )?.edit()
                ?.putBoolean("didShowStickerDialog", true)?.apply()

            alertDialog.dismiss()
            // Calls back into onAddStickerClicked, which now finds the flag set and opens the
            // sticker picker.
            onAddStickerClicked()
        }
    }

    private fun showZoomDialog() {
        val zoomDialogShown = activity?.getSharedPreferences(
            getString(R.string.app_name),
            Context.MODE_PRIVATE
        )?.getBoolean("didShowZoomDialog", false)!!
        // Shown at most until the user taps OK once; other ways of closing the dialog leave the
        // flag unset.
        if (zoomDialogShown) return
        val builder = AlertDialog.Builder(requireContext()).setView(R.layout.long_press_dialog)
        val alertDialog = builder.show()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val okButton: TextView? = alertDialog.findViewById(R.id.okButton)
        okButton?.setOnClickListener {
            activity?.getSharedPreferences(
                getString(R.string.app_name),
                Context.MODE_PRIVATE
            )?.edit()
                ?.putBoolean("didShowZoomDialog", true)?.apply()

            alertDialog.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data binding needs the lifecycle owner and view model before the layout can observe
        // themeListVisible and route clicks to this fragment.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        binding?.editorInterface = this
        binding?.selectImageLL?.visibility = if (selectImageWillShow) View.VISIBLE else View.GONE
        Glide.with(binding?.bgImage!!).load(imageUrl)
            .into(binding?.bgImage!!)
        setThemeList()

        // The sticker view is initialized before any sticker from the arguments or the back stack
        // is added to it.
        binding?.stickerView?.initialize()
        val navBackStackEntry = findNavController().currentBackStackEntry

        // Create the observer which updates the UI.
        val textBitmapObserver = Observer<Bitmap> { bitmap ->
            bitmap?.let {
                val drawableSticker =
                    DrawableSticker(BitmapDrawable(resources, it))
                binding?.stickerView?.addSticker(drawableSticker)
            }
        }
        // A Bitmap stored under textBitmap in this entry's savedStateHandle becomes a new sticker.
        // Observation is tied to the view lifecycle, so it stops when the view is destroyed.
        navBackStackEntry?.savedStateHandle
            ?.getLiveData<Bitmap>("textBitmap")
            ?.observe(viewLifecycleOwner, textBitmapObserver)

        // Bitmaps passed in the arguments become the first stickers.
        roundedImage?.let {
            val drawableSticker =
                DrawableSticker(BitmapDrawable(activity?.resources, it))
            binding?.stickerView?.addSticker(drawableSticker)
        }

        textBitmap?.let {
            val drawableSticker =
                DrawableSticker(BitmapDrawable(activity?.resources, it))
            binding?.stickerView?.addSticker(drawableSticker)
        }

        if(isFrame){
            binding?.frameIV?.visibility = View.VISIBLE
        }
        else binding?.frameIV?.visibility = View.GONE

        // The frame bitmap is set even when isFrame is false, but the overlay then stays hidden.
        frameImage?.let { binding?.frameIV?.setImageBitmap(it) }

        if(isFrame){
            showZoomDialog()
        }


    }

    override fun onResume() {
        super.onResume()
        // While the editor shows, the toolbar's done reaches it through the activity's view model.
        (activity as MainActivity).viewModel.onActionListener = this
    }

    private fun setThemeList() {
        // With no theme list the RecyclerView gets no adapter and shows nothing.
        if (themeList != null) {
            val adapter = ThemeListAdapter(themeList!!, object : ThemeChangeListener {
                override fun onThemeChanged(selectedTheme: GenericImageItem) {
                    changeTheme(selectedTheme)

                }

            })
            binding?.themesRV?.adapter = adapter
        }
    }

    override fun onAddTextClicked() {
        (activity as MainActivity).showAdAndThen {
            // Hides the theme list before leaving, so it is closed on return.
            viewModel.themeListVisible.value = false
            val navController = findNavController()

            val bundle = Bundle().apply { putString("bgImagePath", imageUrl) }
            navController.navigate(R.id.action_editorFragment_to_addTextFragment, bundle)

        }
    }

    override fun onAddStickerClicked() {
        (activity as MainActivity).showAdAndThen {
            // The first request shows the help dialog instead of the picker; its OK button marks
            // it seen and returns here.
            if (!this.didDialogShow()) {
                showDialog()

            } else {
                viewModel.themeListVisible.value = false
                val stickerSelectDialog =
                    StickerSelectFragment.newInstance { bitmap ->
                        val drawableSticker =
                            DrawableSticker(BitmapDrawable(resources, bitmap))
                        // Each bitmap the picker returns is added as a new sticker.
                        binding?.stickerView?.addSticker(drawableSticker)
                    }
                stickerSelectDialog.show(childFragmentManager, StickerSelectFragment::class.java.name)
            }
        }


    }

    /**
     * Unlike the other actions, picking an image does not go through showAdAndThen.
     */
    override fun onSelectImageClicked() {
        viewModel.themeListVisible.value = false

        // The single chosen image goes straight to cropping.
        ImagePicker.with(requireActivity()).dropDownAlbum().pickOne {
            startCrop(it)
        }
    }

    override fun onDoneClicked() {

        (activity as MainActivity).showAdAndThen {
            viewModel.themeListVisible.value = false
            // Capture mode is switched on before rendering, and the one-second delay gives the
            // sticker view time to redraw in that mode.
            binding?.stickerView?.setCaptureMode(true)
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                // Read again after the delay because the fragment may have been detached
                // meanwhile; in that case nothing is captured.
                val activity = activity
                if (activity != null) {
                    captureView(binding?.editLayout!!, activity.window) { bitmap ->
                        val file = File(activity.cacheDir, System.currentTimeMillis().toString() + "_.png")
                        // PNG is lossless, so the quality of 100 has no effect; the file is named
                        // from the current time, as in 1234_.png.
                        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                        val navController = findNavController()
                        val bundle = Bundle().apply { putString("filePath", file.absolutePath) }
                        // This action opens the result screen, which shows the exported image
                        // from filePath.
                        navController.navigate(R.id.action_editorFragment_self, bundle)
                    }
                }
            }, 1000)

        }
    }

    /**
     * The crop output is a timestamped JPEG in the cache directory. UCrop starts from the
     * activity, so the result comes back to the activity rather than to this fragment.
     */
    private fun startCrop(uri: Uri) {
        val destinationFileName: String = System.currentTimeMillis().toString() + "_.jpeg"
        val file = File(activity?.cacheDir, destinationFileName)
        val destination = Uri.fromFile(file)
        UCrop.of(uri, destination).start(requireActivity())
    }

    override fun onSelectThemeClicked() {
        (activity as MainActivity).showAdAndThen {
            // Only this action sets themeListVisible to true; the other actions set it to false.
            viewModel.themeListVisible.value = true
        }
    }

}
