/*
 * Gives typed access to the views of the Wi-Fi network selection layout. Each inflate overload
 * ends in bind, which looks up every required child by id in a fixed order. bind fails with the
 * first id it cannot find. The toolbar include is wrapped in its own LeftAlignedToolbarBinding,
 * and the root is exposed both as getRoot() and as container.
 */
package com.talnonex.blink.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.button.module.StickyButtonModule;

/**
 * A view binding class for the layout R.layout.content_select_wifi_network.
 */
@SuppressWarnings({"UnnecessaryInitializer", "unused", "WeakerAccess"})
public final class ContentSelectWifiNetworkBinding implements ViewBinding {
  // This is the same object as container, since bind passes the root view in both places.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final StickyButtonModule refreshButton;

  @NonNull
  public final TextView selectWifiNetworkString;

  @NonNull
  public final ContentLoadingProgressBar showWifiListSpinner;

  @NonNull
  public final ConstraintLayout smVersionLayout;

  @NonNull
  public final TextView syncModuleVersionString;

  // A nested binding for the included toolbar layout, not a raw view.
  @NonNull
  public final LeftAlignedToolbarBinding toolbarContainer;

  @NonNull
  public final RecyclerView wifiApList;

  private ContentSelectWifiNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ConstraintLayout container,
      @NonNull FrameLayout frameLayout, @NonNull StickyButtonModule refreshButton,
      @NonNull TextView selectWifiNetworkString,
      @NonNull ContentLoadingProgressBar showWifiListSpinner,
      @NonNull ConstraintLayout smVersionLayout, @NonNull TextView syncModuleVersionString,
      @NonNull LeftAlignedToolbarBinding toolbarContainer, @NonNull RecyclerView wifiApList) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.container = container;
    this.frameLayout = frameLayout;
    this.refreshButton = refreshButton;
    this.selectWifiNetworkString = selectWifiNetworkString;
    this.showWifiListSpinner = showWifiListSpinner;
    this.smVersionLayout = smVersionLayout;
    this.syncModuleVersionString = syncModuleVersionString;
    this.toolbarContainer = toolbarContainer;
    this.wifiApList = wifiApList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is typed as ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ContentSelectWifiNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @SuppressLint("UseRequireInsteadOfGet")
  @NonNull
  public static ContentSelectWifiNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but never attaching gives the root the parent's layout params. The
    // view is returned itself rather than the parent, and attaching is done separately.
    View root = inflater.inflate(R.layout.content_select_wifi_network, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSelectWifiNetworkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup leaves the block on its first miss, so later ids are never searched, and the
    // error names only that first id.
    missingId: {
      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Container is not searched for. It is the root itself, so a root that is not a
      // ConstraintLayout fails here with a cast error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      StickyButtonModule refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.select_wifi_network_string;
      TextView selectWifiNetworkString = ViewBindings.findChildViewById(rootView, id);
      if (selectWifiNetworkString == null) {
        break missingId;
      }

      id = R.id.show_wifi_list_spinner;
      ContentLoadingProgressBar showWifiListSpinner = ViewBindings.findChildViewById(rootView, id);
      if (showWifiListSpinner == null) {
        break missingId;
      }

      id = R.id.sm_version_layout;
      ConstraintLayout smVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (smVersionLayout == null) {
        break missingId;
      }

      id = R.id.sync_module_version_string;
      TextView syncModuleVersionString = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleVersionString == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The included view is handed to the toolbar's own bind, which may throw for its own missing
      // children.
      LeftAlignedToolbarBinding binding_toolbarContainer = LeftAlignedToolbarBinding.bind(toolbarContainer);

      id = R.id.wifi_ap_list;
      RecyclerView wifiApList = ViewBindings.findChildViewById(rootView, id);
      if (wifiApList == null) {
        break missingId;
      }

      return new ContentSelectWifiNetworkBinding((ConstraintLayout) rootView, bottomDivider,
          container, frameLayout, refreshButton, selectWifiNetworkString, showWifiListSpinner,
          smVersionLayout, syncModuleVersionString, binding_toolbarContainer, wifiApList);
    }
    // Turns the numeric id into its full resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
