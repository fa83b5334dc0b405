/*
 * Holds typed references to the views of the butterbar_layout layout, whose root is a
 * ButterBarView. inflate creates the layout, optionally adds it to a parent, and passes the root
 * to bind. bind looks up eight child views by ID in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names its resource. The root view itself is
 * exposed twice: through getRoot and through the rootContainer field.
 */
package com.quarolor.android.safe.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.button.SmallDefaultMainButton;
import com.quarolor.android.safe.container.SafeScrollView;
import com.quarolor.android.safe.feedback.R;
import com.quarolor.android.safe.feedback.butterbar.ButterBarView;

// viewBinding
public final class ButterbarLayoutBinding implements ViewBinding {
  @NonNull
  private final ButterBarView rootView;

  @NonNull
  public final FrameLayout btnContainer;

  @NonNull
  public final SmallDefaultMainButton btnPrimary;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final SafeScrollView contentScrollView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView iconImageView;

  /**
   * This is the same object as rootView. It is taken from the root by a cast, not looked up as a
   * child.
   */
  @NonNull
  public final ButterBarView rootContainer;

  @NonNull
  public final TextView titleTextView;

  private ButterbarLayoutBinding(@NonNull ButterBarView rootView,
      @NonNull FrameLayout btnContainer, @NonNull SmallDefaultMainButton btnPrimary,
      @NonNull ImageButton closeButton, @NonNull SafeScrollView contentScrollView,
      @NonNull TextView descriptionTextView, @NonNull ConstraintLayout headerContainer,
      @NonNull ImageView iconImageView, @NonNull ButterBarView rootContainer,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnPrimary = btnPrimary;
    this.closeButton = closeButton;
    this.contentScrollView = contentScrollView;
    this.descriptionTextView = descriptionTextView;
    this.headerContainer = headerContainer;
    this.iconImageView = iconImageView;
    this.rootContainer = rootContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ButterBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ButterbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButterbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is this layout's root, which is what
    // bind needs. Attaching afterwards keeps the caller's choice.
    View root = inflater.inflate(R.layout.butterbar_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButterbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so leaving this block early keeps the ID of the view
    // that was not found.
    missingId: {
      id = R.id.btnContainer;
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnPrimary;
      SmallDefaultMainButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      SafeScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root already exists. The cast fails if the
      // root is not a ButterBarView.
      ButterBarView rootContainer = (ButterBarView) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All child lookups passed. The root is cast again for the rootView field, so both root
      // fields refer to one object.
      return new ButterbarLayoutBinding((ButterBarView) rootView, btnContainer, btnPrimary,
          closeButton, contentScrollView, descriptionTextView, headerContainer, iconImageView,
          rootContainer, titleTextView);
    }
    // Turns the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
