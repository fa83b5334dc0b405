/*
 * Binds the media_filter_network_entry layout, exposing its include_network_in_filter image and
 * its network_name text. Callers either inflate a new tree or bind an existing one, and both paths
 * end in bind. bind resolves the two children in order and fails with the name of the first one it
 * cannot find.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class MediaFilterNetworkEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView includeNetworkInFilter;

  @NonNull
  public final TextView networkName;

  private MediaFilterNetworkEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView includeNetworkInFilter, @NonNull TextView networkName) {
    this.rootView = rootView;
    this.includeNetworkInFilter = includeNetworkInFilter;
    this.networkName = networkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaFilterNetworkEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaFilterNetworkEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here. Attaching happens separately, so the
    // inflater returns the layout's own root rather than parent, and that is what bind receives.
    View root = inflater.inflate(R.layout.media_filter_network_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaFilterNetworkEntryBinding bind(@NonNull View rootView) {
    int id;
    // include_network_in_filter is checked before network_name, so if both are absent the
    // exception names include_network_in_filter.
    missingId: {
      id = R.id.include_network_in_filter;
      ImageView includeNetworkInFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeNetworkInFilter == null) {
        break missingId;
      }

      id = R.id.network_name;
      TextView networkName = ViewBindings.findChildViewById(rootView, id);
      if (networkName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new MediaFilterNetworkEntryBinding((ConstraintLayout) rootView,
          includeNetworkInFilter, networkName);
    }
    // The id still holds the lookup that failed, so its resource name identifies the absent view
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
