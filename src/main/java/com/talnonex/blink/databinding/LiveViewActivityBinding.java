/*
 * Binds the live view activity layout, whose root is a ConstraintLayout that holds a
 * FragmentContainerView for navigation. inflate always inflates without attaching, then adds the
 * root to the parent itself when asked. Both routes end in bind, which looks up the container by
 * id and throws a NullPointerException naming the missing id when it is absent.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class LiveViewActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView liveViewNavHostFragment;

  /**
   * The same object as rootView; bind fills both from the cast root.
   */
  @NonNull
  public final ConstraintLayout liveViewRootLayout;

  private LiveViewActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView liveViewNavHostFragment,
      @NonNull ConstraintLayout liveViewRootLayout) {
    this.rootView = rootView;
    this.liveViewNavHostFragment = liveViewNavHostFragment;
    this.liveViewRootLayout = liveViewRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind receives the
    // inflated root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.live_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error path while id still holds the
    // resource that was looked up.
    missingId: {
      id = R.id.live_view_nav_host_fragment;
      FragmentContainerView liveViewNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (liveViewNavHostFragment == null) {
        break missingId;
      }

      ConstraintLayout liveViewRootLayout = (ConstraintLayout) rootView;

      return new LiveViewActivityBinding((ConstraintLayout) rootView, liveViewNavHostFragment,
          liveViewRootLayout);
    }
    // Turns the id into its resource name so the exception message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
