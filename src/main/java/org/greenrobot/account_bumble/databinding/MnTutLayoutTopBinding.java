/*
 * Binds the views of the mn_tut_layout_top layout, whose LinearLayout root holds a LinearLayout
 * with id ll_buttons and a TextView with id topText. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each child by id and either returns a binding holding all
 * of them or throws, naming the first id it could not find. A binding only hands out the
 * references fixed when it was built.
 */
package org.greenrobot.account_bumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.account_bumble.R;

public final class MnTutLayoutTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final TextView topText;

    private MnTutLayoutTopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llButtons,
            @NonNull TextView topText) {
        this.rootView = rootView;
        this.llButtons = llButtons;
        this.topText = topText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MnTutLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MnTutLayoutTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached, so that bind receives the layout root itself;
        // attaching is then done through addView. A null parent combined with attachToParent true
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.mn_tut_layout_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MnTutLayoutTopBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ll_buttons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.topText;
            TextView topText = ViewBindings.findChildViewById(rootView, id);
            if (topText == null) {
                break missingId;
            }

            // The cast requires the view passed in to be a LinearLayout; any other root type
            // throws ClassCastException.
            return new MnTutLayoutTopBinding((LinearLayout) rootView, llButtons, topText);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
