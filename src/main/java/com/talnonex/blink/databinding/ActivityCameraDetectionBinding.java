/*
 * Holds direct references to the views of R.layout.activity_camera_detection, so callers reach its
 * toolbar, zone radio controls, reset and snapshot buttons, scroll view and grid without looking
 * anything up themselves. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves each required view by id in a fixed order and, at the first one absent, throws
 * NullPointerException carrying that id's resource name. Only bind calls the private constructor,
 * so an instance exists only after every lookup returned a view.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.device.camera.zone.ActivityZonesScrollView;
import com.talnonex.blink.views.ProgressLayout;

/**
 * Every view field is final and set once by the constructor, and the binding keeps no other state,
 * so the same references serve for as long as the inflated tree is in use.
 */
public final class ActivityCameraDetectionBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts the passed view to FrameLayout,
   * so a root of any other type fails there with ClassCastException rather than with the
   * missing-view message.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityZonesHelpDescription;

  @NonNull
  public final RadioButton activityZonesRadioButton;

  @NonNull
  public final RadioButton advancedSwitch;

  @NonNull
  public final RadioGroup advancedZonesGroup;

  @NonNull
  public final RadioButton basicSwitch;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Not looked up by id: bind stores the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout cameraDetectionRootLayout;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView imageViewPlaceholder;

  @NonNull
  public final ContentLoadingProgressBar loadingProgressBar;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView motionRegionText;

  @NonNull
  public final ConstraintLayout privacyZonesControls;

  @NonNull
  public final TextView privacyZonesDescription;

  @NonNull
  public final FrameLayout privacyZonesFragmentContainer;

  @NonNull
  public final RadioButton privacyZonesRadioButton;

  @NonNull
  public final TextView privacyZonesText;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final Button resetAllRegions;

  @NonNull
  public final Button resetPrivacyZones;

  @NonNull
  public final TextView save;

  /**
   * ActivityZonesScrollView is an app class, and the generic lookup in bind is cast to it on
   * assignment. A view of another class at R.id.scroll_view therefore fails with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final ActivityZonesScrollView scrollView;

  @NonNull
  public final GridLayout subGridView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout topSection;

  @NonNull
  public final Button updateSnapshot;

  @NonNull
  public final RadioGroup zonesTypeRadioGroup;

  @NonNull
  public final RelativeLayout zonesWraperLayout;

  @NonNull
  public final FrameLayout zoomableView;

  /**
   * Only stores the references. bind has already checked each looked-up argument for null before
   * it gets here, so a constructed instance holds a view in every lookup field.
   */
  private ActivityCameraDetectionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activityZonesHelpDescription, @NonNull RadioButton activityZonesRadioButton,
      @NonNull RadioButton advancedSwitch, @NonNull RadioGroup advancedZonesGroup,
      @NonNull RadioButton basicSwitch, @NonNull LinearLayout buttonContainer,
      @NonNull FrameLayout cameraDetectionRootLayout, @NonNull TextView cancel,
      @NonNull ImageView imageViewPlaceholder,
      @NonNull ContentLoadingProgressBar loadingProgressBar, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView motionRegionText, @NonNull ConstraintLayout privacyZonesControls,
      @NonNull TextView privacyZonesDescription,
      @NonNull FrameLayout privacyZonesFragmentContainer,
      @NonNull RadioButton privacyZonesRadioButton, @NonNull TextView privacyZonesText,
      @NonNull RelativeLayout progress, @NonNull ProgressLayout progressLayout,
      @NonNull Button resetAllRegions, @NonNull Button resetPrivacyZones, @NonNull TextView save,
      @NonNull ActivityZonesScrollView scrollView, @NonNull GridLayout subGridView,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarContainer,
      @NonNull TextView toolbarTitle, @NonNull ConstraintLayout topSection,
      @NonNull Button updateSnapshot, @NonNull RadioGroup zonesTypeRadioGroup,
      @NonNull RelativeLayout zonesWraperLayout, @NonNull FrameLayout zoomableView) {
    this.rootView = rootView;
    this.activityZonesHelpDescription = activityZonesHelpDescription;
    this.activityZonesRadioButton = activityZonesRadioButton;
    this.advancedSwitch = advancedSwitch;
    this.advancedZonesGroup = advancedZonesGroup;
    this.basicSwitch = basicSwitch;
    this.buttonContainer = buttonContainer;
    this.cameraDetectionRootLayout = cameraDetectionRootLayout;
    this.cancel = cancel;
    this.imageViewPlaceholder = imageViewPlaceholder;
    this.loadingProgressBar = loadingProgressBar;
    this.mainLayout = mainLayout;
    this.motionRegionText = motionRegionText;
    this.privacyZonesControls = privacyZonesControls;
    this.privacyZonesDescription = privacyZonesDescription;
    this.privacyZonesFragmentContainer = privacyZonesFragmentContainer;
    this.privacyZonesRadioButton = privacyZonesRadioButton;
    this.privacyZonesText = privacyZonesText;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.resetAllRegions = resetAllRegions;
    this.resetPrivacyZones = resetPrivacyZones;
    this.save = save;
    this.scrollView = scrollView;
    this.subGridView = subGridView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.topSection = topSection;
    this.updateSnapshot = updateSnapshot;
    this.zonesTypeRadioGroup = zonesTypeRadioGroup;
    this.zonesWraperLayout = zonesWraperLayout;
    this.zoomableView = zoomableView;
  }

  /**
   * Returns the view given to bind. After inflate this is the freshly inflated layout root, which
   * is already added to parent when attachToParent was true.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into LayoutParams from
   * any container. The view is attached nowhere until the caller adds it.
   */
  @NonNull
  public static ActivityCameraDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. Passing parent still lets the inflater build
    // LayoutParams that suit it, and the explicit addView below does the attaching. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_camera_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a lookup then fails, the exception leaves root already added
    // to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated by other means, as long as it has this layout's ids and a
   * FrameLayout root.
   */
  @NonNull
  public static ActivityCameraDetectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the id that was not found. Only the return at the end leaves the block normally. For
    // example, if both cancel and save are missing, id is R.id.cancel at the break, because cancel
    // is checked first.
    missingId: {
      id = R.id.activity_zones_help_description;
      // The search covers the views below the root and yields null when none carries the id. That
      // null is what sends control to the error path.
      TextView activityZonesHelpDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityZonesHelpDescription == null) {
        break missingId;
      }

      id = R.id.activity_zones_radio_button;
      RadioButton activityZonesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (activityZonesRadioButton == null) {
        break missingId;
      }

      id = R.id.advanced_switch;
      RadioButton advancedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (advancedSwitch == null) {
        break missingId;
      }

      id = R.id.advanced_zones_group;
      RadioGroup advancedZonesGroup = ViewBindings.findChildViewById(rootView, id);
      if (advancedZonesGroup == null) {
        break missingId;
      }

      id = R.id.basic_switch;
      RadioButton basicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (basicSwitch == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // Taken from rootView without a search, so id is not updated here and the error message can
      // never name this view.
      FrameLayout cameraDetectionRootLayout = (FrameLayout) rootView;

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.image_view_placeholder;
      ImageView imageViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.loading_progress_Bar;
      ContentLoadingProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.motion_region_text;
      TextView motionRegionText = ViewBindings.findChildViewById(rootView, id);
      if (motionRegionText == null) {
        break missingId;
      }

      id = R.id.privacy_zones_controls;
      ConstraintLayout privacyZonesControls = ViewBindings.findChildViewById(rootView, id);
      if (privacyZonesControls == null) {
        break missingId;
      }

      id = R.id.privacy_zones_description;
      TextView privacyZonesDescription = ViewBindings.findChildViewById(rootView, id);
      if (privacyZonesDescription == null) {
        break missingId;
      }

      id = R.id.privacy_zones_fragment_container;
      FrameLayout privacyZonesFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyZonesFragmentContainer == null) {
        break missingId;
      }

      id = R.id.privacy_zones_radio_button;
      RadioButton privacyZonesRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyZonesRadioButton == null) {
        break missingId;
      }

      id = R.id.privacy_zones_text;
      TextView privacyZonesText = ViewBindings.findChildViewById(rootView, id);
      if (privacyZonesText == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.reset_all_regions;
      Button resetAllRegions = ViewBindings.findChildViewById(rootView, id);
      if (resetAllRegions == null) {
        break missingId;
      }

      id = R.id.reset_privacy_zones;
      Button resetPrivacyZones = ViewBindings.findChildViewById(rootView, id);
      if (resetPrivacyZones == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ActivityZonesScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sub_grid_view;
      GridLayout subGridView = ViewBindings.findChildViewById(rootView, id);
      if (subGridView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_section;
      ConstraintLayout topSection = ViewBindings.findChildViewById(rootView, id);
      if (topSection == null) {
        break missingId;
      }

      id = R.id.update_snapshot;
      Button updateSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (updateSnapshot == null) {
        break missingId;
      }

      id = R.id.zones_type_radio_group;
      RadioGroup zonesTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (zonesTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.zones_wraper_layout;
      RelativeLayout zonesWraperLayout = ViewBindings.findChildViewById(rootView, id);
      if (zonesWraperLayout == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, every local is non-null and the constructor call
      // below runs.
      id = R.id.zoomable_view;
      FrameLayout zoomableView = ViewBindings.findChildViewById(rootView, id);
      if (zoomableView == null) {
        break missingId;
      }

      // The root is cast a second time, for the rootView field. This argument and
      // cameraDetectionRootLayout are the same object.
      return new ActivityCameraDetectionBinding((FrameLayout) rootView,
          activityZonesHelpDescription, activityZonesRadioButton, advancedSwitch,
          advancedZonesGroup, basicSwitch, buttonContainer, cameraDetectionRootLayout, cancel,
          imageViewPlaceholder, loadingProgressBar, mainLayout, motionRegionText,
          privacyZonesControls, privacyZonesDescription, privacyZonesFragmentContainer,
          privacyZonesRadioButton, privacyZonesText, progress, progressLayout, resetAllRegions,
          resetPrivacyZones, save, scrollView, subGridView, toolbar, toolbarContainer, toolbarTitle,
          topSection, updateSnapshot, zonesTypeRadioGroup, zonesWraperLayout, zoomableView);
    }
    // getResourceName turns the numeric id into its full name (package, type and entry), so the
    // message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this throw, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
