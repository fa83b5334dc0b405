/*
 * Holds typed references to the views of the dialog_layout layout, whose root is a FrameLayout.
 * inflate creates the layout, optionally adds it to a parent, and calls bind. bind treats seven
 * child views as required and throws a NullPointerException naming the first one it cannot find.
 * barrier, ivIcon, ivImage and vImageBg are looked up without any check, so they are null whenever
 * the inflated layout lacks them. The root appears both as rootView and as containerDialog.
 */
package com.quarolor.android.safe.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.button.DefaultAlternateButton;
import com.quarolor.android.safe.button.DefaultMainButton;
import com.quarolor.android.safe.card.SafeCardView;
import com.quarolor.android.safe.container.SafeScrollView;
import com.quarolor.android.safe.feedback.R;

// viewBinding
public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * barrier is null when the inflated layout has no view with this ID. The same applies to ivIcon,
   * ivImage and vImageBg, so callers must check these before use.
   */
  @Nullable
  public final Barrier barrier;

  @NonNull
  public final DefaultMainButton btnPrimary;

  @NonNull
  public final DefaultAlternateButton btnSecondary;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final SafeCardView cardDialog;

  @NonNull
  public final FrameLayout containerDialog;

  @Nullable
  public final ImageView ivIcon;

  @Nullable
  public final ImageView ivImage;

  @NonNull
  public final SafeScrollView scrollViewDialog;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @Nullable
  public final View vImageBg;

  private DialogLayoutBinding(@NonNull FrameLayout rootView, @Nullable Barrier barrier,
      @NonNull DefaultMainButton btnPrimary, @NonNull DefaultAlternateButton btnSecondary,
      @NonNull LinearLayout buttonsContainer, @NonNull SafeCardView cardDialog,
      @NonNull FrameLayout containerDialog, @Nullable ImageView ivIcon, @Nullable ImageView ivImage,
      @NonNull SafeScrollView scrollViewDialog, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle, @Nullable View vImageBg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.buttonsContainer = buttonsContainer;
    this.cardDialog = cardDialog;
    this.containerDialog = containerDialog;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.scrollViewDialog = scrollViewDialog;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.vImageBg = vImageBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added if requested, so bind always gets this
    // layout's root FrameLayout.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Optional lookups do not assign id, so a failure further on still reports the last required
      // ID that was checked.
      Barrier barrier = ViewBindings.findChildViewById(rootView, R.id.barrier);
      id = R.id.btnPrimary;
      DefaultMainButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      DefaultAlternateButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cardDialog;
      SafeCardView cardDialog = ViewBindings.findChildViewById(rootView, id);
      if (cardDialog == null) {
        break missingId;
      }

      // This is the root itself, cast rather than looked up. The same object is also stored as
      // rootView.
      FrameLayout containerDialog = (FrameLayout) rootView;

      // Neither image is checked against null, so a layout without them still binds.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.ivIcon);
      ImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.ivImage);
      id = R.id.scrollViewDialog;
      SafeScrollView scrollViewDialog = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewDialog == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // vImageBg is optional too, and the constructor stores it without a check.
      View vImageBg = ViewBindings.findChildViewById(rootView, R.id.vImageBg);

      return new DialogLayoutBinding((FrameLayout) rootView, barrier, btnPrimary, btnSecondary,
          buttonsContainer, cardDialog, containerDialog, ivIcon, ivImage, scrollViewDialog,
          tvDescription, tvTitle, vImageBg);
    }
    // At this point id is the required view that was not found. getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
