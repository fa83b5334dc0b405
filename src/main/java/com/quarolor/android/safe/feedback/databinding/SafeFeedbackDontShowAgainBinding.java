/*
 * Binds the "don't show again" layout, which has a text button, a checkbox, its container and a
 * divider, to typed fields. inflate adds the layout's views into the caller's parent and binds
 * that parent, so the root is not a separately inflated view. bind looks each child up in a fixed
 * order. It returns a binding only when all four lookups succeed, and otherwise throws with the
 * first missing id's resource name.
 */
package com.quarolor.android.safe.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.feedback.R;
import com.quarolor.android.safe.feedback.dialog.AccurateWidthTextView;

public final class SafeFeedbackDontShowAgainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AccurateWidthTextView btnDontShowAgain;

  @NonNull
  public final CheckBox cbDontShowAgain;

  @NonNull
  public final ConstraintLayout containerDontShowAgain;

  /**
   * Typed only as View, so callers must cast before using any widget-specific method.
   */
  @NonNull
  public final View divider;

  private SafeFeedbackDontShowAgainBinding(@NonNull View rootView,
      @NonNull AccurateWidthTextView btnDontShowAgain, @NonNull CheckBox cbDontShowAgain,
      @NonNull ConstraintLayout containerDontShowAgain, @NonNull View divider) {
    this.rootView = rootView;
    this.btnDontShowAgain = btnDontShowAgain;
    this.cbDontShowAgain = cbDontShowAgain;
    this.containerDontShowAgain = containerDontShowAgain;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeFeedbackDontShowAgainBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views go straight into parent; the parent returned by this overload is not kept, and
    // parent itself becomes the binding's root.
    inflater.inflate(R.layout.safe_feedback_dont_show_again, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeFeedbackDontShowAgainBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if both the checkbox and the divider are
      // missing, the message names cbDontShowAgain.
      id = R.id.btnDontShowAgain;
      AccurateWidthTextView btnDontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnDontShowAgain == null) {
        break missingId;
      }

      id = R.id.cbDontShowAgain;
      CheckBox cbDontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (cbDontShowAgain == null) {
        break missingId;
      }

      id = R.id.containerDontShowAgain;
      ConstraintLayout containerDontShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (containerDontShowAgain == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new SafeFeedbackDontShowAgainBinding(rootView, btnDontShowAgain, cbDontShowAgain,
          containerDontShowAgain, divider);
    }
    // getResourceName turns the int id back into its package:type/entry name so the message shows
    // the view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
