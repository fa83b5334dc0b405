/*
 * Holds typed references to the attach-plans host layout: a root LinearLayout, a fragment
 * container, and an included centered toolbar wrapped in its own binding. inflate builds the view
 * tree and passes it to bind. bind looks up each required child by id and throws if one is absent.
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

public final class FragmentAttachPlansHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addDeviceFlowRootLayout;

  @NonNull
  public final FragmentContainerView attachPlansNavHostFragment;

  @NonNull
  public final CenteredToolbarBinding attachPlansToolbarContainer;

  private FragmentAttachPlansHostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addDeviceFlowRootLayout,
      @NonNull FragmentContainerView attachPlansNavHostFragment,
      @NonNull CenteredToolbarBinding attachPlansToolbarContainer) {
    this.rootView = rootView;
    this.addDeviceFlowRootLayout = addDeviceFlowRootLayout;
    this.attachPlansNavHostFragment = attachPlansNavHostFragment;
    this.attachPlansToolbarContainer = attachPlansToolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachPlansHostBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a binding whose root has no parent attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachPlansHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards. When attachToParent is true,
    // parent must be non-null, or the addView call throws.
    View root = inflater.inflate(R.layout.fragment_attach_plans_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachPlansHostBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // The root itself is this layout, so the cast fails if the layout's root is not a
      // LinearLayout.
      LinearLayout addDeviceFlowRootLayout = (LinearLayout) rootView;

      id = R.id.attach_plans_nav_host_fragment;
      // A missing container leaves id set to this lookup for the error message.
      FragmentContainerView attachPlansNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (attachPlansNavHostFragment == null) {
        break missingId;
      }

      id = R.id.attach_plans_toolbar_container;
      View attachPlansToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachPlansToolbarContainer == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its view is wrapped by CenteredToolbarBinding.bind
      // rather than stored directly.
      CenteredToolbarBinding binding_attachPlansToolbarContainer = CenteredToolbarBinding.bind(attachPlansToolbarContainer);

      return new FragmentAttachPlansHostBinding((LinearLayout) rootView, addDeviceFlowRootLayout,
          attachPlansNavHostFragment, binding_attachPlansToolbarContainer);
    }
    // Reached only through a break. id then holds the lookup that failed, for example
    // attach_plans_toolbar_container when the toolbar is missing, and the message reports that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
