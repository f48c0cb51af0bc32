/*
 * Shows a list of frames loaded through the view model and takes the user from picking a frame to
 * editing a photo in it. A frame tap runs after the activity's ad callback, remembers the frame
 * URL, opens an album picker and sends the picked photo to UCrop. The cropped photo's Uri comes
 * back through onPhotoCrop, which decodes it and navigates to the editor. The editor bundle reads
 * selectedImageUrl and imageList, so both must be set before onPhotoCrop is called.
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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.adapter.NameOnCakeAdapter
import com.synonor.happybirthday.bb.databinding.FragmentFramesBinding
import com.synonor.happybirthday.bb.model.GenericImageItem
import com.synonor.happybirthday.bb.model.ThemeList
import com.synonor.happybirthday.bb.viewmodel.FramesViewModel
import com.yalantis.ucrop.UCrop
import app.birthday.data.BirthdayRepository
import navigation.navigateWithAnim
import java.io.File
import org.greenrobot.imagepicker.builder.ImagePicker
import util.ToastUtil

class FramesFragment : Fragment() {
    val viewModel: FramesViewModel by viewModels()
    var binding: FragmentFramesBinding? = null
    /**
     * Set when a frame is tapped and read when the editor bundle is built; it stays null until the
     * first tap.
     */
    private var selectedImageUrl: String? = null
    private var imageList: List<GenericImageItem> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFramesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel

        // Any error clears the loading flag, but a toast appears only when the error response is
        // non-null.
        BirthdayRepository.getErrorState()
            .observe(viewLifecycleOwner) { errorResponse ->
                viewModel.isLoading.value = false
                if (errorResponse != null) ToastUtil.showToast(requireContext(), errorResponse.message)
            }

        // Both branches clear the loading flag; an empty or null list only shows a toast and
        // leaves the current adapter as it is.
        viewModel.getFramesOrLoad().observe(viewLifecycleOwner) { frameList ->
            if (frameList == null || frameList.isEmpty()) {
                viewModel.isLoading.value = false
                context?.let { ToastUtil.showToast(it, getString(R.string.message_no_frame_available)) }
            } else {
                viewModel.isLoading.value = false

                // A separate copy is kept so the editor later receives every loaded frame, not
                // just the selected one.
                imageList = frameList.toMutableList()

                val adapter = NameOnCakeAdapter(frameList.toMutableList(), object:
                    NameOnCakeAdapter.NameSelectionListener {
                    override fun onNameSelected(imageUrl: String) {
                        val mainActivity = activity as MainActivity
                        // The selection flow starts only inside the callback passed to
                        // showAdAndThen.
                        mainActivity.showAdAndThen {
                            handleOnItemClicked(imageUrl)
                        }
                    }

                })
                binding?.framesRV?.adapter = adapter
            }
        }
    }

    fun handleOnItemClicked(imageUrl: String){
        // Stored before the picker opens because the cropped result arrives later through a
        // separate call.
        selectedImageUrl = imageUrl
        ImagePicker.with(requireContext()).dropDownAlbum()
            .pickOne { selectedImageUri: Uri ->
                startCrop(selectedImageUri)
            }
    }

    private fun startCrop(uri: Uri) {
        // A timestamp prefix gives each crop its own cache file, such as 12345_.jpeg, so earlier
        // crops are not overwritten.
        val destinationUri = Uri.fromFile(
            File(activity?.cacheDir, System.currentTimeMillis().toString() + "_.jpeg")
        )
        // The crop is started with the activity, so its result goes to the activity rather than to
        // this fragment.
        UCrop.of(uri, destinationUri).start(requireActivity())
    }


    fun onPhotoCrop(uri: Uri?) {
        // A null Uri is ignored, and no navigation happens.
        uri?.let {
            // Below Android P the bitmap is read through MediaStore; from P onward ImageDecoder
            // decodes it.
            val bitmap =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) MediaStore.Images.Media.getBitmap(
                    activity?.contentResolver,
                    uri
                ) else ImageDecoder.decodeBitmap(
                    ImageDecoder.createSource(activity?.contentResolver!!, uri)
                )
            startEditorWith(bitmap)
        }
    }

    private fun startEditorWith(bitmap: Bitmap) {

        val bundle = Bundle()
        // These keys and values are what the editor destination receives.
        bundle.putString("imageUrl", selectedImageUrl)
        val themeList = ThemeList()
        themeList.addAll(imageList)
        bundle.putParcelable("themeList", themeList)
        bundle.putBoolean("selectImageWillShow", true)
        bundle.putBoolean("isFrame", true)
        bundle.putParcelable("frameImage", bitmap)
        findNavController().navigateWithAnim(
            R.id.editImageFragment, R.id.action_global_to_editImageFragment, bundle
        )
    }

}
