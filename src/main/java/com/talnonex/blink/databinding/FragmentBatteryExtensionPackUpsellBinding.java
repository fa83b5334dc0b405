/*
 * Binds the battery extension pack upsell screen, whose root is a CoordinatorLayout. It holds
 * references to a sticky button, a description area, an image, three icon-value cells and a
 * toolbar, and exposes the root both through getRoot and as a named public field. inflate creates
 * the view tree and passes its root to bind. bind casts the root, looks up seven ids in order, and
 * either builds the binding or throws naming the first absent id.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.image.ImageView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentBatteryExtensionPackUpsellBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as the private root; bind passes rootView for both.
   */
  @NonNull
  public final CoordinatorLayout batteryExtensionPackUpsellRoot;

  @NonNull
  public final StickyButtonModule button;

  @NonNull
  public final DescriptionArea descriptionArea;

  /**
   * This ImageView is the imported library class, not android.widget.ImageView, so the view in the
   * layout must be of that library type.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final IconValueCell liveViewCell;

  @NonNull
  public final IconValueCell motionClipLengthCell;

  @NonNull
  public final SafeToolbar toolbar;

  @NonNull
  public final IconValueCell videoQualityCell;

  /**
   * Private; bind is the only caller, and it calls this only once all seven lookups are non-null.
   */
  private FragmentBatteryExtensionPackUpsellBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout batteryExtensionPackUpsellRoot,
      @NonNull StickyButtonModule button, @NonNull DescriptionArea descriptionArea,
      @NonNull ImageView image, @NonNull IconValueCell liveViewCell,
      @NonNull IconValueCell motionClipLengthCell, @NonNull SafeToolbar toolbar,
      @NonNull IconValueCell videoQualityCell) {
    this.rootView = rootView;
    this.batteryExtensionPackUpsellRoot = batteryExtensionPackUpsellRoot;
    this.button = button;
    this.descriptionArea = descriptionArea;
    this.image = image;
    this.liveViewCell = liveViewCell;
    this.motionClipLengthCell = motionClipLengthCell;
    this.toolbar = toolbar;
    this.videoQualityCell = videoQualityCell;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryExtensionPackUpsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryExtensionPackUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root; the parent is used only to build
    // that root's layout params.
    View root = inflater.inflate(R.layout.fragment_battery_extension_pack_upsell, parent, false);
    if (attachToParent) {
      // Adding the view by hand keeps root as the argument to bind. parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryExtensionPackUpsellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before the first lookup, so a root of another class fails with
      // ClassCastException ahead of any missing-view check.
      CoordinatorLayout batteryExtensionPackUpsellRoot = (CoordinatorLayout) rootView;
      id = R.id.button;
      StickyButtonModule button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description_area;
      DescriptionArea descriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (descriptionArea == null) {
        break missingId;
      }

      id = R.id.image;
      // A null result means no view under rootView has this id. A view of a different class under
      // the id throws ClassCastException instead of breaking.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.live_view_cell;
      IconValueCell liveViewCell = ViewBindings.findChildViewById(rootView, id);
      if (liveViewCell == null) {
        break missingId;
      }

      id = R.id.motion_clip_length_cell;
      IconValueCell motionClipLengthCell = ViewBindings.findChildViewById(rootView, id);
      if (motionClipLengthCell == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup, so the break below is taken only when the six earlier views were
      // all found.
      id = R.id.video_quality_cell;
      IconValueCell videoQualityCell = ViewBindings.findChildViewById(rootView, id);
      if (videoQualityCell == null) {
        break missingId;
      }

      // The cast already passed at the start of the block, so this only retypes rootView for the
      // constructor.
      return new FragmentBatteryExtensionPackUpsellBinding((CoordinatorLayout) rootView,
          batteryExtensionPackUpsellRoot, button, descriptionArea, image, liveViewCell,
          motionClipLengthCell, toolbar, videoQualityCell);
    }
    // id still holds the lookup that broke out. For example, if image is missing, button and
    // description_area have passed and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
