/*
 * Five-star rating dialog built on the base fragment. onCreateView inflates the binding, resets
 * the header to its initial emoji, and builds index-aligned lists of header texts, emoji drawables
 * and star views. Tapping a star sets currentRate and updates the header, seek bar and stars.
 * "Rate now" either switches to a confirm layout, when the rating reaches the store threshold, or
 * dismisses with a consumed result. Confirm saves the rating and opens the store through
 * goToMarket, while "maybe later" and cancelling report isDismissedLater = true.
 */
package org.greenrobot.rate

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import org.greenrobot.account_bumble.R
import org.greenrobot.account_bumble.databinding.MnRateFragmentRateDialogBinding

class RateDialogFragment : BaseRateDialogFragment() {
  private var _binding: MnRateFragmentRateDialogBinding? = null
  /**
   * Throws if read before _binding is assigned during inflation.
   */
  private val binding get() = _binding!!
  private lateinit var topHeaderEmotionList: List<Int>
  private lateinit var topEmojiList: List<Int>
  private lateinit var rateIconList: List<ImageView>

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // Runs first so that restored currentRate and threshold are in place; its returned view is
    // discarded.
    super.onCreateView(inflater, container, savedInstanceState)

    _binding = MnRateFragmentRateDialogBinding.inflate(inflater, container, false)

    // Both helpers read binding, so they must follow inflation.
    initTopEmoji()
    initLists()

    binding.tvRateNow.setOnClickListener {
      // With threshold 4 and two stars picked, the dialog dismisses and reports consumed, not
      // later, with rate 2.
      if (canRedirectToStore()) {
        binding.rateLayout.visibility = View.GONE
        binding.confirmLayout.visibility = View.VISIBLE
      } else {
        dismiss()
        listener?.onRateResult(true, isDismissedLater = false, currentRate)
      }
    }

    val maybeLaterClickListener = View.OnClickListener {
      dismiss()
      listener?.onRateResult(true, isDismissedLater = true, currentRate)
    }

    binding.tvMaybeLater.setOnClickListener(maybeLaterClickListener)
    binding.tvConfirmMaybeLater.setOnClickListener(maybeLaterClickListener)

    binding.tvConfirm.setOnClickListener {
      context?.let { context ->
        RatePreferences.setPreviousRate(context, currentRate)
        goToMarket(context)
      }
    }

    // Consume all seek bar events, so it only acts as an indicator
    binding.seekBar.setOnTouchListener { _, _ -> true }

    binding.rateLayout.visibility = View.VISIBLE
    binding.confirmLayout.visibility = View.GONE

    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    return binding.root
  }

  /**
   * Back press or outside tap is reported the same way as "maybe later".
   */
  override fun onCancel(dialog: DialogInterface) {
    super.onCancel(dialog)
    listener?.onRateResult(true, isDismissedLater = true, currentRate)
  }

  private fun initTopEmoji() {
    binding.ivInitialEmoji.visibility = View.VISIBLE
    binding.ivTopEmoji.visibility = View.GONE
    binding.tvHeaderEmotion.visibility = View.GONE
  }

  private fun initLists() {
    // Index i of each list corresponds to rating i + 1.
    topHeaderEmotionList = arrayOf(
      R.string.mn_rate_1_star_header,
      R.string.mn_rate_2_star_header,
      R.string.mn_rate_3_star_header,
      R.string.mn_rate_4_star_header,
      R.string.mn_rate_5_star_header
    ).asList()

    topEmojiList = arrayOf(
      R.drawable.mn_rate_img_1,
      R.drawable.mn_rate_img_2,
      R.drawable.mn_rate_img_3,
      R.drawable.mn_rate_img_4,
      R.drawable.mn_rate_img_5
    ).asList()

    rateIconList = arrayOf(
      binding.ivIcon1,
      binding.ivIcon2,
      binding.ivIcon3,
      binding.ivIcon4,
      binding.ivIcon5
    ).asList()

    rateIconList.forEach { imageView ->
      imageView.setOnClickListener(rateIconListener)
    }
  }

  /**
   * Property initialisers run at construction, so this listener already exists when initLists
   * attaches it.
   */
  private val rateIconListener = View.OnClickListener { view ->
    val index = rateIconList.indexOf(view)
    // Only the five icons use this listener, so index is 0 to 4 and newRate is 1 to 5.
    val newRate = index + 1

    currentRate = newRate
    binding.ivInitialEmoji.visibility = View.GONE
    binding.ivTopEmoji.visibility = View.VISIBLE
    binding.tvHeaderEmotion.visibility = View.VISIBLE
    binding.ivTopEmoji.setImageResource(topEmojiList[index])
    binding.tvHeaderEmotion.setText(topHeaderEmotionList[index])

    // Progress is zero-based: three stars give progress 2.
    binding.seekBar.progress = index

    // Tapping the third star (index 2) marks icons 0 to 2 active.
    rateIconList.forEachIndexed { listIndex, imageView ->
      if (listIndex <= index) {
        imageView.setImageResource(R.drawable.mn_rate_active_star_popup)
      }
    }

    // Range runs from newRate to 4, resetting the stars after the tapped one; when the fifth star
    // is tapped the range is empty.
    for (listIndex in (newRate) until (rateIconList.size)) {
      val imageView = rateIconList[listIndex]
      if (listIndex > index) {
        imageView.setImageResource(R.drawable.mn_rate_inactive_star_popup)
      }
    }
  }

  companion object {
    private const val DEFAULT_VALUE = 0
  }
}
