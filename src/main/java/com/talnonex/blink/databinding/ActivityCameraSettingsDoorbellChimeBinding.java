/*
 * Holds typed references to the views of the doorbell chime settings screen, so callers read
 * fields instead of looking views up by id. The inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind resolves each child id in a fixed order and only
 * then calls the private constructor, so every public field is non-null in any instance that
 * exists. The toolbar is held as a nested binding object rather than a raw view. If any expected
 * id is missing from the layout, bind throws instead of returning a partly filled binding.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
 * Implements ViewBinding so generic code can reach the tree through getRoot. Every view field is
 * final and set once in the constructor.
 */
public final class ActivityCameraSettingsDoorbellChimeBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the bound root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView cameraSettingsNavHostFragment;

  /**
   * Held as a binding for the included toolbar layout, not as a View. The toolbar's own children
   * are reached through that object's fields.
   */
  @NonNull
  public final LeftAlignedToolbarBinding cameraSettingsToolbar;

  @NonNull
  public final TextView chimePowerCaret;

  @NonNull
  public final View chimePowerDivider;

  @NonNull
  public final TextView chimePowerLabel;

  @NonNull
  public final ConstraintLayout chimePowerSection;

  @NonNull
  public final TextView chimePowerValue;

  @NonNull
  public final View chimeSettingsDivider;

  @NonNull
  public final TextView chimeSettingsLabel;

  @NonNull
  public final LinearLayout chimeSettingsSection;

  @NonNull
  public final TextView chimeTypeLabel;

  @NonNull
  public final ConstraintLayout chimeTypeSection;

  @NonNull
  public final TextView chimeTypeValue;

  @NonNull
  public final View doorbellInstallationDivider;

  @NonNull
  public final LinearLayout doorbellInstallationSection;

  @NonNull
  public final TextView doorbellMountWithWiringCaret;

  @NonNull
  public final ConstraintLayout doorbellMountWithWiringSection;

  @NonNull
  public final TextView doorbellMountWithWiringText;

  @NonNull
  public final TextView doorbellMountWithoutWiringCaret;

  @NonNull
  public final ConstraintLayout doorbellMountWithoutWiringSection;

  @NonNull
  public final TextView doorbellMountWithoutWiringText;

  @NonNull
  public final View doorbellMountingDivider;

  @NonNull
  public final View miniAsChimeDivider;

  @NonNull
  public final TextView miniAsChimeLabel;

  @NonNull
  public final TextView miniAsChimePowerCaret;

  @NonNull
  public final ConstraintLayout miniAsChimeSection;

  /**
   * Custom view type from the app's own views package. bind checks only that a view with this id
   * exists and can be assigned to this type.
   */
  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final ScrollView settingsScroll;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded. It just
   * stores the references.
   */
  private ActivityCameraSettingsDoorbellChimeBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView cameraSettingsNavHostFragment,
      @NonNull LeftAlignedToolbarBinding cameraSettingsToolbar, @NonNull TextView chimePowerCaret,
      @NonNull View chimePowerDivider, @NonNull TextView chimePowerLabel,
      @NonNull ConstraintLayout chimePowerSection, @NonNull TextView chimePowerValue,
      @NonNull View chimeSettingsDivider, @NonNull TextView chimeSettingsLabel,
      @NonNull LinearLayout chimeSettingsSection, @NonNull TextView chimeTypeLabel,
      @NonNull ConstraintLayout chimeTypeSection, @NonNull TextView chimeTypeValue,
      @NonNull View doorbellInstallationDivider,
      @NonNull LinearLayout doorbellInstallationSection,
      @NonNull TextView doorbellMountWithWiringCaret,
      @NonNull ConstraintLayout doorbellMountWithWiringSection,
      @NonNull TextView doorbellMountWithWiringText,
      @NonNull TextView doorbellMountWithoutWiringCaret,
      @NonNull ConstraintLayout doorbellMountWithoutWiringSection,
      @NonNull TextView doorbellMountWithoutWiringText, @NonNull View doorbellMountingDivider,
      @NonNull View miniAsChimeDivider, @NonNull TextView miniAsChimeLabel,
      @NonNull TextView miniAsChimePowerCaret, @NonNull ConstraintLayout miniAsChimeSection,
      @NonNull ProgressLayout progressLayout, @NonNull ScrollView settingsScroll) {
    this.rootView = rootView;
    this.cameraSettingsNavHostFragment = cameraSettingsNavHostFragment;
    this.cameraSettingsToolbar = cameraSettingsToolbar;
    this.chimePowerCaret = chimePowerCaret;
    this.chimePowerDivider = chimePowerDivider;
    this.chimePowerLabel = chimePowerLabel;
    this.chimePowerSection = chimePowerSection;
    this.chimePowerValue = chimePowerValue;
    this.chimeSettingsDivider = chimeSettingsDivider;
    this.chimeSettingsLabel = chimeSettingsLabel;
    this.chimeSettingsSection = chimeSettingsSection;
    this.chimeTypeLabel = chimeTypeLabel;
    this.chimeTypeSection = chimeTypeSection;
    this.chimeTypeValue = chimeTypeValue;
    this.doorbellInstallationDivider = doorbellInstallationDivider;
    this.doorbellInstallationSection = doorbellInstallationSection;
    this.doorbellMountWithWiringCaret = doorbellMountWithWiringCaret;
    this.doorbellMountWithWiringSection = doorbellMountWithWiringSection;
    this.doorbellMountWithWiringText = doorbellMountWithWiringText;
    this.doorbellMountWithoutWiringCaret = doorbellMountWithoutWiringCaret;
    this.doorbellMountWithoutWiringSection = doorbellMountWithoutWiringSection;
    this.doorbellMountWithoutWiringText = doorbellMountWithoutWiringText;
    this.doorbellMountingDivider = doorbellMountingDivider;
    this.miniAsChimeDivider = miniAsChimeDivider;
    this.miniAsChimeLabel = miniAsChimeLabel;
    this.miniAsChimePowerCaret = miniAsChimePowerCaret;
    this.miniAsChimeSection = miniAsChimeSection;
    this.progressLayout = progressLayout;
    this.settingsScroll = settingsScroll;
  }

  /**
   * Returns the LinearLayout handed to bind, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching. With a null parent the inflater has no container to
   * derive the root's layout params from.
   */
  @NonNull
  public static ActivityCameraSettingsDoorbellChimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCameraSettingsDoorbellChimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the parent only supplies layout params. The root is then
    // added to the parent by hand, and only when asked.
    View root = inflater.inflate(R.layout.activity_camera_settings_doorbell_chime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds against the inflated root itself, not the parent, so getRoot returns the new tree
    // whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCameraSettingsDoorbellChimeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id just tried, so the
    // code after the block can name it. For example, if chime_power_caret is absent, the first two
    // lookups succeed, id is R.id.chime_power_caret at the break, and no later id is checked.
    missingId: {
      id = R.id.camera_settings_nav_host_fragment;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // result is cast to the declared type on assignment, so a view with the right id but another
      // class throws ClassCastException instead of breaking out.
      FragmentContainerView cameraSettingsNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (cameraSettingsNavHostFragment == null) {
        break missingId;
      }

      id = R.id.camera_settings_toolbar;
      // Looked up as a plain View because the nested toolbar binding takes this view as its own
      // root.
      View cameraSettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cameraSettingsToolbar == null) {
        break missingId;
      }
      // Wraps the toolbar view so its children are exposed through the nested binding's fields.
      LeftAlignedToolbarBinding binding_cameraSettingsToolbar = LeftAlignedToolbarBinding.bind(cameraSettingsToolbar);

      id = R.id.chime_power_caret;
      TextView chimePowerCaret = ViewBindings.findChildViewById(rootView, id);
      if (chimePowerCaret == null) {
        break missingId;
      }

      id = R.id.chime_power_divider;
      View chimePowerDivider = ViewBindings.findChildViewById(rootView, id);
      if (chimePowerDivider == null) {
        break missingId;
      }

      id = R.id.chime_power_label;
      TextView chimePowerLabel = ViewBindings.findChildViewById(rootView, id);
      if (chimePowerLabel == null) {
        break missingId;
      }

      id = R.id.chime_power_section;
      ConstraintLayout chimePowerSection = ViewBindings.findChildViewById(rootView, id);
      if (chimePowerSection == null) {
        break missingId;
      }

      id = R.id.chime_power_value;
      TextView chimePowerValue = ViewBindings.findChildViewById(rootView, id);
      if (chimePowerValue == null) {
        break missingId;
      }

      id = R.id.chime_settings_divider;
      View chimeSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (chimeSettingsDivider == null) {
        break missingId;
      }

      id = R.id.chime_settings_label;
      TextView chimeSettingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (chimeSettingsLabel == null) {
        break missingId;
      }

      id = R.id.chime_settings_section;
      LinearLayout chimeSettingsSection = ViewBindings.findChildViewById(rootView, id);
      if (chimeSettingsSection == null) {
        break missingId;
      }

      id = R.id.chime_type_label;
      TextView chimeTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (chimeTypeLabel == null) {
        break missingId;
      }

      id = R.id.chime_type_section;
      ConstraintLayout chimeTypeSection = ViewBindings.findChildViewById(rootView, id);
      if (chimeTypeSection == null) {
        break missingId;
      }

      id = R.id.chime_type_value;
      TextView chimeTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (chimeTypeValue == null) {
        break missingId;
      }

      id = R.id.doorbell_installation_divider;
      View doorbellInstallationDivider = ViewBindings.findChildViewById(rootView, id);
      if (doorbellInstallationDivider == null) {
        break missingId;
      }

      id = R.id.doorbell_installation_section;
      LinearLayout doorbellInstallationSection = ViewBindings.findChildViewById(rootView, id);
      if (doorbellInstallationSection == null) {
        break missingId;
      }

      id = R.id.doorbell_mount_with_wiring_caret;
      TextView doorbellMountWithWiringCaret = ViewBindings.findChildViewById(rootView, id);
      if (doorbellMountWithWiringCaret == null) {
        break missingId;
      }

      id = R.id.doorbell_mount_with_wiring_section;
      ConstraintLayout doorbellMountWithWiringSection = ViewBindings.findChildViewById(rootView, id);
      if (doorbellMountWithWiringSection == null) {
        break missingId;
      }

      id = R.id.doorbell_mount_with_wiring_text;
      TextView doorbellMountWithWiringText = ViewBindings.findChildViewById(rootView, id);
      if (doorbellMountWithWiringText == null) {
        break missingId;
      }

      id = R.id.doorbell_mount_without_wiring_caret;
      TextView doorbellMountWithoutWiringCaret = ViewBindings.findChildViewById(rootView, id);
      if (doorbellMountWithoutWiringCaret == null) {
        break missingId;
      }

      id = R.id.doorbell_mount_without_wiring_section;
      ConstraintLayout doorbellMountWithoutWiringSection = ViewBindings.findChildViewById(rootView, id);
      if (doorbellMountWithoutWiringSection == null) {
        break missingId;
      }

      id = R.id.doorbell_mount_without_wiring_text;
      TextView doorbellMountWithoutWiringText = ViewBindings.findChildViewById(rootView, id);
      if (doorbellMountWithoutWiringText == null) {
        break missingId;
      }

      id = R.id.doorbell_mounting_divider;
      View doorbellMountingDivider = ViewBindings.findChildViewById(rootView, id);
      if (doorbellMountingDivider == null) {
        break missingId;
      }

      id = R.id.mini_as_chime_divider;
      View miniAsChimeDivider = ViewBindings.findChildViewById(rootView, id);
      if (miniAsChimeDivider == null) {
        break missingId;
      }

      id = R.id.mini_as_chime_label;
      TextView miniAsChimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (miniAsChimeLabel == null) {
        break missingId;
      }

      id = R.id.mini_as_chime_power_caret;
      TextView miniAsChimePowerCaret = ViewBindings.findChildViewById(rootView, id);
      if (miniAsChimePowerCaret == null) {
        break missingId;
      }

      id = R.id.mini_as_chime_section;
      ConstraintLayout miniAsChimeSection = ViewBindings.findChildViewById(rootView, id);
      if (miniAsChimeSection == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // Last lookup. Control reaches the constructor call only when this and every earlier lookup
      // have succeeded.
      id = R.id.settings_scroll;
      ScrollView settingsScroll = ViewBindings.findChildViewById(rootView, id);
      if (settingsScroll == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, not a missing-id error.
      return new ActivityCameraSettingsDoorbellChimeBinding((LinearLayout) rootView,
          cameraSettingsNavHostFragment, binding_cameraSettingsToolbar, chimePowerCaret,
          chimePowerDivider, chimePowerLabel, chimePowerSection, chimePowerValue,
          chimeSettingsDivider, chimeSettingsLabel, chimeSettingsSection, chimeTypeLabel,
          chimeTypeSection, chimeTypeValue, doorbellInstallationDivider,
          doorbellInstallationSection, doorbellMountWithWiringCaret, doorbellMountWithWiringSection,
          doorbellMountWithWiringText, doorbellMountWithoutWiringCaret,
          doorbellMountWithoutWiringSection, doorbellMountWithoutWiringText,
          doorbellMountingDivider, miniAsChimeDivider, miniAsChimeLabel, miniAsChimePowerCaret,
          miniAsChimeSection, progressLayout, settingsScroll);
    }
    // Reached only through a break, so id holds the first missing id. getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so the failing id shows up in the
    // stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
