/*
 * Single-activity host for the navigation graph: data binding ties the layout to MainViewModel,
 * and a destination listener rewrites its toolbar title and button visibility values while it is
 * registered between onResume and onStop. The nav host's first child fragment is read as the
 * current screen, which is how the home button, crop results and back presses are routed. Ads are
 * set up once in onCreate, and the premium icon is re-evaluated on every resume from the
 * entitlement check. Back on the home screen goes through an exit dialog instead of leaving
 * directly.
 */
package com.synonor.happybirthday.bb

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.synonor.happybirthday.bb.databinding.ActivityMainBinding
import com.synonor.happybirthday.bb.editor.EditorFragment
import com.synonor.happybirthday.bb.fragment.FramesFragment
import com.synonor.happybirthday.bb.fragment.HomeFragment
import com.synonor.happybirthday.bb.fragment.ImageResultFragment
import com.synonor.happybirthday.bb.fragment.MusicPlayerFragment
import com.synonor.happybirthday.bb.fragment.NameOnCakeFragment
import com.synonor.happybirthday.bb.subsc.SubscriptionActivity
import com.synonor.happybirthday.bb.viewmodel.MainViewModel
import analytics.FirebaseAnalyticsFactory
import appconfig.PremiumOffer
import application.ApplicationHolder
import app.subscription.SubscriptionManager
import com.yalantis.ucrop.UCrop
import exitdialog.ExitDialog
import org.greenrobot.qwerty.admost.AdMostOnResumeAdsHelper
import org.greenrobot.qwerty.admost.ConsentHelper
import org.greenrobot.qwerty.admost.OnResumeAd
import org.greenrobot.qwerty.common.AdDecors

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainBinding
    val viewModel: MainViewModel by viewModels()
    private var navController: NavController? = null
    private var navHostFragment: NavHostFragment? = null

    private fun loadAds() {
        val decors =
            AdDecors.AdDecorsBuilder(this).enableTitle().setTitleColor(R.color.secondary_color)
                .build()

        val adManager = AdMostAdManager
        // The banner is placed in bottomContainer, the same view that hideBanner and showBanner
        // toggle; getInterstitialAd is called here, ahead of any showAdAndThen call.
        adManager.showPrimaryAd(this, "admost_main_banner_enabled", binding.bottomContainer, decors)
        adManager.getInterstitialAd(this)
        adManager.ensureSecondaryAd(this, "admost_main_native_enabled")

        // The on-resume ad is registered here, and MyApplication's helper init only allows it for
        // MainActivity.
        AdMostOnResumeAdsHelper.setAd(
            OnResumeAd("onresume_admost_enabled", "admost_appopen_id").setRevenueListener {
                MyApplication.trackAdRevenue(it)
            }.attachActivity(this)
        )
    }

    /**
     * Recomputes toolbar state for each destination: home shows settings instead of back, and only
     * the editor and its text editor show done.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { _, dest, _ ->
        viewModel.toolBarTitle.value = dest.label.toString()
        viewModel.isBackVisible.value = dest.id != R.id.homeFragment
        viewModel.isSettingsVisible.value = dest.id == R.id.homeFragment
        // Done appears on the editor and feedback destinations, next only on fragNameCake, and
        // home only on the image result and music player screens, matching the two cases in
        // goToHomeFragment.
        viewModel.isDoneVisible.value = dest.id == R.id.editorFragment || dest.id == R.id.feedbackFragment
        viewModel.isNextVisible.value = dest.id == R.id.fragNameCake
        viewModel.isHomeVisible.value =
            dest.id == R.id.imageResultFragment ||
                dest.id == R.id.musicPlayerFragment
    }

    fun goToHomeFragment() {
        // The first child of the nav host is taken as the visible screen; any screen other than
        // the two below makes this do nothing.
        val fragment = navHostFragment?.childFragmentManager?.fragments?.get(0)
        if (fragment is ImageResultFragment) {
            navController?.navigate(R.id.action_global_homeFragment)
        } else if (fragment is MusicPlayerFragment) {
            navController?.navigate(R.id.action_global_musicDownloadFragment)
        }
    }

    fun hideBanner() {
        binding.bottomContainer.visibility = View.GONE

    }

    fun showBanner() {
        binding.bottomContainer.visibility = View.VISIBLE
    }

    fun showAdAndThen(afterAd: () -> Unit) {
        // afterAd runs from the interstitial's completion callback rather than right away, so the
        // work passed in waits for that callback.
        AdMostAdManager.showInterstitial("main_inters", this, "admost_main_inters_enabled") {
            afterAd()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful crop results that carry data are handled; UCrop.getOutput can still
        // return null, and the uri goes unchanged to whichever of the three crop-aware fragments
        // is current, while other screens ignore it.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
            val uri = UCrop.getOutput(data)
            val fragment = navHostFragment?.childFragmentManager?.fragments?.get(0)
            if (fragment is NameOnCakeFragment) {
                fragment.onPhotoCrop(uri)
            } else if (fragment is FramesFragment) {
                fragment.onPhotoCrop(uri)
            } else if (fragment is EditorFragment) {
                fragment.onPhotoCrop(uri)
            }

        }
    }

    override fun onBackPressed() {
        val fragment = navHostFragment?.childFragmentManager?.fragments?.get(0)
        if (fragment is HomeFragment) {
            showExitDialog()
        } else super.onBackPressed()
    }

    private fun showExitDialog() {
        // Calling super directly skips this class's override, so confirming the dialog runs the
        // normal back handling instead of opening the dialog again.
        ExitDialog.instance.show(this) { super.onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        viewModel.activity = this
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment?.navController
        // The !! relies on the cast above; built from the graph, only its start destination counts
        // as top level, and ReturnFalse makes failed up navigation report false.
        val appBarConfiguration = AppBarConfiguration.Builder(navController!!.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener(ReturnFalse)
            .build()

        val toolBar = binding.toolbar
        toolBar.setupWithNavController(
            navController!!,
            appBarConfiguration,
        )

        // Gives the toolbar a title before the destination listener is registered in onResume.
        viewModel.toolBarTitle.value = getString(R.string.selected_theme)
        binding.ivPremium.setOnClickListener {
            startActivity(SubscriptionActivity.createIntent(this))
        }
        loadAds()
        // Logged only on a fresh start, not when restored with a saved bundle.
        if (savedInstanceState == null) {
            FirebaseAnalyticsFactory.getAnalytics(ApplicationHolder.instance).logEvent("home_started", null)
        }
    }


    override fun onResume() {
        super.onResume()
        // Adding the listener dispatches the current destination at once, so toolbar state is
        // refreshed on each resume.
        navController?.addOnDestinationChangedListener(destinationListener)
        SubscriptionManager.checkEntitlements(this, R.string.send_report_email_address) { isPremium ->
            val visible = if (isPremium || !PremiumOffer.isAvailable(this)) View.GONE else View.VISIBLE
            binding.ivPremium.visibility = visible
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Empties the bundle after super has filled it, so a recreated activity gets none of the
        // saved view or fragment state.
        outState.clear()
    }

    override fun onStart() {
        super.onStart()
        ConsentHelper.showConsentIfNeeded(this)
    }

    override fun onStop() {
        super.onStop()
        navController?.removeOnDestinationChangedListener(destinationListener)
    }
}
