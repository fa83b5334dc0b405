/*
 * Gives typed access to every view of the clip player layout: playback controls, seek bar, overlay
 * text, player surfaces and the control groups. inflate builds the tree from the layout resource
 * and hands its root to bind. bind looks up each required view by id in a fixed order and stops at
 * the first one missing. It then reports that view's resource name in a NullPointerException, so
 * an instance exists only when every field holds a real view. Callers then read the public fields
 * directly, and getRoot gives the tree's top view to attach to a screen.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.talnonex.blink.R;
import com.talnonex.blink.utils.zoom.ZoomableTextureViewOld;
import com.talnonex.blink.views.DynamicEllipsizeTextView;

/**
 * The field set mirrors the layout one to one. Adding, removing or retyping a view in the layout
 * needs a matching field, constructor argument and lookup in bind, or bind will throw or the casts
 * will fail.
 */
public final class FragmentClipPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View controlsBackground;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides all the controls it lists.
   */
  @NonNull
  public final Group controlsGroup;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final SeekBar durationBar;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final PlayerView exoPlayerView;

  /**
   * A separate view from exoPlayerView, found by its own id. Both must exist in the layout even if
   * only one is used at a time.
   */
  @NonNull
  public final AspectRatioFrameLayout exoPlayerViewWrapped;

  /**
   * Another Group, like controlsGroup; its members follow whatever visibility is set on it, not on
   * each view.
   */
  @NonNull
  public final Group hiddenFullscreenControlsGroup;

  @NonNull
  public final TextView liveViewButton;

  @NonNull
  public final ImageView nextMediaButton;

  @NonNull
  public final ImageView nonMediaEventBlurred;

  @NonNull
  public final Group nonMediaEventGroup;

  @NonNull
  public final Group nonMediaHiddenGroup;

  @NonNull
  public final DynamicEllipsizeTextView overlayTextDesc;

  @NonNull
  public final TextView overlayTextTitle;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ConstraintLayout playerContainer;

  @NonNull
  public final Group playerOverlayGroup;

  @NonNull
  public final ImageView previousMediaButton;

  /**
   * Holds the same object as rootView, typed the same way, since the layout's root carries this id
   * and bind takes it from the root instead of searching children.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView slowClipMessage;

  @NonNull
  public final ImageView toggleFullscreenButton;

  @NonNull
  public final ZoomableTextureViewOld zoomableTextureView;

  /**
   * Private, so instances come only from bind, which checks each argument before passing it; the
   * argument order must match the call in bind exactly, as many neighbouring parameters share a
   * type and a swap would still compile.
   */
  private FragmentClipPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull View controlsBackground,
      @NonNull Group controlsGroup, @NonNull ImageView deleteButton,
      @NonNull SeekBar durationBar, @NonNull TextView durationTextView,
      @NonNull PlayerView exoPlayerView, @NonNull AspectRatioFrameLayout exoPlayerViewWrapped,
      @NonNull Group hiddenFullscreenControlsGroup, @NonNull TextView liveViewButton,
      @NonNull ImageView nextMediaButton, @NonNull ImageView nonMediaEventBlurred,
      @NonNull Group nonMediaEventGroup, @NonNull Group nonMediaHiddenGroup,
      @NonNull DynamicEllipsizeTextView overlayTextDesc, @NonNull TextView overlayTextTitle,
      @NonNull ImageView pauseButton, @NonNull ImageView playButton,
      @NonNull ConstraintLayout playerContainer, @NonNull Group playerOverlayGroup,
      @NonNull ImageView previousMediaButton, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView saveButton, @NonNull ImageView shareButton,
      @NonNull TextView slowClipMessage, @NonNull ImageView toggleFullscreenButton,
      @NonNull ZoomableTextureViewOld zoomableTextureView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.controlsBackground = controlsBackground;
    this.controlsGroup = controlsGroup;
    this.deleteButton = deleteButton;
    this.durationBar = durationBar;
    this.durationTextView = durationTextView;
    this.exoPlayerView = exoPlayerView;
    this.exoPlayerViewWrapped = exoPlayerViewWrapped;
    this.hiddenFullscreenControlsGroup = hiddenFullscreenControlsGroup;
    this.liveViewButton = liveViewButton;
    this.nextMediaButton = nextMediaButton;
    this.nonMediaEventBlurred = nonMediaEventBlurred;
    this.nonMediaEventGroup = nonMediaEventGroup;
    this.nonMediaHiddenGroup = nonMediaHiddenGroup;
    this.overlayTextDesc = overlayTextDesc;
    this.overlayTextTitle = overlayTextTitle;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.playerContainer = playerContainer;
    this.playerOverlayGroup = playerOverlayGroup;
    this.previousMediaButton = previousMediaButton;
    this.rootLayout = rootLayout;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.slowClipMessage = slowClipMessage;
    this.toggleFullscreenButton = toggleFullscreenButton;
    this.zoomableTextureView = zoomableTextureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClipPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClipPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; attaching
    // happens on the next line only when asked. When attachToParent is true, parent must be
    // non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_clip_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClipPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set just before each lookup, so at any break it names the view that was missing. Only
    // the first gap is reported: if both save_button and share_button are absent, the message
    // names save_button, because it is checked first.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.controls_background;
      View controlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (controlsBackground == null) {
        break missingId;
      }

      id = R.id.controls_group;
      Group controlsGroup = ViewBindings.findChildViewById(rootView, id);
      if (controlsGroup == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.duration_bar;
      SeekBar durationBar = ViewBindings.findChildViewById(rootView, id);
      if (durationBar == null) {
        break missingId;
      }

      id = R.id.duration_text_view;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.exo_player_view;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.exo_player_view_wrapped;
      AspectRatioFrameLayout exoPlayerViewWrapped = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerViewWrapped == null) {
        break missingId;
      }

      id = R.id.hidden_fullscreen_controls_group;
      Group hiddenFullscreenControlsGroup = ViewBindings.findChildViewById(rootView, id);
      if (hiddenFullscreenControlsGroup == null) {
        break missingId;
      }

      id = R.id.live_view_button;
      TextView liveViewButton = ViewBindings.findChildViewById(rootView, id);
      if (liveViewButton == null) {
        break missingId;
      }

      id = R.id.next_media_button;
      ImageView nextMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMediaButton == null) {
        break missingId;
      }

      id = R.id.non_media_event_blurred;
      ImageView nonMediaEventBlurred = ViewBindings.findChildViewById(rootView, id);
      if (nonMediaEventBlurred == null) {
        break missingId;
      }

      id = R.id.non_media_event_group;
      Group nonMediaEventGroup = ViewBindings.findChildViewById(rootView, id);
      if (nonMediaEventGroup == null) {
        break missingId;
      }

      id = R.id.non_media_hidden_group;
      Group nonMediaHiddenGroup = ViewBindings.findChildViewById(rootView, id);
      if (nonMediaHiddenGroup == null) {
        break missingId;
      }

      id = R.id.overlay_text_desc;
      DynamicEllipsizeTextView overlayTextDesc = ViewBindings.findChildViewById(rootView, id);
      if (overlayTextDesc == null) {
        break missingId;
      }

      id = R.id.overlay_text_title;
      TextView overlayTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (overlayTextTitle == null) {
        break missingId;
      }

      id = R.id.pause_button;
      ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // This id is spelled in camel case, unlike the others, so the layout must declare it exactly
      // as playerContainer for the lookup to succeed.
      id = R.id.playerContainer;
      ConstraintLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.player_overlay_group;
      Group playerOverlayGroup = ViewBindings.findChildViewById(rootView, id);
      if (playerOverlayGroup == null) {
        break missingId;
      }

      id = R.id.previous_media_button;
      ImageView previousMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (previousMediaButton == null) {
        break missingId;
      }

      // The root is not searched for, because the child lookup looks only below the root; it is
      // cast directly, and a root that is not a RelativeLayout throws ClassCastException here,
      // after all earlier lookups have passed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.save_button;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.slow_clip_message;
      TextView slowClipMessage = ViewBindings.findChildViewById(rootView, id);
      if (slowClipMessage == null) {
        break missingId;
      }

      id = R.id.toggle_fullscreen_button;
      ImageView toggleFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleFullscreenButton == null) {
        break missingId;
      }

      id = R.id.zoomable_texture_view;
      ZoomableTextureViewOld zoomableTextureView = ViewBindings.findChildViewById(rootView, id);
      if (zoomableTextureView == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; rootView and rootLayout refer to the
      // same object.
      return new FragmentClipPlayerBinding((RelativeLayout) rootView, closeButton, controlsBackground,
          controlsGroup, deleteButton, durationBar, durationTextView, exoPlayerView,
          exoPlayerViewWrapped, hiddenFullscreenControlsGroup, liveViewButton, nextMediaButton,
          nonMediaEventBlurred, nonMediaEventGroup, nonMediaHiddenGroup, overlayTextDesc,
          overlayTextTitle, pauseButton, playButton, playerContainer, playerOverlayGroup,
          previousMediaButton, rootLayout, saveButton, shareButton, slowClipMessage,
          toggleFullscreenButton, zoomableTextureView);
    }
    // getResourceName gives the full resource name with package, type and entry, so the message
    // names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
