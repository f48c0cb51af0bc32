package app.subscription

import android.app.Activity
import android.app.Application
import appconfig.ConfigDefaults
import appconfig.PremiumOffer
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PaidCustomer
import com.synonor.happybirthday.bb.R
import org.greenrobot.qwerty.common.RemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscriptionManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun unpay() = PaidCustomer.reset()

    /** As MyApplication configures it: the API key and the one entitlement. */
    private fun configure(): List<Boolean>? {
        var statuses: List<Boolean>? = null
        // The callback gets one Boolean for each entitlement resource given.
        SubscriptionManager.configure(app, R.string.app_version, listOf(R.string.send_report_email_address)) {
            statuses = it
        }
        return statuses
    }

    private fun isPremium(activity: Activity, entitlement: Int): Boolean? {
        var premium: Boolean? = null
        SubscriptionManager.checkEntitlements(activity, entitlement) { premium = it }
        return premium
    }

    @Test
    fun unpaidUserIsNotPremiumAndIsOfferedThePaywall() {
        // Remote config is set up with the app's defaults before PremiumOffer is asked.
        RemoteConfig.init(app, ConfigDefaults.instance.defaults())
        // There is one entitlement and it is not held, so the list is a single false.
        assertEquals(listOf(false), configure())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(false, isPremium(activity, R.string.send_report_email_address))
        assertTrue(PremiumOffer.isAvailable(activity))
    }

    @Test
    fun paidUserIsPremiumUnderEveryNameOfTheEntitlement() {
        // The entitlement is granted under the id that the premium string resource names.
        PaidCustomer.grant(app.getString(R.string.revcat_entitlement_premium))
        assertEquals(listOf(true), configure())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(true, isPremium(activity, R.string.send_report_email_address))
        // A second resource id reports premium for the same granted customer.
        assertEquals(true, isPremium(activity, R.string.onesignal_app))
    }

    @Test
    fun catalogueGivesTwoPlansAndABuyLeavesTheUserUnpaid() {
        configure()
        var packages: List<Package> = emptyList()
        SubscriptionManager.fetchOfferings { packages = it }
        // The two packages are a weekly plan and a yearly plan, identified by their ISO 8601
        // periods.
        assertEquals(listOf("P1W", "P1Y"), packages.map { it.product.period?.iso8601 })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var result: PurchaseResult? = null
        SubscriptionManager.purchase(activity, packages[0]) { result = it }
        assertEquals(PurchaseResult(success = false, userCancelled = false), result)
        assertEquals(false, isPremium(activity, R.string.send_report_email_address))
    }

    @Test
    fun anOfferingNotInTheCatalogueGivesNoPlans() {
        configure()
        var packages: List<Package>? = null
        SubscriptionManager.fetchOfferings(" missing ") { packages = it }
        // The result is an empty list rather than null, which shows the callback did run for the
        // unknown id.
        assertEquals(emptyList<Package>(), packages)
    }
}
