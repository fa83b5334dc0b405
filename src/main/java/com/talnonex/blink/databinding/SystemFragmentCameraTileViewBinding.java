/*
 * Declares the typed view fields and two bindable variables, a SystemViewModel and a CameraTile,
 * for the system_fragment_camera_tile_view layout. How those variables reach the views is left to
 * a concrete subclass. Callers get an instance through an inflate or bind overload. Each overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins hand the layout id to ViewDataBinding, which
 * produces the binding for that layout. After that, setViewModel and setTile feed the subclass,
 * and the getters read back whatever it stored in mViewModel and mTile.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.talnonex.blink.apphome.ui.systems.system.SystemViewModel;
import com.talnonex.blink.home.system.CameraTile;
import com.talnonex.blink.home.system.CameraTileMoreActionsPill;
import com.talnonex.blink.home.system.CameraTileStatusPill;
import com.talnonex.blink.views.DynamicEllipsizeTextView;
import com.quarolor.android.safe.badge.Badge;
import com.quarolor.android.safe.button.round.RoundButton;
import com.quarolor.android.safe.card.SafeCardView;
import com.quarolor.android.safe.feedback.overlay.OverlayMessage;
import com.quarolor.android.safe.image.ImageView;
import com.quarolor.android.safe.shadow.ShadowableConstraintLayout;

public abstract class SystemFragmentCameraTileViewBinding extends ViewDataBinding {
  @NonNull
  public final CameraTileStatusPill cameraStatus;

  @NonNull
  public final SafeCardView cameraThumbnailView;

  @NonNull
  public final AppCompatImageView cameraTilePlayIcon;

  @NonNull
  public final View gradientOverlay;

  @NonNull
  public final RoundButton lotusInfoIndicator;

  @NonNull
  public final ShadowableConstraintLayout mainContainer;

  @NonNull
  public final CameraTileMoreActionsPill moreButton;

  @NonNull
  public final AppCompatImageView networkIndicator;

  @NonNull
  public final ShadowableConstraintLayout offlineContainer;

  @NonNull
  public final OverlayMessage offlineOverlay;

  @NonNull
  public final FrameLayout playLiveView;

  @NonNull
  public final ImageView snapshotImage;

  @NonNull
  public final Badge snapshotTimestamp;

  @NonNull
  public final DynamicEllipsizeTextView tileCameraName;

  @NonNull
  public final Barrier tileFooterBarrier;

  @NonNull
  public final FrameLayout twizzlerContainer;

  /**
   * Written only by the subclass's setViewModel. It stays null until then, and getViewModel
   * returns it as stored.
   */
  @Bindable
  protected SystemViewModel mViewModel;

  /**
   * Written only by the subclass's setTile. The subclass reads it both when refreshing views and
   * when handling taps.
   */
  @Bindable
  protected CameraTile mTile;

  /**
   * The subclass locates every view and passes each one in. This constructor only stores them, so
   * each field refers to exactly the view object the subclass supplied.
   */
  protected SystemFragmentCameraTileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CameraTileStatusPill cameraStatus, SafeCardView cameraThumbnailView,
      AppCompatImageView cameraTilePlayIcon, View gradientOverlay, RoundButton lotusInfoIndicator,
      ShadowableConstraintLayout mainContainer, CameraTileMoreActionsPill moreButton,
      AppCompatImageView networkIndicator, ShadowableConstraintLayout offlineContainer,
      OverlayMessage offlineOverlay, FrameLayout playLiveView, ImageView snapshotImage,
      Badge snapshotTimestamp, DynamicEllipsizeTextView tileCameraName, Barrier tileFooterBarrier,
      FrameLayout twizzlerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraStatus = cameraStatus;
    this.cameraThumbnailView = cameraThumbnailView;
    this.cameraTilePlayIcon = cameraTilePlayIcon;
    this.gradientOverlay = gradientOverlay;
    this.lotusInfoIndicator = lotusInfoIndicator;
    this.mainContainer = mainContainer;
    this.moreButton = moreButton;
    this.networkIndicator = networkIndicator;
    this.offlineContainer = offlineContainer;
    this.offlineOverlay = offlineOverlay;
    this.playLiveView = playLiveView;
    this.snapshotImage = snapshotImage;
    this.snapshotTimestamp = snapshotTimestamp;
    this.tileCameraName = tileCameraName;
    this.tileFooterBarrier = tileFooterBarrier;
    this.twizzlerContainer = twizzlerContainer;
  }

  /**
   * Abstract so the implementation can mark its state dirty and schedule a rebind, not merely
   * store the value.
   */
  public abstract void setViewModel(@Nullable SystemViewModel viewModel);

  @Nullable
  public SystemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, the implementation is expected to record the change and request a rebind so
   * the views pick up the new tile.
   */
  public abstract void setTile(@Nullable CameraTile tile);

  @Nullable
  public CameraTile getTile() {
    return mTile;
  }

  @NonNull
  public static SystemFragmentCameraTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemFragmentCameraTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding, which inflates it and returns the binding for that
    // layout. component may be null.
    return ViewDataBinding.<SystemFragmentCameraTileViewBinding>inflateInternal(inflater, R.layout.system_fragment_camera_tile_view, root, attachToRoot, component);
  }

  @NonNull
  public static SystemFragmentCameraTileViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemFragmentCameraTileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SystemFragmentCameraTileViewBinding>inflateInternal(inflater, R.layout.system_fragment_camera_tile_view, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, using the default component.
   */
  public static SystemFragmentCameraTileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemFragmentCameraTileViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result back to this
    // type.
    return (SystemFragmentCameraTileViewBinding)bind(component, view, R.layout.system_fragment_camera_tile_view);
  }
}
