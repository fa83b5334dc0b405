package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnonex.blink.R;
import com.talnonex.blink.utils.SirenWidget;

/**
 * Binding for the activity_video_live_view layout. It has no variables: every view is found by
 * id (ActivityVideoLiveViewBindingImpl).
 */
public abstract class ActivityVideoLiveViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonsContainer;

  @NonNull
  public final TextView close;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final RadioButton discardButton;

  @NonNull
  public final ConstraintLayout doorbellButtonsControl;

  @NonNull
  public final SirenWidget floatingActionButton;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final Guideline guildline;

  @NonNull
  public final TextView hackSubtitle;

  @NonNull
  public final TextView hackTitle;

  @NonNull
  public final RadioButton keepButton;

  @NonNull
  public final LinearLayout keepDiscardContainer;

  @NonNull
  public final RadioGroup keepDiscardRadiogroup;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final ConstraintLayout liveViewLayout;

  @NonNull
  public final ImageView liveViewThumbnail;

  @NonNull
  public final RelativeLayout lvMicIcon;

  @NonNull
  public final ImageView mutedUnmutedButton;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ContentLoadingProgressBar progressLiveView;

  @NonNull
  public final FloatingActionButton pushToTalkButton;

  @NonNull
  public final TextView pushToTalkButtonText;

  @NonNull
  public final TextView pushToTalkHelpText;

  @NonNull
  public final ConstraintLayout pushToTalkLayout;

  @NonNull
  public final RelativeLayout rlContentMain;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityVideoLiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonsContainer, TextView close, FrameLayout container,
      Button continueButton, RadioButton discardButton, ConstraintLayout doorbellButtonsControl,
      SirenWidget floatingActionButton, ConstraintLayout fragmentContainer, Guideline guildline,
      TextView hackSubtitle, TextView hackTitle, RadioButton keepButton,
      LinearLayout keepDiscardContainer, RadioGroup keepDiscardRadiogroup, TextView liveLabel,
      ConstraintLayout liveViewLayout, ImageView liveViewThumbnail, RelativeLayout lvMicIcon,
      ImageView mutedUnmutedButton, ImageButton playButton,
      ContentLoadingProgressBar progressLiveView, FloatingActionButton pushToTalkButton,
      TextView pushToTalkButtonText, TextView pushToTalkHelpText,
      ConstraintLayout pushToTalkLayout, RelativeLayout rlContentMain, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.close = close;
    this.container = container;
    this.continueButton = continueButton;
    this.discardButton = discardButton;
    this.doorbellButtonsControl = doorbellButtonsControl;
    this.floatingActionButton = floatingActionButton;
    this.fragmentContainer = fragmentContainer;
    this.guildline = guildline;
    this.hackSubtitle = hackSubtitle;
    this.hackTitle = hackTitle;
    this.keepButton = keepButton;
    this.keepDiscardContainer = keepDiscardContainer;
    this.keepDiscardRadiogroup = keepDiscardRadiogroup;
    this.liveLabel = liveLabel;
    this.liveViewLayout = liveViewLayout;
    this.liveViewThumbnail = liveViewThumbnail;
    this.lvMicIcon = lvMicIcon;
    this.mutedUnmutedButton = mutedUnmutedButton;
    this.playButton = playButton;
    this.progressLiveView = progressLiveView;
    this.pushToTalkButton = pushToTalkButton;
    this.pushToTalkButtonText = pushToTalkButtonText;
    this.pushToTalkHelpText = pushToTalkHelpText;
    this.pushToTalkLayout = pushToTalkLayout;
    this.rlContentMain = rlContentMain;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityVideoLiveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoLiveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoLiveViewBinding>inflateInternal(inflater, R.layout.activity_video_live_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityVideoLiveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoLiveViewBinding>inflateInternal(inflater, R.layout.activity_video_live_view, null, false, component);
  }

  public static ActivityVideoLiveViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityVideoLiveViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoLiveViewBinding)bind(component, view, R.layout.activity_video_live_view);
  }
}
