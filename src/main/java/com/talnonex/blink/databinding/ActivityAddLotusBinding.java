/*
 * Maps the activity_add_lotus layout onto typed fields. inflate builds the view tree and passes it
 * to bind, which finds the nav host fragment container and the toolbar container by ID. The
 * toolbar is wrapped in a LeftAlignedToolbarBinding. A missing required child makes bind throw a
 * NullPointerException naming that resource.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ActivityAddLotusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView addLotusNavHostFragment;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LeftAlignedToolbarBinding toolbarContainer;

  private ActivityAddLotusBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView addLotusNavHostFragment, @NonNull LinearLayout container,
      @NonNull LeftAlignedToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.addLotusNavHostFragment = addLotusNavHostFragment;
    this.container = container;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLotusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLotusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout parameters and the addView
    // call below attaches. A true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_add_lotus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLotusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.add_lotus_nav_host_fragment;
      // A null result means no descendant has this ID. A view of another class with this ID throws
      // ClassCastException on assignment.
      FragmentContainerView addLotusNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (addLotusNavHostFragment == null) {
        break missingId;
      }

      // container is the root itself cast to LinearLayout, not a child lookup, so it is the same
      // object that getRoot returns. The cast runs only after the nav host lookup has succeeded.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar child is wrapped by LeftAlignedToolbarBinding.bind instead of being kept as a
      // plain View.
      LeftAlignedToolbarBinding binding_toolbarContainer = LeftAlignedToolbarBinding.bind(toolbarContainer);

      return new ActivityAddLotusBinding((LinearLayout) rootView, addLotusNavHostFragment,
          container, binding_toolbarContainer);
    }
    // id still holds the ID whose lookup failed. For example, a layout with no toolbar_container
    // reports that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
