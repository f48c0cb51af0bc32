/*
 * Backs the main screen's toolbar: LiveData flags say which buttons show, and a title string sets
 * the heading. Click handlers reach the screen through the attached activity. Done and home clicks
 * first go through the activity's showAdAndThen. Settings opens a dialog fragment, and next is
 * passed on to the fragment that the navigation host is showing.
 */
package com.synonor.happybirthday.bb.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.NavHostFragment
import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.fragment.EditMonthlyTrackFragment
import com.synonor.happybirthday.bb.fragment.SettingsFragment
import listener.ActionListener

class MainViewModel : ViewModel() {
    /**
     * Must be assigned before any click handler runs, since every handler reads it and lateinit
     * throws when it is read unassigned.
     */
    lateinit var activity: MainActivity
    val isBackVisible = MutableLiveData(false)
    val isNextVisible = MutableLiveData(false)
    val isDoneVisible = MutableLiveData(false)
    val isSettingsVisible = MutableLiveData(true)
    val isHomeVisible = MutableLiveData(false)
    val toolBarTitle = MutableLiveData("")
    var onActionListener: ActionListener? = null

    fun onDoneClicked() {
        activity.showAdAndThen {
            // If no listener is registered, the ad callback ends without any effect.
            onActionListener?.onDoneClicked()
        }
    }

    fun onHomeClicked() {
        activity.showAdAndThen {
            activity.goToHomeFragment()
        }
    }

    fun onBackClicked() {
        activity.onBackPressed()
    }

    fun onSettingsClicked() {
        val fragment = SettingsFragment.newInstance()
        fragment.show(
            activity.supportFragmentManager,
            SettingsFragment::class.java.name
        )
    }

    // Forwards the toolbar's next action to the monthly track editor when it is the shown screen.
    fun onNextClicked() {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (fragment.childFragmentManager.fragments[0] as? EditMonthlyTrackFragment)?.onNextClicked()
    }
}
