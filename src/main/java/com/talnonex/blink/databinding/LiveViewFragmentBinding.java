/*
 * Turns an inflated live_view_fragment layout into one object whose fields hold its views, so
 * callers don't have to look each view up by ID. Either inflate builds the view tree and passes it
 * to bind, or a caller passes an existing tree to bind. bind looks up every required child in a
 * fixed order and builds an instance only when all of them are found. If any lookup fails, it
 * throws naming the first missing ID, so a constructed binding never has a null field.
 */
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.utils.LiveViewWidget;
import com.talnonex.blink.views.ImageProgressButton;

public final class LiveViewFragmentBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; it is the same object as the public
   * liveview field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commandIdText;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final RadioButton discardButton;

  @NonNull
  public final RadioButton extendedLiveViewButton;

  @NonNull
  public final RadioGroup extendedLiveViewOptionsView;

  @NonNull
  public final TextView firstFrameText;

  @NonNull
  public final RadioButton keepButton;

  @NonNull
  public final LinearLayout keepDiscardContainer;

  @NonNull
  public final RadioGroup keepDiscardRadiogroup;

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout liveJoinUi;

  /**
   * A LiveViewWidget is a custom view class, so the layout must use that exact class at this ID
   * for the typed lookup in bind to return it.
   */
  @NonNull
  public final LiveViewWidget liveViewWidget;

  @NonNull
  public final ImageView liveWidgetThumbnailView;

  /**
   * Not a child lookup: bind fills this by casting the root itself, so it always refers to the
   * same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout liveview;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final ContentLoadingProgressBar progressLiveView;

  @NonNull
  public final RadioButton regularLiveViewButton;

  @NonNull
  public final TextView savedLiveViewsText;

  @NonNull
  public final TextView savingLiveViewsRequiresPlan;

  /**
   * Both storm groups, and both the portrait and landscape storm buttons, are looked up
   * unconditionally in bind, so every one of these IDs must exist in whichever layout variant is
   * inflated.
   */
  @NonNull
  public final Group stormLandscapeGroup;

  @NonNull
  public final ImageProgressButton stormLightOff;

  @NonNull
  public final TextView stormLightOffLabel;

  @NonNull
  public final ImageProgressButton stormLightOffLandscape;

  @NonNull
  public final ImageProgressButton stormLightOn;

  @NonNull
  public final TextView stormLightOnLabel;

  @NonNull
  public final ImageProgressButton stormLightOnLandscape;

  @NonNull
  public final Group stormPortraitGroup;

  @NonNull
  public final FrameLayout talkButtonContainer;

  @NonNull
  public final Button watchClip;

  /**
   * Private so that bind is the only way to create an instance, and bind passes only views it has
   * already checked for null.
   */
  private LiveViewFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commandIdText,
      @NonNull ConstraintLayout container, @NonNull Button continueButton,
      @NonNull RadioButton discardButton, @NonNull RadioButton extendedLiveViewButton,
      @NonNull RadioGroup extendedLiveViewOptionsView, @NonNull TextView firstFrameText,
      @NonNull RadioButton keepButton, @NonNull LinearLayout keepDiscardContainer,
      @NonNull RadioGroup keepDiscardRadiogroup, @NonNull TextView label,
      @NonNull ConstraintLayout liveJoinUi, @NonNull LiveViewWidget liveViewWidget,
      @NonNull ImageView liveWidgetThumbnailView, @NonNull ConstraintLayout liveview,
      @NonNull ImageButton playButton, @NonNull ContentLoadingProgressBar progressLiveView,
      @NonNull RadioButton regularLiveViewButton, @NonNull TextView savedLiveViewsText,
      @NonNull TextView savingLiveViewsRequiresPlan, @NonNull Group stormLandscapeGroup,
      @NonNull ImageProgressButton stormLightOff, @NonNull TextView stormLightOffLabel,
      @NonNull ImageProgressButton stormLightOffLandscape,
      @NonNull ImageProgressButton stormLightOn, @NonNull TextView stormLightOnLabel,
      @NonNull ImageProgressButton stormLightOnLandscape, @NonNull Group stormPortraitGroup,
      @NonNull FrameLayout talkButtonContainer, @NonNull Button watchClip) {
    this.rootView = rootView;
    this.commandIdText = commandIdText;
    this.container = container;
    this.continueButton = continueButton;
    this.discardButton = discardButton;
    this.extendedLiveViewButton = extendedLiveViewButton;
    this.extendedLiveViewOptionsView = extendedLiveViewOptionsView;
    this.firstFrameText = firstFrameText;
    this.keepButton = keepButton;
    this.keepDiscardContainer = keepDiscardContainer;
    this.keepDiscardRadiogroup = keepDiscardRadiogroup;
    this.label = label;
    this.liveJoinUi = liveJoinUi;
    this.liveViewWidget = liveViewWidget;
    this.liveWidgetThumbnailView = liveWidgetThumbnailView;
    this.liveview = liveview;
    this.playButton = playButton;
    this.progressLiveView = progressLiveView;
    this.regularLiveViewButton = regularLiveViewButton;
    this.savedLiveViewsText = savedLiveViewsText;
    this.savingLiveViewsRequiresPlan = savingLiveViewsRequiresPlan;
    this.stormLandscapeGroup = stormLandscapeGroup;
    this.stormLightOff = stormLightOff;
    this.stormLightOffLabel = stormLightOffLabel;
    this.stormLightOffLandscape = stormLightOffLandscape;
    this.stormLightOn = stormLightOn;
    this.stormLightOnLabel = stormLightOnLabel;
    this.stormLightOnLandscape = stormLightOnLandscape;
    this.stormPortraitGroup = stormPortraitGroup;
    this.talkButtonContainer = talkButtonContainer;
    this.watchClip = watchClip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is always
    // false here and is done separately below, so both cases end in the same bind call.
    View root = inflater.inflate(R.layout.live_view_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the ID of the lookup that
    // failed.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id naming exactly that view. For
      // example, if command_id_text is found but container is not, id is R.id.container when the
      // break runs, and none of the later lookups are attempted.
      id = R.id.command_id_text;
      TextView commandIdText = ViewBindings.findChildViewById(rootView, id);
      if (commandIdText == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.discard_button;
      RadioButton discardButton = ViewBindings.findChildViewById(rootView, id);
      if (discardButton == null) {
        break missingId;
      }

      id = R.id.extended_live_view_button;
      RadioButton extendedLiveViewButton = ViewBindings.findChildViewById(rootView, id);
      if (extendedLiveViewButton == null) {
        break missingId;
      }

      id = R.id.extended_live_view_options_view;
      RadioGroup extendedLiveViewOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (extendedLiveViewOptionsView == null) {
        break missingId;
      }

      id = R.id.first_frame_text;
      TextView firstFrameText = ViewBindings.findChildViewById(rootView, id);
      if (firstFrameText == null) {
        break missingId;
      }

      id = R.id.keep_button;
      RadioButton keepButton = ViewBindings.findChildViewById(rootView, id);
      if (keepButton == null) {
        break missingId;
      }

      id = R.id.keep_discard_container;
      LinearLayout keepDiscardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keepDiscardContainer == null) {
        break missingId;
      }

      id = R.id.keep_discard_radiogroup;
      RadioGroup keepDiscardRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (keepDiscardRadiogroup == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.live_join_ui;
      ConstraintLayout liveJoinUi = ViewBindings.findChildViewById(rootView, id);
      if (liveJoinUi == null) {
        break missingId;
      }

      id = R.id.live_view_widget;
      LiveViewWidget liveViewWidget = ViewBindings.findChildViewById(rootView, id);
      if (liveViewWidget == null) {
        break missingId;
      }

      id = R.id.live_widget_thumbnail_view;
      ImageView liveWidgetThumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (liveWidgetThumbnailView == null) {
        break missingId;
      }

      // Casting the root does not change id, and it throws ClassCastException rather than the
      // missing-view exception if the layout's root is not a ConstraintLayout.
      ConstraintLayout liveview = (ConstraintLayout) rootView;

      id = R.id.play_button;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.progress_live_view;
      ContentLoadingProgressBar progressLiveView = ViewBindings.findChildViewById(rootView, id);
      if (progressLiveView == null) {
        break missingId;
      }

      id = R.id.regular_live_view_button;
      RadioButton regularLiveViewButton = ViewBindings.findChildViewById(rootView, id);
      if (regularLiveViewButton == null) {
        break missingId;
      }

      id = R.id.saved_live_views_text;
      TextView savedLiveViewsText = ViewBindings.findChildViewById(rootView, id);
      if (savedLiveViewsText == null) {
        break missingId;
      }

      id = R.id.saving_live_views_requires_plan;
      TextView savingLiveViewsRequiresPlan = ViewBindings.findChildViewById(rootView, id);
      if (savingLiveViewsRequiresPlan == null) {
        break missingId;
      }

      id = R.id.storm_landscape_group;
      Group stormLandscapeGroup = ViewBindings.findChildViewById(rootView, id);
      if (stormLandscapeGroup == null) {
        break missingId;
      }

      id = R.id.storm_light_off;
      ImageProgressButton stormLightOff = ViewBindings.findChildViewById(rootView, id);
      if (stormLightOff == null) {
        break missingId;
      }

      id = R.id.storm_light_off_label;
      TextView stormLightOffLabel = ViewBindings.findChildViewById(rootView, id);
      if (stormLightOffLabel == null) {
        break missingId;
      }

      id = R.id.storm_light_off_landscape;
      ImageProgressButton stormLightOffLandscape = ViewBindings.findChildViewById(rootView, id);
      if (stormLightOffLandscape == null) {
        break missingId;
      }

      id = R.id.storm_light_on;
      ImageProgressButton stormLightOn = ViewBindings.findChildViewById(rootView, id);
      if (stormLightOn == null) {
        break missingId;
      }

      id = R.id.storm_light_on_label;
      TextView stormLightOnLabel = ViewBindings.findChildViewById(rootView, id);
      if (stormLightOnLabel == null) {
        break missingId;
      }

      id = R.id.storm_light_on_landscape;
      ImageProgressButton stormLightOnLandscape = ViewBindings.findChildViewById(rootView, id);
      if (stormLightOnLandscape == null) {
        break missingId;
      }

      id = R.id.storm_portrait_group;
      Group stormPortraitGroup = ViewBindings.findChildViewById(rootView, id);
      if (stormPortraitGroup == null) {
        break missingId;
      }

      id = R.id.talk_button_container;
      FrameLayout talkButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (talkButtonContainer == null) {
        break missingId;
      }

      id = R.id.watch_clip;
      Button watchClip = ViewBindings.findChildViewById(rootView, id);
      if (watchClip == null) {
        break missingId;
      }

      // Reached only when all 29 child lookups return non-null. The root is cast again here for
      // the private rootView field, alongside the liveview field, so the 31 arguments cover the 29
      // found children plus the root twice.
      return new LiveViewFragmentBinding((ConstraintLayout) rootView, commandIdText, container,
          continueButton, discardButton, extendedLiveViewButton, extendedLiveViewOptionsView,
          firstFrameText, keepButton, keepDiscardContainer, keepDiscardRadiogroup, label,
          liveJoinUi, liveViewWidget, liveWidgetThumbnailView, liveview, playButton,
          progressLiveView, regularLiveViewButton, savedLiveViewsText, savingLiveViewsRequiresPlan,
          stormLandscapeGroup, stormLightOff, stormLightOffLabel, stormLightOffLandscape,
          stormLightOn, stormLightOnLabel, stormLightOnLandscape, stormPortraitGroup,
          talkButtonContainer, watchClip);
    }
    // Reached only by a break, so id holds a resource ID that the view tree lacks. getResourceName
    // turns it into "package:type/entry" form, for example "<package>:id/label" when the label
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that a layout that does not match these fields fails at
    // bind time, not later when a field would be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
