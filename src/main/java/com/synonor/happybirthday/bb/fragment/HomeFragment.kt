/*
 * Builds the eleven-entry home menu and routes a tap on an entry, or on the top banner, to a
 * destination screen. A tap logs an analytics event, named by the entry's tag or by a fixed name
 * for the banner, and then goes through RateDialogLauncher's prompt. Only that prompt's callback
 * runs navigateAfterAd, which asks MainActivity to show an ad and navigates inside the ad
 * callback. The menu position picks the destination, so the list order in initList and the case
 * numbers in handleItemClick must stay aligned.
 */
package com.synonor.happybirthday.bb.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.adapter.HomeMenuAdapter
import com.synonor.happybirthday.bb.adapter.ItemPositionListener
import com.synonor.happybirthday.bb.databinding.FragmentHomeBinding
import analytics.FirebaseAnalyticsFactory
import model.HomeMenu
import application.ApplicationHolder
import navigation.NavHelper
import org.greenrobot.rate.RateDialogLauncher

class HomeFragment : Fragment() {

    /**
     * lateinit: it is assigned in onCreateView and read in onViewCreated and initList, which both
     * run after it.
     */
    lateinit var binding: FragmentHomeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeBinding.inflate(inflater,container,false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets binding expressions in the layout observe LiveData within the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        initList()
        // The banner above the list is not a list item, so it uses position -1.
        binding.topRL.setOnClickListener {
            FirebaseAnalyticsFactory.getAnalytics(ApplicationHolder.instance).logEvent("menu_amazing_birthday_surprises",null)
            handleItemClick(-1)
        }
    }



    /**
     * position is -1 for the banner or an index into the initList menu.
     */
    private fun handleItemClick(position: Int) {
        // Kept as a lambda, so nothing runs until the rate prompt's callback calls it.
        val navigateAfterAd = {
            (activity as MainActivity).showAdAndThen {
                // Positions -1 and 0 both open videoFragment. Positions 6, 7 and 8 open the same
                // music_tab destination and differ only by the "type" argument 0, 1 or 2. A
                // position outside -1..10 matches no case and navigates nowhere.
                when (position) {
                    //Top
                    -1 -> NavHelper.safeNavigate(findNavController(),R.id.homeFragment,R.id.videoFragment)
                    //1st items of rv
                    0 -> NavHelper.safeNavigate(findNavController(),R.id.homeFragment,R.id.videoFragment)
                    1 -> NavHelper.safeNavigate(findNavController(),R.id.homeFragment,R.id.imagesFragment)
                    2 -> NavHelper.safeNavigate(findNavController(),R.id.homeFragment,R.id.foregroundFragment)
                    3 -> NavHelper.safeNavigate(findNavController(),R.id.homeFragment,R.id.backgroundFragment)
                    4 -> NavHelper.safeNavigate(findNavController(),R.id.homeFragment,R.id.quotesFragment)
                    5 -> NavHelper.safeNavigate(findNavController(),R.id.homeFragment,R.id.monthlyTrackingFragment)
                    6 -> NavHelper.safeNavigate(findNavController(),R.id.homeFragment,R.id.music_tab,bundleOf("type" to 0))
                    7 -> NavHelper.safeNavigate(findNavController(),R.id.homeFragment,R.id.music_tab,bundleOf("type" to 1))
                    8 -> NavHelper.safeNavigate(findNavController(),R.id.homeFragment,R.id.music_tab,bundleOf("type" to 2))
                    9 -> NavHelper.safeNavigate(findNavController(),R.id.homeFragment,R.id.nameOnCakeWithPicFragment)
                    10 -> NavHelper.safeNavigate(findNavController(),R.id.homeFragment,R.id.greetingCards)
                }
                // The explicit Unit makes the when a statement and discards the results of its
                // branches.
                return@showAdAndThen Unit
            }
        }
        // navigateAfterAd is invoked only from the callback given here, so navigation happens only if that
        // callback fires.
        RateDialogLauncher.create(this) { _, _, _ -> navigateAfterAd() }.promptForTag("menu_click", 4)
    }

    /**
     * The entry order fixes the positions 0 to 10 used by handleItemClick; for example, the
     * greeting-cards entry is last, at index 10, and maps to R.id.greetingCards.
     */
    private fun initList() {
        val list = listOf(
            HomeMenu(
                getString(R.string.birthday_song_with_name),
                R.drawable.ic_birthday_song_with_name,
                "menu_birthday_song_with_name"
            ),
            HomeMenu(getString(R.string.name_on_photo), R.drawable.ic_name_on_photo, "menu_name_on_photo"),
            HomeMenu(
                getString(R.string.bday_photo_frame),
                R.drawable.ic_bday_photo_frame, "menu_bday_photo_frame"
            ),
            HomeMenu(
                getString(R.string.bday_wishes_image),
                R.drawable.ic_bday_wishes_image, "menu_bday_wishes_image"
            ),
            HomeMenu(getString(R.string.bday_quotes), R.drawable.ic_bday_quotes, "menu_bday_quotes"),
            HomeMenu(
                getString(R.string.monthly_tracking),
                R.drawable.ic_monthly_tracking, "menu_monthly_tracking"
            ),
            HomeMenu(
                getString(R.string.happy_birthday_songs),
                R.drawable.ic_happy_birthday_songs, "menu_happy_birthday_songs"
            ),
            HomeMenu(
                getString(R.string.special_for_family),
                R.drawable.ic_special_for_family, "menu_special_for_family"
            ),
            HomeMenu(
                getString(R.string.happy_birthday_songs_in_different_languages),
                R.drawable.ic_happy_birthday_songs_in_different_languages,
                "menu_happy_birthday_songs_in_different_languages"
            ),
            HomeMenu(
                getString(R.string.happy_birthday_in_different_languages),
                R.drawable.ic_happy_birthday_in_different_languages,
                "menu_happy_birthday_in_different_languages"
            ),
            HomeMenu(
                getString(R.string.greeting_cards),
                R.drawable.ic_greeting_cards,
                "menu_greeting_cards"
            )
        )



        // The listener reads list[position] for the analytics tag before navigating, so position
        // must be a valid index into this list.
        val adapter = HomeMenuAdapter(list, object : ItemPositionListener {
            override fun onItemClick(position: Int) {
                // For example, position 4 gives the quotes entry, which logs "menu_bday_quotes"
                // and opens quotesFragment.
                val item = list[position]
                FirebaseAnalyticsFactory.getAnalytics(ApplicationHolder.instance).logEvent(item.tag,null)
                handleItemClick(position)
            }

        })

        // Runs on each view creation, so the menu labels are fetched again with getString every
        // time.
        binding.homeRV.adapter = adapter
    }


}
