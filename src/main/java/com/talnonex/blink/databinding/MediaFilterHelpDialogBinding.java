/*
 * Binds the media_filter_help_dialog layout, which needs a single TextView, helpText, under a
 * ConstraintLayout root. inflate creates the view tree and bind resolves the one child, throwing
 * if it is absent.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class MediaFilterHelpDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView helpText;

  private MediaFilterHelpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView helpText) {
    this.rootView = rootView;
    this.helpText = helpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaFilterHelpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaFilterHelpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached; the attachToParent branch below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.media_filter_help_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaFilterHelpDialogBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break here can only mean helpText was not found, and the
    // error names helpText.
    missingId: {
      id = R.id.helpText;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      // This fails with ClassCastException if the root is not a ConstraintLayout.
      return new MediaFilterHelpDialogBinding((ConstraintLayout) rootView, helpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
