/*
 * Binds the snackbar content layout, a ConstraintLayout root holding an action text, a guideline,
 * an icon and a message text, to typed fields. Both inflate overloads create a new root view and
 * hand it to bind; only the three-argument form can add it to a parent. bind finds the four
 * children in a fixed order, then casts the root. A missing child produces a NullPointerException
 * naming its id.
 */
package com.quarolor.android.safe.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.feedback.R;

public final class SafeSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView snackbarIcon;

  @NonNull
  public final TextView text;

  private SafeSnackbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView action,
      @NonNull Guideline guideline, @NonNull ImageView snackbarIcon, @NonNull TextView text) {
    this.rootView = rootView;
    this.action = action;
    this.guideline = guideline;
    this.snackbarIcon = snackbarIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root that the caller must place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the result is the inflated root even when parent is given, and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.safe_snackbar, parent, false);
    if (attachToParent) {
      // Adding the view here needs a non-null parent, so attachToParent must be false when parent
      // is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeSnackbarBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.snackbarIcon;
      ImageView snackbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (snackbarIcon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so a root that is not a
      // ConstraintLayout but holds every child throws ClassCastException instead of the
      // missing-view error.
      return new SafeSnackbarBinding((ConstraintLayout) rootView, action, guideline, snackbarIcon,
          text);
    }
    // Names the first id in lookup order whose search failed, for example R.id.guideline when the
    // action text exists but the guideline does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
