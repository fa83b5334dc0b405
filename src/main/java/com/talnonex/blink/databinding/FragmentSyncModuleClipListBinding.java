/*
 * Gives typed access to the views of the sync module clip list layout: the list, its loading
 * indicator, the pull-to-refresh container, the unavailable-state texts and the video container.
 * inflate builds the tree from the layout resource and passes its root to bind, or bind is called
 * on an existing tree. bind finds each required child by id in a fixed order and builds an
 * instance only when all are present. Otherwise it throws with the resource name of the first one
 * missing, so callers holding an instance can use every field without null checks.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.views.ProgressLayout;

public final class FragmentSyncModuleClipListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout child found by its own id; it is a different view from the FrameLayout root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout fragmentSyncModuleClipList;

  @NonNull
  public final RecyclerView syncModuleClipList;

  @NonNull
  public final ProgressLayout syncModuleClipListLoadingIndicator;

  @NonNull
  public final LinearLayout syncModuleClipListRefreshableLayout;

  @NonNull
  public final SwipeRefreshLayout syncModulePullToRefresh;

  @NonNull
  public final TextView syncModuleUnavailableHelpLink;

  @NonNull
  public final LinearLayout syncModuleUnavailableLayout;

  @NonNull
  public final TextView syncModuleUnavailableText;

  /**
   * Also a FrameLayout, like the root, but a separate child found by id; code that wants the outer
   * frame should use getRoot, not this field.
   */
  @NonNull
  public final FrameLayout syncModuleVideoContainer;

  /**
   * Private, so bind is the only source of instances, and it supplies a checked, non-null view for
   * each argument in this order.
   */
  private FragmentSyncModuleClipListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout fragmentSyncModuleClipList, @NonNull RecyclerView syncModuleClipList,
      @NonNull ProgressLayout syncModuleClipListLoadingIndicator,
      @NonNull LinearLayout syncModuleClipListRefreshableLayout,
      @NonNull SwipeRefreshLayout syncModulePullToRefresh,
      @NonNull TextView syncModuleUnavailableHelpLink,
      @NonNull LinearLayout syncModuleUnavailableLayout,
      @NonNull TextView syncModuleUnavailableText,
      @NonNull FrameLayout syncModuleVideoContainer) {
    this.rootView = rootView;
    this.fragmentSyncModuleClipList = fragmentSyncModuleClipList;
    this.syncModuleClipList = syncModuleClipList;
    this.syncModuleClipListLoadingIndicator = syncModuleClipListLoadingIndicator;
    this.syncModuleClipListRefreshableLayout = syncModuleClipListRefreshableLayout;
    this.syncModulePullToRefresh = syncModulePullToRefresh;
    this.syncModuleUnavailableHelpLink = syncModuleUnavailableHelpLink;
    this.syncModuleUnavailableLayout = syncModuleUnavailableLayout;
    this.syncModuleUnavailableText = syncModuleUnavailableText;
    this.syncModuleVideoContainer = syncModuleVideoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncModuleClipListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncModuleClipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent, so the returned root is the layout root; when
    // attachToParent is true, the root is added on the next line and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_sync_module_clip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncModuleClipListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the failed view; with
    // both the refreshable layout and the pull-to-refresh view missing, only the refreshable
    // layout is reported, as it is checked first.
    missingId: {
      id = R.id.fragment_sync_module_clip_list;
      LinearLayout fragmentSyncModuleClipList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSyncModuleClipList == null) {
        break missingId;
      }

      id = R.id.sync_module_clip_list;
      RecyclerView syncModuleClipList = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleClipList == null) {
        break missingId;
      }

      id = R.id.sync_module_clip_list_loading_indicator;
      ProgressLayout syncModuleClipListLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleClipListLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.sync_module_clip_list_refreshable_layout;
      LinearLayout syncModuleClipListRefreshableLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleClipListRefreshableLayout == null) {
        break missingId;
      }

      id = R.id.sync_module_pull_to_refresh;
      SwipeRefreshLayout syncModulePullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (syncModulePullToRefresh == null) {
        break missingId;
      }

      id = R.id.sync_module_unavailable_help_link;
      TextView syncModuleUnavailableHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleUnavailableHelpLink == null) {
        break missingId;
      }

      id = R.id.sync_module_unavailable_layout;
      LinearLayout syncModuleUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleUnavailableLayout == null) {
        break missingId;
      }

      id = R.id.sync_module_unavailable_text;
      TextView syncModuleUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleUnavailableText == null) {
        break missingId;
      }

      id = R.id.sync_module_video_container;
      FrameLayout syncModuleVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleVideoContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up; if the layout root is not a FrameLayout this throws
      // ClassCastException even though every child was found.
      return new FragmentSyncModuleClipListBinding((FrameLayout) rootView,
          fragmentSyncModuleClipList, syncModuleClipList, syncModuleClipListLoadingIndicator,
          syncModuleClipListRefreshableLayout, syncModulePullToRefresh,
          syncModuleUnavailableHelpLink, syncModuleUnavailableLayout, syncModuleUnavailableText,
          syncModuleVideoContainer);
    }
    // getResourceName turns the integer id into its full resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
