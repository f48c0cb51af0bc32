/*
 * Shows an exit confirmation dialog that also hosts a native ad. "Stay" only dismisses the dialog,
 * while "leave" runs the exit callback held by ModuleRegistry and finishes the host activity. The
 * window background is made transparent when the view is built, and the window is widened to full
 * width in onStart. Ad decors come from ModuleRegistry first, or else from a reflective call to
 * NativeDecorsProvider.getDecors(Context). The registry's loader then fills the container with a
 * banner, using whatever decors were found, which may be null.
 */
package org.greenrobot.exit

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import org.greenrobot.qwerty.common.AdDecors

class ExitDialogFragment : DialogFragment() {

    override fun getTheme(): Int {
        return R.style.Theme_ExitDialog_Custom
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.mn_ex_fragment_exit_dialog, container, false)

        view.findViewById<View>(R.id.btn_stay).setOnClickListener {
            dismiss()
        }

        view.findViewById<View>(R.id.btn_leave).setOnClickListener {
            // Leaving runs the exit that ExitDialog.show was given, then finishes the host activity.
            ModuleRegistry.getInstance().onExit?.invoke()
            activity?.finish()
        }

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return view
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so the full-width, content-height size is applied again each
        // time the dialog becomes visible.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 1. Try to get decors from ModuleRegistry
        var nativeDecors: AdDecors? = ModuleRegistry.getInstance().decors
        
        // 2. Fallback to reflection only if null
        if (nativeDecors == null) {
            try {
                val getDecorsMethod = NativeDecorsProvider::class.java.getMethod("getDecors", Context::class.java)
                // The receiver is null, so getDecors is called as a static method with the
                // fragment's context.
                val result = getDecorsMethod.invoke(null, requireContext())
                // A result that is not an AdDecors is ignored and leaves the decors null.
                if (result is AdDecors) {
                    nativeDecors = result
                }
            } catch (e: Exception) {
                // On any failure the error is logged and the banner still loads, with null decors.
                Log.e("QW_ExitModule", "Error getting exit module native decors", e)
            }
        }

        val nativeAdContainer = view.findViewById<LinearLayout>(R.id.native_exit_container)
        // If the layout has no such container, no banner is requested.
        if (nativeAdContainer != null) {
            ModuleRegistry.getInstance().loader.loadBanner(requireActivity(), nativeAdContainer, nativeDecors)
        }
    }
}
