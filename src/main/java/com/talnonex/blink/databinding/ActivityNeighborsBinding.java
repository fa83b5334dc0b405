/*
 * Gives typed access to the neighbors screen's linear-layout root and the fragment container
 * inside it. inflate builds the tree, and bind looks up the container, failing with the
 * container's resource name if it is absent.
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

public final class ActivityNeighborsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView neighborsFragment;

  private ActivityNeighborsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView neighborsFragment) {
    this.rootView = rootView;
    this.neighborsFragment = neighborsFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeighborsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeighborsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root only on request, so passing true for attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_neighbors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeighborsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view for the error message.
    int id;
    missingId: {
      id = R.id.neighbors_fragment;
      FragmentContainerView neighborsFragment = ViewBindings.findChildViewById(rootView, id);
      if (neighborsFragment == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityNeighborsBinding((LinearLayout) rootView, neighborsFragment);
    }
    // Reached only when the lookup failed; the numeric id is turned into its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
