/*
 * Maps the activity_add_device_flow layout onto typed fields. inflate builds the view tree and
 * passes it to bind, which finds the nav host fragment container and the toolbar container by ID
 * and wraps the toolbar in a LeftAlignedToolbarBinding. The root LinearLayout is exposed twice,
 * through getRoot and as addDeviceFlowRootLayout. If a required child is missing, bind throws a
 * NullPointerException that names the missing resource.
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

public final class ActivityAddDeviceFlowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addDeviceFlowRootLayout;

  @NonNull
  public final FragmentContainerView addDeviceNavHostFragment;

  @NonNull
  public final LeftAlignedToolbarBinding addDeviceToolbarContainer;

  private ActivityAddDeviceFlowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addDeviceFlowRootLayout,
      @NonNull FragmentContainerView addDeviceNavHostFragment,
      @NonNull LeftAlignedToolbarBinding addDeviceToolbarContainer) {
    this.rootView = rootView;
    this.addDeviceFlowRootLayout = addDeviceFlowRootLayout;
    this.addDeviceNavHostFragment = addDeviceNavHostFragment;
    this.addDeviceToolbarContainer = addDeviceToolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddDeviceFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddDeviceFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters and
    // the addView call below does the attaching. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_add_device_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddDeviceFlowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // The root itself is the LinearLayout. A root of any other type makes this cast throw
      // ClassCastException before any lookup runs.
      LinearLayout addDeviceFlowRootLayout = (LinearLayout) rootView;

      id = R.id.add_device_nav_host_fragment;
      // Searches below the root by ID. The result is cast to the declared type, so a view of
      // another class with this ID throws ClassCastException.
      FragmentContainerView addDeviceNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceNavHostFragment == null) {
        break missingId;
      }

      id = R.id.add_device_toolbar_container;
      View addDeviceToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceToolbarContainer == null) {
        break missingId;
      }
      // The toolbar child is wrapped by LeftAlignedToolbarBinding.bind instead of being stored as
      // a plain View.
      LeftAlignedToolbarBinding binding_addDeviceToolbarContainer = LeftAlignedToolbarBinding.bind(addDeviceToolbarContainer);

      return new ActivityAddDeviceFlowBinding((LinearLayout) rootView, addDeviceFlowRootLayout,
          addDeviceNavHostFragment, binding_addDeviceToolbarContainer);
    }
    // Reached only through a break, so id names the lookup that failed. For example, if the nav
    // host is present but the toolbar container is absent, the message carries the resource name
    // of add_device_toolbar_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
