/*
 * Holds typed references to the views of the device list layout, whose root is a LinearLayout,
 * including a nested binding for the included toolbar. inflate builds the view tree and passes it
 * to bind. bind looks up each required child by id and throws NullPointerException naming the
 * first missing one. A binding is returned only after every lookup succeeds, so all of its fields
 * are non-null.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cameraListRecyclerView;

  @NonNull
  public final TextView camerasTextBox;

  @NonNull
  public final ConstraintLayout camerasView;

  @NonNull
  public final TextView dragToSortTextBox;

  /**
   * Binding for the included toolbar layout, built from the view found under toolbar_container.
   */
  @NonNull
  public final LeftAlignedToolbarBinding toolbarContainer;

  private FragmentDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cameraListRecyclerView, @NonNull TextView camerasTextBox,
      @NonNull ConstraintLayout camerasView, @NonNull TextView dragToSortTextBox,
      @NonNull LeftAlignedToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.cameraListRecyclerView = cameraListRecyclerView;
    this.camerasTextBox = camerasTextBox;
    this.camerasView = camerasView;
    this.dragToSortTextBox = dragToSortTextBox;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the view is attached below only when attachToParent is true, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be named in the error.
    int id;
    // The lookups run in a fixed order, and the first missing view breaks out of the block. For
    // example, if cameras_view is absent, id stays at R.id.cameras_view and the lookups after it
    // are skipped.
    missingId: {
      id = R.id.camera_list_recycler_view;
      RecyclerView cameraListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cameraListRecyclerView == null) {
        break missingId;
      }

      id = R.id.cameras_text_box;
      TextView camerasTextBox = ViewBindings.findChildViewById(rootView, id);
      if (camerasTextBox == null) {
        break missingId;
      }

      id = R.id.cameras_view;
      ConstraintLayout camerasView = ViewBindings.findChildViewById(rootView, id);
      if (camerasView == null) {
        break missingId;
      }

      id = R.id.drag_to_sort_text_box;
      TextView dragToSortTextBox = ViewBindings.findChildViewById(rootView, id);
      if (dragToSortTextBox == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Wraps the found view in the included layout's own binding rather than storing the raw
      // view.
      LeftAlignedToolbarBinding binding_toolbarContainer = LeftAlignedToolbarBinding.bind(toolbarContainer);

      // The cast assumes the root passed in is a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentDeviceListBinding((LinearLayout) rootView, cameraListRecyclerView,
          camerasTextBox, camerasView, dragToSortTextBox, binding_toolbarContainer);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
