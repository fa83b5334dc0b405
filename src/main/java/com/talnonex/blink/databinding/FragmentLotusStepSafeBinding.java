/*
 * Binds the fragment_lotus_step_safe layout, whose CoordinatorLayout root holds five required
 * children: a DescriptionArea, a StickyButtonModule, a VerticalButtonModule, an IconValueCell and
 * an ImageView that is not android.widget.ImageView. Both inflate overloads end in bind, which
 * finds each child by id, throws on the first absent one, and only then constructs the instance.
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
import com.quarolor.android.safe.button.module.VerticalButtonModule;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.image.ImageView;

public final class FragmentLotusStepSafeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final DescriptionArea lotusStepArea;

  @NonNull
  public final StickyButtonModule lotusStepButton;

  /**
   * lotus_step_buttons differs from lotus_step_button only by the trailing s; each is assigned to
   * its own module type, so the view under each id must be compatible with that type.
   */
  @NonNull
  public final VerticalButtonModule lotusStepButtons;

  @NonNull
  public final ImageView lotusStepImage;

  /**
   * The id name lotus_step_warning is also used by FragmentLotusStepBinding, where it is a
   * TextView; here the view must be an IconValueCell, since each binding types its fields from its
   * own layout.
   */
  @NonNull
  public final IconValueCell lotusStepWarning;

  private FragmentLotusStepSafeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull DescriptionArea lotusStepArea, @NonNull StickyButtonModule lotusStepButton,
      @NonNull VerticalButtonModule lotusStepButtons, @NonNull ImageView lotusStepImage,
      @NonNull IconValueCell lotusStepWarning) {
    this.rootView = rootView;
    this.lotusStepArea = lotusStepArea;
    this.lotusStepButton = lotusStepButton;
    this.lotusStepButtons = lotusStepButtons;
    this.lotusStepImage = lotusStepImage;
    this.lotusStepWarning = lotusStepWarning;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotusStepSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotusStepSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by addView only on request, so a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lotus_step_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotusStepSafeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order of checks: lotus_step_area, lotus_step_button, lotus_step_buttons, lotus_step_image,
    // lotus_step_warning; the first absent one is reported.
    missingId: {
      id = R.id.lotus_step_area;
      DescriptionArea lotusStepArea = ViewBindings.findChildViewById(rootView, id);
      if (lotusStepArea == null) {
        break missingId;
      }

      id = R.id.lotus_step_button;
      StickyButtonModule lotusStepButton = ViewBindings.findChildViewById(rootView, id);
      if (lotusStepButton == null) {
        break missingId;
      }

      id = R.id.lotus_step_buttons;
      VerticalButtonModule lotusStepButtons = ViewBindings.findChildViewById(rootView, id);
      if (lotusStepButtons == null) {
        break missingId;
      }

      id = R.id.lotus_step_image;
      ImageView lotusStepImage = ViewBindings.findChildViewById(rootView, id);
      if (lotusStepImage == null) {
        break missingId;
      }

      id = R.id.lotus_step_warning;
      IconValueCell lotusStepWarning = ViewBindings.findChildViewById(rootView, id);
      if (lotusStepWarning == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs last; a different root type throws ClassCastException
      // after all five children were found.
      return new FragmentLotusStepSafeBinding((CoordinatorLayout) rootView, lotusStepArea,
          lotusStepButton, lotusStepButtons, lotusStepImage, lotusStepWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
