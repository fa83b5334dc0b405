/*
 * Wraps a layout whose ConstraintLayout root holds an explanation text, an icon and a question
 * text. inflate creates the view tree detached, adds it to the parent only when asked, and hands
 * it to bind. bind finds the three children by id and throws if any is absent.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class SystemHelpReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView explanation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView question;

  private SystemHelpReasonBinding(@NonNull ConstraintLayout rootView, @NonNull TextView explanation,
      @NonNull ImageView icon, @NonNull TextView question) {
    this.rootView = rootView;
    this.explanation = explanation;
    this.icon = icon;
    this.question = question;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemHelpReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemHelpReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.system_help_reason, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SystemHelpReasonBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in order, and the first one not found leaves its id in id and breaks
    // out. Example: explanation and icon present but question missing gives id = R.id.question,
    // and the exception message carries that resource's name.
    missingId: {
      id = R.id.explanation;
      TextView explanation = ViewBindings.findChildViewById(rootView, id);
      if (explanation == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found; a root of
      // another type throws a ClassCastException here.
      return new SystemHelpReasonBinding((ConstraintLayout) rootView, explanation, icon, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
