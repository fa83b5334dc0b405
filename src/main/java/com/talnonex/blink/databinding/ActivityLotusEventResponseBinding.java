/*
 * Collects the views of activity_lotus_event_response into one object, including text, image and
 * button views and the ConstraintLayout helpers Group and Barrier. The inflate overloads build the
 * tree and call bind, which resolves fifteen child ids in field order. bind wraps the included
 * toolbar in LeftAlignedToolbarBinding and uses the root itself for lotusEventResponseRootLayout.
 * The first id not found stops the search and is reported by name in a NullPointerException;
 * otherwise every field is set and non-null.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ActivityLotusEventResponseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group and Barrier are helper views of ConstraintLayout; they are still required here and
   * looked up by id like the visible views.
   */
  @NonNull
  public final Group armGroup;

  @NonNull
  public final Barrier bottomOfImage;

  @NonNull
  public final TextView enableMotionDetectionBody;

  @NonNull
  public final TextView enableMotionDetectionHeader;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView helpLink;

  /**
   * Same object as the root returned by getRoot, assigned by cast in bind.
   */
  @NonNull
  public final ConstraintLayout lotusEventResponseRootLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView pressDoorbellBody;

  @NonNull
  public final TextView pressDoorbellHeader;

  @NonNull
  public final ImageView pressDoorbellIcon;

  @NonNull
  public final ImageView runningManIcon;

  /**
   * Nested binding over the included toolbar layout; its views are reached through its own fields.
   */
  @NonNull
  public final LeftAlignedToolbarBinding toolbarContainer;

  @NonNull
  public final ImageView topImageLarge;

  @NonNull
  public final ImageView topImageSmall;

  /**
   * Private: instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ActivityLotusEventResponseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group armGroup, @NonNull Barrier bottomOfImage,
      @NonNull TextView enableMotionDetectionBody, @NonNull TextView enableMotionDetectionHeader,
      @NonNull TextView headerText, @NonNull TextView helpLink,
      @NonNull ConstraintLayout lotusEventResponseRootLayout, @NonNull TextView messageText,
      @NonNull Button okButton, @NonNull TextView pressDoorbellBody,
      @NonNull TextView pressDoorbellHeader, @NonNull ImageView pressDoorbellIcon,
      @NonNull ImageView runningManIcon, @NonNull LeftAlignedToolbarBinding toolbarContainer,
      @NonNull ImageView topImageLarge, @NonNull ImageView topImageSmall) {
    this.rootView = rootView;
    this.armGroup = armGroup;
    this.bottomOfImage = bottomOfImage;
    this.enableMotionDetectionBody = enableMotionDetectionBody;
    this.enableMotionDetectionHeader = enableMotionDetectionHeader;
    this.headerText = headerText;
    this.helpLink = helpLink;
    this.lotusEventResponseRootLayout = lotusEventResponseRootLayout;
    this.messageText = messageText;
    this.okButton = okButton;
    this.pressDoorbellBody = pressDoorbellBody;
    this.pressDoorbellHeader = pressDoorbellHeader;
    this.pressDoorbellIcon = pressDoorbellIcon;
    this.runningManIcon = runningManIcon;
    this.toolbarContainer = toolbarContainer;
    this.topImageLarge = topImageLarge;
    this.topImageSmall = topImageSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLotusEventResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLotusEventResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only provides layout parameters; it is added
    // below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lotus_event_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLotusEventResponseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is written before every lookup so a break leaves it naming the view not found. If
      // help_link and ok_button were both missing, the message would name help_link because it is
      // checked first.
      id = R.id.arm_group;
      // findChildViewById returns null for an id with no matching child. Its generic return type
      // is inferred from the local variable, so a view of another class throws ClassCastException
      // instead of breaking.
      Group armGroup = ViewBindings.findChildViewById(rootView, id);
      if (armGroup == null) {
        break missingId;
      }

      id = R.id.bottom_of_image;
      Barrier bottomOfImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomOfImage == null) {
        break missingId;
      }

      id = R.id.enable_motion_detection_body;
      TextView enableMotionDetectionBody = ViewBindings.findChildViewById(rootView, id);
      if (enableMotionDetectionBody == null) {
        break missingId;
      }

      id = R.id.enable_motion_detection_header;
      TextView enableMotionDetectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (enableMotionDetectionHeader == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.help_link;
      TextView helpLink = ViewBindings.findChildViewById(rootView, id);
      if (helpLink == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only children, so it is cast
      // directly; a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout lotusEventResponseRootLayout = (ConstraintLayout) rootView;

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.press_doorbell_body;
      TextView pressDoorbellBody = ViewBindings.findChildViewById(rootView, id);
      if (pressDoorbellBody == null) {
        break missingId;
      }

      id = R.id.press_doorbell_header;
      TextView pressDoorbellHeader = ViewBindings.findChildViewById(rootView, id);
      if (pressDoorbellHeader == null) {
        break missingId;
      }

      id = R.id.press_doorbell_icon;
      ImageView pressDoorbellIcon = ViewBindings.findChildViewById(rootView, id);
      if (pressDoorbellIcon == null) {
        break missingId;
      }

      id = R.id.running_man_icon;
      ImageView runningManIcon = ViewBindings.findChildViewById(rootView, id);
      if (runningManIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The found view is wrapped by LeftAlignedToolbarBinding.bind; an exception from that call
      // is not caught and bypasses the missing-id message.
      LeftAlignedToolbarBinding binding_toolbarContainer = LeftAlignedToolbarBinding.bind(toolbarContainer);

      id = R.id.top_image_large;
      ImageView topImageLarge = ViewBindings.findChildViewById(rootView, id);
      if (topImageLarge == null) {
        break missingId;
      }

      id = R.id.top_image_small;
      ImageView topImageSmall = ViewBindings.findChildViewById(rootView, id);
      if (topImageSmall == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root is passed twice, for rootView and
      // for lotusEventResponseRootLayout, so both fields reference the same view.
      return new ActivityLotusEventResponseBinding((ConstraintLayout) rootView, armGroup,
          bottomOfImage, enableMotionDetectionBody, enableMotionDetectionHeader, headerText,
          helpLink, (ConstraintLayout) rootView, messageText, okButton, pressDoorbellBody,
          pressDoorbellHeader, pressDoorbellIcon, runningManIcon, binding_toolbarContainer,
          topImageLarge, topImageSmall);
    }
    // Reached only by break; getResourceName maps the failing id to its resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
