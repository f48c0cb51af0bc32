/*
 * Holds the shared state and store-redirect steps for a rating dialog: the current rating, the
 * rating at which the user is sent to the store, and a listener that receives the outcome.
 * onCreate registers an activity-result launcher, and goToMarket uses it to open the store. When
 * the store activity returns, the dialog dismisses and reports a consumed result with the current
 * rating. Both values are saved to the instance bundle and restored in onCreateView, so subclasses
 * call super.onCreateView before reading them.
 */
package org.greenrobot.rate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment

open class BaseRateDialogFragment : DialogFragment() {
  /**
   * Assigned only in onCreate, so calling goToMarket before onCreate would throw
   * UninitializedPropertyAccessException.
   */
  private lateinit var resultLauncher: ActivityResultLauncher<Intent>
  var listener: RateListener? = null
  /**
   * 0 means no star has been picked yet; a subclass sets 1 to 5.
   */
  protected var currentRate = DEFAULT_RATE
  /**
   * Threshold for canRedirectToStore; RateDialogLauncher overwrites it before showing the dialog.
   */
  var minRateForStoreRedirect = 4

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registration happens here because AndroidX requires launchers to be registered before the
    // fragment is started.
    resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      // Coming back from the store closes the dialog and reports the rating as consumed
      dismiss()
      listener?.onRateResult(true, isDismissedLater = false, currentRate)
    }
  }

  override fun getTheme(): Int = R.style.Theme_RateDialog_Custom

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    if (savedInstanceState != null) {
      // Restore the rate state after the fragment was recreated
      currentRate = savedInstanceState.getInt(CURRENT_RATE_KEY, DEFAULT_RATE)
      minRateForStoreRedirect = savedInstanceState.getInt(MIN_RATE_FOR_STORE_REDIRECT_KEY, 4)
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putInt(CURRENT_RATE_KEY, currentRate)
    outState.putInt(MIN_RATE_FOR_STORE_REDIRECT_KEY, minRateForStoreRedirect)
  }

  companion object {
    const val DEFAULT_RATE = 0
    const val CURRENT_RATE_KEY = "current_rate"
    const val MIN_RATE_FOR_STORE_REDIRECT_KEY = "min_rate_for_store_redirect"
  }

  /**
   * Tries the market: URI first and falls back to the store web page when no activity resolves it.
   * Both paths go through resultLauncher, so the return callback still dismisses and reports.
   */
  protected fun goToMarket(context: Context) {
    val uri = Uri.parse("market://details?id=" + context.packageName)
    val goToMarket = Intent(Intent.ACTION_VIEW, uri).apply {
      // NO_HISTORY keeps the store activity out of the back stack once the user leaves it;
      // MULTIPLE_TASK with NEW_DOCUMENT opens it in its own task.
      addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
          Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
          Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
    }
    // If the fragment has no activity, info stays null and the web fallback is used.
    val packageManager = activity?.packageManager
    val info = packageManager?.resolveActivity(goToMarket, 0)

    if (info != null) {
      resultLauncher.launch(goToMarket)
    } else {
      resultLauncher.launch(
        Intent(
          Intent.ACTION_VIEW,
          Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName)
        )
      )
    }
  }

  /**
   * With threshold 4, a rating of 3 gives false and 4 gives true; the unset rating 0 gives false.
   */
  protected fun canRedirectToStore(): Boolean = currentRate >= minRateForStoreRedirect
}
