/*
 * Adds a top bar to the base tutorial: a caption, one image button for each shown page and a
 * trailing next button, styled from a TutorialConfig and a button list that the subclass supplies.
 * onCreate lets the base set the layout and build the pager first, so pageCount is known, and then
 * adds the background and the bar. On each page change the caption is swapped, the current button
 * is made opaque and the others get their inactive image or are dimmed. The next button looks
 * active only on the last page. The base class's loading indicator is a white spinner laid over
 * the next button.
 */
package org.greenrobot.tutorial

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import org.greenrobot.account_bumble.R
import org.greenrobot.qwerty.common.AdUtils

abstract class BumbleBaseTutorialActivity : BaseTutorialActivity() {

    /**
     * Lazy, so the subclass's getTutorialConfig runs on first use rather than during construction.
     */
    private val config: TutorialConfig by lazy { getTutorialConfig() }

    private lateinit var topTextView: TextView
    private lateinit var btnImgList: MutableList<ImageView>
    protected lateinit var nextButton: ImageView
        private set
    private lateinit var nextButtonProgress: ProgressBar

    /**
     * Indexed by page position, so it needs at least pageCount entries, or the indexing below
     * throws.
     */
    private val buttons: List<TutorialButton> by lazy { getTopButtons() }

    protected open fun configureNextButton(nextButton: View, nextButtonProgress: View) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // super must run first: it sets the content view and adapter that setupBackground and
        // pageCount depend on.
        super.onCreate(savedInstanceState)

        setupBackground()
        setupTopButtonsLayout()
    }

    abstract fun getTopButtons(): List<TutorialButton>
    abstract fun getTutorialConfig(): TutorialConfig

    override fun showIntersLoadingProgress(visible: Boolean) {
        nextButtonProgress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * At position 1 of 3, button 1 gets its active image at alpha 1, and buttons 0 and 2 get their
     * inactive image or alpha 0.4. A button that has an inactive image keeps whatever alpha it
     * already had.
     */
    override fun onViewPagerPageSelected(position: Int) {
        topTextView.setText(buttons[position].textRes)

        btnImgList.forEachIndexed { index, buttonImage ->
            if (position == index) {
                buttonImage.setImageResource(buttons[index].btnImgRes)
                buttonImage.alpha = 1f
            } else if (buttons[index].inactiveBtnImgRes != null) {
                buttons[index].inactiveBtnImgRes?.let(buttonImage::setImageResource)
            } else {
                buttonImage.alpha = 0.4f
            }
        }

        if (isLastPage()) {
            nextButton.setImageResource(config.activeNextBtnRes)
            nextButton.alpha = 1f
        } else {
            // On pages before the last, the next button shows the configured inactive drawable, or
            // is dimmed to 0.4 when there is none.
            if (config.inactiveNextBtnRes != null) {
                nextButton.setImageResource(config.inactiveNextBtnRes!!)
            } else {
                nextButton.alpha = 0.4f
            }
        }
    }

    private fun setupBackground() {
        findViewById<LinearLayout>(R.id.tut_root_layout)
            .setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    config.bgColorRes
                )
            )
    }

    private fun setupTopButtonsLayout() {
        // Inflated without a parent and attached to the topButtonsLayout frame only at the end of
        // this method.
        val topButtonsLayout = layoutInflater.inflate(config.layoutRes, null)
        val buttonsContainer = topButtonsLayout.findViewById<LinearLayout>(R.id.ll_buttons)
        topTextView = topButtonsLayout.findViewById(R.id.topText)

        val buttonSizePx = AdUtils.dpToPx(this, config.buttonSizeDp)

        btnImgList = mutableListOf()
        // One button per shown page after the remote-config cap. Each gets weight 1, so the page
        // buttons and the next button share the width evenly.
        repeat(pageCount) {
            val button = layoutInflater.inflate(
                R.layout.mn_tut_layout_top_button,
                buttonsContainer,
                false
            )
            val img = button.findViewById<ImageView>(R.id.iv_button)
            btnImgList.add(img)
            img.setImageResource(buttons[it].btnImgRes)

            img.layoutParams.apply {
                width = buttonSizePx
                height = buttonSizePx
                img.layoutParams = this
            }

            buttonsContainer.addView(button, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))
        }
        // add last button
        val nextButtonLayout = layoutInflater.inflate(
            R.layout.mn_tut_layout_top_button,
            buttonsContainer,
            false
        )
        buttonsContainer.addView(nextButtonLayout, LinearLayout.LayoutParams(0, WRAP_CONTENT, 1f))

        nextButton = nextButtonLayout.findViewById(R.id.iv_button)
        nextButton.setImageResource(config.activeNextBtnRes)
        nextButton.layoutParams = nextButton.layoutParams.apply {
            width = buttonSizePx
            height = buttonSizePx
        }

        // A tap goes through the base nextPage, so on the last page it runs the finish and
        // interstitial step.
        nextButton.setOnClickListener { nextPage() }
        val progressColor = ContextCompat.getColor(this, android.R.color.white)
        nextButtonProgress = ProgressBar(
            this,
            null,
            android.R.attr.progressBarStyle
        ).also { pb ->
            pb.isIndeterminate = true
            pb.indeterminateTintList = ColorStateList.valueOf(progressColor)
            pb.isVisible = false
            // A clickable view consumes touches, so taps on the visible spinner do not reach the
            // next button underneath.
            pb.isClickable = true
        }
        (nextButtonLayout as ViewGroup).addView(nextButtonProgress)
        // The cast depends on the inflated button root being a FrameLayout, because addView gives
        // the child layout params of the parent's type.
        nextButtonProgress.layoutParams = (nextButtonProgress.layoutParams as FrameLayout.LayoutParams).apply {
            width = buttonSizePx
            height = buttonSizePx
            gravity = Gravity.CENTER
        }

        findViewById<FrameLayout>(R.id.topButtonsLayout)
            .addView(topButtonsLayout)

        // Called only after both views exist and are attached, so subclasses can restyle them.
        configureNextButton(nextButton, nextButtonProgress)
    }
}
