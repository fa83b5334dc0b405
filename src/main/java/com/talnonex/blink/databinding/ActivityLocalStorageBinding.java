/*
 * Binds the views of the activity_local_storage layout to typed, final fields so callers can reach
 * them without repeated id lookups. Both inflate overloads inflate the layout and hand its root to
 * bind, which looks up each required child by id, casts it to its field's type, and only then
 * calls the private constructor. If any id is absent, bind builds no binding and throws a
 * NullPointerException naming that id, and a cast of the root throws ClassCastException if the
 * root is not a FrameLayout. Fields are never reassigned, so one binding always refers to the
 * single view tree it was built from.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.views.ProgressLayout;

/**
 * Holds one final reference per bound view, 47 public ones plus the private root, so inflating the
 * layout again yields a new binding rather than updating this one.
 */
public final class ActivityLocalStorageBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind passes the same cast root here and to
   * localStorageRootLayout, so both hold one object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field can be trusted as non-null because the constructor is private and bind only
   * reaches it after each lookup returned a non-null view.
   */
  @NonNull
  public final TextView localStorageAlmostFullWarningText;

  @NonNull
  public final LinearLayout localStorageBackupInProgressBanner;

  @NonNull
  public final RecyclerView localStorageCamerasRecyclerView;

  @NonNull
  public final TextView localStorageCamerasText;

  @NonNull
  public final RecyclerView localStorageClipBackupCamerasRecyclerView;

  @NonNull
  public final TextView localStorageClipBackupCamerasText;

  /**
   * A ConstraintLayout Group is a helper View that applies its visibility to the views it
   * references, so changing this field's visibility shows or hides several views at once, not just
   * the Group.
   */
  @NonNull
  public final Group localStorageClipBackupSection;

  @NonNull
  public final TextView localStorageCloudBackupCloudBackupExplanation;

  @NonNull
  public final TextView localStorageCloudBackupCloudBackupText;

  @NonNull
  public final TextView localStorageCloudBackupLastBackup;

  @NonNull
  public final Group localStorageConnectedLayout;

  /**
   * Declared as plain View, so only View methods are available without a further cast; the lookup
   * for this id accepts any kind of view.
   */
  @NonNull
  public final View localStorageConnectedLineBreak;

  @NonNull
  public final TextView localStorageDescriptionNote;

  @NonNull
  public final TextView localStorageDescriptionText;

  @NonNull
  public final Button localStorageDisconnectedButton;

  @NonNull
  public final Group localStorageDisconnectedLayout;

  @NonNull
  public final TextView localStorageDisconnectedText;

  @NonNull
  public final Button localStorageEjectButton;

  @NonNull
  public final Button localStorageFaqButton;

  @NonNull
  public final Button localStorageFormatButton;

  @NonNull
  public final TextView localStorageFormattingText;

  @NonNull
  public final TextView localStorageHeaderText;

  /**
   * ProgressLayout is the app's own view class; the layout must declare this class or a subclass
   * for this id, or the lookup's implicit cast throws.
   */
  @NonNull
  public final ProgressLayout localStorageLoadingIndicator;

  @NonNull
  public final Button localStorageMemoryFullEjectButton;

  @NonNull
  public final Group localStorageMemoryFullLayout;

  @NonNull
  public final TextView localStorageMemoryFullText;

  @NonNull
  public final TextView localStorageNotCompatibleText;

  @NonNull
  public final ProgressBar localStorageProgressBar;

  @NonNull
  public final TextView localStorageProgressBarText;

  @NonNull
  public final Group localStorageRequiresFirmwareUpdate;

  @NonNull
  public final TextView localStorageRequiresFirmwareUpdateFormatText;

  @NonNull
  public final Button localStorageRequiresFirmwareUpdateInfoButton;

  @NonNull
  public final TextView localStorageRequiresFirmwareUpdateText;

  @NonNull
  public final Group localStorageRequiresFormattingLayout;

  /**
   * Not looked up by id: bind stores the root itself here, so this field and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout localStorageRootLayout;

  @NonNull
  public final Group localStorageSection;

  @NonNull
  public final Group localStorageStatus;

  @NonNull
  public final View localStorageStatusDivider;

  @NonNull
  public final ImageView localStorageStatusImage;

  @NonNull
  public final TextView localStorageStatusText;

  @NonNull
  public final View localStorageStorageBarLineBreak;

  @NonNull
  public final Button localStorageTroubleshootingButton;

  /**
   * Typed as Space, so only View methods apply to it; the layout must declare a Space or subclass
   * under this id.
   */
  @NonNull
  public final Space localStorageWaitingImage;

  @NonNull
  public final Group localStorageWaitingLayout;

  @NonNull
  public final TextView localStorageWaitingText;

  @NonNull
  public final TextView localStorageWhyNoCamera;

  /**
   * The only field whose id lacks the local_storage prefix; it sorts last, so its lookup runs
   * after every other one.
   */
  @NonNull
  public final TextView notificationMessageTitle;

  /**
   * Does no checks of its own and relies on bind for non-null views and a FrameLayout root.
   * Parameter order must match bind's argument list one for one: many parameters share a type
   * (TextView, Group, Button), so swapping two would still compile but put each view in the wrong
   * field.
   */
  private ActivityLocalStorageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView localStorageAlmostFullWarningText,
      @NonNull LinearLayout localStorageBackupInProgressBanner,
      @NonNull RecyclerView localStorageCamerasRecyclerView,
      @NonNull TextView localStorageCamerasText,
      @NonNull RecyclerView localStorageClipBackupCamerasRecyclerView,
      @NonNull TextView localStorageClipBackupCamerasText,
      @NonNull Group localStorageClipBackupSection,
      @NonNull TextView localStorageCloudBackupCloudBackupExplanation,
      @NonNull TextView localStorageCloudBackupCloudBackupText,
      @NonNull TextView localStorageCloudBackupLastBackup,
      @NonNull Group localStorageConnectedLayout, @NonNull View localStorageConnectedLineBreak,
      @NonNull TextView localStorageDescriptionNote, @NonNull TextView localStorageDescriptionText,
      @NonNull Button localStorageDisconnectedButton,
      @NonNull Group localStorageDisconnectedLayout,
      @NonNull TextView localStorageDisconnectedText, @NonNull Button localStorageEjectButton,
      @NonNull Button localStorageFaqButton, @NonNull Button localStorageFormatButton,
      @NonNull TextView localStorageFormattingText, @NonNull TextView localStorageHeaderText,
      @NonNull ProgressLayout localStorageLoadingIndicator,
      @NonNull Button localStorageMemoryFullEjectButton, @NonNull Group localStorageMemoryFullLayout,
      @NonNull TextView localStorageMemoryFullText,
      @NonNull TextView localStorageNotCompatibleText,
      @NonNull ProgressBar localStorageProgressBar,
      @NonNull TextView localStorageProgressBarText,
      @NonNull Group localStorageRequiresFirmwareUpdate,
      @NonNull TextView localStorageRequiresFirmwareUpdateFormatText,
      @NonNull Button localStorageRequiresFirmwareUpdateInfoButton,
      @NonNull TextView localStorageRequiresFirmwareUpdateText,
      @NonNull Group localStorageRequiresFormattingLayout,
      @NonNull FrameLayout localStorageRootLayout, @NonNull Group localStorageSection,
      @NonNull Group localStorageStatus, @NonNull View localStorageStatusDivider,
      @NonNull ImageView localStorageStatusImage, @NonNull TextView localStorageStatusText,
      @NonNull View localStorageStorageBarLineBreak, @NonNull Button localStorageTroubleshootingButton,
      @NonNull Space localStorageWaitingImage, @NonNull Group localStorageWaitingLayout,
      @NonNull TextView localStorageWaitingText, @NonNull TextView localStorageWhyNoCamera,
      @NonNull TextView notificationMessageTitle) {
    // Plain reference assignments; the binding points at the same view objects that live in the
    // inflated tree.
    this.rootView = rootView;
    this.localStorageAlmostFullWarningText = localStorageAlmostFullWarningText;
    this.localStorageBackupInProgressBanner = localStorageBackupInProgressBanner;
    this.localStorageCamerasRecyclerView = localStorageCamerasRecyclerView;
    this.localStorageCamerasText = localStorageCamerasText;
    this.localStorageClipBackupCamerasRecyclerView = localStorageClipBackupCamerasRecyclerView;
    this.localStorageClipBackupCamerasText = localStorageClipBackupCamerasText;
    this.localStorageClipBackupSection = localStorageClipBackupSection;
    this.localStorageCloudBackupCloudBackupExplanation = localStorageCloudBackupCloudBackupExplanation;
    this.localStorageCloudBackupCloudBackupText = localStorageCloudBackupCloudBackupText;
    this.localStorageCloudBackupLastBackup = localStorageCloudBackupLastBackup;
    this.localStorageConnectedLayout = localStorageConnectedLayout;
    this.localStorageConnectedLineBreak = localStorageConnectedLineBreak;
    this.localStorageDescriptionNote = localStorageDescriptionNote;
    this.localStorageDescriptionText = localStorageDescriptionText;
    this.localStorageDisconnectedButton = localStorageDisconnectedButton;
    this.localStorageDisconnectedLayout = localStorageDisconnectedLayout;
    this.localStorageDisconnectedText = localStorageDisconnectedText;
    this.localStorageEjectButton = localStorageEjectButton;
    this.localStorageFaqButton = localStorageFaqButton;
    this.localStorageFormatButton = localStorageFormatButton;
    this.localStorageFormattingText = localStorageFormattingText;
    this.localStorageHeaderText = localStorageHeaderText;
    this.localStorageLoadingIndicator = localStorageLoadingIndicator;
    this.localStorageMemoryFullEjectButton = localStorageMemoryFullEjectButton;
    this.localStorageMemoryFullLayout = localStorageMemoryFullLayout;
    this.localStorageMemoryFullText = localStorageMemoryFullText;
    this.localStorageNotCompatibleText = localStorageNotCompatibleText;
    this.localStorageProgressBar = localStorageProgressBar;
    this.localStorageProgressBarText = localStorageProgressBarText;
    this.localStorageRequiresFirmwareUpdate = localStorageRequiresFirmwareUpdate;
    this.localStorageRequiresFirmwareUpdateFormatText = localStorageRequiresFirmwareUpdateFormatText;
    this.localStorageRequiresFirmwareUpdateInfoButton = localStorageRequiresFirmwareUpdateInfoButton;
    this.localStorageRequiresFirmwareUpdateText = localStorageRequiresFirmwareUpdateText;
    this.localStorageRequiresFormattingLayout = localStorageRequiresFormattingLayout;
    this.localStorageRootLayout = localStorageRootLayout;
    this.localStorageSection = localStorageSection;
    this.localStorageStatus = localStorageStatus;
    this.localStorageStatusDivider = localStorageStatusDivider;
    this.localStorageStatusImage = localStorageStatusImage;
    this.localStorageStatusText = localStorageStatusText;
    this.localStorageStorageBarLineBreak = localStorageStorageBarLineBreak;
    this.localStorageTroubleshootingButton = localStorageTroubleshootingButton;
    this.localStorageWaitingImage = localStorageWaitingImage;
    this.localStorageWaitingLayout = localStorageWaitingLayout;
    this.localStorageWaitingText = localStorageWaitingText;
    this.localStorageWhyNoCamera = localStorageWhyNoCamera;
    this.notificationMessageTitle = notificationMessageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same instance as localStorageRootLayout; the override narrows ViewBinding's View
    // return type to FrameLayout, which Java's covariant return types allow.
    return rootView;
  }

  @NonNull
  public static ActivityLocalStorageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root comes back detached and the
    // inflater has no parent from which to build layout params for it; its own layout size
    // attributes are not turned into params until it is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is then
   * called on it. Passing a parent even without attaching still lets the inflater build the root's
   * layout params from it.
   */
  @NonNull
  public static ActivityLocalStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the new root itself; with true it would return
    // parent, and bind would then search under the parent and cast it to FrameLayout.
    View root = inflater.inflate(R.layout.activity_local_storage, parent, false);
    // Attaching by hand after inflating keeps root as the value handed to bind; addView appends it
    // as the parent's last child using the layout params built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not root was attached; if bind throws, a root already added by addView stays
    // in parent.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only one from inflate. rootView must be a
   * FrameLayout, since both casts of it below throw ClassCastException otherwise, and it must be a
   * ViewGroup for any child lookup to succeed.
   */
  @NonNull
  public static ActivityLocalStorageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and is reported below.
    int id;
    // Worked case: if local_storage_cameras_text is absent, the first three lookups succeed, id is
    // then set to that name's value, the lookup returns null, and the break skips every later
    // lookup and the return, so the throw below reports local_storage_cameras_text.
    missingId: {
      // Lookups run in alphabetical order of the id names, so when several views are missing the
      // message names the alphabetically first one; id is reassigned before each lookup so it
      // always holds the one that just failed.
      id = R.id.local_storage_almost_full_warning_text;
      // findChildViewById is generic and takes its type from this assignment; if a view with this
      // id exists but is another type, the implicit cast throws ClassCastException here instead of
      // returning null, so a type mismatch is not reported as a missing id.
      TextView localStorageAlmostFullWarningText = ViewBindings.findChildViewById(rootView, id);
      if (localStorageAlmostFullWarningText == null) {
        break missingId;
      }

      id = R.id.local_storage_backup_in_progress_banner;
      // ViewBindings.findChildViewById returns null for a root that is not a ViewGroup and
      // otherwise calls findViewById on each direct child of the root in order, returning the
      // first match.
      LinearLayout localStorageBackupInProgressBanner = ViewBindings.findChildViewById(rootView, id);
      if (localStorageBackupInProgressBanner == null) {
        break missingId;
      }

      id = R.id.local_storage_cameras_recycler_view;
      // Because children are searched in order, when two views share an id the one under the
      // earlier child wins and the other cannot be reached through this binding.
      RecyclerView localStorageCamerasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (localStorageCamerasRecyclerView == null) {
        break missingId;
      }

      id = R.id.local_storage_cameras_text;
      TextView localStorageCamerasText = ViewBindings.findChildViewById(rootView, id);
      if (localStorageCamerasText == null) {
        break missingId;
      }

      id = R.id.local_storage_clip_backup_cameras_recycler_view;
      RecyclerView localStorageClipBackupCamerasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (localStorageClipBackupCamerasRecyclerView == null) {
        break missingId;
      }

      id = R.id.local_storage_clip_backup_cameras_text;
      TextView localStorageClipBackupCamerasText = ViewBindings.findChildViewById(rootView, id);
      if (localStorageClipBackupCamerasText == null) {
        break missingId;
      }

      id = R.id.local_storage_clip_backup_section;
      // A Group is found like any other view, so it must sit in the tree under the root with this
      // id even though it draws nothing itself.
      Group localStorageClipBackupSection = ViewBindings.findChildViewById(rootView, id);
      if (localStorageClipBackupSection == null) {
        break missingId;
      }

      id = R.id.local_storage_cloud_backup_cloud_backup_explanation;
      TextView localStorageCloudBackupCloudBackupExplanation = ViewBindings.findChildViewById(rootView, id);
      if (localStorageCloudBackupCloudBackupExplanation == null) {
        break missingId;
      }

      id = R.id.local_storage_cloud_backup_cloud_backup_text;
      TextView localStorageCloudBackupCloudBackupText = ViewBindings.findChildViewById(rootView, id);
      if (localStorageCloudBackupCloudBackupText == null) {
        break missingId;
      }

      id = R.id.local_storage_cloud_backup_last_backup;
      TextView localStorageCloudBackupLastBackup = ViewBindings.findChildViewById(rootView, id);
      if (localStorageCloudBackupLastBackup == null) {
        break missingId;
      }

      id = R.id.local_storage_connected_layout;
      Group localStorageConnectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (localStorageConnectedLayout == null) {
        break missingId;
      }

      id = R.id.local_storage_connected_line_break;
      // Typed as View, so this lookup can only fail by absence, never by type.
      View localStorageConnectedLineBreak = ViewBindings.findChildViewById(rootView, id);
      if (localStorageConnectedLineBreak == null) {
        break missingId;
      }

      id = R.id.local_storage_description_note;
      TextView localStorageDescriptionNote = ViewBindings.findChildViewById(rootView, id);
      if (localStorageDescriptionNote == null) {
        break missingId;
      }

      id = R.id.local_storage_description_text;
      TextView localStorageDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (localStorageDescriptionText == null) {
        break missingId;
      }

      id = R.id.local_storage_disconnected_button;
      Button localStorageDisconnectedButton = ViewBindings.findChildViewById(rootView, id);
      if (localStorageDisconnectedButton == null) {
        break missingId;
      }

      id = R.id.local_storage_disconnected_layout;
      Group localStorageDisconnectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (localStorageDisconnectedLayout == null) {
        break missingId;
      }

      id = R.id.local_storage_disconnected_text;
      TextView localStorageDisconnectedText = ViewBindings.findChildViewById(rootView, id);
      if (localStorageDisconnectedText == null) {
        break missingId;
      }

      id = R.id.local_storage_eject_button;
      Button localStorageEjectButton = ViewBindings.findChildViewById(rootView, id);
      if (localStorageEjectButton == null) {
        break missingId;
      }

      id = R.id.local_storage_faq_button;
      Button localStorageFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (localStorageFaqButton == null) {
        break missingId;
      }

      id = R.id.local_storage_format_button;
      Button localStorageFormatButton = ViewBindings.findChildViewById(rootView, id);
      if (localStorageFormatButton == null) {
        break missingId;
      }

      id = R.id.local_storage_formatting_text;
      TextView localStorageFormattingText = ViewBindings.findChildViewById(rootView, id);
      if (localStorageFormattingText == null) {
        break missingId;
      }

      id = R.id.local_storage_header_text;
      TextView localStorageHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (localStorageHeaderText == null) {
        break missingId;
      }

      id = R.id.local_storage_loading_indicator;
      // The layout must declare this id with ProgressLayout or a subclass, otherwise this
      // assignment throws ClassCastException rather than reaching the missing-id report.
      ProgressLayout localStorageLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (localStorageLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.local_storage_memory_full_eject_button;
      Button localStorageMemoryFullEjectButton = ViewBindings.findChildViewById(rootView, id);
      if (localStorageMemoryFullEjectButton == null) {
        break missingId;
      }

      id = R.id.local_storage_memory_full_layout;
      Group localStorageMemoryFullLayout = ViewBindings.findChildViewById(rootView, id);
      if (localStorageMemoryFullLayout == null) {
        break missingId;
      }

      id = R.id.local_storage_memory_full_text;
      TextView localStorageMemoryFullText = ViewBindings.findChildViewById(rootView, id);
      if (localStorageMemoryFullText == null) {
        break missingId;
      }

      id = R.id.local_storage_not_compatible_text;
      TextView localStorageNotCompatibleText = ViewBindings.findChildViewById(rootView, id);
      if (localStorageNotCompatibleText == null) {
        break missingId;
      }

      id = R.id.local_storage_progress_bar;
      ProgressBar localStorageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (localStorageProgressBar == null) {
        break missingId;
      }

      id = R.id.local_storage_progress_bar_text;
      TextView localStorageProgressBarText = ViewBindings.findChildViewById(rootView, id);
      if (localStorageProgressBarText == null) {
        break missingId;
      }

      id = R.id.local_storage_requires_firmware_update;
      Group localStorageRequiresFirmwareUpdate = ViewBindings.findChildViewById(rootView, id);
      if (localStorageRequiresFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.local_storage_requires_firmware_update_format_text;
      TextView localStorageRequiresFirmwareUpdateFormatText = ViewBindings.findChildViewById(rootView, id);
      if (localStorageRequiresFirmwareUpdateFormatText == null) {
        break missingId;
      }

      id = R.id.local_storage_requires_firmware_update_info_button;
      Button localStorageRequiresFirmwareUpdateInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (localStorageRequiresFirmwareUpdateInfoButton == null) {
        break missingId;
      }

      id = R.id.local_storage_requires_firmware_update_text;
      TextView localStorageRequiresFirmwareUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (localStorageRequiresFirmwareUpdateText == null) {
        break missingId;
      }

      id = R.id.local_storage_requires_formatting_layout;
      Group localStorageRequiresFormattingLayout = ViewBindings.findChildViewById(rootView, id);
      if (localStorageRequiresFormattingLayout == null) {
        break missingId;
      }

      // Taken by casting the root instead of a lookup, because the lookup only searches below the
      // root. The cast sits at its alphabetical place among the lookups, so a root that is not a
      // FrameLayout throws ClassCastException here only when every earlier id was found; an
      // earlier missing id ends in NullPointerException first.
      FrameLayout localStorageRootLayout = (FrameLayout) rootView;

      id = R.id.local_storage_section;
      Group localStorageSection = ViewBindings.findChildViewById(rootView, id);
      if (localStorageSection == null) {
        break missingId;
      }

      id = R.id.local_storage_status;
      Group localStorageStatus = ViewBindings.findChildViewById(rootView, id);
      if (localStorageStatus == null) {
        break missingId;
      }

      id = R.id.local_storage_status_divider;
      View localStorageStatusDivider = ViewBindings.findChildViewById(rootView, id);
      if (localStorageStatusDivider == null) {
        break missingId;
      }

      id = R.id.local_storage_status_image;
      ImageView localStorageStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (localStorageStatusImage == null) {
        break missingId;
      }

      id = R.id.local_storage_status_text;
      TextView localStorageStatusText = ViewBindings.findChildViewById(rootView, id);
      if (localStorageStatusText == null) {
        break missingId;
      }

      id = R.id.local_storage_storage_bar_line_break;
      View localStorageStorageBarLineBreak = ViewBindings.findChildViewById(rootView, id);
      if (localStorageStorageBarLineBreak == null) {
        break missingId;
      }

      id = R.id.local_storage_troubleshooting_button;
      Button localStorageTroubleshootingButton = ViewBindings.findChildViewById(rootView, id);
      if (localStorageTroubleshootingButton == null) {
        break missingId;
      }

      id = R.id.local_storage_waiting_image;
      // The view under this id must be a Space or subclass; any other class fails the implicit
      // cast here.
      Space localStorageWaitingImage = ViewBindings.findChildViewById(rootView, id);
      if (localStorageWaitingImage == null) {
        break missingId;
      }

      id = R.id.local_storage_waiting_layout;
      Group localStorageWaitingLayout = ViewBindings.findChildViewById(rootView, id);
      if (localStorageWaitingLayout == null) {
        break missingId;
      }

      id = R.id.local_storage_waiting_text;
      TextView localStorageWaitingText = ViewBindings.findChildViewById(rootView, id);
      if (localStorageWaitingText == null) {
        break missingId;
      }

      id = R.id.local_storage_why_no_camera;
      TextView localStorageWhyNoCamera = ViewBindings.findChildViewById(rootView, id);
      if (localStorageWhyNoCamera == null) {
        break missingId;
      }

      id = R.id.notification_message_title;
      // Last of the 46 lookups; once it passes, every local is non-null and construction cannot
      // fail on a missing view.
      TextView notificationMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessageTitle == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as localStorageRootLayout, so both fields
      // hold one object; the argument order must line up with the constructor's parameters.
      return new ActivityLocalStorageBinding((FrameLayout) rootView,
          localStorageAlmostFullWarningText, localStorageBackupInProgressBanner,
          localStorageCamerasRecyclerView, localStorageCamerasText,
          localStorageClipBackupCamerasRecyclerView, localStorageClipBackupCamerasText,
          localStorageClipBackupSection, localStorageCloudBackupCloudBackupExplanation,
          localStorageCloudBackupCloudBackupText, localStorageCloudBackupLastBackup,
          localStorageConnectedLayout, localStorageConnectedLineBreak, localStorageDescriptionNote,
          localStorageDescriptionText, localStorageDisconnectedButton,
          localStorageDisconnectedLayout, localStorageDisconnectedText, localStorageEjectButton,
          localStorageFaqButton, localStorageFormatButton, localStorageFormattingText,
          localStorageHeaderText, localStorageLoadingIndicator, localStorageMemoryFullEjectButton,
          localStorageMemoryFullLayout, localStorageMemoryFullText, localStorageNotCompatibleText,
          localStorageProgressBar, localStorageProgressBarText, localStorageRequiresFirmwareUpdate,
          localStorageRequiresFirmwareUpdateFormatText, localStorageRequiresFirmwareUpdateInfoButton,
          localStorageRequiresFirmwareUpdateText, localStorageRequiresFormattingLayout,
          localStorageRootLayout, localStorageSection, localStorageStatus, localStorageStatusDivider,
          localStorageStatusImage, localStorageStatusText, localStorageStorageBarLineBreak,
          localStorageTroubleshootingButton, localStorageWaitingImage, localStorageWaitingLayout,
          localStorageWaitingText, localStorageWhyNoCamera, notificationMessageTitle);
    }
    // This builds a readable name from the numeric id for the message, for example
    // "com.talnonex.blink:id/local_storage_status". The name follows the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding exists, so callers receive either a binding with every view
    // present or nothing at all; the resource name is only read on this path, so successful binds
    // never pay for that lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
