/*
 * Declares the typed view handles for the video player activity layout and the static entry points
 * that produce them. The inflate overloads pass the layout id to ViewDataBinding.inflateInternal,
 * and bind passes it to the base bind, which picks the concrete binding for that layout. Concrete
 * subclasses look up the views and hand them to the protected constructor, which stores each in a
 * public final field. Callers use the fields only after inflate or bind has returned.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.talnonex.blink.R;
import com.talnonex.blink.utils.SirenWidget;
import com.talnonex.blink.utils.zoom.ZoomableTextureView;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout anchorView;

  @NonNull
  public final ImageView audioWaveformImageView;

  /**
   * There are two separate player control views, one for each orientation variant. Each is a
   * distinct field, so both exist after inflation.
   */
  @NonNull
  public final PlayerControlView controlsLand;

  @NonNull
  public final PlayerControlView controlsPortrait;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final ImageButton download;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final SirenWidget floatingActionButton;

  @NonNull
  public final TextView hackSubtitle;

  @NonNull
  public final TextView hackTitle;

  @NonNull
  public final ImageButton liveView;

  @NonNull
  public final ConstraintLayout options;

  @NonNull
  public final ImageButton share;

  /**
   * The constructor gives no special role to snackbarLayout. The concrete binding passes its root
   * view, slot 0, here.
   */
  @NonNull
  public final CoordinatorLayout snackbarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ZoomableTextureView videoTextureView;

  /**
   * Parameters follow the alphabetical order of the fields, and subclasses must pass views in
   * exactly this order. Adjacent parameters of one type, such as hackSubtitle and hackTitle or
   * delete and download, can be swapped without a compile error but bind the wrong views.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout anchorView, ImageView audioWaveformImageView, PlayerControlView controlsLand,
      PlayerControlView controlsPortrait, TextView date, ImageButton delete, ImageButton download,
      PlayerView exoPlayerView, SirenWidget floatingActionButton, TextView hackSubtitle,
      TextView hackTitle, ImageButton liveView, ConstraintLayout options, ImageButton share,
      CoordinatorLayout snackbarLayout, Toolbar toolbar, ZoomableTextureView videoTextureView) {
    // _localFieldCount sizes the base class's table of observed fields. The concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorView = anchorView;
    this.audioWaveformImageView = audioWaveformImageView;
    this.controlsLand = controlsLand;
    this.controlsPortrait = controlsPortrait;
    this.date = date;
    this.delete = delete;
    this.download = download;
    this.exoPlayerView = exoPlayerView;
    this.floatingActionButton = floatingActionButton;
    this.hackSubtitle = hackSubtitle;
    this.hackTitle = hackTitle;
    this.liveView = liveView;
    this.options = options;
    this.share = share;
    this.snackbarLayout = snackbarLayout;
    this.toolbar = toolbar;
    this.videoTextureView = videoTextureView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default DataBindingComponent set on DataBindingUtil, which may be null when
    // none has been registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component, with parent and attach choice forwarded as LayoutInflater would take
    // them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding for it. With
    // attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  /**
   * For a view tree that is already inflated. It reuses the binding stored on the root tag if one
   * exists.
   */
  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by layout id. The cast holds only when the view was
    // inflated from activity_video_player.
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
