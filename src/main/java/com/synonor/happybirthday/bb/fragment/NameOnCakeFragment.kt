/*
 * Shows a list of cake images from the view model and, when one is tapped, shows an ad and then
 * opens the editor. In name mode the editor opens at once with the tapped image URL and the whole
 * list. In photo mode the user first picks a camera shot or a gallery image, which UCrop crops and
 * which is then decoded to a bitmap for the editor. UCrop is started against the activity, so the
 * crop result arrives outside this fragment and must be passed back through the public
 * onPhotoCrop. selectedImageUrl, cakes and isNameSelected carry the state from the tap to that
 * later call.
 */
package com.synonor.happybirthday.bb.fragment

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.birthday.data.BirthdayRepository
import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.adapter.NameOnCakeAdapter
import com.synonor.happybirthday.bb.databinding.FragmentNameOnCakeBinding
import com.synonor.happybirthday.bb.model.GenericImageItem
import com.synonor.happybirthday.bb.model.ThemeList
import com.synonor.happybirthday.bb.viewmodel.NameOnCakeViewModel
import com.yalantis.ucrop.UCrop
import util.ToastUtil
import java.io.File
import org.greenrobot.imagepicker.builder.ImagePicker

class NameOnCakeFragment : Fragment() {

    var binding: FragmentNameOnCakeBinding? = null
    /**
     * Set only when the loaded list is non-empty; both editor routes copy it into a ThemeList.
     */
    var cakes: List<GenericImageItem>? = null
    var selectedImageUrl: String? = null

    /**
     * Mirrors the view model's flag once observed and stays true until then; it decides whether a
     * tap opens the editor directly or the source dialog first.
     */
    var isNameSelected: Boolean = true

    val viewModel: NameOnCakeViewModel by viewModels()

    /**
     * Cache-file Uri the camera writes to; it is set just before takePhoto is launched and read
     * again in its callback.
     */
    private var photoUri: Uri? = null

    // The camera app writes the photo to photoUri; a taken photo is cropped like a picked one.
    private val takePhoto = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        if (taken) photoUri?.let { startCrop(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNameOnCakeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel

        // Raised before the request; either the data observer or the error observer clears it.
        viewModel.isLoading.value = true

     getData()
        viewModel.isNameSelected.observe(viewLifecycleOwner) {
            isNameSelected = it
        }

    }

    private fun getData() {
        // Each emission builds a new adapter over a fresh mutable copy of the list; a null or
        // empty result shows the generic error toast instead.
        viewModel.nameOnCakeDataOrLoad().observe(viewLifecycleOwner) { fetchedData ->
            viewModel.isLoading.value = false

            if (!fetchedData.isNullOrEmpty()) {
                this.cakes = fetchedData

                val adapter = NameOnCakeAdapter(
                    itemList = this.cakes!!.toMutableList(),
                    itemListener = object : NameOnCakeAdapter.NameSelectionListener {
                        override fun onNameSelected(imageUrl: String) {
                            (activity as MainActivity).showAdAndThen {
                                handleOnItemClicked(imageUrl)
                            }
                        }
                    }
                )

                binding?.nameOnCakeRV?.adapter = adapter
            } else {
                ToastUtil.showToast(requireContext(), getString(R.string.error_msg))
            }
        }

        // Repository errors also end loading; a null error shows no toast.
        BirthdayRepository.getErrorState().observe(viewLifecycleOwner) { error ->
            viewModel.isLoading.value = false
            error?.let { ToastUtil.showToast(requireContext(), it.message) }
        }
    }

    fun onPhotoCrop(uri: Uri?) {
        uri?.let {
            // Below API 28 the older MediaStore call decodes the image, and from API 28
            // ImageDecoder does. A null uri does nothing.
            val bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                MediaStore.Images.Media.getBitmap(activity?.contentResolver, it)
            } else {
                ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(activity?.contentResolver!!, it)
                )
            }
            startEditorWith(bitmap)
        }
    }

    private fun handleOnItemClicked(imageUrl: String) {
        selectedImageUrl = imageUrl

        if (!isNameSelected) {
            // Photo mode: ask for an image source first
            showSourceDialog()
        } else {
            // Name mode → go directly to editor
            cakes?.let { list ->
                val bundle = Bundle().apply {
                    putString("imageUrl", imageUrl)
                    putParcelable("themeList", ThemeList().apply { addAll(list) })
                    // Always false in this branch, because it runs only in name mode.
                    putBoolean("selectImageWillShow", !isNameSelected)
                }
                findNavController().navigate(R.id.action_nameOnCakeFragment_to_editorFragment, bundle)
            }
        }
    }

    private fun showSourceDialog() {
        val dialog = AlertDialog.Builder(requireContext())
            .setView(R.layout.dialog_source_selection)
            .show()

        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.findViewById<View>(R.id.takePhoto)?.setOnClickListener {
            // The dialog is dismissed before the camera is launched.
            dialog.dismiss()
            // The timestamp gives each photo its own cache file. The authority string must match
            // the FileProvider that the app declares.
            val photo = File(activity?.cacheDir, "${System.currentTimeMillis()}_photo.jpeg")
            photoUri = FileProvider.getUriForFile(requireContext(), "com.synonor.happybirthday.bb.provider", photo)
            takePhoto.launch(photoUri)
        }

        dialog.findViewById<View>(R.id.selectGallery)?.setOnClickListener {
            dialog.dismiss()
            // A gallery pick goes through the same crop step as a camera photo.
            ImagePicker.with(requireContext())
                .dropDownAlbum()
                .pickOne { uri -> startCrop(uri) }
        }
    }

    private fun startCrop(uri: Uri) {
        // The cropped output is also written to a timestamped cache file.
        UCrop.of(
            uri,
            Uri.fromFile(File(activity?.cacheDir, "${System.currentTimeMillis()}_.jpeg"))
        ).start(requireActivity())
    }

    private fun startEditorWith(bitmap: Bitmap) {
        val bundle = Bundle().apply {
            putString("imageUrl", selectedImageUrl)
            // Same keys as the name-mode route plus the decoded bitmap under roundedImage;
            // selectImageWillShow is true here when reached from photo mode.
            putParcelable("themeList", ThemeList().apply { addAll(cakes!!) })
            putBoolean("selectImageWillShow", !isNameSelected)
            putParcelable("roundedImage", bitmap)
        }
        findNavController().navigate(R.id.action_nameOnCakeFragment_to_editorFragment, bundle)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so the fragment keeps no reference to the inflated views.
        binding = null
    }
}
