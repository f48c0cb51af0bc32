/*
 * Builds a text image over an optional background picture: the user types text, then picks a font,
 * colours, opacity, size, horizontal scale and letter spacing, and each choice is applied at once
 * to the result TextView. onCreate reads the arguments before onViewCreated binds the layout,
 * shows the starting text and wires every listener. The five panel callbacks each set one
 * view-model visibility flag true and the other four false, so one panel shows at a time. When the
 * activity's done action fires, the result view is drawn to a bitmap, put under "textBitmap" in
 * the previous back stack entry's saved state, and this screen is popped.
 */
package com.synonor.happybirthday.bb.editor.texteditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.synonor.happybirthday.bb.MainActivity
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.databinding.FragmentTextEditorBinding
import com.synonor.happybirthday.bb.editor.adapter.FontsAdapter
import com.synonor.happybirthday.bb.editor.adapter.TextBgColorAdapter
import com.synonor.happybirthday.bb.editor.adapter.TextColorAdapter
import com.synonor.happybirthday.bb.viewmodel.MainViewModel
import com.bumptech.glide.Glide
import editor.EditorInterface
import listener.ActionListener
import com.synonor.happybirthday.bb.editor.model.ColorModel
import utils.KeyboardUtils
import utils.KeyboardVisibility

class TextEditorFragment : Fragment(), EditorInterface {

    /**
     * Set in onCreateView; nearly every use goes through safe calls, so a missing binding skips
     * the step instead of throwing.
     */
    var binding: FragmentTextEditorBinding? = null

    /**
     * Scoped to this fragment; holds the panel visibility flags and the paragraph flag that the
     * layout binds to.
     */
    val viewModel by viewModels<TextEditorViewModel>()
    /**
     * Shared with the host activity; used here only to show its back and done buttons.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Read from the arguments in onCreate; getString with a default means these are null only when
     * no arguments were passed.
     */
    var bgImagePath: String? = null
    var text: String? = null
    var isParagraph: Boolean = false
    var textColorAdapter: TextColorAdapter? = null
    var textBgColorAdapter: TextBgColorAdapter? = null

    /**
     * Shows the fonts panel and hides the keyboard, since the panel takes the place of text entry.
     */
    override fun onTextStyleClicked() {
        viewModel.isEnterTextVisible.value = false
        viewModel.isFontsVisible.value = true
        viewModel.isTextColorVisible.value = false
        viewModel.isTextBackgroundColorVisible.value = false
        viewModel.isParagraphVisible.value = false
        binding?.root?.let { KeyboardUtils.hideKeyboard(it) }
    }

    /**
     * Same pattern as the font panel, showing the text colour list.
     */
    override fun onTextColorClicked() {
        viewModel.isEnterTextVisible.value = false
        viewModel.isFontsVisible.value = false
        viewModel.isTextColorVisible.value = true
        viewModel.isTextBackgroundColorVisible.value = false
        viewModel.isParagraphVisible.value = false
        binding?.root?.let { KeyboardUtils.hideKeyboard(it) }
    }

    /**
     * Same pattern, showing the background colour list.
     */
    override fun onTextBackgroundClicked() {
        viewModel.isEnterTextVisible.value = false
        viewModel.isFontsVisible.value = false
        viewModel.isTextColorVisible.value = false
        viewModel.isTextBackgroundColorVisible.value = true
        viewModel.isParagraphVisible.value = false
        binding?.root?.let { KeyboardUtils.hideKeyboard(it) }
    }

    /**
     * Unlike the three panels above, this leaves the keyboard as it is.
     */
    override fun onParagraphClicked() {
        viewModel.isEnterTextVisible.value = false
        viewModel.isFontsVisible.value = false
        viewModel.isTextColorVisible.value = false
        viewModel.isTextBackgroundColorVisible.value = false
        viewModel.isParagraphVisible.value = true
    }

    /**
     * Brings back the text entry panel; the keyboard is not opened here.
     */
    override fun onAddTextClicked() {
        viewModel.isEnterTextVisible.value = true
        viewModel.isFontsVisible.value = false
        viewModel.isTextColorVisible.value = false
        viewModel.isTextBackgroundColorVisible.value = false
        viewModel.isParagraphVisible.value = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentTextEditorBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            bgImagePath = it.getString("bgImagePath", "")
            text = it.getString("text", "")
            isParagraph = it.getBoolean("isParagraph", false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lifecycleOwner lets the layout's bindings observe the view model and redraw when a
        // flag changes.
        binding?.viewModel = viewModel
        binding?.editorInterface = this
        binding?.lifecycleOwner = viewLifecycleOwner

        viewModel.isParagraph.value = isParagraph
        // The starting text goes to the result view only; the input field keeps whatever the
        // layout gives it.
        text?.let { binding?.resultTV?.text = it }

        // Requires the host to be MainActivity; any other host makes this cast throw.
        val mainActivity = activity as MainActivity
        // Hide the banner while the keyboard is open, show it again shortly after it closes
        KeyboardVisibility.setEventListener(activity) { isOpened ->
            if (isOpened) mainActivity.hideBanner()
            else Handler(Looper.getMainLooper()).postDelayed({
                mainActivity.showBanner()
            }, 200)
        }

        // Returning true consumes every editor action; the keyboard closes only on GO with
        // non-blank text.
        binding?.textInput?.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_GO) {
                if (textView.text.toString().isNotBlank()) KeyboardUtils.hideKeyboard(textView)
            }
            return@setOnEditorActionListener true
        }

        binding?.textInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Mirrors each edit into the result view through onTextChanged below.
                this@TextEditorFragment.onTextChanged(editable.toString())
            }
        })

        bgImagePath?.let {
            // Glide is tied to the view, so the load follows that view's lifecycle.
            Glide.with(binding?.bgImage!!).load(it).into(binding?.bgImage!!)
        }

        setFontList()
        setTextColorList()
        setTextBgColorList()
        initSeekbars()

        // Replaces the activity's listener, so only the fragment that assigned last receives done
        // clicks.
        mainActivity.viewModel.onActionListener = object : ActionListener {
            override fun onDoneClicked() {
                // drawToBitmap needs the view laid out; it captures the current text, style and
                // background as one image.
                val bitmap = binding?.resultTV?.drawToBitmap(Bitmap.Config.ARGB_8888)
                handleBitmap(bitmap)
            }
        }
    }

    private fun handleBitmap(bitmap: Bitmap?) {
        bitmap?.let {
            // With no previous entry the bitmap is not stored, but the screen is still popped.
            val previousState = findNavController().previousBackStackEntry?.savedStateHandle
            previousState?.set("textBitmap", it)
            findNavController().popBackStack()
        }
    }

    private fun initSeekbars() {
        binding?.textOpacitySB?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress maps to view alpha in hundredths, e.g. 40 gives 0.4.
                binding?.resultTV?.alpha = progress.toFloat() / 100
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding?.textBgOpacitySB?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Drawable alpha runs 0 to 255; with integer maths 40 gives 40 * 255 / 100 = 102.
                // A view with no background drawable is skipped.
                val textAlpha = progress * 255 / 100
                binding?.resultTV?.background?.alpha = textAlpha
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding?.textSizeSB?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The base is 12sp converted to whole pixels, and the progress is added on top of
                // it; the sum is set as pixels.
                val textSize = spToPx(12f, requireContext()) + progress
                // With a scaled density of 3, progress 20 gives 36 + 20 = 56 px.
                binding?.resultTV?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding?.textSpaceSB?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Both outer branches equal progress / 50, so the scale rises evenly: 0 gives 0,
                // 25 gives 0.5, 50 gives 1, 75 gives 1.5, 100 gives 2.
                val textScale = when {
                    progress > 50 -> 2 - (100f - progress) / 50
                    progress == 50 -> 1.0f
                    else -> progress.toFloat() / 50
                }
                binding?.resultTV?.textScaleX = textScale
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding?.letterSpaceSB?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Below 50 the slope is half that above: 0 gives -0.5 and 25 gives -0.25, while 75
                // gives 0.5 and 100 gives 1 (em).
                val spacing = when {
                    progress > 50 -> 1 - (100f - progress) / 50
                    progress == 50 -> 0.0f
                    else -> progress.toFloat() / 100 - .5
                }
                // The else branch is a Double, so the when yields a Number and toFloat brings
                // every branch to Float.
                binding?.resultTV?.letterSpacing = spacing.toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * toInt truncates, e.g. 12 sp at a scaled density of 2.625 is 31.5, which becomes 31 px.
     */
    fun spToPx(sp: Float, context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            context.resources.displayMetrics,
        ).toInt()
    }

    private fun setFontList() {
        // Lists the file names in the assets' fonts folder; the !! below requires an attached
        // activity.
        val fontList = activity?.assets?.list("fonts")?.toList()
        // Each tapped name is loaded as a typeface from fonts/<name> and set on the result view.
        val adapter = FontsAdapter(activity as MainActivity, fontList!!) { fontName ->
            binding?.resultTV?.typeface = Typeface.createFromAsset(activity?.assets, "fonts/$fontName")
        }
        binding?.fontsRV?.adapter = adapter
    }

    fun onFontChanged(fontName: String) {}

    private fun setTextColorList() {
        // The first entry starts highlighted only; the text colour itself changes only on a tap.
        val colors = listOf(
            ColorModel(R.color.c1, true),
            ColorModel(R.color.c2, false),
            ColorModel(R.color.c3, false),
            ColorModel(R.color.c4, false),
            ColorModel(R.color.c5, false),
            ColorModel(R.color.c6, false),
            ColorModel(R.color.c7, false),
        )
        textColorAdapter = TextColorAdapter(colors) {
            // Marks just the tapped entry selected, then redraws the whole list so the old
            // highlight clears.
            val index = colors.indexOf(it)
            for (i in colors.indices) {
                colors[i].isSelected = i == index
            }
            textColorAdapter?.notifyDataSetChanged()
            binding?.resultTV?.setTextColor(ContextCompat.getColor(requireContext(), it.colorRes))
        }
        binding?.textColorRV?.adapter = textColorAdapter
    }

    private fun setTextBgColorList() {
        val colors = listOf(
            ColorModel(R.color.c1, true),
            ColorModel(R.color.c2, false),
            ColorModel(R.color.c3, false),
            ColorModel(R.color.c4, false),
            ColorModel(R.color.c5, false),
            ColorModel(R.color.c6, false),
            ColorModel(R.color.c7, false),
        )
        // Same selection logic as the text colours, but the colour becomes the result view's
        // background.
        textBgColorAdapter = TextBgColorAdapter(colors) {
            val index = colors.indexOf(it)
            for (i in colors.indices) {
                colors[i].isSelected = i == index
            }
            textBgColorAdapter?.notifyDataSetChanged()
            binding?.resultTV?.setBackgroundColor(ContextCompat.getColor(requireContext(), it.colorRes))
        }
        binding?.textBGColorRV?.adapter = textBgColorAdapter
    }

    fun onTextColorChange(index: Int) {}

    fun onTextBgChanged(index: Int) {}

    fun onTextSizeChanged(textSize: Int) {}

    fun onTextChanged(textString: String) {
        // Called for each edit from the watcher, so the result always shows the input's full text.
        binding?.resultTV?.text = textString
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen shows the back and done buttons again.
        mainViewModel.isBackVisible.value = true
        mainViewModel.isDoneVisible.value = true
    }
}
