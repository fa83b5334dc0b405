/*
 * Maps the activity_automatic_connection_to_sync_module layout onto typed fields. inflate builds
 * the view tree and hands it to bind, which looks up a progress spinner, a status text view and
 * the toolbar container, in that order. The toolbar is wrapped in a LeftAlignedToolbarBinding, and
 * the root is exposed as a ConstraintLayout. bind stops at the first missing child and throws a
 * NullPointerException naming it.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ActivityAutomaticConnectionToSyncModuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar automaticOnboardingSpinner;

  @NonNull
  public final TextView automaticOnboardingStatus;

  @NonNull
  public final LeftAlignedToolbarBinding toolbarContainer;

  private ActivityAutomaticConnectionToSyncModuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar automaticOnboardingSpinner,
      @NonNull TextView automaticOnboardingStatus,
      @NonNull LeftAlignedToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.automaticOnboardingSpinner = automaticOnboardingSpinner;
    this.automaticOnboardingStatus = automaticOnboardingStatus;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutomaticConnectionToSyncModuleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutomaticConnectionToSyncModuleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters while addView
    // attaches. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_automatic_connection_to_sync_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutomaticConnectionToSyncModuleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each lookup assigns id before searching, so a break always leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.automatic_onboarding_spinner;
      // A null result means no descendant has this ID. A view of another class with this ID throws
      // ClassCastException on assignment.
      ContentLoadingProgressBar automaticOnboardingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (automaticOnboardingSpinner == null) {
        break missingId;
      }

      id = R.id.automatic_onboarding_status;
      TextView automaticOnboardingStatus = ViewBindings.findChildViewById(rootView, id);
      if (automaticOnboardingStatus == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar child is wrapped by LeftAlignedToolbarBinding.bind instead of being stored as
      // a plain View.
      LeftAlignedToolbarBinding binding_toolbarContainer = LeftAlignedToolbarBinding.bind(toolbarContainer);

      // The root is cast to ConstraintLayout only here, after all three lookups have succeeded.
      // Any other root type therefore throws ClassCastException at this point, not earlier.
      return new ActivityAutomaticConnectionToSyncModuleBinding((ConstraintLayout) rootView,
          automaticOnboardingSpinner, automaticOnboardingStatus, binding_toolbarContainer);
    }
    // Worked case: the spinner is found but the status view is absent, so the break leaves id set
    // to automatic_onboarding_status. The toolbar is never looked up, and the message names the
    // status resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
