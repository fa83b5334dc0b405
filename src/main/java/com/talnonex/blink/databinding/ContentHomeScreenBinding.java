/*
 * Holds typed, public final references to the views of content_home_screen and offers static
 * factories that inflate that layout or bind a root already inflated. The protected constructor
 * takes the views in one fixed order and stores each in its field; a concrete subclass maps the
 * view tree and calls it. The non-deprecated inflate and bind methods fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass
 * R.layout.content_home_screen to the ViewDataBinding helpers. The app bar home screen binding
 * includes this layout and holds it as a contained binding.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talnonex.blink.R;

public abstract class ContentHomeScreenBinding extends ViewDataBinding {

  @NonNull
  public final TextView addASyncModuleTextView;

  @NonNull
  public final ConstraintLayout addSMView;

  @NonNull
  public final TextView addSmTextView;

  @NonNull
  public final ConstraintLayout alertStatusBox;

  @NonNull
  public final ImageView alertStatusImage;

  @NonNull
  public final TextView alertStatusTextBox;

  @NonNull
  public final ImageView armDisarmCalloutImage;

  @NonNull
  public final TextView armDisarmCalloutText;

  @NonNull
  public final ConstraintLayout armDisarmCalloutView;

  @NonNull
  public final RelativeLayout armLabelContainer;

  /**
   * A framework android.widget.Switch, which extends CompoundButton, so checked-state listeners
   * attach through CompoundButton's callback.
   */
  @NonNull
  public final Switch armSwitch;

  @NonNull
  public final RelativeLayout armSwitchContainer;

  @NonNull
  public final TextView armedStatusLabel;

  /**
   * ContentLoadingProgressBar delays showing and keeps itself visible for a minimum time, so
   * show() and hide() called close together may leave it never shown.
   */
  @NonNull
  public final ContentLoadingProgressBar armedStatusProgress;

  @NonNull
  public final View blackLine;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final TextView highUsageCameraNames;

  @NonNull
  public final ConstraintLayout highUsageView;

  /**
   * The RecyclerView shows nothing until the caller sets an adapter and a layout manager; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView homescreenRecyclerView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageButton infoButton;

  @NonNull
  public final LinearLayout informativeView;

  @NonNull
  public final View minimizeButtonView;

  @NonNull
  public final ConstraintLayout neighboursBox;

  @NonNull
  public final ImageView neighboursBoxImageView;

  @NonNull
  public final LinearLayout nestedLinearLayout;

  @NonNull
  public final RelativeLayout noNetworkTap;

  @NonNull
  public final RelativeLayout noSyncModuleTap;

  @NonNull
  public final ConstraintLayout notificationMessageSection;

  @NonNull
  public final TextView notificationMessageTitle;

  @NonNull
  public final View strut;

  /**
   * SwipeRefreshLayout reports pull gestures through a listener the caller attaches, and its
   * spinner keeps running until setRefreshing(false) is called.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ConstraintLayout syncModuleWifiView;

  @NonNull
  public final ImageView systemStatusImageView;

  @NonNull
  public final ConstraintLayout systemStatusView;

  @NonNull
  public final TextView tapBlinkLogoText;

  @NonNull
  public final View topBorder;

  @NonNull
  public final View transparentView;

  @NonNull
  public final ImageView upArrowImage;

  /**
   * The count goes to the base class for observed fields. No field here is a nested binding, so
   * unlike the app bar binding this constructor makes no setContainedBinding call.
   */
  protected ContentHomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addASyncModuleTextView, ConstraintLayout addSMView, TextView addSmTextView,
      ConstraintLayout alertStatusBox, ImageView alertStatusImage, TextView alertStatusTextBox,
      ImageView armDisarmCalloutImage, TextView armDisarmCalloutText,
      ConstraintLayout armDisarmCalloutView, RelativeLayout armLabelContainer, Switch armSwitch,
      RelativeLayout armSwitchContainer, TextView armedStatusLabel,
      ContentLoadingProgressBar armedStatusProgress, View blackLine, View bottomBorder,
      TextView highUsageCameraNames, ConstraintLayout highUsageView,
      RecyclerView homescreenRecyclerView, ImageView imageView3, ImageButton infoButton,
      LinearLayout informativeView, View minimizeButtonView, ConstraintLayout neighboursBox,
      ImageView neighboursBoxImageView, LinearLayout nestedLinearLayout,
      RelativeLayout noNetworkTap, RelativeLayout noSyncModuleTap,
      ConstraintLayout notificationMessageSection, TextView notificationMessageTitle, View strut,
      SwipeRefreshLayout swipeContainer, ConstraintLayout syncModuleWifiView,
      ImageView systemStatusImageView, ConstraintLayout systemStatusView, TextView tapBlinkLogoText,
      View topBorder, View transparentView, ImageView upArrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addASyncModuleTextView = addASyncModuleTextView;
    this.addSMView = addSMView;
    this.addSmTextView = addSmTextView;
    this.alertStatusBox = alertStatusBox;
    this.alertStatusImage = alertStatusImage;
    this.alertStatusTextBox = alertStatusTextBox;
    this.armDisarmCalloutImage = armDisarmCalloutImage;
    this.armDisarmCalloutText = armDisarmCalloutText;
    this.armDisarmCalloutView = armDisarmCalloutView;
    this.armLabelContainer = armLabelContainer;
    this.armSwitch = armSwitch;
    this.armSwitchContainer = armSwitchContainer;
    this.armedStatusLabel = armedStatusLabel;
    this.armedStatusProgress = armedStatusProgress;
    this.blackLine = blackLine;
    this.bottomBorder = bottomBorder;
    this.highUsageCameraNames = highUsageCameraNames;
    this.highUsageView = highUsageView;
    this.homescreenRecyclerView = homescreenRecyclerView;
    this.imageView3 = imageView3;
    this.infoButton = infoButton;
    this.informativeView = informativeView;
    this.minimizeButtonView = minimizeButtonView;
    this.neighboursBox = neighboursBox;
    this.neighboursBoxImageView = neighboursBoxImageView;
    this.nestedLinearLayout = nestedLinearLayout;
    this.noNetworkTap = noNetworkTap;
    this.noSyncModuleTap = noSyncModuleTap;
    this.notificationMessageSection = notificationMessageSection;
    this.notificationMessageTitle = notificationMessageTitle;
    this.strut = strut;
    this.swipeContainer = swipeContainer;
    this.syncModuleWifiView = syncModuleWifiView;
    this.systemStatusImageView = systemStatusImageView;
    this.systemStatusView = systemStatusView;
    this.tapBlinkLogoText = tapBlinkLogoText;
    this.topBorder = topBorder;
    this.transparentView = transparentView;
    this.upArrowImage = upArrowImage;
  }

  @NonNull
  public static ContentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component; pass attachToRoot true only when root is meant to
    // become the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentHomeScreenBinding>inflateInternal(inflater, R.layout.content_home_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ContentHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view that has no layout params from a
    // parent.
    return ViewDataBinding.<ContentHomeScreenBinding>inflateInternal(inflater, R.layout.content_home_screen, null, false, component);
  }

  public static ContentHomeScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentHomeScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding for the given root view, and the result is
    // cast to this type.
    return (ContentHomeScreenBinding)bind(component, view, R.layout.content_home_screen);
  }
}
