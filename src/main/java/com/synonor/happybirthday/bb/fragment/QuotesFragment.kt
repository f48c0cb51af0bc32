/*
 * Shows a list of quotes filtered by language code and lets the user open a quote or share it. The
 * view model's loadQuotes result is stored in quoteList and first shown as English only. Each
 * language flag that becomes true replaces the RecyclerView adapter with a new filter over that
 * stored list. A tap on a quote navigates to feedbackFragment with the quote text, and the action
 * button sends the text through ACTION_SEND. The loading flag is set true on view creation and
 * cleared by whichever of the repository error stream or the quotes result emits first.
 */
package com.synonor.happybirthday.bb.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.adapter.QuotesAdapter
import com.synonor.happybirthday.bb.databinding.FragmentQuotesBinding
import com.synonor.happybirthday.bb.model.Quotes
import com.synonor.happybirthday.bb.viewmodel.QuotesViewModel
import app.birthday.data.BirthdayRepository
import util.ToastUtil

class QuotesFragment : Fragment() {

    /**
     * Set in onCreateView; every later use goes through safe calls, so nothing happens while it is
     * null.
     */
    var binding: FragmentQuotesBinding? = null
    val viewModel: QuotesViewModel by viewModels()

    /**
     * Holds the last non-null list from loadQuotes and stays empty until one arrives. The language
     * observers filter whatever it holds when they fire.
     */
    var quoteList: List<Quotes> = emptyList()

    /**
     * Keeps only items whose lang is "en", whatever language flag is set. For example, quotes
     * tagged en, es, en give an adapter with two rows.
     */
    private fun fillList(list: List<Quotes>) {
        val quotesAdapter = QuotesAdapter(
            list.filter { it.lang == "en" },
            object : QuotesAdapter.QuotesClickInterface {
                override fun onQuoteClick(quote: Quotes) {
                openEditor(quote)
                }

                override fun onQuoteAction(quote: Quotes) {
                    shareText(quote.text)
                }
            })
        binding?.quotesRV?.adapter = quotesAdapter
    }

    /**
     * Runs the action at once and adds no other behaviour.
     */
    private fun onLangClicked(action: () -> Unit) {
        action()
    }

    /**
     * The destination reads the quote text and an isParagraph flag that is always true from this
     * screen.
     */
    private fun openEditor(quote: Quotes) {
        findNavController().navigate(
            R.id.feedbackFragment,
            bundleOf("isParagraph" to true, "text" to quote.text)
        )
    }

    /**
     * The bitmap goes into the arguments bundle as a Parcelable.
     */
    private fun openImageSelection(bitmap: Bitmap) {
        findNavController().navigate(
            R.id.bitmapSelectionFragment, bundleOf("quoteTextBitmap" to bitmap)
        )
    }

    /**
     * Starts the send intent directly, with no chooser.
     */
    private fun shareText(shareText: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        startActivity(shareIntent)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container.
        binding = FragmentQuotesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives data-binding expressions in the layout a lifecycle, so they follow LiveData on the
        // view model.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel

        viewModel.isLoading.value = true
        // Reads errorState.value rather than the emitted argument, and clears loading on any
        // emission, including null.
        BirthdayRepository.errorState.observe(viewLifecycleOwner) {
            if (BirthdayRepository.errorState.value != null) {
                ToastUtil.showToast(requireContext(), getString(R.string.no_internet))
            }
            viewModel.isLoading.value = false
        }
        // A null result is ignored, but loading is still cleared.
        viewModel.loadQuotes().observe(viewLifecycleOwner) {
            viewModel.isLoading.value = false
            if (it != null) {
                quoteList = it
                fillList(quoteList)
            }
        }

        // Only a true value acts. A false value leaves the current adapter in place, so the last
        // language set to true stays shown.
        viewModel.isEngSelected.observe(viewLifecycleOwner) {
            if (it) {
            onLangClicked {
                val quotesAdapter = QuotesAdapter(
                    quoteList.filter { it.lang == "en" },
                    object : QuotesAdapter.QuotesClickInterface {
                        override fun onQuoteClick(quote: Quotes) {
                            openEditor(quote)
                        }

                        override fun onQuoteAction(quote: Quotes) {
                            shareText(quote.text)

                        }
                    })
                binding?.quotesRV?.adapter = quotesAdapter
            }
            }
        }

        // Same pattern with the code "es"; each list is built fresh from quoteList.
        viewModel.isEspSelected.observe(viewLifecycleOwner) {
            if (it) {
                onLangClicked {
                    val quotesAdapter = QuotesAdapter(
                        quoteList.filter { it.lang == "es" },
                        object : QuotesAdapter.QuotesClickInterface {
                            override fun onQuoteClick(quote: Quotes) {
                                openEditor(quote)
                            }

                            override fun onQuoteAction(quote: Quotes) {
                                shareText(quote.text)
                            }
                        })
                    binding?.quotesRV?.adapter = quotesAdapter
                }
            }
        }

        // Same pattern with the code "fr".
        viewModel.isFrenchSelected.observe(viewLifecycleOwner) {
            if (it) {
                onLangClicked {
                    val quotesAdapter = QuotesAdapter(
                        quoteList.filter { it.lang == "fr" },
                        object : QuotesAdapter.QuotesClickInterface {
                            override fun onQuoteClick(quote: Quotes) {
                                openEditor(quote)
                            }

                            override fun onQuoteAction(quote: Quotes) {
                                shareText(quote.text)
                            }
                        })
                    binding?.quotesRV?.adapter = quotesAdapter
                }
            }
        }

        // Same pattern with the code "in", matched exactly as written.
        viewModel.isHinduSelected.observe(viewLifecycleOwner) {
            if (it) {
                onLangClicked {
                    val quotesAdapter = QuotesAdapter(
                        quoteList.filter { it.lang == "in" },
                        object : QuotesAdapter.QuotesClickInterface {
                            override fun onQuoteClick(quote: Quotes) {
                                openEditor(quote)
                            }

                            override fun onQuoteAction(quote: Quotes) {
                                shareText(quote.text)
                            }
                        })
                    binding?.quotesRV?.adapter = quotesAdapter
                }
            }
        }

        // A bitmap stored under "textBitmap" in this entry's saved state, while another
        // destination was on top, is delivered here once the view is observed again. Only non-null
        // bitmaps are forwarded to bitmap selection, and each only once.
        val savedState = findNavController().currentBackStackEntry?.savedStateHandle
        // getLiveData returns a LiveData tied to this key in the entry's SavedStateHandle, so a
        // value set there by another destination reaches this observer.
        savedState?.getLiveData<Bitmap>("textBitmap")
            ?.observe(viewLifecycleOwner) { value ->
                Log.e("XXXX", "quoteFragment savedStateHandle")
                if (value != null) {
                    savedState.remove<Bitmap>("textBitmap")
                    openImageSelection(value)
                }
            }


    }

}
