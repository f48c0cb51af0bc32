/*
 * A bottom sheet lists a fixed set of sticker drawables and, when one is picked, draws it into a
 * bitmap, passes that bitmap to the caller's callback and closes itself. The callback arrives
 * through newInstance and is kept only in the onStickerSelected property, not in the arguments
 * Bundle. The order of steps is onCreate setting the style, then onCreateView building the binding
 * and close button, then onViewCreated wiring the list to renderSticker.
 */
package com.synonor.happybirthday.bb.editor.sticker

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.synonor.happybirthday.bb.R
import com.synonor.happybirthday.bb.databinding.FragmentStickerSelectBinding
import com.synonor.happybirthday.bb.editor.adapter.StickersAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class StickerSelectFragment : BottomSheetDialogFragment() {

    /**
     * Defaults to a no-op, so a pick before any assignment just dismisses the sheet.
     */
    var onStickerSelected: (Bitmap) -> Unit = { }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentStickerSelectBinding

    companion object {
        @JvmStatic
        fun newInstance(onStickerSelected: (bitmap: Bitmap) -> Unit): StickerSelectFragment =
            StickerSelectFragment().apply {
                arguments = Bundle()
                this.onStickerSelected = onStickerSelected
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
        // Must run in onCreate, because setStyle only affects a dialog that has not yet been
        // created.
        setStyle(
            STYLE_NORMAL,
            R.style.Theme_MaterialComponents_Light_BottomSheetDialog
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the dialog attaches the returned root view itself.
        binding = FragmentStickerSelectBinding.inflate(inflater, container, false)

        binding.closeIV.setOnClickListener {
            dismiss()
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drawable resource ids of the available stickers
        val stickerList = listOf(
            R.drawable.editor_sticker_01,
            R.drawable.editor_sticker_02,
            R.drawable.editor_sticker_03,
            R.drawable.editor_sticker_04,
            R.drawable.editor_sticker_05,
            R.drawable.editor_sticker_06,
            R.drawable.editor_sticker_07,
            R.drawable.editor_sticker_08,
            R.drawable.editor_sticker_09,
            R.drawable.editor_sticker_10,
            R.drawable.editor_sticker_11,
            R.drawable.editor_sticker_12,
            R.drawable.editor_sticker_13,
            R.drawable.editor_sticker_14,
            R.drawable.editor_sticker_15,
            R.drawable.editor_sticker_16,
            R.drawable.editor_sticker_17,
            R.drawable.editor_sticker_18,
            R.drawable.editor_sticker_19,
            R.drawable.editor_sticker_20,
            R.drawable.editor_sticker_21,
            R.drawable.editor_sticker_22,
            R.drawable.editor_sticker_23
        )
        // Draws the drawable at its intrinsic size, so a 120 by 80 drawable gives a 120 by 80
        // ARGB_8888 bitmap of 38,400 bytes. A drawable with no intrinsic size reports -1, and
        // createBitmap then throws.
        fun renderSticker(@DrawableRes drawableId: Int) {
            // The !! throws NullPointerException if the resource id cannot be resolved to a
            // drawable.
            val drawable = ContextCompat.getDrawable(requireContext(), drawableId)!!
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Without bounds the drawable has an empty rectangle and draws nothing onto the
            // bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            // The callback runs before dismiss, while the fragment is still attached.
            onStickerSelected(bitmap)
            dismiss()
        }

        // renderSticker goes to StickersAdapter as a function reference, together with the id
        // list.
        val adapter = StickersAdapter(stickerList, ::renderSticker)
        binding.stickersRV.adapter = adapter

    }
}
