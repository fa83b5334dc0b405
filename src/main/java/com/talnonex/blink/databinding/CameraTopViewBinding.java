/*
 * Declares the typed view references for the camera_top_view layout and the static entry points
 * that create them through the data binding library. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.camera_top_view. Each bind overload ends in
 * ViewDataBinding.bind on a view that is already inflated. Both paths return a concrete subclass
 * whose constructor fills these final fields once. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;

/**
 * Abstract so that the library can return the concrete subclass. Callers only read the public
 * final view fields, which are assigned once in the constructor.
 */
public abstract class CameraTopViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView batteryStateImageView;

  @NonNull
  public final View doorbellButtonTopLine;

  @NonNull
  public final ContentLoadingProgressBar enableProgress;

  @NonNull
  public final ImageView running;

  @NonNull
  public final RelativeLayout runningView;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ImageView snoozeView;

  /**
   * Typed as ConstraintLayout because the subclass fills it from the layout's root view (slot 0 of
   * its bindings array), not from a child id.
   */
  @NonNull
  public final ConstraintLayout statusBar1;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final ImageView stormLowBattery;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable fields it tracks; the subclass passes 0.
   */
  protected CameraTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView batteryStateImageView, View doorbellButtonTopLine,
      ContentLoadingProgressBar enableProgress, ImageView running, RelativeLayout runningView,
      ImageView settingsIcon, ImageView snoozeView, ConstraintLayout statusBar1, TextView statusLabel,
      ImageView stormLowBattery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryStateImageView = batteryStateImageView;
    this.doorbellButtonTopLine = doorbellButtonTopLine;
    this.enableProgress = enableProgress;
    this.running = running;
    this.runningView = runningView;
    this.settingsIcon = settingsIcon;
    this.snoozeView = snoozeView;
    this.statusBar1 = statusBar1;
    this.statusLabel = statusLabel;
    this.stormLowBattery = stormLowBattery;
  }

  @NonNull
  public static CameraTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component. The view is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with root's layout parameters and binds the result, so
    // the returned binding already holds every view.
    return ViewDataBinding.<CameraTopViewBinding>inflateInternal(inflater, R.layout.camera_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static CameraTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CameraTopViewBinding>inflateInternal(inflater, R.layout.camera_top_view, null, false, component);
  }

  @NonNull
  public static CameraTopViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from camera_top_view, for example one found inside a
    // larger hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is declared to return a general ViewDataBinding.
    return (CameraTopViewBinding)bind(component, view, R.layout.camera_top_view);
  }
}
