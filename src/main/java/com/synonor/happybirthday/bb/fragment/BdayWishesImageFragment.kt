/*
 * Shows a fixed list of six relatives in a RecyclerView and, when one is tapped, navigates to the
 * generate screen with the lowercased label as the "type" argument. While started, it hides the
 * host activity's banner, and it puts a styled native ad into its own container once the view
 * exists.
 */
package com.synonor.happybirthday.bb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.synonor.happybirthday.bb.AdMostAdManager
import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.adapter.BdayWishesItemAdapter
import com.synonor.happybirthday.bb.databinding.FragmentBdayWishesImageBinding
import model.BdayWishes
import org.greenrobot.qwerty.common.AdDecors

class BdayWishesImageFragment : Fragment() {

    lateinit var binding: FragmentBdayWishesImageBinding

    /**
     * The order here is the display order, and each label becomes the navigation argument, so
     * "Grandmother" is sent as "grandmother".
     */
    val itemList = listOf(
        BdayWishes(R.drawable.ic_mom, "Mother"),
        BdayWishes(R.drawable.ic_dad, "Father"),
        BdayWishes(R.drawable.ic_brother, "Brother"),
        BdayWishes(R.drawable.ic_sister, "Sister"),
        BdayWishes(R.drawable.ic_grandmother, "Grandmother"),
        BdayWishes(R.drawable.ic_grandfather, "Grandfather")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBdayWishesImageBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The hide in onStart and the show in onStop are a pair, so the banner returns whenever this
     * screen stops. The cast throws ClassCastException if the fragment is hosted by any activity
     * other than MainActivity.
     */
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

        val adapter = BdayWishesItemAdapter(itemList) {
            // The callback gets the tapped item. navigate throws IllegalArgumentException if the
            // current destination has no action with this id, so this works only while the
            // fragment sits at the destination that owns the action.
            findNavController().navigate(R.id.action_frag_home_to_frag_generate, Bundle().apply {
                putString("type", it.label.lowercase())
            })
        }

        binding.bdayWishesRV.adapter = adapter

        //ads logic
        AdMostAdManager.showSecondaryAd(
            requireActivity(),
            "admost_main_native_enabled",
            binding.nativeContainer,
            AdDecors.AdDecorsBuilder(requireContext())
                .setShadowColor(R.color.black)
                .setMargin(4)
                .setButtonDrawableColor(R.color.md_theme_primary)
                .setBackgroundColor(R.color.md_theme_primary)
                .build()
        )
    }
}
