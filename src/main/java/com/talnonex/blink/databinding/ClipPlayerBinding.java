/*
 * Declares the data-binding class for the clip player layout. It holds the layout's views as final
 * fields and carries a ClipListViewModel that the layout's expressions can read. Because the class
 * is abstract, the inflate and bind factories return an instance of a concrete subclass that the
 * data binding library builds for R.layout.clip_player. All factory overloads end in either
 * inflateInternal or ViewDataBinding.bind. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.talnonex.blink.R;
import com.talnonex.blink.utils.zoom.ZoomableTextureView;
import com.talnonex.blink.video.clip.ClipListViewModel;
import com.talnonex.blink.video.clip.player.ClipListSeekBar;
import com.quarolor.android.safe.badge.Badge;
import com.quarolor.android.safe.button.pill.OutlinePillButton;
import com.quarolor.android.safe.feedback.overlay.OverlayMessage;

/**
 * Extends ViewDataBinding, not ViewBinding, because the layout uses data-binding variables such as
 * the view model. setViewModel is left abstract here for the concrete subclass.
 */
public abstract class ClipPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout baseClipPlayer;

  @NonNull
  public final View belowDurationBarPseudoBackground;

  /**
   * A ConstraintLayout Group changes the visibility of all its referenced views together. This
   * field and the other Group fields therefore act as switches for whole overlays.
   */
  @NonNull
  public final Group clipPlayerOverlay;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AppCompatImageView downloadButton;

  @NonNull
  public final ClipListSeekBar durationBar;

  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final AppCompatImageView fullscreenButton;

  /**
   * Guidelines are invisible positioning anchors that other views in the constraint layout attach
   * to.
   */
  @NonNull
  public final Guideline guidelineNextButton;

  @NonNull
  public final Guideline guidelinePreviousButton;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final OutlinePillButton liveViewButton;

  @NonNull
  public final Group loadingOverlay;

  @NonNull
  public final AppCompatImageView loadingSpinner;

  @NonNull
  public final Group localStorageLoadingOverlay;

  @NonNull
  public final AppCompatImageView muteUnMuteButton;

  @NonNull
  public final AppCompatImageView nextButton;

  @NonNull
  public final AppCompatImageView nonMediaEventImage;

  @NonNull
  public final Group nonMediaEventOverlay;

  @NonNull
  public final OverlayMessage nonMediaEventOverlaySafe;

  @NonNull
  public final View overlayBackground;

  @NonNull
  public final AppCompatImageView playPauseReplayButton;

  @NonNull
  public final Badge playbackSpeedBadge;

  @NonNull
  public final AppCompatImageView previousButton;

  /**
   * An included layout is exposed as its own binding object rather than as a plain view. Its
   * children are reached through this field.
   */
  @NonNull
  public final NotificationRedirectOverlayBinding redirectOverlay;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final View solidBackground;

  @NonNull
  public final TextView timeDurationText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ZoomableTextureView zoomableTextureView;

  @Bindable
  protected ClipListViewModel mViewModel;

  /**
   * _bindingComponent and _localFieldCount are passed straight to ViewDataBinding. Every view
   * argument is stored unchanged in the matching final field.
   */
  protected ClipPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout baseClipPlayer, View belowDurationBarPseudoBackground,
      Group clipPlayerOverlay, AppCompatImageView closeButton, AppCompatImageView deleteButton,
      TextView descriptionText, AppCompatImageView downloadButton, ClipListSeekBar durationBar,
      PlayerView exoPlayer, AppCompatImageView fullscreenButton, Guideline guidelineNextButton,
      Guideline guidelinePreviousButton, TextView linkText, OutlinePillButton liveViewButton,
      Group loadingOverlay, AppCompatImageView loadingSpinner,
      Group localStorageLoadingOverlay, AppCompatImageView muteUnMuteButton,
      AppCompatImageView nextButton, AppCompatImageView nonMediaEventImage,
      Group nonMediaEventOverlay, OverlayMessage nonMediaEventOverlaySafe, View overlayBackground,
      AppCompatImageView playPauseReplayButton, Badge playbackSpeedBadge,
      AppCompatImageView previousButton, NotificationRedirectOverlayBinding redirectOverlay,
      AppCompatImageView shareButton, View solidBackground, TextView timeDurationText,
      TextView titleText, ZoomableTextureView zoomableTextureView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseClipPlayer = baseClipPlayer;
    this.belowDurationBarPseudoBackground = belowDurationBarPseudoBackground;
    this.clipPlayerOverlay = clipPlayerOverlay;
    this.closeButton = closeButton;
    this.deleteButton = deleteButton;
    this.descriptionText = descriptionText;
    this.downloadButton = downloadButton;
    this.durationBar = durationBar;
    this.exoPlayer = exoPlayer;
    this.fullscreenButton = fullscreenButton;
    this.guidelineNextButton = guidelineNextButton;
    this.guidelinePreviousButton = guidelinePreviousButton;
    this.linkText = linkText;
    this.liveViewButton = liveViewButton;
    this.loadingOverlay = loadingOverlay;
    this.loadingSpinner = loadingSpinner;
    this.localStorageLoadingOverlay = localStorageLoadingOverlay;
    this.muteUnMuteButton = muteUnMuteButton;
    this.nextButton = nextButton;
    this.nonMediaEventImage = nonMediaEventImage;
    this.nonMediaEventOverlay = nonMediaEventOverlay;
    this.nonMediaEventOverlaySafe = nonMediaEventOverlaySafe;
    this.overlayBackground = overlayBackground;
    this.playPauseReplayButton = playPauseReplayButton;
    this.playbackSpeedBadge = playbackSpeedBadge;
    this.previousButton = previousButton;
    this.redirectOverlay = redirectOverlay;
    this.shareButton = shareButton;
    this.solidBackground = solidBackground;
    this.timeDurationText = timeDurationText;
    this.titleText = titleText;
    this.zoomableTextureView = zoomableTextureView;
  }

  /**
   * The concrete subclass stores the model in mViewModel and updates the bound expressions. A null
   * model is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable ClipListViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if no model was set yet.
   */
  @Nullable
  public ClipListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ClipPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default binding component, so every inflate
    // path shares one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClipPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.clip_player under root, attaching only if attachToRoot is
    // true, and returns the typed binding.
    return ViewDataBinding.<ClipPlayerBinding>inflateInternal(inflater, R.layout.clip_player, root, attachToRoot, component);
  }

  @NonNull
  public static ClipPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClipPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach set to false leaves the inflated layout detached.
    return ViewDataBinding.<ClipPlayerBinding>inflateInternal(inflater, R.layout.clip_player, null, false, component);
  }

  @NonNull
  public static ClipPlayerBinding bind(@NonNull View view) {
    // Binds an already inflated clip_player view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClipPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind creates the binding for the given layout id. The cast assumes
    // the view was inflated from R.layout.clip_player.
    return (ClipPlayerBinding)bind(component, view, R.layout.clip_player);
  }
}
