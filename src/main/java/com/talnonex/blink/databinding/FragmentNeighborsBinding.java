/*
 * Holds direct references to the views of the neighbours fragment layout: an image view and the
 * toolbar, wrapped in its own LeftAlignedToolbarBinding. inflate creates the layout, and bind
 * looks up each child by ID, throwing with the resource name of the first one not found.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentNeighborsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView neighboursBoxImageView;

  /**
   * The toolbar comes from an included layout, so it is exposed as that layout's binding object
   * instead of a plain view.
   */
  @NonNull
  public final LeftAlignedToolbarBinding toolbarContainer;

  private FragmentNeighborsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView neighboursBoxImageView, @NonNull LeftAlignedToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.neighboursBoxImageView = neighboursBoxImageView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeighborsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeighborsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the view returned is the layout's own root; when
    // attachToParent is true it is then added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_neighbors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeighborsBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing ID, which leads
    // to the error below; when every view is found, bind returns from inside the block.
    missingId: {
      id = R.id.neighbours_box_image_view;
      ImageView neighboursBoxImageView = ViewBindings.findChildViewById(rootView, id);
      if (neighboursBoxImageView == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      LeftAlignedToolbarBinding binding_toolbarContainer = LeftAlignedToolbarBinding.bind(toolbarContainer);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentNeighborsBinding((ConstraintLayout) rootView, neighboursBoxImageView,
          binding_toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
