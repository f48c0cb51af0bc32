package org.greenrobot.rate

/**
 * When isConsumed is false, no dialog was shown and rate is 0.
 */
fun interface RateListener {
  /**
   * [isDismissedLater] is true for 'maybe later' clicks and for cancelled dialogs.
   */
  fun onRateResult(isConsumed: Boolean, isDismissedLater: Boolean, rate: Int)
}
