/*
 * Holds direct references to every view of the main_camera_thumbnail_view layout, so callers do
 * not repeat findViewById lookups. The static inflate methods build the view tree and pass its
 * root to bind. bind finds each required child by id, stops at the first one that is absent and
 * throws, and otherwise hands all references to the private constructor. The root itself must be a
 * LinearLayout. The top_view child is wrapped in its own nested CameraTopViewBinding rather than
 * kept as a plain view.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.utils.InstructionView;
import com.talnonex.blink.views.DynamicEllipsizeTextView;
import com.talnonex.blink.views.ImageProgressButton;
import com.talnonex.blink.views.ProgressLayout;

public final class MainCameraThumbnailViewBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the passed view to LinearLayout, so a layout whose root is
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final InstructionView calloutLiveview;

  @NonNull
  public final InstructionView calloutThumbnail;

  @NonNull
  public final View cameraConnectivityIssuesButton;

  @NonNull
  public final ConstraintLayout cameraConnectivityIssuesContainer;

  @NonNull
  public final TextView cameraConnectivityIssuesText;

  @NonNull
  public final TextView cameraUnavailableText;

  /**
   * The same object as rootView, not a child: bind takes it from the root cast instead of looking
   * up an id, so no missing-view check applies to it.
   */
  @NonNull
  public final LinearLayout cameraView;

  @NonNull
  public final Group lightControlsGroup;

  @NonNull
  public final ImageProgressButton lightOff;

  @NonNull
  public final ImageProgressButton lightOn;

  @NonNull
  public final ImageButton liveViewView;

  @NonNull
  public final ConstraintLayout lotusInfoIndicator;

  @NonNull
  public final ImageView lotusInfoIndicatorIcon;

  @NonNull
  public final TextView lotusInfoIndicatorLabel;

  @NonNull
  public final ConstraintLayout lotusNoThumbnailOverlay;

  @NonNull
  public final DynamicEllipsizeTextView lotusNoThumbnailOverlayDescription;

  @NonNull
  public final TextView lotusNoThumbnailOverlayTitle;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ConstraintLayout middleContainer;

  @NonNull
  public final TextView offlineText;

  @NonNull
  public final ConstraintLayout offlineView;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final ImageButton snapshotView;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final View topDivider;

  /**
   * Nested binding built on the top_view child, so that child's own views are reached through this
   * object instead of through fields here.
   */
  @NonNull
  public final CameraTopViewBinding topView;

  /**
   * Private so that instances come only from bind, which has already checked every looked-up
   * argument for null; each field is final and set once here.
   */
  private MainCameraThumbnailViewBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDivider, @NonNull ConstraintLayout bottomLayout,
      @NonNull InstructionView calloutLiveview, @NonNull InstructionView calloutThumbnail,
      @NonNull View cameraConnectivityIssuesButton,
      @NonNull ConstraintLayout cameraConnectivityIssuesContainer,
      @NonNull TextView cameraConnectivityIssuesText, @NonNull TextView cameraUnavailableText,
      @NonNull LinearLayout cameraView, @NonNull Group lightControlsGroup,
      @NonNull ImageProgressButton lightOff, @NonNull ImageProgressButton lightOn,
      @NonNull ImageButton liveViewView, @NonNull ConstraintLayout lotusInfoIndicator,
      @NonNull ImageView lotusInfoIndicatorIcon, @NonNull TextView lotusInfoIndicatorLabel,
      @NonNull ConstraintLayout lotusNoThumbnailOverlay,
      @NonNull DynamicEllipsizeTextView lotusNoThumbnailOverlayDescription,
      @NonNull TextView lotusNoThumbnailOverlayTitle, @NonNull ConstraintLayout mainContainer,
      @NonNull ConstraintLayout middleContainer, @NonNull TextView offlineText,
      @NonNull ConstraintLayout offlineView, @NonNull ProgressLayout progressLayout,
      @NonNull ImageButton snapshotView, @NonNull ImageView thumbnailImage,
      @NonNull View topDivider, @NonNull CameraTopViewBinding topView) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomLayout = bottomLayout;
    this.calloutLiveview = calloutLiveview;
    this.calloutThumbnail = calloutThumbnail;
    this.cameraConnectivityIssuesButton = cameraConnectivityIssuesButton;
    this.cameraConnectivityIssuesContainer = cameraConnectivityIssuesContainer;
    this.cameraConnectivityIssuesText = cameraConnectivityIssuesText;
    this.cameraUnavailableText = cameraUnavailableText;
    this.cameraView = cameraView;
    this.lightControlsGroup = lightControlsGroup;
    this.lightOff = lightOff;
    this.lightOn = lightOn;
    this.liveViewView = liveViewView;
    this.lotusInfoIndicator = lotusInfoIndicator;
    this.lotusInfoIndicatorIcon = lotusInfoIndicatorIcon;
    this.lotusInfoIndicatorLabel = lotusInfoIndicatorLabel;
    this.lotusNoThumbnailOverlay = lotusNoThumbnailOverlay;
    this.lotusNoThumbnailOverlayDescription = lotusNoThumbnailOverlayDescription;
    this.lotusNoThumbnailOverlayTitle = lotusNoThumbnailOverlayTitle;
    this.mainContainer = mainContainer;
    this.middleContainer = middleContainer;
    this.offlineText = offlineText;
    this.offlineView = offlineView;
    this.progressLayout = progressLayout;
    this.snapshotView = snapshotView;
    this.thumbnailImage = thumbnailImage;
    this.topDivider = topDivider;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not applied and the caller must
   * add the view to a hierarchy itself.
   */
  @NonNull
  public static MainCameraThumbnailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when attachToParent is true, addView is
   * called on parent directly.
   */
  @NonNull
  public static MainCameraThumbnailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout's own root as the returned view, so bind always
    // receives the LinearLayout; a non-null parent is used only to generate layout params for it.
    View root = inflater.inflate(R.layout.main_camera_thumbnail_view, parent, false);
    // Attaching is done afterwards with addView, so the layout params computed from parent during
    // inflation go with the child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView in a fixed order and returns a binding that
   * holds them all; a partly filled binding is never returned.
   */
  @NonNull
  public static MainCameraThumbnailViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the view that was not
    // found. That skips every later lookup and the constructor, so leaving the block by falling
    // out of it always means a view was missing.
    missingId: {
      id = R.id.bottom_divider;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // the id is absent, which lets each check below break out instead of throwing at the lookup.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.callout_liveview;
      InstructionView calloutLiveview = ViewBindings.findChildViewById(rootView, id);
      if (calloutLiveview == null) {
        break missingId;
      }

      id = R.id.callout_thumbnail;
      InstructionView calloutThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (calloutThumbnail == null) {
        break missingId;
      }

      id = R.id.camera_connectivity_issues_button;
      View cameraConnectivityIssuesButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraConnectivityIssuesButton == null) {
        break missingId;
      }

      id = R.id.camera_connectivity_issues_container;
      ConstraintLayout cameraConnectivityIssuesContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraConnectivityIssuesContainer == null) {
        break missingId;
      }

      id = R.id.camera_connectivity_issues_text;
      TextView cameraConnectivityIssuesText = ViewBindings.findChildViewById(rootView, id);
      if (cameraConnectivityIssuesText == null) {
        break missingId;
      }

      id = R.id.camera_unavailable_text;
      TextView cameraUnavailableText = ViewBindings.findChildViewById(rootView, id);
      if (cameraUnavailableText == null) {
        break missingId;
      }

      // The root is itself the camera view, so it is cast rather than searched for. This cast runs
      // only after the eight lookups above succeed, so a wrong root type surfaces here as a
      // ClassCastException.
      LinearLayout cameraView = (LinearLayout) rootView;

      id = R.id.light_controls_group;
      Group lightControlsGroup = ViewBindings.findChildViewById(rootView, id);
      if (lightControlsGroup == null) {
        break missingId;
      }

      id = R.id.light_off;
      ImageProgressButton lightOff = ViewBindings.findChildViewById(rootView, id);
      if (lightOff == null) {
        break missingId;
      }

      id = R.id.light_on;
      ImageProgressButton lightOn = ViewBindings.findChildViewById(rootView, id);
      if (lightOn == null) {
        break missingId;
      }

      id = R.id.live_view_view;
      ImageButton liveViewView = ViewBindings.findChildViewById(rootView, id);
      if (liveViewView == null) {
        break missingId;
      }

      id = R.id.lotus_info_indicator;
      ConstraintLayout lotusInfoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lotusInfoIndicator == null) {
        break missingId;
      }

      id = R.id.lotus_info_indicator_icon;
      ImageView lotusInfoIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (lotusInfoIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.lotus_info_indicator_label;
      TextView lotusInfoIndicatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (lotusInfoIndicatorLabel == null) {
        break missingId;
      }

      id = R.id.lotus_no_thumbnail_overlay;
      ConstraintLayout lotusNoThumbnailOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lotusNoThumbnailOverlay == null) {
        break missingId;
      }

      id = R.id.lotus_no_thumbnail_overlay_description;
      DynamicEllipsizeTextView lotusNoThumbnailOverlayDescription = ViewBindings.findChildViewById(rootView, id);
      if (lotusNoThumbnailOverlayDescription == null) {
        break missingId;
      }

      id = R.id.lotus_no_thumbnail_overlay_title;
      TextView lotusNoThumbnailOverlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (lotusNoThumbnailOverlayTitle == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.middle_container;
      ConstraintLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.offline_text;
      TextView offlineText = ViewBindings.findChildViewById(rootView, id);
      if (offlineText == null) {
        break missingId;
      }

      id = R.id.offline_view;
      ConstraintLayout offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.snapshot_view;
      ImageButton snapshotView = ViewBindings.findChildViewById(rootView, id);
      if (snapshotView == null) {
        break missingId;
      }

      id = R.id.thumbnail_image;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.top_view;
      // Found as a plain View because only the nested binding created from it is kept; the field
      // stores that binding rather than the view.
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }
      CameraTopViewBinding binding_topView = CameraTopViewBinding.bind(topView);

      // cameraView and the first argument are the same root object, passed twice because two
      // fields refer to it.
      return new MainCameraThumbnailViewBinding((LinearLayout) rootView, bottomDivider, bottomLayout,
          calloutLiveview, calloutThumbnail, cameraConnectivityIssuesButton,
          cameraConnectivityIssuesContainer, cameraConnectivityIssuesText, cameraUnavailableText,
          cameraView, lightControlsGroup, lightOff, lightOn, liveViewView, lotusInfoIndicator,
          lotusInfoIndicatorIcon, lotusInfoIndicatorLabel, lotusNoThumbnailOverlay,
          lotusNoThumbnailOverlayDescription, lotusNoThumbnailOverlayTitle, mainContainer,
          middleContainer, offlineText, offlineView, progressLayout, snapshotView, thumbnailImage,
          topDivider, binding_topView);
    }
    // Reached only through a break, with id naming the lookup that failed. getResourceName yields
    // the full package:id/entry form. For example, if light_on is absent, light_controls_group and
    // light_off are found first, the lookups stop at light_on, and the message ends in
    // ":id/light_on".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
