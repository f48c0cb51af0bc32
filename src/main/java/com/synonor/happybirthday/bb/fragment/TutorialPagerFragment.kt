package com.synonor.happybirthday.bb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.synonor.happybirthday.bb.databinding.FragmentTutorialPagerBinding

/**
 * A tutorial page.
 * This uses data passed as arguments to display the correct illustration and text.
 */
class TutorialPagerFragment : Fragment() {

    private var _binding: FragmentTutorialPagerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    // Store the resource IDs passed as arguments
    private var bottomText: Int? = null
    private var imageDrawable: Int? = null

    companion object {
        /**
         * Creates a new instance of the TutorialPagerFragment with the given data.
         * @param bottomTextRes String resource ID for the description.
         * @param imageDrawableRes Drawable resource ID for the illustration.
         */
        @JvmStatic
        fun newInstance(
            @StringRes bottomTextRes: Int,
            @DrawableRes imageDrawableRes: Int
        ): TutorialPagerFragment {
            // Data goes through arguments, not constructor parameters, so it survives the
            // framework recreating the fragment with its no-arg constructor.
            val fragment = TutorialPagerFragment()
            fragment.arguments = bundleOf(
                "bottom_text" to bottomTextRes,
                "image_drawable" to imageDrawableRes
            )
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retrieve the passed resources from arguments
        arguments?.let {
            // getInt yields 0 for a missing key, so these stay null only when there are no
            // arguments at all.
            bottomText = it.getInt("bottom_text")
            imageDrawable = it.getInt("image_drawable")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTutorialPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Use the stored Int values to set content in the UI
        bottomText?.let { binding.bottomText.setText(it) }
        imageDrawable?.let { binding.bottomIv.setImageResource(it) }
    }
}
