/*
 * Binds the 21 child views of the mn_rate_fragment_rate_dialog layout, plus its FrameLayout root,
 * to typed final fields. The path runs from inflate to bind. inflate builds the view tree from the
 * layout resource and optionally adds it to a parent. bind then resolves every child by ID in a
 * fixed order. Either all 21 are found and a binding holding them is returned, or bind stops at
 * the first missing ID and throws with that ID's resource name. No partial binding is produced.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.warkiz.widget.IndicatorSeekBar;

import org.greenrobot.account_bumble.R;

public final class MnRateFragmentRateDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view passed to bind, not a child found by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgConfirmImage;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ConstraintLayout confirmLayout;

  @NonNull
  public final ImageView imageView2;

  /**
   * ivIcon1 to ivIcon5 are five separate fields, each resolved by its own ID in bind.
   */
  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivInitialEmoji;

  @NonNull
  public final ImageView ivTopEmoji;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout rateLayout;

  /**
   * Typed as IndicatorSeekBar from the com.warkiz widget library, so the layout's view with this
   * ID must be that class or a subclass.
   */
  @NonNull
  public final IndicatorSeekBar seekBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmMaybeLater;

  @NonNull
  public final TextView tvHeaderEmotion;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvRateNow;

  /**
   * Private, so instances come only from bind, which has already checked that every argument
   * exists.
   */
  private MnRateFragmentRateDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgConfirmImage, @NonNull ImageView bgImage,
      @NonNull ConstraintLayout confirmLayout, @NonNull ImageView imageView2,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3,
      @NonNull ImageView ivIcon4, @NonNull ImageView ivIcon5, @NonNull ImageView ivInitialEmoji,
      @NonNull ImageView ivTopEmoji, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout rateLayout, @NonNull IndicatorSeekBar seekBar,
      @NonNull TextView textView, @NonNull TextView textView3, @NonNull TextView tvConfirm,
      @NonNull TextView tvConfirmMaybeLater, @NonNull TextView tvHeaderEmotion,
      @NonNull TextView tvMaybeLater, @NonNull TextView tvRateNow) {
    this.rootView = rootView;
    this.bgConfirmImage = bgConfirmImage;
    this.bgImage = bgImage;
    this.confirmLayout = confirmLayout;
    this.imageView2 = imageView2;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivInitialEmoji = ivInitialEmoji;
    this.ivTopEmoji = ivTopEmoji;
    this.linearLayout = linearLayout;
    this.rateLayout = rateLayout;
    this.seekBar = seekBar;
    this.textView = textView;
    this.textView3 = textView3;
    this.tvConfirm = tvConfirm;
    this.tvConfirmMaybeLater = tvConfirmMaybeLater;
    this.tvHeaderEmotion = tvHeaderEmotion;
    this.tvMaybeLater = tvMaybeLater;
    this.tvRateNow = tvRateNow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout parameters from a
   * parent.
   */
  @NonNull
  public static MnRateFragmentRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout parameters during inflation. Attaching is done separately
   * by addView, so a null parent with attachToParent true throws NullPointerException.
   */
  @NonNull
  public static MnRateFragmentRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_rate_fragment_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnRateFragmentRateDialogBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was missing.
    int id;
    // Lookups run in field order and the first null result breaks out, so when several views are
    // absent only the earliest in this order is reported.
    missingId: {
      id = R.id.bg_confirm_image;
      ImageView bgConfirmImage = ViewBindings.findChildViewById(rootView, id);
      if (bgConfirmImage == null) {
        break missingId;
      }

      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.confirm_layout;
      ConstraintLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIcon4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ivIcon5;
      ImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.iv_initial_emoji;
      ImageView ivInitialEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivInitialEmoji == null) {
        break missingId;
      }

      id = R.id.iv_top_emoji;
      ImageView ivTopEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivTopEmoji == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      ConstraintLayout rateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateLayout == null) {
        break missingId;
      }

      // A view with this ID of a type other than IndicatorSeekBar fails with ClassCastException
      // rather than being reported as missing.
      id = R.id.seekBar;
      IndicatorSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_maybe_later;
      TextView tvConfirmMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmMaybeLater == null) {
        break missingId;
      }

      id = R.id.tv_header_emotion;
      TextView tvHeaderEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderEmotion == null) {
        break missingId;
      }

      id = R.id.tv_maybe_later;
      TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      id = R.id.tvRateNow;
      TextView tvRateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvRateNow == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed; the cast also requires the inflated root to be a
      // FrameLayout.
      return new MnRateFragmentRateDialogBinding((FrameLayout) rootView, bgConfirmImage, bgImage,
          confirmLayout, imageView2, ivIcon1, ivIcon2, ivIcon3, ivIcon4, ivIcon5, ivInitialEmoji,
          ivTopEmoji, linearLayout, rateLayout, seekBar, textView, textView3, tvConfirm,
          tvConfirmMaybeLater, tvHeaderEmotion, tvMaybeLater, tvRateNow);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
