/*
 * Shows greeting cards from GreetingsViewModel in a RecyclerView and opens a full-screen view of
 * the tapped card. Each emission of the view model's LiveData either shows a "no items" toast when
 * the list is null or empty, or replaces imageList and installs a new NameOnCakeAdapter. The
 * adapter's selection callback then reads imageList so the whole set travels with the chosen URL.
 * Errors posted to the repository's shared errorState are shown as toasts while the view is alive.
 */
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
import com.synonor.happybirthday.bb.databinding.FragmentGreetingCardsBinding
import com.synonor.happybirthday.bb.model.GenericImageItem
import com.synonor.happybirthday.bb.model.ThemeList
import com.synonor.happybirthday.bb.viewmodel.GreetingsViewModel
import util.ToastUtil

class GreetingCardsFragment : Fragment() {

    /**
     * Nullable, so view access goes through safe calls; it is set in onCreateView.
     */
    var binding: FragmentGreetingCardsBinding? = null
    val viewModel: GreetingsViewModel by viewModels()
    /**
     * Holds the latest non-empty card list, so a click can pass every card and not just the tapped
     * one.
     */
    var imageList : MutableList<GenericImageItem> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentGreetingCardsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the subscription to the view: callbacks stop when
        // the view is destroyed, and a re-created view subscribes again.
        viewModel.getGreetingCardsOrLoad().observe(viewLifecycleOwner) { list ->
            if (list.isNullOrEmpty()) {
                ToastUtil.showToast(requireContext(), getString(R.string.no_items_found))
            } else {
                // imageList and the adapter each get their own copy of list.
                imageList = list.toMutableList()
                val adapter = NameOnCakeAdapter(
                    list.toMutableList(),
                    object : NameOnCakeAdapter.NameSelectionListener {
                        override fun onNameSelected(imageUrl: String) {
                            handleOnItemClicked(imageUrl)
                        }
                    }
                )
                // Every non-empty emission installs a new adapter instead of updating the old one.
                binding?.greetingCardsRV?.adapter = adapter
            }
        }
       // Shared error state: show its message when one is posted
       BirthdayRepository.errorState.observe(viewLifecycleOwner) { errorResponse ->
            errorResponse?.let {
                // Each non-null error is shown; a null value shows nothing.
                ToastUtil.showToast(requireContext(), it.message)
            }
        }
    }


    /**
     * Bundles the tapped URL, a ThemeList holding every card in imageList, and selectImageWillShow
     * set to false, then follows the greetingCards-to-fullscreen action.
     */
    private fun handleOnItemClicked(imageUrl: String) {
        val args = Bundle().apply {
            putString("imageUrl", imageUrl)
            putParcelable("themeList", ThemeList().apply {
                addAll(imageList)
            })
            putBoolean("selectImageWillShow",false)
        }
        findNavController().navigate(R.id.action_greetingCards_to_fullscreenView, args)
    }

}
