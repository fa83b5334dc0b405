/*
 * Declares the data-binding holder for the fragment_device_settings_video_quality layout. It
 * exposes the app bar, scroll view, quality option cells, radio group, description area and
 * warning callout card, together with a bindable DeviceSettingsVideoQualityViewModel. Concrete
 * behaviour, including setViewModel, comes from the subclass that the data-binding runtime creates
 * when inflateInternal or bind is called with the layout ID. Each convenience overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes an
 * explicit component.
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

import com.google.android.material.appbar.AppBarLayout;
import com.talnonex.blink.R;
import com.talnonex.blink.device.setting.DeviceSettingsVideoQualityViewModel;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.card.CalloutCard;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.RadioGroup;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.container.SafeScrollView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentDeviceSettingsVideoQualityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final IconValueCell bestCell;

  @NonNull
  public final SafeLinearLayout deviceSettingsVideoQualityRoot;

  @NonNull
  public final IconValueCell saverCell;

  @NonNull
  public final IconValueCell standardCell;

  @NonNull
  public final SafeToolbar toolbar;

  @NonNull
  public final DescriptionArea videoQualityArea;

  @NonNull
  public final RadioGroup videoQualityGroup;

  @NonNull
  public final SafeLinearLayout videoQualityLinearLayout;

  @NonNull
  public final SafeScrollView videoQualityScrollView;

  @NonNull
  public final CalloutCard videoQualityWarningCard;

  /**
   * Stays null until a view model is assigned, and getViewModel hands it back as-is, so code
   * reading it early must check for null.
   */
  @Bindable
  protected DeviceSettingsVideoQualityViewModel mViewModel;

  /**
   * The superclass receives the binding component, root and local field count; the remaining
   * arguments are copied one-to-one into the public view fields.
   */
  protected FragmentDeviceSettingsVideoQualityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, IconValueCell bestCell,
      SafeLinearLayout deviceSettingsVideoQualityRoot, IconValueCell saverCell,
      IconValueCell standardCell, SafeToolbar toolbar, DescriptionArea videoQualityArea,
      RadioGroup videoQualityGroup, SafeLinearLayout videoQualityLinearLayout,
      SafeScrollView videoQualityScrollView, CalloutCard videoQualityWarningCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bestCell = bestCell;
    this.deviceSettingsVideoQualityRoot = deviceSettingsVideoQualityRoot;
    this.saverCell = saverCell;
    this.standardCell = standardCell;
    this.toolbar = toolbar;
    this.videoQualityArea = videoQualityArea;
    this.videoQualityGroup = videoQualityGroup;
    this.videoQualityLinearLayout = videoQualityLinearLayout;
    this.videoQualityScrollView = videoQualityScrollView;
    this.videoQualityWarningCard = videoQualityWarningCard;
  }

  /**
   * Left to the runtime subclass, which connects the given view model to the layout's expressions.
   */
  public abstract void setViewModel(@Nullable DeviceSettingsVideoQualityViewModel viewModel);

  @Nullable
  public DeviceSettingsVideoQualityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDeviceSettingsVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal performs both the inflation and the binding, so the object returned is the
    // concrete subclass for this layout ID.
    return ViewDataBinding.<FragmentDeviceSettingsVideoQualityBinding>inflateInternal(inflater, R.layout.fragment_device_settings_video_quality, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentDeviceSettingsVideoQualityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller is responsible for placing getRoot() in
    // the view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsVideoQualityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixes parent to null and attach to false, matching the single-argument inflate.
    return ViewDataBinding.<FragmentDeviceSettingsVideoQualityBinding>inflateInternal(inflater, R.layout.fragment_device_settings_video_quality, null, false, component);
  }

  @NonNull
  public static FragmentDeviceSettingsVideoQualityBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this routes to the component-taking bind with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceSettingsVideoQualityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding class for this layout ID, and the cast assumes that
    // class extends this type.
    return (FragmentDeviceSettingsVideoQualityBinding)bind(component, view, R.layout.fragment_device_settings_video_quality);
  }
}
