/*
 * Lets the user enter a name and, after an ad from the hosting activity, requests a birthday song
 * for that name through the view model. The downloaded body is written to an mp3 in the cache
 * directory, and the app then navigates to the song screen with the file path and the name. The
 * view model's isLoading flag and the visibility of the input and native-ad wrapper switch the
 * screen between the form and the loading state. A repository-wide error LiveData switches it back
 * to the form. The banner is hidden while this screen is started and shown again on stop and
 * during a download.
 */
package com.synonor.happybirthday.bb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.birthday.data.BirthdayRepository
import com.synonor.happybirthday.bb.AdMostAdManager
import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.databinding.FragmentSongWithNameBinding
import com.synonor.happybirthday.bb.viewmodel.SongWithNameViewModel
import utils.KeyboardUtils
import utils.KeyboardVisibility
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import org.greenrobot.qwerty.common.AdDecors
import okhttp3.ResponseBody

class SongWithNameFragment : Fragment() {
    lateinit var binding: FragmentSongWithNameBinding
    val viewModel: SongWithNameViewModel by viewModels()
    /**
     * Set in the click handler before getSong is called, because saveResponseBody reads it when it
     * builds the navigation bundle.
     */
    private var personName: String? = null

    /**
     * Copies the body in 4096-byte chunks until read returns -1. Any exception, including one from
     * navigate, restores the input form and shows the try_again toast instead of navigating.
     */
    fun saveResponseBody(data: ResponseBody) {
        val newFile =
            File(activity?.cacheDir, System.currentTimeMillis().toString() + "_.mp3")
        try {
            val buffer = ByteArray(4096)
            val fileOutputStream: OutputStream = FileOutputStream(newFile)

            val inputStream: InputStream = data.byteStream()

            while (true) {
                val read = inputStream.read(buffer)
                if (read != -1) {
                    fileOutputStream.write(buffer, 0, read)
                } else {
                    break
                }
            }
            fileOutputStream.flush()
            fileOutputStream.close()
            inputStream.close()

            val bundle = Bundle().apply {
                putString("musicPath", newFile.absolutePath)
                putString("personName", personName)
            }
            // Runs only after the streams are flushed and closed, so the song screen receives a
            // complete file.
            findNavController().navigate(com.synonor.happybirthday.bb.R.id.songFragment, bundle)
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.isLoading.value = false
            binding.nameInputET.visibility = View.VISIBLE
            context?.let {
                Toast.makeText(
                    it,
                    com.synonor.happybirthday.bb.R.string.try_again,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSongWithNameBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        (activity as MainActivity).hideBanner()
    }

    override fun onStop() {
        super.onStop()
        (activity as MainActivity).showBanner()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model keeps a reference to this binding as well.
        viewModel.binding = binding

        // Resets the flag on every view creation so that the form starts visible.
        viewModel.isLoading.value = false

        val mainActivity = activity as MainActivity
        val adDecors = AdDecors.AdDecorsBuilder(requireContext())
            .setShadowColor(com.synonor.happybirthday.bb.R.color.colorAccent)
            .setMargin(4)
            .setButtonDrawableColor(com.synonor.happybirthday.bb.R.color.admost_gid_color_button)
            .setBackgroundColor(com.synonor.happybirthday.bb.R.color.admost_gid_color_button)
            .build()
        AdMostAdManager.showSecondaryAd(
            requireActivity(),
            "admost_main_native_enabled",
            binding.nativeContainer,
            adDecors
        )

        mainActivity.hideBanner()

        // Clear any previous error
        BirthdayRepository.errorState.value = null

        // Hides the native ad wrapper while the keyboard is open and shows it again when the
        // keyboard closes.
        KeyboardVisibility.setEventListener(activity) { isOpen ->
            binding.nativeContainerWrapper.visibility = if (isOpen) View.GONE else View.VISIBLE
        }


        binding.createTV.setOnClickListener {
            val name = binding.nameInputET.text.toString()
            // The field is cleared before the ad runs, and the name is captured in the local
            // variable.
            binding.nameInputET.setText("")
            KeyboardUtils.hideKeyboard(binding.nameInputET)

            (activity as MainActivity).showAdAndThen {
                // With an empty name the ad is still shown, but no request is made.
                if (name.isNotEmpty()) {
                    // Only the first character is title-cased, so "mary ann" becomes "Mary ann".
                    personName = name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                    val url =
                        getString(com.synonor.happybirthday.bb.R.string.name_song_address, personName)
                    binding.nativeContainerWrapper.visibility = View.GONE
                    KeyboardUtils.hideKeyboard(binding.nameInputET)
                    binding.nameInputET.visibility = View.GONE
                    viewModel.isLoading.value = true
                    mainActivity.showBanner()
                    // If getSong returns null, no observer is attached. A null emission restores
                    // the form, and a non-null body is saved. Each click with a name adds another
                    // observer.
                    viewModel.getSong(url)?.observe(viewLifecycleOwner) {
                        if (it != null) {
                            saveResponseBody(it)
                        } else {
                            viewModel.isLoading.value = false
                            binding.nameInputET.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        // Restore the input form and report a failed download
        BirthdayRepository.errorState.observe(viewLifecycleOwner) {
            // Reads the current value rather than the lambda argument. The null written at setup
            // therefore reaches this observer without triggering the toast.
            if (BirthdayRepository.errorState.value != null) {
                viewModel.isLoading.value = false
                binding.nameInputET.visibility = View.VISIBLE
                mainActivity.hideBanner()
                binding.nativeContainerWrapper.visibility = View.VISIBLE
                Toast.makeText(
                    requireContext(),
                    getString(com.synonor.happybirthday.bb.R.string.network_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
