/*
 * Wraps the live view fragment layout, whose root is a FrameLayout, and exposes a toolbar, a
 * ConstraintLayout and four FragmentContainerView children that host fragments. Both inflate
 * methods funnel into bind. bind resolves each ID in order and builds the object through the
 * private constructor only when every lookup succeeds. Unlike the other fields,
 * liveViewV2BaseLayout is not looked up: it is the root itself, so it refers to the same instance
 * that getRoot returns.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class LiveViewV2FragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView controlButtonsView;

  @NonNull
  public final FragmentContainerView controlPanelView;

  @NonNull
  public final FragmentContainerView landscapeHoverPanel;

  @NonNull
  public final SafeToolbar liveViewNavBar;

  /**
   * Refers to the root view, not a descendant; bind fills it with a cast rather than an ID lookup.
   */
  @NonNull
  public final FrameLayout liveViewV2BaseLayout;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final FragmentContainerView walnutLiveView;

  private LiveViewV2FragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView controlButtonsView,
      @NonNull FragmentContainerView controlPanelView,
      @NonNull FragmentContainerView landscapeHoverPanel, @NonNull SafeToolbar liveViewNavBar,
      @NonNull FrameLayout liveViewV2BaseLayout,
      @NonNull ConstraintLayout parentConstraintLayout,
      @NonNull FragmentContainerView walnutLiveView) {
    this.rootView = rootView;
    this.controlButtonsView = controlButtonsView;
    this.controlPanelView = controlPanelView;
    this.landscapeHoverPanel = landscapeHoverPanel;
    this.liveViewNavBar = liveViewNavBar;
    this.liveViewV2BaseLayout = liveViewV2BaseLayout;
    this.parentConstraintLayout = parentConstraintLayout;
    this.walnutLiveView = walnutLiveView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewV2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root; attaching is done below
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_view_v2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewV2FragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // This order decides which ID is reported when several are missing: the earliest one in this
      // sequence.
      id = R.id.control_buttons_view;
      FragmentContainerView controlButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonsView == null) {
        break missingId;
      }

      id = R.id.control_panel_view;
      FragmentContainerView controlPanelView = ViewBindings.findChildViewById(rootView, id);
      if (controlPanelView == null) {
        break missingId;
      }

      id = R.id.landscape_hover_panel;
      FragmentContainerView landscapeHoverPanel = ViewBindings.findChildViewById(rootView, id);
      if (landscapeHoverPanel == null) {
        break missingId;
      }

      id = R.id.live_view_nav_bar;
      SafeToolbar liveViewNavBar = ViewBindings.findChildViewById(rootView, id);
      if (liveViewNavBar == null) {
        break missingId;
      }

      // The root itself is this view, so no lookup or null check is needed; the cast throws
      // ClassCastException if rootView is not a FrameLayout, before the remaining lookups run.
      FrameLayout liveViewV2BaseLayout = (FrameLayout) rootView;

      id = R.id.parent_constraint_layout;
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.walnut_live_view;
      FragmentContainerView walnutLiveView = ViewBindings.findChildViewById(rootView, id);
      if (walnutLiveView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as liveViewV2BaseLayout, so both
      // fields point at the same FrameLayout.
      return new LiveViewV2FragmentBinding((FrameLayout) rootView, controlButtonsView,
          controlPanelView, landscapeHoverPanel, liveViewNavBar, liveViewV2BaseLayout,
          parentConstraintLayout, walnutLiveView);
    }
    // id names the lookup that failed, expanded to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
