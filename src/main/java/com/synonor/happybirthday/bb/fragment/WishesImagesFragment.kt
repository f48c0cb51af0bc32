package com.synonor.happybirthday.bb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.birthday.data.BirthdayRepository
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.adapter.NameOnCakeAdapter
import com.synonor.happybirthday.bb.databinding.FragmentWishesImagesBinding
import com.synonor.happybirthday.bb.model.GenericImageItem
import com.synonor.happybirthday.bb.model.ThemeList
import com.synonor.happybirthday.bb.viewmodel.WishesImagesViewModel
import util.ToastUtil

/**
 * The wishes images of the relation chosen on the wishes screen (the "type" argument); a tap opens
 * the image in the editor.
 */
class WishesImagesFragment : Fragment() {

    var binding: FragmentWishesImagesBinding? = null
    val viewModel: WishesImagesViewModel by viewModels()
    var imageList: List<GenericImageItem> = emptyList()
    private var type: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getString("type")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWishesImagesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel

        BirthdayRepository.errorState.observe(viewLifecycleOwner) { errorResponse ->
            viewModel.isLoading.value = false
            if (errorResponse != null) ToastUtil.showToast(requireContext(), errorResponse.message)
        }
        viewModel.getWishesImages(type)?.observe(viewLifecycleOwner) { images ->
            viewModel.isLoading.value = false
            if (images.isNullOrEmpty()) {
                ToastUtil.showToast(requireContext(), getString(R.string.no_items_found))
            } else {
                imageList = images.map { GenericImageItem(it.url) }
                binding?.wishesImagesRV?.adapter = NameOnCakeAdapter(
                    imageList,
                    object : NameOnCakeAdapter.NameSelectionListener {
                        override fun onNameSelected(imageUrl: String) {
                            handleOnItemClicked(imageUrl)
                        }
                    })
            }
        }
    }

    private fun handleOnItemClicked(imageUrl: String) {
        val args = Bundle().apply {
            putString("imageUrl", imageUrl)
            putParcelable("themeList", ThemeList().apply { addAll(imageList) })
            putBoolean("selectImageWillShow", false)
        }
        findNavController().navigate(R.id.action_wishesImagesFragment_to_editorFragment, args)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
