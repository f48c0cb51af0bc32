package org.greenrobot.rate

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.greenrobot.qwerty.common.RemoteConfig

class RateDialogLauncher private constructor(
  private val context: Context?,
  private val fragmentManager: FragmentManager,
  private val listener: RateListener
) {
  /**
   * If there is no context, the threshold falls back to 4 without reading remote config.
   */
  private val minRateForStoreRedirect: Int =
    context?.let { readMinRateForStoreRedirect(it) } ?: MIN_RATE_FOR_ANNOYANCE

  /**
   * Reads the min rate for a redirect to the store from remote config,
   * falling back to [MIN_RATE_FOR_ANNOYANCE] when it is not positive.
   */
  private fun readMinRateForStoreRedirect(context: Context): Int {
    val minRateForRedirect =
      RemoteConfig.getLong(context, "rate_min_for_store_redirect").toInt()
    return when {
      // Zero or negative values fall back to 4.
      minRateForRedirect <= 0 -> MIN_RATE_FOR_ANNOYANCE
      else -> minRateForRedirect
    }
  }

  private fun showDialog() {
    // The fragment is created by class name, so this module still works when that class is absent.
    // In that case the listener gets an unconsumed result.
    try {
      (Class.forName("org.greenrobot.rate.RateDialogFragment")
          .newInstance() as BaseRateDialogFragment).apply {
        listener = this@RateDialogLauncher.listener
        minRateForStoreRedirect = this@RateDialogLauncher.minRateForStoreRedirect
      }.show(fragmentManager, "rate_dialog")
    } catch (e: ClassNotFoundException) {
      Log.e(TAG, "Account module is missing in dependencies", e)
      listener.onRateResult(false, false, 0)
    } catch (e: ClassCastException) {
      Log.e(TAG, "RateDialogFragment not inheriting BaseRateDialogFragment", e)
      listener.onRateResult(false, false, 0)
    }
  }

  /**
   * Show dialog if [canShowDialog], otherwise report an unconsumed result to the listener.
   */
  private fun promptOrDismiss(canShowDialog: Boolean) {
    if (canShowDialog) {
      showDialog()
    } else {
      listener.onRateResult(false, false, 0)
    }
  }

  /**
   * A dialog may be shown only when the previously saved rate is below [minRateForStoreRedirect].
   */
  private fun canShowDialog(): Boolean =
    context != null && RatePreferences.getPreviousRate(context) < minRateForStoreRedirect

  /**
   * Dialog should appear once [tagCount] reaches [count] and then after every [interval].
   */
  private fun shouldPrompt(tagCount: Int, interval: Int, count: Int): Boolean =
    canShowDialog()
        && tagCount >= count
        && (tagCount - count) % interval == 0 // appear after each interval

  fun promptForTag(tag: String, interval: Int, count: Int = interval) {
    // With a null context, the tag count is not incremented and the listener is never called.
    context?.let {
      val tagCount = RatePreferences.incrementTagRateCount(it, tag)
      val canShowDialog = shouldPrompt(tagCount, interval, count)
      promptOrDismiss(canShowDialog)
    }
  }

  fun promptIfAllowed(force: Boolean) {
    // force skips only the previous-rate check.
    val shouldShowDialog = force || canShowDialog()
    promptOrDismiss(shouldShowDialog)
  }

  companion object Factory {
    private const val MIN_RATE_FOR_ANNOYANCE = 4
    private const val TAG = "QW_RateDialog"

    fun create(fragment: Fragment, listener: RateListener): RateDialogLauncher {
      return RateDialogLauncher(
        context = fragment.context,
        fragmentManager = fragment.childFragmentManager,
        listener = listener
      )
    }
  }
}
