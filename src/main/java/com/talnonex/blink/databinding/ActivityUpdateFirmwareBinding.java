/*
 * Binds the firmware update screen, whose root is a CoordinatorLayout, to typed fields for its
 * body and title text, okay button and progress bar. Both inflate overloads pass the inflated tree
 * to bind. bind looks up the four children in order and builds the instance only when all are
 * found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ActivityUpdateFirmwareBinding implements ViewBinding {

  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView body;

  /**
   * This is not a child lookup but the root itself, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button okayButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  private ActivityUpdateFirmwareBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView body,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull Button okayButton,
      @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.coordinatorLayout = coordinatorLayout;
    this.okayButton = okayButton;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. The inflater is still passed false, so the
   * inflated root rather than the parent reaches bind.
   */
  @NonNull
  public static ActivityUpdateFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_firmware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order body, okay button, progress bar, title. For a tree lacking both the
   * okay button and the title, the error names okay_button because it is checked first.
   */
  @NonNull
  public static ActivityUpdateFirmwareBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never cause the missing-view error. A
      // root of another type fails this cast with ClassCastException instead.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.okay_button;
      Button okayButton = ViewBindings.findChildViewById(rootView, id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityUpdateFirmwareBinding((CoordinatorLayout) rootView, body,
          coordinatorLayout, okayButton, progressBar, title);
    }
    // The int id is resolved to its resource name only on failure, so the success path does no
    // resource lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
