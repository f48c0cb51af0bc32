/*
 * Binds the qw_admost_gdpr_dialog layout: a FrameLayout root with a checkbox, an ImageView, a
 * Space and four TextViews. bind looks up the seven children in a fixed order and stops at the
 * first one that is absent, so the exception names only that id even if later ones are missing
 * too. The inflate overloads route through bind, so a binding exists only when all seven views
 * were found, and its public fields are final.
 */
package org.greenrobot.account_bumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.account_bumble.R;

public final class QwAdmostGdprDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvContinue;

    @NonNull
    public final TextView txtDialog;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private QwAdmostGdprDialogBinding(@NonNull FrameLayout rootView, @NonNull AppCompatCheckBox checkBox,
            @NonNull ImageView imageView3, @NonNull Space space, @NonNull TextView textView2,
            @NonNull TextView textView4, @NonNull TextView tvContinue, @NonNull TextView txtDialog) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.imageView3 = imageView3;
        this.space = space;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.tvContinue = tvContinue;
        this.txtDialog = txtDialog;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QwAdmostGdprDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QwAdmostGdprDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached and calling addView afterwards keeps root pointing at the
        // FrameLayout that bind casts, whichever way attachToParent is set.
        View root = inflater.inflate(R.layout.qw_admost_gdpr_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QwAdmostGdprDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup sets id before searching, so after a break id still holds the id of the view
        // that was not found. The code after the block is reached only by break, since the success
        // path returns.
        missingId: {
            id = R.id.checkBox;
            // The generic result is cast to the variable's type, so a view of another class
            // carrying this id fails with ClassCastException rather than giving null.
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_continue;
            TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue == null) {
                break missingId;
            }

            id = R.id.txt_dialog;
            TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
            if (txtDialog == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws after all seven lookups have
            // succeeded.
            return new QwAdmostGdprDialogBinding((FrameLayout) rootView, checkBox, imageView3, space, textView2,
                    textView4, tvContinue, txtDialog);
        }
        // A missing view surfaces as a NullPointerException with the full resource name appended,
        // for example when txt_dialog is absent from a variant of the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
