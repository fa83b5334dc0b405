/*
 * Inflates the step layout and holds typed references to a sticky button, a vertical button
 * module, a callout card, a description area, a header icon and an image. The inflate overloads
 * create the view tree and delegate to bind, which resolves each child by id in a fixed order.
 * bind builds the holder only when all six are found, and otherwise throws with the resource name
 * of the first id not found. The root must be a CoordinatorLayout because bind casts to it.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.button.module.VerticalButtonModule;
import com.quarolor.android.safe.card.CalloutCard;

/**
 * The fields are final and non-null, and the private constructor means only bind creates
 * instances.
 */
@SuppressWarnings("all")
public final class FragmentSuperiorStepBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final StickyButtonModule stepButton;

  @NonNull
  public final VerticalButtonModule stepButtons;

  @NonNull
  public final CalloutCard stepCalloutCard;

  @NonNull
  public final DescriptionArea stepDescriptionArea;

  /**
   * This is the platform ImageView, whereas stepImage uses the library class of the same simple
   * name, which is why that one is written fully qualified.
   */
  @NonNull
  public final ImageView stepHeaderIcon;

  @NonNull
  public final com.quarolor.android.safe.image.ImageView stepImage;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private FragmentSuperiorStepBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StickyButtonModule stepButton, @NonNull VerticalButtonModule stepButtons,
      @NonNull CalloutCard stepCalloutCard, @NonNull DescriptionArea stepDescriptionArea,
      @NonNull ImageView stepHeaderIcon,
      @NonNull com.quarolor.android.safe.image.ImageView stepImage) {
    this.rootView = rootView;
    this.stepButton = stepButton;
    this.stepButtons = stepButtons;
    this.stepCalloutCard = stepCalloutCard;
    this.stepDescriptionArea = stepDescriptionArea;
    this.stepHeaderIcon = stepHeaderIcon;
    this.stepImage = stepImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuperiorStepBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuperiorStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root and not the parent.
    // The root is then added by hand, and this throws NullPointerException if attachToParent is
    // true with a null parent.
    View root = inflater.inflate(R.layout.fragment_superior_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuperiorStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A failed lookup breaks to the code after this block with id left at the failing value. For
    // example, if only step_callout_card is missing, the message names that id even though
    // step_description_area and the ids after it were never checked.
    missingId: {
      id = R.id.step_button;
      StickyButtonModule stepButton = ViewBindings.findChildViewById(rootView, id);
      if (stepButton == null) {
        break missingId;
      }

      id = R.id.step_buttons;
      // The result is cast to the variable's type, so a view with this id but another class throws
      // ClassCastException instead of the missing-view error.
      VerticalButtonModule stepButtons = ViewBindings.findChildViewById(rootView, id);
      if (stepButtons == null) {
        break missingId;
      }

      id = R.id.step_callout_card;
      CalloutCard stepCalloutCard = ViewBindings.findChildViewById(rootView, id);
      if (stepCalloutCard == null) {
        break missingId;
      }

      id = R.id.step_description_area;
      DescriptionArea stepDescriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (stepDescriptionArea == null) {
        break missingId;
      }

      id = R.id.step_header_icon;
      ImageView stepHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (stepHeaderIcon == null) {
        break missingId;
      }

      id = R.id.step_image;
      // Same lookup as above, but it must resolve to the library image class, not the platform
      // one.
      com.quarolor.android.safe.image.ImageView stepImage = ViewBindings.findChildViewById(rootView, id);
      if (stepImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new FragmentSuperiorStepBinding((CoordinatorLayout) rootView, stepButton, stepButtons,
          stepCalloutCard, stepDescriptionArea, stepHeaderIcon, stepImage);
    }
    // Resolves the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing guarantees that no caller gets a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
