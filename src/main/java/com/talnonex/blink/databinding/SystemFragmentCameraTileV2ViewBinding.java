/*
 * Declares the data-binding contract for the system_fragment_camera_tile_v2_view layout: final
 * references to its views plus two bindable variables, a CameraTile and a SystemViewModel. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id.
 * The overloads without a component argument first fetch DataBindingUtil's default component. The
 * class is abstract, so any instance is a subclass that implements setTile and setViewModel.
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
import com.quarolor.android.safe.button.round.RoundButton;
import com.quarolor.android.safe.card.SafeCardView;
import com.quarolor.android.safe.feedback.overlay.OverlayMessage;
import com.quarolor.android.safe.image.ImageView;
import com.quarolor.android.safe.shadow.ShadowableConstraintLayout;

public abstract class SystemFragmentCameraTileV2ViewBinding extends ViewDataBinding {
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
  public final DynamicEllipsizeTextView tileCameraName;

  @NonNull
  public final Barrier tileFooterBarrier;

  @NonNull
  public final FrameLayout twizzlerContainer;

  @Bindable
  protected CameraTile mTile;

  /**
   * Same pattern as mTile: assignable by the subclass, returned as is by getViewModel, and null
   * until assigned.
   */
  @Bindable
  protected SystemViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of observed
   * local fields; the view arguments are stored as given.
   */
  protected SystemFragmentCameraTileV2ViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CameraTileStatusPill cameraStatus, SafeCardView cameraThumbnailView,
      AppCompatImageView cameraTilePlayIcon, View gradientOverlay,
      RoundButton lotusInfoIndicator, ShadowableConstraintLayout mainContainer,
      CameraTileMoreActionsPill moreButton, AppCompatImageView networkIndicator,
      ShadowableConstraintLayout offlineContainer, OverlayMessage offlineOverlay,
      FrameLayout playLiveView, ImageView snapshotImage, DynamicEllipsizeTextView tileCameraName,
      Barrier tileFooterBarrier, FrameLayout twizzlerContainer) {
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
    this.tileCameraName = tileCameraName;
    this.tileFooterBarrier = tileFooterBarrier;
    this.twizzlerContainer = twizzlerContainer;
  }

  /**
   * Abstract, so how a new tile is stored and applied is decided by the subclass; the parameter
   * accepts null.
   */
  public abstract void setTile(@Nullable CameraTile tile);

  @Nullable
  public CameraTile getTile() {
    return mTile;
  }

  public abstract void setViewModel(@Nullable SystemViewModel viewModel);

  @Nullable
  public SystemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SystemFragmentCameraTileV2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemFragmentCameraTileV2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root and obtains the binding registered for the
    // layout id; the type argument only fixes the return type.
    return ViewDataBinding.<SystemFragmentCameraTileV2ViewBinding>inflateInternal(inflater, R.layout.system_fragment_camera_tile_v2_view, root, attachToRoot, component);
  }

  @NonNull
  public static SystemFragmentCameraTileV2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemFragmentCameraTileV2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with no parent and no attachment.
    return ViewDataBinding.<SystemFragmentCameraTileV2ViewBinding>inflateInternal(inflater, R.layout.system_fragment_camera_tile_v2_view, null, false, component);
  }

  @NonNull
  public static SystemFragmentCameraTileV2ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemFragmentCameraTileV2ViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding returned is chosen by the layout id, so the cast holds only if the view's tree
    // was inflated from this layout.
    return (SystemFragmentCameraTileV2ViewBinding)bind(component, view, R.layout.system_fragment_camera_tile_v2_view);
  }
}
