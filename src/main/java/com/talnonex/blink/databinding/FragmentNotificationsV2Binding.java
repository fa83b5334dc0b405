/*
 * Declares the data-binding contract for the notifications settings screen: final references to
 * two toggle cells, an option cell, the root layout and the toolbar, plus a bindable
 * NotificationsViewModel. Every inflate and bind factory ends in ViewDataBinding with the
 * fragment_notifications_v2 layout. The overloads without a component argument pass
 * DataBindingUtil's default component. FragmentNotificationsV2BindingImpl supplies setViewModel
 * and keeps the views in step with the view model.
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

import com.talnonex.blink.R;
import com.talnonex.blink.settings.NotificationsViewModel;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.cell.ToggleCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public abstract class FragmentNotificationsV2Binding extends ViewDataBinding {
  @NonNull
  public final ToggleCell deleteClipFromNotification;

  @NonNull
  public final IconValueCell notificationOptions;

  @NonNull
  public final SafeLinearLayout notificationsRootLayout;

  @NonNull
  public final ToggleCell showCameraUsageWarning;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Null until setViewModel stores a value; getViewModel hands it back unchanged.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The Impl passes 2,
   * one for each LiveData toggle value.
   */
  protected FragmentNotificationsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleCell deleteClipFromNotification, IconValueCell notificationOptions,
      SafeLinearLayout notificationsRootLayout, ToggleCell showCameraUsageWarning,
      SafeToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteClipFromNotification = deleteClipFromNotification;
    this.notificationOptions = notificationOptions;
    this.notificationsRootLayout = notificationsRootLayout;
    this.showCameraUsageWarning = showCameraUsageWarning;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the data-binding machinery which binding class to build for the inflated
    // view tree. attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentNotificationsV2Binding>inflateInternal(inflater, R.layout.fragment_notifications_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<FragmentNotificationsV2Binding>inflateInternal(inflater, R.layout.fragment_notifications_v2, null, false, component);
  }

  public static FragmentNotificationsV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_notifications_v2, because the
    // layout ID selects the concrete binding class.
    return (FragmentNotificationsV2Binding)bind(component, view, R.layout.fragment_notifications_v2);
  }
}
