/*
 * Holds typed references to the views of the fragment_system_settings layout so callers can reach
 * them without repeated lookups. A binding comes either from inflate, which inflates the layout
 * and passes the result to bind, or from bind called directly on an already inflated view. bind
 * finds each required child by id in a fixed order and wraps the toolbar include in its own
 * LeftAlignedToolbarBinding. It then hands everything to the private constructor. If any id is not
 * found it throws a NullPointerException naming that id rather than returning a partial binding,
 * and the root must be a LinearLayout because bind casts it.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.views.KeyboardAwareEditText;

public final class FragmentSystemSettingsBinding implements ViewBinding {
  /**
   * The top-level view of the layout; getRoot returns it, and bind fills it from the same view it
   * was called with.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allDevicesCaret;

  @NonNull
  public final TextView allDevicesDescription;

  @NonNull
  public final TextView allDevicesLabel;

  @NonNull
  public final ConstraintLayout allDevicesSection;

  @NonNull
  public final Button deleteSystemButton;

  /**
   * Typed as KeyboardAwareEditText, so the network_name view in the layout must be of that class
   * or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final KeyboardAwareEditText networkName;

  @NonNull
  public final ConstraintLayout outerParent;

  @NonNull
  public final TextView saveAllLiveviewsDescriptionTextview;

  @NonNull
  public final Button saveAllLiveviewsHelpButton;

  @NonNull
  public final ConstraintLayout saveAllLiveviewsSection;

  @NonNull
  public final SwitchCompat saveAllLiveviewsSwitch;

  @NonNull
  public final TextView saveAllLiveviewsTitle;

  @NonNull
  public final ConstraintLayout saveAllLiveviewsTopContainer;

  @NonNull
  public final TextView saveAllLiveviewsUnavailableText;

  @NonNull
  public final ImageView schedulingCaret;

  @NonNull
  public final TextView schedulingEnabledState;

  @NonNull
  public final TextView schedulingLabel;

  @NonNull
  public final ConstraintLayout schedulingSection;

  @NonNull
  public final SwitchCompat schedulingSwitch;

  @NonNull
  public final Button schedulingUnavailableHelpButton;

  @NonNull
  public final TextView schedulingUnavailableText;

  @NonNull
  public final ImageView syncModuleCaret;

  @NonNull
  public final ImageView syncModuleIcon;

  @NonNull
  public final TextView syncModuleLabel;

  @NonNull
  public final ConstraintLayout syncModuleSection;

  /**
   * Refers to the very same object as rootView: bind assigns it by casting the root instead of
   * searching for a child, so it is never a distinct view.
   */
  @NonNull
  public final LinearLayout systemSettingsRootLayout;

  @NonNull
  public final ImageView timezoneCaret;

  @NonNull
  public final TextView timezoneNameTextview;

  @NonNull
  public final ConstraintLayout timezoneSection;

  @NonNull
  public final TextView timezoneTitle;

  /**
   * Not a view but a nested binding for the toolbar include, built by
   * LeftAlignedToolbarBinding.bind from the view with id toolbar_container; the toolbar's own
   * views are reached through its fields.
   */
  @NonNull
  public final LeftAlignedToolbarBinding toolbarContainer;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor just stores each reference in the field of the same name.
   */
  private FragmentSystemSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allDevicesCaret, @NonNull TextView allDevicesDescription,
      @NonNull TextView allDevicesLabel, @NonNull ConstraintLayout allDevicesSection,
      @NonNull Button deleteSystemButton, @NonNull KeyboardAwareEditText networkName,
      @NonNull ConstraintLayout outerParent,
      @NonNull TextView saveAllLiveviewsDescriptionTextview, @NonNull Button saveAllLiveviewsHelpButton,
      @NonNull ConstraintLayout saveAllLiveviewsSection,
      @NonNull SwitchCompat saveAllLiveviewsSwitch, @NonNull TextView saveAllLiveviewsTitle,
      @NonNull ConstraintLayout saveAllLiveviewsTopContainer,
      @NonNull TextView saveAllLiveviewsUnavailableText, @NonNull ImageView schedulingCaret,
      @NonNull TextView schedulingEnabledState, @NonNull TextView schedulingLabel,
      @NonNull ConstraintLayout schedulingSection, @NonNull SwitchCompat schedulingSwitch,
      @NonNull Button schedulingUnavailableHelpButton,
      @NonNull TextView schedulingUnavailableText, @NonNull ImageView syncModuleCaret,
      @NonNull ImageView syncModuleIcon, @NonNull TextView syncModuleLabel,
      @NonNull ConstraintLayout syncModuleSection,
      @NonNull LinearLayout systemSettingsRootLayout, @NonNull ImageView timezoneCaret,
      @NonNull TextView timezoneNameTextview, @NonNull ConstraintLayout timezoneSection,
      @NonNull TextView timezoneTitle, @NonNull LeftAlignedToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.allDevicesCaret = allDevicesCaret;
    this.allDevicesDescription = allDevicesDescription;
    this.allDevicesLabel = allDevicesLabel;
    this.allDevicesSection = allDevicesSection;
    this.deleteSystemButton = deleteSystemButton;
    this.networkName = networkName;
    this.outerParent = outerParent;
    this.saveAllLiveviewsDescriptionTextview = saveAllLiveviewsDescriptionTextview;
    this.saveAllLiveviewsHelpButton = saveAllLiveviewsHelpButton;
    this.saveAllLiveviewsSection = saveAllLiveviewsSection;
    this.saveAllLiveviewsSwitch = saveAllLiveviewsSwitch;
    this.saveAllLiveviewsTitle = saveAllLiveviewsTitle;
    this.saveAllLiveviewsTopContainer = saveAllLiveviewsTopContainer;
    this.saveAllLiveviewsUnavailableText = saveAllLiveviewsUnavailableText;
    this.schedulingCaret = schedulingCaret;
    this.schedulingEnabledState = schedulingEnabledState;
    this.schedulingLabel = schedulingLabel;
    this.schedulingSection = schedulingSection;
    this.schedulingSwitch = schedulingSwitch;
    this.schedulingUnavailableHelpButton = schedulingUnavailableHelpButton;
    this.schedulingUnavailableText = schedulingUnavailableText;
    this.syncModuleCaret = syncModuleCaret;
    this.syncModuleIcon = syncModuleIcon;
    this.syncModuleLabel = syncModuleLabel;
    this.syncModuleSection = syncModuleSection;
    this.systemSettingsRootLayout = systemSettingsRootLayout;
    this.timezoneCaret = timezoneCaret;
    this.timezoneNameTextview = timezoneNameTextview;
    this.timezoneSection = timezoneSection;
    this.timezoneTitle = timezoneTitle;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Returns the LinearLayout the binding was built on, which is also exposed as
   * systemSettingsRootLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attachToRoot is
    // always false here, so inflate returns the layout's own root and not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.fragment_system_settings, parent, false);
    // When attachToParent is true the parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view under rootView and returns a complete binding; it never returns
   * null or a binding with null fields, and rootView must be a LinearLayout or the casts below
   * throw ClassCastException.
   */
  @NonNull
  public static FragmentSystemSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the error path; reaching the return inside it
    // means all lookups succeeded.
    missingId: {
      // Lookups run in this order and stop at the first absence, so only the first missing id is
      // reported. For example, if sync_module_icon and timezone_title are both absent, the checks
      // through sync_module_caret pass, id is left as R.id.sync_module_icon, and the exception
      // names only that id.
      id = R.id.all_devices_caret;
      ImageView allDevicesCaret = ViewBindings.findChildViewById(rootView, id);
      if (allDevicesCaret == null) {
        break missingId;
      }

      id = R.id.all_devices_description;
      TextView allDevicesDescription = ViewBindings.findChildViewById(rootView, id);
      if (allDevicesDescription == null) {
        break missingId;
      }

      id = R.id.all_devices_label;
      TextView allDevicesLabel = ViewBindings.findChildViewById(rootView, id);
      if (allDevicesLabel == null) {
        break missingId;
      }

      id = R.id.all_devices_section;
      ConstraintLayout allDevicesSection = ViewBindings.findChildViewById(rootView, id);
      if (allDevicesSection == null) {
        break missingId;
      }

      id = R.id.delete_system_button;
      Button deleteSystemButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteSystemButton == null) {
        break missingId;
      }

      id = R.id.network_name;
      KeyboardAwareEditText networkName = ViewBindings.findChildViewById(rootView, id);
      if (networkName == null) {
        break missingId;
      }

      id = R.id.outer_parent;
      ConstraintLayout outerParent = ViewBindings.findChildViewById(rootView, id);
      if (outerParent == null) {
        break missingId;
      }

      id = R.id.save_all_liveviews_description_textview;
      TextView saveAllLiveviewsDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (saveAllLiveviewsDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.save_all_liveviews_help_button;
      Button saveAllLiveviewsHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAllLiveviewsHelpButton == null) {
        break missingId;
      }

      id = R.id.save_all_liveviews_section;
      ConstraintLayout saveAllLiveviewsSection = ViewBindings.findChildViewById(rootView, id);
      if (saveAllLiveviewsSection == null) {
        break missingId;
      }

      id = R.id.save_all_liveviews_switch;
      SwitchCompat saveAllLiveviewsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveAllLiveviewsSwitch == null) {
        break missingId;
      }

      id = R.id.save_all_liveviews_title;
      TextView saveAllLiveviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveAllLiveviewsTitle == null) {
        break missingId;
      }

      id = R.id.save_all_liveviews_top_container;
      ConstraintLayout saveAllLiveviewsTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveAllLiveviewsTopContainer == null) {
        break missingId;
      }

      id = R.id.save_all_liveviews_unavailable_text;
      TextView saveAllLiveviewsUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (saveAllLiveviewsUnavailableText == null) {
        break missingId;
      }

      id = R.id.scheduling_caret;
      ImageView schedulingCaret = ViewBindings.findChildViewById(rootView, id);
      if (schedulingCaret == null) {
        break missingId;
      }

      id = R.id.scheduling_enabled_state;
      TextView schedulingEnabledState = ViewBindings.findChildViewById(rootView, id);
      if (schedulingEnabledState == null) {
        break missingId;
      }

      id = R.id.scheduling_label;
      TextView schedulingLabel = ViewBindings.findChildViewById(rootView, id);
      if (schedulingLabel == null) {
        break missingId;
      }

      id = R.id.scheduling_section;
      ConstraintLayout schedulingSection = ViewBindings.findChildViewById(rootView, id);
      if (schedulingSection == null) {
        break missingId;
      }

      id = R.id.scheduling_switch;
      SwitchCompat schedulingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (schedulingSwitch == null) {
        break missingId;
      }

      id = R.id.scheduling_unavailable_help_button;
      Button schedulingUnavailableHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (schedulingUnavailableHelpButton == null) {
        break missingId;
      }

      id = R.id.scheduling_unavailable_text;
      TextView schedulingUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (schedulingUnavailableText == null) {
        break missingId;
      }

      id = R.id.sync_module_caret;
      ImageView syncModuleCaret = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleCaret == null) {
        break missingId;
      }

      id = R.id.sync_module_icon;
      ImageView syncModuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleIcon == null) {
        break missingId;
      }

      id = R.id.sync_module_label;
      TextView syncModuleLabel = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleLabel == null) {
        break missingId;
      }

      id = R.id.sync_module_section;
      ConstraintLayout syncModuleSection = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleSection == null) {
        break missingId;
      }

      // No search and no null check: the root itself is reused for this field, cast to
      // LinearLayout.
      LinearLayout systemSettingsRootLayout = (LinearLayout) rootView;

      id = R.id.timezone_caret;
      ImageView timezoneCaret = ViewBindings.findChildViewById(rootView, id);
      if (timezoneCaret == null) {
        break missingId;
      }

      id = R.id.timezone_name_textview;
      TextView timezoneNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (timezoneNameTextview == null) {
        break missingId;
      }

      id = R.id.timezone_section;
      ConstraintLayout timezoneSection = ViewBindings.findChildViewById(rootView, id);
      if (timezoneSection == null) {
        break missingId;
      }

      id = R.id.timezone_title;
      TextView timezoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (timezoneTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Found as a plain View because it is the root of an included layout; the typed wrapper is
      // made on the next line.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Wraps the included view in a LeftAlignedToolbarBinding; the outer binding stores that
      // object, not the raw view.
      LeftAlignedToolbarBinding binding_toolbarContainer = LeftAlignedToolbarBinding.bind(toolbarContainer);

      // Only reached when every lookup found its view; the root is cast again for the rootView
      // field, so it and systemSettingsRootLayout end up the same object.
      return new FragmentSystemSettingsBinding((LinearLayout) rootView, allDevicesCaret,
          allDevicesDescription, allDevicesLabel, allDevicesSection, deleteSystemButton,
          networkName, outerParent, saveAllLiveviewsDescriptionTextview,
          saveAllLiveviewsHelpButton, saveAllLiveviewsSection, saveAllLiveviewsSwitch,
          saveAllLiveviewsTitle, saveAllLiveviewsTopContainer, saveAllLiveviewsUnavailableText,
          schedulingCaret, schedulingEnabledState, schedulingLabel, schedulingSection,
          schedulingSwitch, schedulingUnavailableHelpButton, schedulingUnavailableText,
          syncModuleCaret, syncModuleIcon, syncModuleLabel, syncModuleSection,
          systemSettingsRootLayout, timezoneCaret, timezoneNameTextview, timezoneSection,
          timezoneTitle, binding_toolbarContainer);
    }
    // getResourceName yields the full name, for example "com.talnonex.blink:id/timezone_title"
    // when only the timezone title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at binding time, with the resource name from
    // the line above, instead of failing later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
