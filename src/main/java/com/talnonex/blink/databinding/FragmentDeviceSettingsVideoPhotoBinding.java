/*
 * Declares the data-binding holder for the fragment_device_settings_video_photo layout: public
 * fields for its views, plus a bindable DeviceSettingsVideoPhotoViewModel slot. The class is
 * abstract, and the concrete subclass that implements setViewModel is supplied by the data-binding
 * runtime through inflateInternal or bind, keyed by the layout ID. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one. As a result, every inflate path ends in inflateInternal and every bind path ends
 * in the inherited bind.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talnonex.blink.R;
import com.talnonex.blink.device.setting.DeviceSettingsVideoPhotoViewModel;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.cell.SliderCell;
import com.quarolor.android.safe.cell.ToggleCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.header.HeaderView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentDeviceSettingsVideoPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ToggleCell autoUpdateThumbnailCell;

  @NonNull
  public final SafeLinearLayout deviceSettingsVideoPhotoRoot;

  @NonNull
  public final ToggleCell endClipEarlyCell;

  @NonNull
  public final ToggleCell flipVideoCell;

  @NonNull
  public final IconValueCell irIntensityCell;

  @NonNull
  public final SliderCell motionClipLengthCell;

  @NonNull
  public final IconValueCell nightVisionCell;

  @NonNull
  public final HeaderView nightVisionHeader;

  @NonNull
  public final ToggleCell photoCaptureCell;

  @NonNull
  public final HeaderView photoSettingsHeader;

  @NonNull
  public final IconValueCell recordingLengthCell;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SafeToolbar toolbar;

  @NonNull
  public final IconValueCell videoQualityCell;

  @NonNull
  public final HeaderView videoSettingsHeader;

  /**
   * Null until assigned; getViewModel returns it unchanged, so callers must handle null before the
   * view model has been set.
   */
  @Bindable
  protected DeviceSettingsVideoPhotoViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observed
   * fields, while each view argument is stored unchanged in its matching field.
   */
  protected FragmentDeviceSettingsVideoPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToggleCell autoUpdateThumbnailCell,
      SafeLinearLayout deviceSettingsVideoPhotoRoot, ToggleCell endClipEarlyCell,
      ToggleCell flipVideoCell, IconValueCell irIntensityCell, SliderCell motionClipLengthCell,
      IconValueCell nightVisionCell, HeaderView nightVisionHeader, ToggleCell photoCaptureCell,
      HeaderView photoSettingsHeader, IconValueCell recordingLengthCell,
      SwipeRefreshLayout swipeRefresh, SafeToolbar toolbar, IconValueCell videoQualityCell,
      HeaderView videoSettingsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoUpdateThumbnailCell = autoUpdateThumbnailCell;
    this.deviceSettingsVideoPhotoRoot = deviceSettingsVideoPhotoRoot;
    this.endClipEarlyCell = endClipEarlyCell;
    this.flipVideoCell = flipVideoCell;
    this.irIntensityCell = irIntensityCell;
    this.motionClipLengthCell = motionClipLengthCell;
    this.nightVisionCell = nightVisionCell;
    this.nightVisionHeader = nightVisionHeader;
    this.photoCaptureCell = photoCaptureCell;
    this.photoSettingsHeader = photoSettingsHeader;
    this.recordingLengthCell = recordingLengthCell;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.videoQualityCell = videoQualityCell;
    this.videoSettingsHeader = videoSettingsHeader;
  }

  /**
   * Implemented by the concrete binding; callers use it to supply the view model that the layout's
   * binding expressions read.
   */
  public abstract void setViewModel(
      @Nullable DeviceSettingsVideoPhotoViewModel viewModel);

  @Nullable
  public DeviceSettingsVideoPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceSettingsVideoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Equivalent to the four-argument form using the default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsVideoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, then binds the
    // result through DataBindingUtil, so the returned object is the runtime's concrete subclass.
    return ViewDataBinding.<FragmentDeviceSettingsVideoPhotoBinding>inflateInternal(inflater, R.layout.fragment_device_settings_video_photo, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDeviceSettingsVideoPhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsVideoPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false directly, unlike the three-argument overloads, which accept
    // whatever the caller supplies.
    return ViewDataBinding.<FragmentDeviceSettingsVideoPhotoBinding>inflateInternal(inflater, R.layout.fragment_device_settings_video_photo, null, false, component);
  }

  @NonNull
  public static FragmentDeviceSettingsVideoPhotoBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsVideoPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind resolves the layout ID to a binding class, and the cast relies on that
    // class being a subclass of this type.
    return (FragmentDeviceSettingsVideoPhotoBinding)bind(component, view, R.layout.fragment_device_settings_video_photo);
  }
}
