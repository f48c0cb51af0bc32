/*
 * Binds the views of the mn_ex_fragment_exit_dialog layout to typed fields so callers can reach
 * them without doing their own lookups. Callers either use inflate, which inflates the layout and
 * hands its root to bind, or call bind on a root that is already inflated. bind looks up each
 * required child by ID. It returns a binding holding all of them, or throws naming the first one
 * that is absent.
 */
package org.greenrobot.account_bumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.greenrobot.account_bumble.R;

public final class MnExFragmentExitDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnLeave;

  @NonNull
  public final TextView btnStay;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final LinearLayout nativeExitContainer;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView6;

  /**
   * Only stores the references; bind has already checked every argument for null.
   */
  private MnExFragmentExitDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLeave,
      @NonNull TextView btnStay, @NonNull CardView cardView, @NonNull ImageView imageView,
      @NonNull ImageView imageView10, @NonNull LinearLayout nativeExitContainer,
      @NonNull TextView textView3, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.btnLeave = btnLeave;
    this.btnStay = btnStay;
    this.cardView = cardView;
    this.imageView = imageView;
    this.imageView10 = imageView10;
    this.nativeExitContainer = nativeExitContainer;
    this.textView3 = textView3;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnExFragmentExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with parent for layout parameters but is never attached by the
   * inflater. Attachment, when asked for, is done here with addView, so parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static MnExFragmentExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_ex_fragment_exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnExFragmentExitDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    // Any missing view breaks out of this block; the return inside it runs only when all eight
    // views are found.
    missingId: {
      id = R.id.btn_leave;
      TextView btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.btn_stay;
      TextView btnStay = ViewBindings.findChildViewById(rootView, id);
      if (btnStay == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.native_exit_container;
      LinearLayout nativeExitContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeExitContainer == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a root of another view type fails with
      // ClassCastException.
      return new MnExFragmentExitDialogBinding((FrameLayout) rootView, btnLeave, btnStay, cardView,
          imageView, imageView10, nativeExitContainer, textView3, textView6);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
