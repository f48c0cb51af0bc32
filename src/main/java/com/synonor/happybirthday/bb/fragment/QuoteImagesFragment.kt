/*
 * Shows a list of quote background images and, when one is tapped, navigates to the image
 * selection screen with the chosen URL, the full image list and the quote text bitmap. The bitmap
 * is read from the fragment arguments in onCreate. onViewCreated observes the view model's image
 * list, stores it in imageList and builds the adapter. The adapter's click callback then reads
 * that stored list and bitmap to build the navigation bundle. An empty result and any repository
 * error are each reported as a toast.
 */
package com.synonor.happybirthday.bb.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.adapter.NameOnCakeAdapter
import com.synonor.happybirthday.bb.databinding.FragmentQuoteImagesBinding
import com.synonor.happybirthday.bb.model.GenericImageItem
import com.synonor.happybirthday.bb.model.ThemeList
import com.synonor.happybirthday.bb.viewmodel.QuoteImagesViewModel
import app.birthday.data.BirthdayRepository
import util.ToastUtil

class QuoteImagesFragment : Fragment() {
    /**
     * Set in onCreateView and read only through safe calls, so a null binding just skips the
     * adapter assignment.
     */
    var binding: FragmentQuoteImagesBinding? = null
    var quoteTextBitmap: Bitmap? = null
    var imageList: List<GenericImageItem>? = null
    val viewModel: QuoteImagesViewModel by viewModels()

    /**
     * The !! on imageList depends on call order: the adapter that triggers this callback is only
     * created after imageList has been assigned.
     */
    private fun handleOnItemClicked(imageUrl: String) {
        val bundle = Bundle().apply {
            putString("imageUrl", imageUrl)
            // Copies every loaded image into the ThemeList, so the next screen gets the whole set
            // and not just the tapped item.
            putParcelable("themeList", ThemeList().apply { addAll(imageList!!) })
            // Puts null when the fragment was opened without a quoteTextBitmap argument.
            putParcelable("textBitmap", quoteTextBitmap)
            putBoolean("selectImageWillShow", false)
            putBoolean("isFrame", false)
        }
        findNavController().navigate(
            R.id.action_quoteImagesFragment_to_selectImageFragment,
            bundle,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments at all, quoteTextBitmap stays null.
        arguments?.let {
            quoteTextBitmap = it.getParcelable("quoteTextBitmap")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentQuoteImagesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is observed if getQuoteImages returns null. The observer is bound to the view
        // lifecycle, so it stops when the view is destroyed.
        viewModel.getQuoteImages()?.observe(viewLifecycleOwner) { images ->
            if (images.isNullOrEmpty()) {
                ToastUtil.showToast(requireContext(), getString(R.string.error_images_not_available))
            } else {
                imageList = images

                // The adapter receives its own copy of the list through toList.
                val quoteImagesAdapter = NameOnCakeAdapter(itemList = imageList!!.toList(),
                    object : NameOnCakeAdapter.NameSelectionListener {
                        override fun onNameSelected(imageUrl: String) {
                            handleOnItemClicked(imageUrl)
                        }
                    })

                binding?.quoteImagesRV?.adapter = quoteImagesAdapter
            }
        }
        // Errors come from a repository-wide LiveData, and null values produce no toast.
        BirthdayRepository.errorState
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    ToastUtil.showToast(requireContext(), it.message)
                }
            }
    }
}
