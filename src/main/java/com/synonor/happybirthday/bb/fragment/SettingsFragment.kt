/*
 * Shows app settings in a bottom sheet that opens fully expanded at full screen height. The sheet
 * sizing is configured in onCreateDialog, before any content exists. After onCreateView inflates
 * the binding, onViewCreated hands the share, rate, static notification switch and ad consent
 * controls to helper objects. A back icon dismisses the sheet.
 */
package com.synonor.happybirthday.bb.fragment

import admost.sdk.fairads.R
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.synonor.happybirthday.bb.databinding.FragmentSettingsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.staticnotification.StaticNotificationModule
import org.greenrobot.qwerty.admost.ConsentHelper
import org.greenrobot.qwerty.common.ShareHelper
import org.greenrobot.rate.RateDialogLauncher

class SettingsFragment : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    /**
     * Declared lateinit, so onCreateView must inflate it before onViewCreated or any click handler
     * reads it.
     */
    lateinit var binding: FragmentSettingsBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Expand the sheet to full height once it is shown
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            // Looks up the sheet container by the id from the imported R class. If no view is
            // found, the sheet keeps its default size and state.
            val sheet = d.findViewById<View?>(R.id.design_bottom_sheet)
            sheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Sets the height to MATCH_PARENT before expanding, so the expanded state fills
                // the screen instead of wrapping the content.
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.shareTV.setOnClickListener {
            ShareHelper.share(it.context)
        }

        binding.rateTV.setOnClickListener {
            // The result callback ignores all three of its arguments, and true is passed to
            // promptIfAllowed.
            RateDialogLauncher.create(this) { _, _, _ -> }.promptIfAllowed(true)
        }

        // Gives the switch view to StaticNotificationModule to bind.
        StaticNotificationModule.bindSwitch(binding.staticSwitch)

        // Passes the consent view, together with the activity, to ConsentHelper.hideConsentButton.
        ConsentHelper.hideConsentButton(requireActivity(), binding.adConsent)

        binding.backIV.setOnClickListener { dismiss() }
    }

    private fun setupFullHeight(bottomSheet: View) {
        // Changes only the height on the existing params, then reassigns them so the view picks up
        // the new height.
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }
}
