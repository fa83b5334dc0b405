/*
 * Binds the "plan cannot attach" dialog layout, rooted in a ConstraintLayout, to typed references
 * for its title and description TextViews and its dismiss and question-mark Buttons. Callers
 * either inflate R.layout.plan_cannot_attach_dialog through one of the inflate overloads or hand
 * an existing root to bind. Both paths end in bind, which resolves all four children before
 * constructing the binding. The binding keeps only final view references and does no other work,
 * so click listeners and text are set by whoever holds it.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class PlanCannotAttachDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView planCannotAttachDescription;

  @NonNull
  public final Button planCannotAttachDismissButton;

  @NonNull
  public final Button planCannotAttachQuestionMark;

  @NonNull
  public final TextView planCannotAttachTitle;

  private PlanCannotAttachDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView planCannotAttachDescription, @NonNull Button planCannotAttachDismissButton,
      @NonNull Button planCannotAttachQuestionMark, @NonNull TextView planCannotAttachTitle) {
    this.rootView = rootView;
    this.planCannotAttachDescription = planCannotAttachDescription;
    this.planCannotAttachDismissButton = planCannotAttachDismissButton;
    this.planCannotAttachQuestionMark = planCannotAttachQuestionMark;
    this.planCannotAttachTitle = planCannotAttachTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanCannotAttachDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches the view and gives it no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanCannotAttachDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for LayoutParams only; attaching is left to the explicit addView below
    // so that bind receives the dialog's root and not the container.
    View root = inflater.inflate(R.layout.plan_cannot_attach_dialog, parent, false);
    // Callers asking to attach must pass a non-null parent, since addView is invoked on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanCannotAttachDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The lookups run description, dismiss button, question mark, title, so when several
      // children are absent the exception names the earliest one in this order.
      id = R.id.plan_cannot_attach_description;
      TextView planCannotAttachDescription = ViewBindings.findChildViewById(rootView, id);
      if (planCannotAttachDescription == null) {
        break missingId;
      }

      id = R.id.plan_cannot_attach_dismiss_button;
      Button planCannotAttachDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (planCannotAttachDismissButton == null) {
        break missingId;
      }

      id = R.id.plan_cannot_attach_question_mark;
      Button planCannotAttachQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (planCannotAttachQuestionMark == null) {
        break missingId;
      }

      id = R.id.plan_cannot_attach_title;
      TextView planCannotAttachTitle = ViewBindings.findChildViewById(rootView, id);
      if (planCannotAttachTitle == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout at the top of this layout; a different root type
      // fails this cast with ClassCastException.
      return new PlanCannotAttachDialogBinding((ConstraintLayout) rootView,
          planCannotAttachDescription, planCannotAttachDismissButton, planCannotAttachQuestionMark,
          planCannotAttachTitle);
    }
    // id is set before each lookup and left unchanged on a break, so it identifies exactly the
    // failed child, and its resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
