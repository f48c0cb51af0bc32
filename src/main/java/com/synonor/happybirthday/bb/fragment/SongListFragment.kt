/*
 * Shows a RecyclerView of songs whose source depends on the integer "type" argument: 0 and 1 load
 * through getSongsByType, and 2 loads through getSongsInDiffLang. Each branch also sets the host
 * activity's toolbar title. onCreate reads the type, onCreateView inflates the binding, and
 * onViewCreated attaches the observers. Each list that arrives goes through setList, which builds
 * the matching adapter and keeps the list for later clicks. A click waits for
 * MainActivity.showAdAndThen, then opens the detail screen with the clicked song and the whole
 * list.
 */
package com.synonor.happybirthday.bb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.adapter.SongListAdapter
import com.synonor.happybirthday.bb.adapter.SongsInDifferentLanguageAdapter
import com.synonor.happybirthday.bb.api.SongModel
import com.synonor.happybirthday.bb.databinding.FragmentSongListBinding
import com.synonor.happybirthday.bb.model.SongList
import com.synonor.happybirthday.bb.viewmodel.SongListViewModel
import app.birthday.data.BirthdayRepository
import util.ToastUtil

class SongListFragment : Fragment() {

    lateinit var binding: FragmentSongListBinding

    val viewModel: SongListViewModel by viewModels()
    /**
     * Stays 0 when there are no arguments; a value outside 0 to 2 matches no branch in
     * onViewCreated, so nothing is loaded.
     */
    var type: Int = 0
    var lang: String? = null

    /**
     * The last list passed to setList; the click handlers read it when a click happens, not when
     * the adapter is built, and the !! there relies on setList having stored it first.
     */
    var itemList: List<SongModel>? = null

    var songListAdapter: SongListAdapter? = null
    var songsInDiffLangAdapter: SongsInDifferentLanguageAdapter? = null

    /**
     * Builds a new adapter from a fresh mutable copy on every call, rather than updating the old
     * one. Type 2 uses the language adapter, whose listener also receives the clicked view; any
     * other type uses SongListAdapter.
     */
    private fun setList(itemList: List<SongModel>) {
        this.itemList = itemList
        when (type) {
            2 -> {
                val adapterListener = object : SongsInDifferentLanguageAdapter.SongLanguageClickListener {
                    override fun onSongClick(song: SongModel, view: View) {
                        (activity as MainActivity).showAdAndThen {
                            val bundle = Bundle()
                            bundle.putParcelable("song", song)
                            val songList = SongList()
                            // Copies the whole current list into a SongList, so the detail screen
                            // receives the song together with the rest of the list as Parcelables.
                            songList.addAll(this@SongListFragment.itemList!!)
                            bundle.putParcelable("songList", songList)
                            findNavController().navigate(R.id.action_bottom_navigation_songs_to_songDetailFragment,bundle)
                        }
                    }
                }
                songsInDiffLangAdapter = SongsInDifferentLanguageAdapter(itemList.toMutableList(), adapterListener)
                binding.songsRV.adapter = songsInDiffLangAdapter
            }
            else -> {
                val adapterListener = object : SongListAdapter.SongClickListener{
                    override fun onSongClick(song: SongModel) {
                        (activity as MainActivity).showAdAndThen {
                            val bundle = Bundle()
                            bundle.putParcelable("song", song)
                            val songList = SongList()
                            songList.addAll(this@SongListFragment.itemList!!)
                            bundle.putParcelable("songList", songList)
                            findNavController().navigate(R.id.action_bottom_navigation_songs_to_songDetailFragment,bundle)
                        }
                    }
                }
                songListAdapter = SongListAdapter(itemList.toMutableList(), adapterListener)
                binding.songsRV.adapter = songListAdapter
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the value directly with getInt rather than through
        // SongListFragmentArgs.fromBundle, so a missing key yields 0 instead of throwing.
        arguments?.let { type = it.getInt("type") }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSongListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // The branches differ only in the toolbar string and the view model call. If that call
        // returns null, no observer is attached and only the error observer below can clear
        // loading.
        when(type) {
            0 -> {
                (activity as MainActivity).viewModel.toolBarTitle.value = getString(R.string.languages)
                viewModel.getSongsByType(0)?.observe(viewLifecycleOwner) { it ->
                    viewModel.isLoading.value = false
                    it?.let {
                        setList(it)
                    }?:run {
                        ToastUtil.showToast(requireContext(), getString(R.string.no_data_error_message))
                    }

                }
            }
            1 -> {
                (activity as MainActivity).viewModel.toolBarTitle.value = getString(R.string.artists)
                viewModel.getSongsByType(1)?.observe(viewLifecycleOwner) { it ->
                    viewModel.isLoading.value = false
                    it?.let {
                        setList(it)
                    }?:run {
                        ToastUtil.showToast(requireContext(), getString(R.string.no_data_error_message))
                    }
                }
            }
            2 -> {
                (activity as MainActivity).viewModel.toolBarTitle.value = getString(R.string.songs_in_different_languages)
                viewModel.getSongsInDiffLang()?.observe(viewLifecycleOwner) { it ->
                    viewModel.isLoading.value = false
                    it?.let {
                        setList(it)
                    }?:run {
                        ToastUtil.showToast(requireContext(), getString(R.string.no_data_error_message))
                    }
                }
            }
        }

        // The error state lives in the shared repository object, so a value left over from an
        // earlier request can also be delivered here. Every change stops loading, but only a
        // non-null value shows the toast.
        BirthdayRepository.errorState.observe(viewLifecycleOwner) {
            viewModel.isLoading.value = false
            if (BirthdayRepository.errorState.value != null) {
                ToastUtil.showToast(requireContext(), getString(R.string.no_data_error_message))
            }
        }

        // LiveData observers receive values only once the view lifecycle is started, which happens
        // after onViewCreated returns, so setting true here does not overwrite a result delivered
        // by those observers.
        viewModel.isLoading.value = true
    }
}
