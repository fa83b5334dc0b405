/*
 * Binds a layout whose ConstraintLayout root holds a fragment container, an included toolbar, a
 * skip text view and a FrameLayout, giving each a typed field. inflate builds the tree and calls
 * bind. bind finds each child by ID in field order, wraps the included toolbar in
 * LeftAlignedToolbarBinding, and reuses the root as the container field. If any child is missing,
 * it throws an exception naming the first ID it could not find.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class AmazonLinkingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView amazonLinkingNavHostFragment;

  /**
   * A nested binding, not a view: bind wraps the view found under the toolbar-container ID.
   */
  @NonNull
  public final LeftAlignedToolbarBinding amazonLinkingToolbarContainer;

  /**
   * Same object as rootView, filled from the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView skipButton;

  /**
   * A separate FrameLayout found under R.id.toolbar, distinct from the nested toolbar binding
   * above. Both must be present for bind to succeed.
   */
  @NonNull
  public final FrameLayout toolbar;

  private AmazonLinkingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView amazonLinkingNavHostFragment,
      @NonNull LeftAlignedToolbarBinding amazonLinkingToolbarContainer,
      @NonNull ConstraintLayout container, @NonNull TextView skipButton,
      @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.amazonLinkingNavHostFragment = amazonLinkingNavHostFragment;
    this.amazonLinkingToolbarContainer = amazonLinkingToolbarContainer;
    this.container = container;
    this.skipButton = skipButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmazonLinkingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmazonLinkingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, and only when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.amazon_linking_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmazonLinkingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.amazon_linking_nav_host_fragment;
      FragmentContainerView amazonLinkingNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (amazonLinkingNavHostFragment == null) {
        break missingId;
      }

      id = R.id.amazon_linking_toolbar_container;
      View amazonLinkingToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (amazonLinkingToolbarContainer == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always receives a real view.
      LeftAlignedToolbarBinding binding_amazonLinkingToolbarContainer = LeftAlignedToolbarBinding.bind(amazonLinkingToolbarContainer);

      // The root is used directly, since findChildViewById looks only among descendants. A root
      // that is not a ConstraintLayout throws ClassCastException here, before skip_button and
      // toolbar are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new AmazonLinkingActivityBinding((ConstraintLayout) rootView,
          amazonLinkingNavHostFragment, binding_amazonLinkingToolbarContainer, container, skipButton,
          toolbar);
    }
    // Reached only through a break, with id holding the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
