/*
 * Binds the mn_tut_layout_top_button layout, whose FrameLayout root holds one ImageView with id
 * iv_button. inflate inflates without attaching, adds the root to the parent only when asked, then
 * hands it to bind. bind finds the ImageView or throws an exception naming its id.
 */
package org.greenrobot.account_bumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.account_bumble.R;

public final class MnTutLayoutTopButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivButton;

    private MnTutLayoutTopButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivButton) {
        this.rootView = rootView;
        this.ivButton = ivButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MnTutLayoutTopButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MnTutLayoutTopButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here keeps the returned view as the layout root; with true it would be the
        // parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.mn_tut_layout_top_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MnTutLayoutTopButtonBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_button;
            ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
            if (ivButton == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException even though
            // the ImageView was found.
            return new MnTutLayoutTopButtonBinding((FrameLayout) rootView, ivButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
