/*
 * Holds typed references to the views of the fragment_new_device_updates_dialog layout, rooted at
 * a ConstraintLayout. Four views are found directly. The toolbar container is found as well, then
 * wrapped in its own LeftAlignedToolbarBinding. inflate builds the tree and hands it to bind. bind
 * returns a complete binding or throws, naming the first missing id.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentNewDeviceUpdatesDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button dismissPopupButton;

  public final TextView newDeviceUpdateDescription;

  public final TextView newDeviceUpdateHeader;

  public final ImageView newDeviceUpdateHeaderImage;

  /**
   * A nested binding rather than a raw view, so the toolbar's children are reached through this
   * object.
   */
  public final LeftAlignedToolbarBinding toolbarContainer;

  private FragmentNewDeviceUpdatesDialogBinding(ConstraintLayout rootView,
      Button dismissPopupButton, TextView newDeviceUpdateDescription,
      TextView newDeviceUpdateHeader, ImageView newDeviceUpdateHeaderImage,
      LeftAlignedToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.dismissPopupButton = dismissPopupButton;
    this.newDeviceUpdateDescription = newDeviceUpdateDescription;
    this.newDeviceUpdateHeader = newDeviceUpdateHeader;
    this.newDeviceUpdateHeaderImage = newDeviceUpdateHeaderImage;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentNewDeviceUpdatesDialogBinding inflate(LayoutInflater inflater) {
    // This overload neither attaches the view nor resolves layout params against a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentNewDeviceUpdatesDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so root is the layout itself and not the parent. It
    // is attached afterwards only on request. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_new_device_updates_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNewDeviceUpdatesDialogBinding bind(View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // id is set again before each lookup, so after a break it names the view that was not found.
      // For example, a missing header image leaves id at new_device_update_header_image.
      id = R.id.dismiss_popup_button;
      Button dismissPopupButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissPopupButton == null) {
        break missingId;
      }

      id = R.id.new_device_update_description;
      TextView newDeviceUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (newDeviceUpdateDescription == null) {
        break missingId;
      }

      id = R.id.new_device_update_header;
      TextView newDeviceUpdateHeader = ViewBindings.findChildViewById(rootView, id);
      if (newDeviceUpdateHeader == null) {
        break missingId;
      }

      id = R.id.new_device_update_header_image;
      ImageView newDeviceUpdateHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (newDeviceUpdateHeaderImage == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // The container is fetched as a plain View, because it is handed to
      // LeftAlignedToolbarBinding.bind rather than stored directly.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // This runs only after the container is known to exist. Any exception thrown inside that
      // bind call leaves this method directly and does not go through the missingId path.
      LeftAlignedToolbarBinding binding_toolbarContainer = LeftAlignedToolbarBinding.bind(toolbarContainer);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentNewDeviceUpdatesDialogBinding((ConstraintLayout) rootView,
          dismissPopupButton, newDeviceUpdateDescription, newDeviceUpdateHeader,
          newDeviceUpdateHeaderImage, binding_toolbarContainer);
    }
    // Reached only by a break. The resource name from the last id set makes the error message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
