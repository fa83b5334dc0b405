/*
 * Holds typed references to the views of the activity_camera_settings_video_photo layout, so
 * callers can skip repeated ID lookups. A screen either calls inflate, which builds the tree and
 * hands it to bind, or calls bind on a tree it already has. bind looks up each required view by ID
 * in a fixed order and wraps the four included sub-layouts in their own binding classes. Only then
 * does it run the private constructor, so an instance exists only when every view was found. If
 * any lookup comes back empty it throws rather than returning a partly filled object.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.views.ProgressLayout;

/**
 * Every field is final and set once by the constructor, so a binding always describes the tree it
 * was built from. Inflating again yields a new tree and a new binding instead of updating this
 * one.
 */
public final class ActivityCameraSettingsVideoPhotoBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to LinearLayout in bind. It is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FragmentContainerView. bind only checks that this view exists; any fragment it hosts
   * is not reachable through this binding.
   */
  @NonNull
  public final FragmentContainerView cameraSettingsNavHostFragment;

  /**
   * Holds the binding built from the included toolbar view, not the view itself, so the toolbar's
   * children are reached through that nested object.
   */
  @NonNull
  public final CenteredToolbarBinding cameraSettingsToolbar;

  /**
   * Also a nested binding, created from the view found under exposure_layout rather than stored as
   * a view.
   */
  @NonNull
  public final ExposureCameraSettingsBinding exposureLayout;

  @NonNull
  public final TextView flipVideoDescription;

  /**
   * Dividers are typed as plain View, so callers get only View methods, such as visibility
   * changes, without a cast.
   */
  @NonNull
  public final View flipVideoDivider;

  @NonNull
  public final TextView flipVideoLabel;

  @NonNull
  public final ConstraintLayout flipVideoSection;

  /**
   * The platform android.widget.Switch, so the view under this ID must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final Switch flipVideoSwitch;

  /**
   * Nested binding wrapped around the view found under illuminator_control_group, like the toolbar
   * and exposure fields.
   */
  @NonNull
  public final IlluminatorControlGroupBinding illuminatorControlGroup;

  @NonNull
  public final TextView illuminatorTextView;

  /**
   * Nested binding wrapped around the view found under intensity_group.
   */
  @NonNull
  public final IntensityGroupLayoutBinding intensityGroup;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final ScrollView settingsScroll;

  /**
   * The three snapshot options are separate fields, each checked by its own ID. Removing any one
   * of them from the layout makes bind throw.
   */
  @NonNull
  public final RadioButton snapShotOption1;

  @NonNull
  public final RadioButton snapShotOption2;

  @NonNull
  public final RadioButton snapShotOption3;

  @NonNull
  public final View snapshotDivider;

  @NonNull
  public final RadioGroup snapshotGroup;

  @NonNull
  public final TextView snapshotInfoTextView;

  @NonNull
  public final TextView snapshotInterval;

  @NonNull
  public final View snapshotIntervalDivider;

  @NonNull
  public final LinearLayout snapshotIntervalLayout;

  @NonNull
  public final View snapshotKeywordDivider;

  @NonNull
  public final TextView snapshotKeywordTextview;

  @NonNull
  public final TextView snapshotSectionText;

  @NonNull
  public final ImageView snapshotSubscriptionBadge;

  @NonNull
  public final Switch snapshotSwitch;

  @NonNull
  public final ConstraintLayout snapshotSwitchView;

  @NonNull
  public final Button snapshotUnavailableHelpButton;

  @NonNull
  public final TextView snapshotUnavailableText;

  @NonNull
  public final View splitter20;

  @NonNull
  public final RadioButton videoBest;

  @NonNull
  public final RadioGroup videoControlGroup;

  @NonNull
  public final View videoQualityGreyLine;

  @NonNull
  public final Button videoRecordingHelpButton;

  @NonNull
  public final TextView videoRecordingLabel;

  @NonNull
  public final ConstraintLayout videoRecordingSection;

  @NonNull
  public final Switch videoRecordingSwitch;

  @NonNull
  public final TextView videoRecordingUnavailableText;

  @NonNull
  public final RadioButton videoSaver;

  @NonNull
  public final RadioButton videoStandard;

  @NonNull
  public final TextView videoTextView;

  @NonNull
  public final LinearLayout videoView;

  private ActivityCameraSettingsVideoPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView cameraSettingsNavHostFragment,
      @NonNull CenteredToolbarBinding cameraSettingsToolbar,
      @NonNull ExposureCameraSettingsBinding exposureLayout,
      @NonNull TextView flipVideoDescription, @NonNull View flipVideoDivider,
      @NonNull TextView flipVideoLabel, @NonNull ConstraintLayout flipVideoSection,
      @NonNull Switch flipVideoSwitch,
      @NonNull IlluminatorControlGroupBinding illuminatorControlGroup,
      @NonNull TextView illuminatorTextView, @NonNull IntensityGroupLayoutBinding intensityGroup,
      @NonNull ProgressLayout progressLayout, @NonNull ScrollView settingsScroll,
      @NonNull RadioButton snapShotOption1, @NonNull RadioButton snapShotOption2,
      @NonNull RadioButton snapShotOption3, @NonNull View snapshotDivider,
      @NonNull RadioGroup snapshotGroup, @NonNull TextView snapshotInfoTextView,
      @NonNull TextView snapshotInterval, @NonNull View snapshotIntervalDivider,
      @NonNull LinearLayout snapshotIntervalLayout, @NonNull View snapshotKeywordDivider,
      @NonNull TextView snapshotKeywordTextview, @NonNull TextView snapshotSectionText,
      @NonNull ImageView snapshotSubscriptionBadge, @NonNull Switch snapshotSwitch,
      @NonNull ConstraintLayout snapshotSwitchView,
      @NonNull Button snapshotUnavailableHelpButton, @NonNull TextView snapshotUnavailableText,
      @NonNull View splitter20, @NonNull RadioButton videoBest,
      @NonNull RadioGroup videoControlGroup, @NonNull View videoQualityGreyLine,
      @NonNull Button videoRecordingHelpButton, @NonNull TextView videoRecordingLabel,
      @NonNull ConstraintLayout videoRecordingSection, @NonNull Switch videoRecordingSwitch,
      @NonNull TextView videoRecordingUnavailableText, @NonNull RadioButton videoSaver,
      @NonNull RadioButton videoStandard, @NonNull TextView videoTextView,
      @NonNull LinearLayout videoView) {
    // Plain assignments with no checks: correctness rests on bind passing arguments in exactly
    // this order. Many parameters share a type such as TextView or View, so a swapped pair would
    // still compile and would silently bind the wrong views.
    this.rootView = rootView;
    this.cameraSettingsNavHostFragment = cameraSettingsNavHostFragment;
    this.cameraSettingsToolbar = cameraSettingsToolbar;
    this.exposureLayout = exposureLayout;
    this.flipVideoDescription = flipVideoDescription;
    this.flipVideoDivider = flipVideoDivider;
    this.flipVideoLabel = flipVideoLabel;
    this.flipVideoSection = flipVideoSection;
    this.flipVideoSwitch = flipVideoSwitch;
    this.illuminatorControlGroup = illuminatorControlGroup;
    this.illuminatorTextView = illuminatorTextView;
    this.intensityGroup = intensityGroup;
    this.progressLayout = progressLayout;
    this.settingsScroll = settingsScroll;
    this.snapShotOption1 = snapShotOption1;
    this.snapShotOption2 = snapShotOption2;
    this.snapShotOption3 = snapShotOption3;
    this.snapshotDivider = snapshotDivider;
    this.snapshotGroup = snapshotGroup;
    this.snapshotInfoTextView = snapshotInfoTextView;
    this.snapshotInterval = snapshotInterval;
    this.snapshotIntervalDivider = snapshotIntervalDivider;
    this.snapshotIntervalLayout = snapshotIntervalLayout;
    this.snapshotKeywordDivider = snapshotKeywordDivider;
    this.snapshotKeywordTextview = snapshotKeywordTextview;
    this.snapshotSectionText = snapshotSectionText;
    this.snapshotSubscriptionBadge = snapshotSubscriptionBadge;
    this.snapshotSwitch = snapshotSwitch;
    this.snapshotSwitchView = snapshotSwitchView;
    this.snapshotUnavailableHelpButton = snapshotUnavailableHelpButton;
    this.snapshotUnavailableText = snapshotUnavailableText;
    this.splitter20 = splitter20;
    this.videoBest = videoBest;
    this.videoControlGroup = videoControlGroup;
    this.videoQualityGreyLine = videoQualityGreyLine;
    this.videoRecordingHelpButton = videoRecordingHelpButton;
    this.videoRecordingLabel = videoRecordingLabel;
    this.videoRecordingSection = videoRecordingSection;
    this.videoRecordingSwitch = videoRecordingSwitch;
    this.videoRecordingUnavailableText = videoRecordingUnavailableText;
    this.videoSaver = videoSaver;
    this.videoStandard = videoStandard;
    this.videoTextView = videoTextView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, narrowed to LinearLayout to satisfy ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityCameraSettingsVideoPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that is valid
    // without a container. The root's layout_ attributes are therefore not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraSettingsVideoPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is still passed so the inflater can build layout parameters for the
    // root. Passing false stops the inflater from attaching the root itself.
    View root = inflater.inflate(R.layout.activity_camera_settings_video_photo, parent, false);
    // With attachToParent true the parent must be non-null, or parent.addView throws
    // NullPointerException. With false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout containing all the listed IDs. It returns a
   * fully populated binding or throws, and never returns null.
   */
  @NonNull
  public static ActivityCameraSettingsVideoPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Labeled block used as a forward exit. The success path returns from inside the block, so the
    // code after it runs only after a break, with id still set to the ID just tried.
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so only one missing ID is ever
      // reported. For example, if both snapshot_switch and video_view were absent, bind would stop
      // at snapshot_switch, which is tried earlier, and never reach video_view.
      id = R.id.camera_settings_nav_host_fragment;
      // findChildViewById searches the root's descendants and returns null when nothing matches.
      // Its generic result is cast to the declared type, so a view of another class under this ID
      // fails here with ClassCastException, not with the missing-view error.
      FragmentContainerView cameraSettingsNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (cameraSettingsNavHostFragment == null) {
        break missingId;
      }

      id = R.id.camera_settings_toolbar;
      // The included toolbar is first found as a plain View. Only after the null check is it
      // handed to CenteredToolbarBinding.bind, so that call never receives null.
      View cameraSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cameraSettingsToolbar == null) {
        break missingId;
      }
      // The nested binding is created at once, before the later IDs are checked. If a later lookup
      // fails, it is discarded along with everything else.
      CenteredToolbarBinding binding_cameraSettingsToolbar = CenteredToolbarBinding.bind(cameraSettingsToolbar);

      id = R.id.exposure_layout;
      View exposureLayout = ViewBindings.findChildViewById(rootView, id);
      if (exposureLayout == null) {
        break missingId;
      }
      // Same pattern as the toolbar: find the view, check for null, then wrap it.
      // illuminator_control_group and intensity_group below follow it too.
      ExposureCameraSettingsBinding binding_exposureLayout = ExposureCameraSettingsBinding.bind(exposureLayout);

      id = R.id.flip_video_description;
      TextView flipVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (flipVideoDescription == null) {
        break missingId;
      }

      id = R.id.flip_video_divider;
      View flipVideoDivider = ViewBindings.findChildViewById(rootView, id);
      if (flipVideoDivider == null) {
        break missingId;
      }

      id = R.id.flip_video_label;
      TextView flipVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (flipVideoLabel == null) {
        break missingId;
      }

      id = R.id.flip_video_section;
      ConstraintLayout flipVideoSection = ViewBindings.findChildViewById(rootView, id);
      if (flipVideoSection == null) {
        break missingId;
      }

      id = R.id.flip_video_switch;
      Switch flipVideoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (flipVideoSwitch == null) {
        break missingId;
      }

      id = R.id.illuminator_control_group;
      View illuminatorControlGroup = ViewBindings.findChildViewById(rootView, id);
      if (illuminatorControlGroup == null) {
        break missingId;
      }
      IlluminatorControlGroupBinding binding_illuminatorControlGroup = IlluminatorControlGroupBinding.bind(illuminatorControlGroup);

      id = R.id.illuminator_text_view;
      TextView illuminatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (illuminatorTextView == null) {
        break missingId;
      }

      id = R.id.intensity_group;
      View intensityGroup = ViewBindings.findChildViewById(rootView, id);
      if (intensityGroup == null) {
        break missingId;
      }
      IntensityGroupLayoutBinding binding_intensityGroup = IntensityGroupLayoutBinding.bind(intensityGroup);

      id = R.id.progress_layout;
      // ProgressLayout is the app's own view class, located and checked exactly like the platform
      // widgets.
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.settings_scroll;
      ScrollView settingsScroll = ViewBindings.findChildViewById(rootView, id);
      if (settingsScroll == null) {
        break missingId;
      }

      // The options are looked up by their own IDs, not read from snapshotGroup's children, so
      // their position inside any group does not affect binding.
      id = R.id.snap_shot_option1;
      RadioButton snapShotOption1 = ViewBindings.findChildViewById(rootView, id);
      if (snapShotOption1 == null) {
        break missingId;
      }

      id = R.id.snap_shot_option2;
      RadioButton snapShotOption2 = ViewBindings.findChildViewById(rootView, id);
      if (snapShotOption2 == null) {
        break missingId;
      }

      id = R.id.snap_shot_option3;
      RadioButton snapShotOption3 = ViewBindings.findChildViewById(rootView, id);
      if (snapShotOption3 == null) {
        break missingId;
      }

      id = R.id.snapshot_divider;
      View snapshotDivider = ViewBindings.findChildViewById(rootView, id);
      if (snapshotDivider == null) {
        break missingId;
      }

      id = R.id.snapshot_group;
      RadioGroup snapshotGroup = ViewBindings.findChildViewById(rootView, id);
      if (snapshotGroup == null) {
        break missingId;
      }

      id = R.id.snapshot_info_text_view;
      TextView snapshotInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (snapshotInfoTextView == null) {
        break missingId;
      }

      id = R.id.snapshot_interval;
      TextView snapshotInterval = ViewBindings.findChildViewById(rootView, id);
      if (snapshotInterval == null) {
        break missingId;
      }

      id = R.id.snapshot_interval_divider;
      View snapshotIntervalDivider = ViewBindings.findChildViewById(rootView, id);
      if (snapshotIntervalDivider == null) {
        break missingId;
      }

      id = R.id.snapshot_interval_layout;
      LinearLayout snapshotIntervalLayout = ViewBindings.findChildViewById(rootView, id);
      if (snapshotIntervalLayout == null) {
        break missingId;
      }

      id = R.id.snapshot_keyword_divider;
      View snapshotKeywordDivider = ViewBindings.findChildViewById(rootView, id);
      if (snapshotKeywordDivider == null) {
        break missingId;
      }

      id = R.id.snapshot_keyword_textview;
      TextView snapshotKeywordTextview = ViewBindings.findChildViewById(rootView, id);
      if (snapshotKeywordTextview == null) {
        break missingId;
      }

      id = R.id.snapshot_section_text;
      TextView snapshotSectionText = ViewBindings.findChildViewById(rootView, id);
      if (snapshotSectionText == null) {
        break missingId;
      }

      id = R.id.snapshot_subscription_badge;
      ImageView snapshotSubscriptionBadge = ViewBindings.findChildViewById(rootView, id);
      if (snapshotSubscriptionBadge == null) {
        break missingId;
      }

      id = R.id.snapshot_switch;
      Switch snapshotSwitch = ViewBindings.findChildViewById(rootView, id);
      if (snapshotSwitch == null) {
        break missingId;
      }

      id = R.id.snapshot_switch_view;
      ConstraintLayout snapshotSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (snapshotSwitchView == null) {
        break missingId;
      }

      id = R.id.snapshot_unavailable_help_button;
      Button snapshotUnavailableHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (snapshotUnavailableHelpButton == null) {
        break missingId;
      }

      id = R.id.snapshot_unavailable_text;
      TextView snapshotUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (snapshotUnavailableText == null) {
        break missingId;
      }

      id = R.id.splitter20;
      View splitter20 = ViewBindings.findChildViewById(rootView, id);
      if (splitter20 == null) {
        break missingId;
      }

      id = R.id.video_best;
      RadioButton videoBest = ViewBindings.findChildViewById(rootView, id);
      if (videoBest == null) {
        break missingId;
      }

      id = R.id.video_control_group;
      RadioGroup videoControlGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoControlGroup == null) {
        break missingId;
      }

      id = R.id.video_quality_grey_line;
      View videoQualityGreyLine = ViewBindings.findChildViewById(rootView, id);
      if (videoQualityGreyLine == null) {
        break missingId;
      }

      id = R.id.video_recording_help_button;
      Button videoRecordingHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordingHelpButton == null) {
        break missingId;
      }

      id = R.id.video_recording_label;
      TextView videoRecordingLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordingLabel == null) {
        break missingId;
      }

      id = R.id.video_recording_section;
      ConstraintLayout videoRecordingSection = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordingSection == null) {
        break missingId;
      }

      id = R.id.video_recording_switch;
      Switch videoRecordingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordingSwitch == null) {
        break missingId;
      }

      id = R.id.video_recording_unavailable_text;
      TextView videoRecordingUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (videoRecordingUnavailableText == null) {
        break missingId;
      }

      id = R.id.video_saver;
      RadioButton videoSaver = ViewBindings.findChildViewById(rootView, id);
      if (videoSaver == null) {
        break missingId;
      }

      id = R.id.video_standard;
      RadioButton videoStandard = ViewBindings.findChildViewById(rootView, id);
      if (videoStandard == null) {
        break missingId;
      }

      id = R.id.video_text_view;
      TextView videoTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoTextView == null) {
        break missingId;
      }

      id = R.id.video_view;
      LinearLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to LinearLayout here, after all
      // lookups, so a root of another type fails with ClassCastException only once every ID has
      // been found.
      return new ActivityCameraSettingsVideoPhotoBinding((LinearLayout) rootView,
          cameraSettingsNavHostFragment, binding_cameraSettingsToolbar, binding_exposureLayout,
          flipVideoDescription, flipVideoDivider, flipVideoLabel, flipVideoSection, flipVideoSwitch,
          binding_illuminatorControlGroup, illuminatorTextView, binding_intensityGroup,
          progressLayout, settingsScroll, snapShotOption1, snapShotOption2, snapShotOption3,
          snapshotDivider, snapshotGroup, snapshotInfoTextView, snapshotInterval,
          snapshotIntervalDivider, snapshotIntervalLayout, snapshotKeywordDivider,
          snapshotKeywordTextview, snapshotSectionText, snapshotSubscriptionBadge, snapshotSwitch,
          snapshotSwitchView, snapshotUnavailableHelpButton, snapshotUnavailableText, splitter20,
          videoBest, videoControlGroup, videoQualityGreyLine, videoRecordingHelpButton,
          videoRecordingLabel, videoRecordingSection, videoRecordingSwitch,
          videoRecordingUnavailableText, videoSaver, videoStandard, videoTextView, videoView);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller catching only another exception type
    // will not intercept this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
