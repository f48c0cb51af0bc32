/*
 * Shows birthday messages from BdayMessagesViewModel in a RecyclerView and copies a tapped
 * message's translate text to the clipboard. Two LiveData observers, both tied to the view
 * lifecycle, drive the screen. One watches the repository's shared errorState and the other
 * watches the message list, and each clears the view model's isLoading flag when it fires. A null
 * message list is handled like a failure, with an internet-connection toast.
 */
package com.synonor.happybirthday.bb.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.birthday.data.BirthdayRepository
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.adapter.MessagesAdapter
import com.synonor.happybirthday.bb.databinding.FragmentBirthdayMessagesBinding
import com.synonor.happybirthday.bb.model.BirthdayMessage
import com.synonor.happybirthday.bb.viewmodel.BdayMessagesViewModel
import util.ToastUtil

class BirthdayMessagesFragment : Fragment() {

    /**
     * The binding is nullable, so every access uses a safe call and becomes a no-op while it is
     * null.
     */
    var binding: FragmentBirthdayMessagesBinding? = null

    val viewModel: BdayMessagesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentBirthdayMessagesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This observer fires on every errorState emission, including null, so isLoading is
        // cleared even without an error. The toast appears only when the current value is
        // non-null.
        BirthdayRepository.errorState.observe(viewLifecycleOwner) {
            viewModel.isLoading.value = false
            if (BirthdayRepository.errorState.value != null) {
                ToastUtil.showToast(requireContext(), getString(R.string.internet_connection_errror))
            }
        }
        // Each non-null emission builds a new MessagesAdapter and replaces the previous one, so
        // the list always shows the latest emitted messages.
        viewModel.getMessagesOrLoad().observe(viewLifecycleOwner) { messages ->
            if (messages != null) {
                viewModel.isLoading.value = false
                val adapter = MessagesAdapter(messages, object : MessagesAdapter.OnCopyMessageListener {
                    override fun onCopy(message: BirthdayMessage) {
                        // Only the translate field of the message is copied.
                        val textToCopy = message.translate
                        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The clip's description label is the fixed text "label"; the copied
                        // content is textToCopy.
                        val clip = ClipData.newPlainText("label", textToCopy)
                        clipboard.setPrimaryClip(clip)
                        Toast.makeText(requireContext(), getString(R.string.your_message_is_copied), Toast.LENGTH_SHORT).show()
                    }
                })
                binding?.messagesRV?.adapter = adapter
            } else {
               // A null list clears loading and shows the same connection-error toast as the
               // errorState observer.
               viewModel.isLoading.value = false
                ToastUtil.showToast(requireContext(), getString(R.string.internet_connection_errror))
            }
        }
    }
}
