/*
 * Shows a paywall with two subscription options, using RevenueCat packages loaded through
 * SubscriptionManager.fetchOfferings. The user picks an option, and the continue button buys the
 * matching package through SubscriptionManager.purchase. The restore link calls
 * Purchases.restorePurchases and checks for the premium entitlement. The launch intent picks one
 * of two modes. In pre-main mode, closing the screen or a successful purchase or restore first
 * starts the activity named in the intent, then finishes. In the other mode the screen only
 * finishes, setting RESULT_OK on success. Analytics events are logged for display, cancel and
 * continue.
 */
package com.synonor.happybirthday.bb.subsc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.databinding.ActivitySubscriptionBinding
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import analytics.FirebaseAnalyticsFactory
import application.ApplicationHolder
import app.subscription.SubscriptionManager

class SubscriptionActivity : AppCompatActivity() {

    /**
     * The layout type decides whether leaving the screen also launches a follow-up activity; the
     * pricing constants say which button is selected.
     */
    companion object {
        private const val LAYOUT_PRE_MAIN = 1
        private const val LAYOUT_MAIN_CLICK = 2

        private const val INTENT_EXTRA_LAYOUT_TYPE = "layout_type"
        private const val INTENT_EXTRA_NEXT_ACTIVITY = "next_activity"

        private const val PRICING_FIRST_OPTION = 1
        private const val PRICING_SECOND_OPTION = 2

        /**
         * Main-click mode carries no next activity, so closing or succeeding only finishes this
         * screen.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, SubscriptionActivity::class.java)
            intent.putExtra(INTENT_EXTRA_LAYOUT_TYPE, LAYOUT_MAIN_CLICK)
            return intent
        }

        /**
         * Stores the target class's canonical name, which startNextActivity later resolves with
         * Class.forName.
         */
        fun <T : Activity?> createIntentWithNext(context: Context, nextActivityClass: Class<T>): Intent {
            val intent = Intent(context, SubscriptionActivity::class.java)
            intent.putExtra(INTENT_EXTRA_LAYOUT_TYPE, LAYOUT_PRE_MAIN)
            intent.putExtra(INTENT_EXTRA_NEXT_ACTIVITY, nextActivityClass.canonicalName)
            return intent
        }
    }

    private lateinit var binding: ActivitySubscriptionBinding

    /**
     * Both stay null until the fetchOfferings callback runs; while null, tapping continue only
     * shows a not-loaded toast.
     */
    private var firstPackage: Package? = null
    private var secondPackage: Package? = null
    /**
     * The second option starts out selected; onCreate sets this again before the first button
     * update.
     */
    private var pricingPeriod: Int = PRICING_SECOND_OPTION

    /**
     * A user counts as restored only if the entitlement id from the revcat_entitlement_premium
     * string resource is among the active entitlement keys; an empty active set gives the
     * not-subscribed toast.
     */
    class RestoreCallback(private val activity: SubscriptionActivity, private val layoutType: Int)
        : ReceiveCustomerInfoCallback {

        override fun onError(error: PurchasesError) {
            Toast.makeText(activity, R.string.restore_error, Toast.LENGTH_SHORT).show()
        }

        override fun onReceived(customerInfo: CustomerInfo) {
            val premiumPackage = activity.getString(R.string.revcat_entitlement_premium)
            if (customerInfo.entitlements.active.keys.contains(premiumPackage)) {
                Toast.makeText(activity, R.string.restore_success, Toast.LENGTH_SHORT).show()
                activity.finishWithPurchaseSuccess(layoutType)
            } else {
                Toast.makeText(activity, R.string.restore_but_not_subscribed_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * In pre-main mode the next activity is started before finishing, so the flow carries on past
     * the paywall; RESULT_OK tells a caller waiting for a result that the purchase succeeded.
     */
    private fun finishWithPurchaseSuccess(layoutType: Int) {
        if (layoutType == LAYOUT_PRE_MAIN) {
            startNextActivity()
        }
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Back presses are swallowed, so the screen is left through the close button or a successful
     * purchase or restore.
     */
    override fun onBackPressed() {
        // disable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Logged only on first creation, so recreation after a configuration change does not count
        // a second display.
        if (savedInstanceState == null) {
            FirebaseAnalyticsFactory.getAnalytics(ApplicationHolder.instance).logEvent("subscription_screen_display", null)
        }

        // A missing extra falls back to main-click mode, so no next activity is launched.
        val layoutType = intent?.getIntExtra(INTENT_EXTRA_LAYOUT_TYPE, LAYOUT_MAIN_CLICK) ?:
                LAYOUT_MAIN_CLICK

        // Closing sets no result, so a caller sees the default canceled result; in pre-main mode
        // the user still moves on to the next activity without subscribing.
        binding.ivClose.setOnClickListener {
            FirebaseAnalyticsFactory.getAnalytics(ApplicationHolder.instance).logEvent("subscription_screen_cancel", null)
            if (layoutType == LAYOUT_PRE_MAIN) {
                startNextActivity()
            }
            finish()
        }
        binding.tvRestore.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        binding.tvRestore.setOnClickListener {
            Purchases.sharedInstance.restorePurchases(RestoreCallback(this, layoutType))
        }

        // pricing options
        pricingPeriod =  PRICING_SECOND_OPTION
        // Syncs the button selection state with the default before any option is tapped.
        updatePricingButtons()

        binding.btnFirstOption.setOnClickListener {
            pricingPeriod =  PRICING_FIRST_OPTION
            updatePricingButtons()
        }
        binding.btnSecondOption.setOnClickListener {
           pricingPeriod =  PRICING_SECOND_OPTION
            updatePricingButtons()
        }

        // The package follows pricingPeriod; any value other than the second option falls through
        // to the first package.
        binding.tvChoosePlan.setOnClickListener {
            FirebaseAnalyticsFactory.getAnalytics(ApplicationHolder.instance).logEvent("onboarding_subsc_continue", null)
            var packageToPurchase: Package? = null
            if (pricingPeriod == PRICING_SECOND_OPTION) {
                packageToPurchase = this.secondPackage
            } else {
                packageToPurchase = this.firstPackage
            }
            if (packageToPurchase == null) {
                Toast.makeText(this, R.string.products_not_loaded_error, Toast.LENGTH_SHORT).show()
            } else {
                // Success finishes the screen; a user cancel is silent; any other failure shows a
                // purchase-error toast and leaves the screen open.
                SubscriptionManager.purchase(this, packageToPurchase) {
                    if (it.success) {
                        finishWithPurchaseSuccess(layoutType)
                    } else if (!it.userCancelled) {
                        Toast.makeText(this, R.string.purchase_error, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // Packages are taken by position. For example, a list of one gives a first package and a
        // null second, so choosing the second option then shows the not-loaded toast.
        SubscriptionManager.fetchOfferings { packageList ->
            this.firstPackage = packageList.getOrNull(0)
            this.secondPackage = packageList.getOrNull(1)
            updateTextViews()
        }
    }

    /**
     * Does nothing when the extra is absent, as in main-click mode; Class.forName throws
     * ClassNotFoundException if the stored name cannot be resolved.
     */
    private fun startNextActivity() {
        val nextActivityClass = intent?.getStringExtra(INTENT_EXTRA_NEXT_ACTIVITY)
        if (nextActivityClass != null) {
            val nextActivity = Class.forName(nextActivityClass)
            startActivity(Intent(this,nextActivity))
        }
    }

    /**
     * pricingPeriod is only ever set to one of the two constants, so exactly one button is
     * selected.
     */
    private fun updatePricingButtons() {
        binding.btnFirstOption.isSelected =  pricingPeriod == PRICING_FIRST_OPTION
        binding.btnSecondOption.isSelected = pricingPeriod == PRICING_SECOND_OPTION
    }

    /**
     * The second product is filled in only when the first exists; a missing product is logged and
     * its views keep their layout text.
     */
    private fun updateTextViews() {
        val firstProduct = this.firstPackage?.product
        val secondProduct = this.secondPackage?.product

        if (firstProduct == null) {
            Log.e("SubscriptionActivity", "First product doesn't exist")
        } else {
            // A product with no period keeps the layout's period text.
            firstProduct.period?.let { setupProductType(binding.tvFirstOptionPeriod, it) }
            binding.tvFirstOptionPrice.text = firstProduct.price.formatted
            setupFreeTrial(firstProduct, binding.tvFirstOptionFreePeriod)

            if (secondProduct == null) {
                Log.e("SubscriptionActivity", "Second product doesn't exist")
            } else {
                secondProduct.period?.let { setupProductType(binding.tvSecondOptionPeriod,it) }
                binding.tvSecondOptionPrice.text = secondProduct.price.formatted
                setupFreeTrial(secondProduct, binding.tvSecondOptionFreePeriod)
            }
        }
    }

    /**
     * Turns the ISO 8601 period string into its label, for example "P1M" to the one-month text.
     */
    private fun setupProductType(textView: TextView, period: Period) {
        val textId = getPeriodTextId(period.iso8601)
        textView.setText(textId)
    }

    private fun setupFreeTrial(product: StoreProduct, textView: TextView) {
        // A plain let, not a safe call, so a missing free trial passes null on; getFreeTrialTextId
        // maps null to null and the view is hidden. A "P1W" trial shows the one-week trial text.
        val textId = product.subscriptionOptions?.freeTrial?.billingPeriod?.iso8601.let {
            getFreeTrialTextId(it)
        }

        if (textId == null) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.setText(textId)
        }
    }

    /**
     * Only the six listed ISO 8601 durations have trial texts; any other value or null gives null.
     */
    private fun getFreeTrialTextId(period: String?): Int? {
        val textId : Int? = when(period) {
            "P3D" -> R.string.products_include_3_day_trial
            "P1W" -> R.string.products_include_1_week_trial
            "P1M" -> R.string.products_include_1_month_trial
            "P3M" -> R.string.products_include_3_month_trial
            "P6M" -> R.string.products_include_6_month_trial
            "P1Y" -> R.string.products_include_1_year_trial
            else -> null
        }
        return textId
    }

    /**
     * Any period not listed, or null, is labelled lifetime; for example "P2W" shows the lifetime
     * text.
     */
    private fun getPeriodTextId(period: String?): Int {
        val textId : Int = when(period) {
            "P3D" -> R.string.products_3_day
            "P1W" -> R.string.products_1_week
            "P1M" -> R.string.products_1_month
            "P3M" -> R.string.products_3_month
            "P6M" -> R.string.products_6_month
            "P1Y" -> R.string.products_1_year
            else -> R.string.products_lifetime
        }
        return textId
    }
}
