/*
 * Binds the mn_tut_activity_base_tutorial layout, whose root is a LinearLayout, to typed fields
 * for its native container, that container's wrapper, the top button bar and a ViewPager2. inflate
 * builds the tree and passes the root to bind. bind finds four children by ID and exposes the root
 * itself a second time as tutRootLayout. It returns a binding, or throws with the name of the
 * first missing ID.
 */
package org.greenrobot.account_bumble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import org.greenrobot.account_bumble.R;

public final class MnTutActivityBaseTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nativeContainer;

  @NonNull
  public final FrameLayout nativeContainerWrapper;

  @NonNull
  public final FrameLayout topButtonsLayout;

  /**
   * Refers to the same object as rootView, held under a second public name.
   */
  @NonNull
  public final LinearLayout tutRootLayout;

  @NonNull
  public final ViewPager2 tutViewPager;

  private MnTutActivityBaseTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nativeContainer, @NonNull FrameLayout nativeContainerWrapper,
      @NonNull FrameLayout topButtonsLayout, @NonNull LinearLayout tutRootLayout,
      @NonNull ViewPager2 tutViewPager) {
    this.rootView = rootView;
    this.nativeContainer = nativeContainer;
    this.nativeContainerWrapper = nativeContainerWrapper;
    this.topButtonsLayout = topButtonsLayout;
    this.tutRootLayout = tutRootLayout;
    this.tutViewPager = tutViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnTutActivityBaseTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, attachment is done by addView rather than by the inflater, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static MnTutActivityBaseTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_tut_activity_base_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnTutActivityBaseTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.native_container;
      LinearLayout nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = R.id.native_container_wrapper;
      FrameLayout nativeContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainerWrapper == null) {
        break missingId;
      }

      id = R.id.topButtonsLayout;
      FrameLayout topButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topButtonsLayout == null) {
        break missingId;
      }

      // No lookup here: this field is the root view itself, so it cannot be missing and id is left
      // unchanged. A root that is not a LinearLayout fails with ClassCastException.
      LinearLayout tutRootLayout = (LinearLayout) rootView;

      id = R.id.tut_view_pager;
      ViewPager2 tutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tutViewPager == null) {
        break missingId;
      }

      // Reached only after all four child lookups succeed.
      return new MnTutActivityBaseTutorialBinding((LinearLayout) rootView, nativeContainer,
          nativeContainerWrapper, topButtonsLayout, tutRootLayout, tutViewPager);
    }
    // Converts the missing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
