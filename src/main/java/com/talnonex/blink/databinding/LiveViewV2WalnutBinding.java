/*
 * Binds the live-view player layout: a FrameLayout root holding the LiveViewWidget, a thumbnail
 * ImageView, play and fullscreen ImageButtons with a background image, two Buttons and a
 * ContentLoadingProgressBar. The two-argument inflate creates the tree and passes its root to
 * bind; the one-argument form does the same with no parent and no attaching. bind resolves all
 * eight children in order and either returns a fully populated binding or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.utils.LiveViewWidget;

public final class LiveViewV2WalnutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final ImageButton fullscreenControl;

  @NonNull
  public final ImageView fullscreenControlBackground;

  @NonNull
  public final Button liveViewMessage;

  @NonNull
  public final LiveViewWidget liveViewWidget;

  @NonNull
  public final ImageView liveWidgetThumbnailView;

  @NonNull
  public final ImageButton playButton;

  /**
   * This binding only holds the reference to the progress bar; nothing in this class shows or
   * hides it.
   */
  @NonNull
  public final ContentLoadingProgressBar progressLiveView;

  private LiveViewV2WalnutBinding(@NonNull FrameLayout rootView, @NonNull Button continueButton,
      @NonNull ImageButton fullscreenControl, @NonNull ImageView fullscreenControlBackground,
      @NonNull Button liveViewMessage, @NonNull LiveViewWidget liveViewWidget,
      @NonNull ImageView liveWidgetThumbnailView, @NonNull ImageButton playButton,
      @NonNull ContentLoadingProgressBar progressLiveView) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.fullscreenControl = fullscreenControl;
    this.fullscreenControlBackground = fullscreenControlBackground;
    this.liveViewMessage = liveViewMessage;
    this.liveViewWidget = liveViewWidget;
    this.liveWidgetThumbnailView = liveWidgetThumbnailView;
    this.playButton = playButton;
    this.progressLiveView = progressLiveView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewV2WalnutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewV2WalnutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root the inflated layout root rather than the parent, so
    // bind receives the view it expects. If attachToParent is true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.live_view_v2_walnut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewV2WalnutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Eight lookups run in field order. Each one assigns id before searching, so on a miss the
    // shared id variable identifies exactly which view was absent.
    missingId: {
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.fullscreen_control;
      ImageButton fullscreenControl = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenControl == null) {
        break missingId;
      }

      id = R.id.fullscreen_control_background;
      ImageView fullscreenControlBackground = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenControlBackground == null) {
        break missingId;
      }

      id = R.id.live_view_message;
      Button liveViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (liveViewMessage == null) {
        break missingId;
      }

      id = R.id.live_view_widget;
      LiveViewWidget liveViewWidget = ViewBindings.findChildViewById(rootView, id);
      if (liveViewWidget == null) {
        break missingId;
      }

      id = R.id.live_widget_thumbnail_view;
      ImageView liveWidgetThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (liveWidgetThumbnailView == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.progress_live_view;
      ContentLoadingProgressBar progressLiveView = ViewBindings.findChildViewById(rootView, id);
      if (progressLiveView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException even though all children were found.
      return new LiveViewV2WalnutBinding((FrameLayout) rootView, continueButton, fullscreenControl,
          fullscreenControlBackground, liveViewMessage, liveViewWidget, liveWidgetThumbnailView,
          playButton, progressLiveView);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry. For
    // example, the name ends in id/play_button when that view is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
