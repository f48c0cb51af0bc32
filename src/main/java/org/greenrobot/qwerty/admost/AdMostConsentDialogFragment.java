/*
 * Shows a non-cancelable consent dialog, stores the user's answer through
 * ConsentHelper.saveConsent, and then dismisses itself. The inflated layout may or may not contain
 * a spinner, a checkbox and a "no thanks" view, and each is used only when present; the text view
 * and the continue view are used without a check. On continue, a present checkbox decides the
 * answer; otherwise the spinner's first item means consent, and with neither present consent is
 * assumed. "No thanks" stores false.
 */
package org.greenrobot.qwerty.admost;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.skydoves.powerspinner.PowerSpinnerView;

public class AdMostConsentDialogFragment extends DialogFragment {

    public static AdMostConsentDialogFragment createInstance() {
        AdMostConsentDialogFragment dialogFragment = new AdMostConsentDialogFragment();
        // Blocks back-press dismissal, so the dialog closes only through storeConsentInfo.
        dialogFragment.setCancelable(false);
        return dialogFragment;
    }

    /**
     * The answer is saved before dismissing, and any exception from dismiss is swallowed, so a
     * failed dismissal cannot interrupt the save.
     */
    private void storeConsentInfo(Activity activity, Boolean selectedConsent) {
        ConsentHelper.saveConsent(activity, selectedConsent);
        try {
            dismiss();
        } catch (Exception ignored) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qw_admost_gdpr_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // A transparent window background lets the layout's own background show; the width
            // fills the screen and the height wraps the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Touches outside do not close the dialog either, matching setCancelable(false).
        getDialog().setCanceledOnTouchOutside(false);

        TextView tvDialog = view.findViewById(R.id.txt_dialog);
        View tvContinue = view.findViewById(R.id.tv_continue);
        View tvNoThanks = view.findViewById(R.id.tv_no_thanks);

        if (tvNoThanks != null) {
            tvNoThanks.setOnClickListener(v -> storeConsentInfo(getActivity(), false));
        }

        PowerSpinnerView spinner = view.findViewById(R.id.spinner);
        if (spinner != null) {
            // Preselects index 0, which the continue handler treats as consent.
            spinner.selectItemByIndex(0);
        }

        CheckBox checkBox = view.findViewById(R.id.checkBox);
        if (checkBox != null) {
            // The checkbox starts checked, so pressing continue without changing anything stores
            // true.
            checkBox.setChecked(true);
        }

        // Linkify turns web addresses, email addresses, phone numbers and map addresses in the
        // dialog text into links; LinkMovementMethod makes those links respond to taps.
        Linkify.addLinks(tvDialog, Linkify.ALL);
        tvDialog.setMovementMethod(LinkMovementMethod.getInstance());

        tvContinue.setOnClickListener(v -> {
            // Example: with a spinner at index 1 and no checkbox, consent is false; when a
            // checkbox exists, its state overrides whatever the spinner says.
            boolean selectedConsent = (spinner == null) || (spinner.getSelectedIndex() == 0);

            if (checkBox != null) {
                selectedConsent = checkBox.isChecked();
            }

            storeConsentInfo(getActivity(), selectedConsent);
        });
    }

}
