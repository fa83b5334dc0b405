/*
 * Binds the layout activity_device_list to typed fields holding two RecyclerViews, three TextViews
 * and two ConstraintLayout containers. inflate creates the view tree and passes it to bind, which
 * looks up all seven children by id in declaration order and builds the binding around a
 * LinearLayout root. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException carrying the resource name of the missing id, so callers never receive a
 * binding with a null field.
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

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only locates this RecyclerView and the siren one; it sets no adapter or layout manager on
   * either.
   */
  @NonNull
  public final RecyclerView cameraListRecyclerView;

  @NonNull
  public final TextView camerasTextBox;

  @NonNull
  public final ConstraintLayout camerasView;

  @NonNull
  public final TextView dragToSortTextBox;

  @NonNull
  public final RecyclerView sirenListRecyclerView;

  @NonNull
  public final TextView sirenTextBox;

  @NonNull
  public final ConstraintLayout sirenView;

  private ActivityDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cameraListRecyclerView, @NonNull TextView camerasTextBox,
      @NonNull ConstraintLayout camerasView, @NonNull TextView dragToSortTextBox,
      @NonNull RecyclerView sirenListRecyclerView, @NonNull TextView sirenTextBox,
      @NonNull ConstraintLayout sirenView) {
    this.rootView = rootView;
    this.cameraListRecyclerView = cameraListRecyclerView;
    this.camerasTextBox = camerasTextBox;
    this.camerasView = camerasView;
    this.dragToSortTextBox = dragToSortTextBox;
    this.sirenListRecyclerView = sirenListRecyclerView;
    this.sirenTextBox = sirenTextBox;
    this.sirenView = sirenView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from the
    // parent while still returning the root itself rather than the parent; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so with several ids missing only the first in
      // this order is reported.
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

      id = R.id.siren_list_recycler_view;
      RecyclerView sirenListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sirenListRecyclerView == null) {
        break missingId;
      }

      id = R.id.siren_text_box;
      TextView sirenTextBox = ViewBindings.findChildViewById(rootView, id);
      if (sirenTextBox == null) {
        break missingId;
      }

      id = R.id.siren_view;
      ConstraintLayout sirenView = ViewBindings.findChildViewById(rootView, id);
      if (sirenView == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed, matching the return type of
      // getRoot.
      return new ActivityDeviceListBinding((LinearLayout) rootView, cameraListRecyclerView,
          camerasTextBox, camerasView, dragToSortTextBox, sirenListRecyclerView, sirenTextBox,
          sirenView);
    }
    // id still holds the failed lookup's id here, because each break leaves the block right after
    // that assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
