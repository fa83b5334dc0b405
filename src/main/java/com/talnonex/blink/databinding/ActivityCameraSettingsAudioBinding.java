/*
 * Ties the views of the activity_camera_settings_audio layout to typed fields, so callers need no
 * repeated lookups. A caller either inflates the layout with one of the inflate overloads or
 * passes an already inflated root to bind. Both paths end in bind, which finds each required child
 * by id and builds the binding only when every child is present. The toolbar child is kept as its
 * own LeftAlignedToolbarBinding rather than as a raw view. All fields are final and set once, so a
 * binding always refers to a single view tree.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.views.ProgressLayout;

public final class ActivityCameraSettingsAudioBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it is given to LinearLayout, so the layout's root must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers directly to a view that bind found. The fields are never refreshed,
   * so a replaced tree needs a new bind call.
   */
  @NonNull
  public final SeekBar alertToneSlider;

  @NonNull
  public final ConstraintLayout alertToneVolume;

  @NonNull
  public final LinearLayout alertToneVolumeSliderSection;

  @NonNull
  public final TextView alertToneVolumeText;

  @NonNull
  public final FragmentContainerView cameraSettingsNavHostFragment;

  /**
   * A nested binding rather than a view. LeftAlignedToolbarBinding.bind builds it from the view
   * with id camera_settings_toolbar, and callers reach the toolbar through its fields.
   */
  @NonNull
  public final LeftAlignedToolbarBinding cameraSettingsToolbar;

  @NonNull
  public final Switch enableAudioSwitch;

  @NonNull
  public final View owlChimeDivider;

  @NonNull
  public final Button owlChimeHelpButton;

  @NonNull
  public final ImageView owlChimeSliderMaxVolumeImageView;

  @NonNull
  public final ConstraintLayout owlChimeVolume;

  @NonNull
  public final SeekBar owlChimeVolumeSlider;

  @NonNull
  public final TextView owlChimeVolumeText;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final Flow ringerVolumeFlow;

  @NonNull
  public final ScrollView settingsScroll;

  @NonNull
  public final SeekBar speakerSlider;

  @NonNull
  public final ConstraintLayout speakerVolume;

  @NonNull
  public final Flow speakerVolumeFlow;

  @NonNull
  public final LinearLayout speakerVolumeSliderSection;

  @NonNull
  public final TextView speakerVolumeText;

  /**
   * Private, so instances come only from bind, which has already checked every view. The
   * constructor makes no checks of its own and just stores each reference.
   */
  private ActivityCameraSettingsAudioBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar alertToneSlider, @NonNull ConstraintLayout alertToneVolume,
      @NonNull LinearLayout alertToneVolumeSliderSection, @NonNull TextView alertToneVolumeText,
      @NonNull FragmentContainerView cameraSettingsNavHostFragment,
      @NonNull LeftAlignedToolbarBinding cameraSettingsToolbar, @NonNull Switch enableAudioSwitch,
      @NonNull View owlChimeDivider, @NonNull Button owlChimeHelpButton,
      @NonNull ImageView owlChimeSliderMaxVolumeImageView,
      @NonNull ConstraintLayout owlChimeVolume, @NonNull SeekBar owlChimeVolumeSlider,
      @NonNull TextView owlChimeVolumeText, @NonNull ProgressLayout progressLayout,
      @NonNull Flow ringerVolumeFlow, @NonNull ScrollView settingsScroll,
      @NonNull SeekBar speakerSlider, @NonNull ConstraintLayout speakerVolume,
      @NonNull Flow speakerVolumeFlow, @NonNull LinearLayout speakerVolumeSliderSection,
      @NonNull TextView speakerVolumeText) {
    this.rootView = rootView;
    this.alertToneSlider = alertToneSlider;
    this.alertToneVolume = alertToneVolume;
    this.alertToneVolumeSliderSection = alertToneVolumeSliderSection;
    this.alertToneVolumeText = alertToneVolumeText;
    this.cameraSettingsNavHostFragment = cameraSettingsNavHostFragment;
    this.cameraSettingsToolbar = cameraSettingsToolbar;
    this.enableAudioSwitch = enableAudioSwitch;
    this.owlChimeDivider = owlChimeDivider;
    this.owlChimeHelpButton = owlChimeHelpButton;
    this.owlChimeSliderMaxVolumeImageView = owlChimeSliderMaxVolumeImageView;
    this.owlChimeVolume = owlChimeVolume;
    this.owlChimeVolumeSlider = owlChimeVolumeSlider;
    this.owlChimeVolumeText = owlChimeVolumeText;
    this.progressLayout = progressLayout;
    this.ringerVolumeFlow = ringerVolumeFlow;
    this.settingsScroll = settingsScroll;
    this.speakerSlider = speakerSlider;
    this.speakerVolume = speakerVolume;
    this.speakerVolumeFlow = speakerVolumeFlow;
    this.speakerVolumeSliderSection = speakerVolumeSliderSection;
    this.speakerVolumeText = speakerVolumeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root params are not resolved against a container and
   * the view is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityCameraSettingsAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraSettingsAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterward. With true,
    // inflate would return the parent instead of the layout's root, and bind needs the root. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_camera_settings_audio, parent, false);
    // A null parent together with attachToParent true makes addView throw NullPointerException, so
    // the parent may be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraSettingsAudioBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order written, so when several views are missing only the first one in
    // that order is reported.
    missingId: {
      id = R.id.alert_tone_slider;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when none matches. Its result is cast to the assigned type, so a view of another class
      // carrying this id fails with ClassCastException rather than the missing-view error.
      SeekBar alertToneSlider = ViewBindings.findChildViewById(rootView, id);
      if (alertToneSlider == null) {
        break missingId;
      }

      id = R.id.alert_tone_volume;
      ConstraintLayout alertToneVolume = ViewBindings.findChildViewById(rootView, id);
      if (alertToneVolume == null) {
        break missingId;
      }

      id = R.id.alert_tone_volume_slider_section;
      LinearLayout alertToneVolumeSliderSection = ViewBindings.findChildViewById(rootView, id);
      if (alertToneVolumeSliderSection == null) {
        break missingId;
      }

      id = R.id.alert_tone_volume_text;
      TextView alertToneVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (alertToneVolumeText == null) {
        break missingId;
      }

      id = R.id.camera_settings_nav_host_fragment;
      FragmentContainerView cameraSettingsNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (cameraSettingsNavHostFragment == null) {
        break missingId;
      }

      id = R.id.camera_settings_toolbar;
      // Looked up as a plain View because only its nested binding is kept. The null check runs
      // before LeftAlignedToolbarBinding.bind, so a missing toolbar is reported here by its id.
      View cameraSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cameraSettingsToolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even if a later view is
      // missing and this bind then throws.
      LeftAlignedToolbarBinding binding_cameraSettingsToolbar = LeftAlignedToolbarBinding.bind(cameraSettingsToolbar);

      id = R.id.enable_audio_switch;
      Switch enableAudioSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableAudioSwitch == null) {
        break missingId;
      }

      id = R.id.owl_chime_divider;
      View owlChimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (owlChimeDivider == null) {
        break missingId;
      }

      id = R.id.owl_chime_help_button;
      Button owlChimeHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (owlChimeHelpButton == null) {
        break missingId;
      }

      id = R.id.owl_chime_slider_max_volume_imageView;
      ImageView owlChimeSliderMaxVolumeImageView = ViewBindings.findChildViewById(rootView, id);
      if (owlChimeSliderMaxVolumeImageView == null) {
        break missingId;
      }

      id = R.id.owl_chime_volume;
      ConstraintLayout owlChimeVolume = ViewBindings.findChildViewById(rootView, id);
      if (owlChimeVolume == null) {
        break missingId;
      }

      id = R.id.owl_chime_volume_slider;
      SeekBar owlChimeVolumeSlider = ViewBindings.findChildViewById(rootView, id);
      if (owlChimeVolumeSlider == null) {
        break missingId;
      }

      id = R.id.owl_chime_volume_text;
      TextView owlChimeVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (owlChimeVolumeText == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.ringer_volume_flow;
      Flow ringerVolumeFlow = ViewBindings.findChildViewById(rootView, id);
      if (ringerVolumeFlow == null) {
        break missingId;
      }

      id = R.id.settings_scroll;
      ScrollView settingsScroll = ViewBindings.findChildViewById(rootView, id);
      if (settingsScroll == null) {
        break missingId;
      }

      id = R.id.speaker_slider;
      SeekBar speakerSlider = ViewBindings.findChildViewById(rootView, id);
      if (speakerSlider == null) {
        break missingId;
      }

      id = R.id.speaker_volume;
      ConstraintLayout speakerVolume = ViewBindings.findChildViewById(rootView, id);
      if (speakerVolume == null) {
        break missingId;
      }

      id = R.id.speaker_volume_flow;
      Flow speakerVolumeFlow = ViewBindings.findChildViewById(rootView, id);
      if (speakerVolumeFlow == null) {
        break missingId;
      }

      id = R.id.speaker_volume_slider_section;
      LinearLayout speakerVolumeSliderSection = ViewBindings.findChildViewById(rootView, id);
      if (speakerVolumeSliderSection == null) {
        break missingId;
      }

      id = R.id.speaker_volume_text;
      TextView speakerVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (speakerVolumeText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. The cast of the root to LinearLayout happens
      // here, so a wrong root type shows up only once all children have been found.
      return new ActivityCameraSettingsAudioBinding((LinearLayout) rootView, alertToneSlider,
          alertToneVolume, alertToneVolumeSliderSection, alertToneVolumeText,
          cameraSettingsNavHostFragment, binding_cameraSettingsToolbar, enableAudioSwitch,
          owlChimeDivider, owlChimeHelpButton, owlChimeSliderMaxVolumeImageView, owlChimeVolume,
          owlChimeVolumeSlider, owlChimeVolumeText, progressLayout, ringerVolumeFlow,
          settingsScroll, speakerSlider, speakerVolume, speakerVolumeFlow,
          speakerVolumeSliderSection, speakerVolumeText);
    }
    // id was set just before the lookup that failed, so it names the missing view. getResourceName
    // gives the package:type/entry form; for example, a missing speaker slider yields a message
    // ending in id/speaker_slider.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind either returns a complete binding or fails, and
    // both inflate overloads pass this same exception on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
