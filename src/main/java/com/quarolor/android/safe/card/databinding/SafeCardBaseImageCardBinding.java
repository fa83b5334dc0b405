/*
 * Binds a card layout attached into a caller's parent and holds typed references to nine views
 * below it. inflate adds the layout to the given parent and passes that same parent to bind, so
 * the parent becomes the root this binding reports. bind looks up each view by id in a fixed
 * order. It builds the binding only when all nine are found; otherwise it throws, naming the first
 * id it could not find.
 */
package com.quarolor.android.safe.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.card.R;
import com.quarolor.android.safe.card.SafeCardView;

public final class SafeCardBaseImageCardBinding implements ViewBinding {
  /**
   * When built through inflate this is the caller's parent, not a view from the layout, so getRoot
   * returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final FrameLayout bottomSection;

  @NonNull
  public final SafeCardView cardContainer;

  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final ConstraintLayout imageSection;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout middleSection;

  @NonNull
  public final TextView titleSubText;

  @NonNull
  public final TextView titleText;

  private SafeCardBaseImageCardBinding(@NonNull View rootView, @NonNull FrameLayout badgeContainer,
      @NonNull FrameLayout bottomSection, @NonNull SafeCardView cardContainer,
      @NonNull ConstraintLayout cardRoot, @NonNull ConstraintLayout imageSection,
      @NonNull ImageView imageView, @NonNull FrameLayout middleSection,
      @NonNull TextView titleSubText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.bottomSection = bottomSection;
    this.cardContainer = cardContainer;
    this.cardRoot = cardRoot;
    this.imageSection = imageSection;
    this.imageView = imageView;
    this.middleSection = middleSection;
    this.titleSubText = titleSubText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeCardBaseImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated non-null but is checked anyway, so a null parent fails here with
    // the message parent instead of deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent itself, so its
    // result is not needed; bind then searches from parent.
    inflater.inflate(R.layout.safe_card_base_image_card, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeCardBaseImageCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // set to the view that was missing. Lookups run in the order written, so with several views
    // absent only the first is named: if both bottomSection and imageView are missing, the message
    // names bottomSection.
    missingId: {
      id = R.id.badgeContainer;
      // findChildViewById returns its result typed to the variable, so a view with this id but
      // another class fails with ClassCastException rather than counting as missing.
      FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.bottomSection;
      FrameLayout bottomSection = ViewBindings.findChildViewById(rootView, id);
      if (bottomSection == null) {
        break missingId;
      }

      id = R.id.cardContainer;
      SafeCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.cardRoot;
      ConstraintLayout cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.imageSection;
      ConstraintLayout imageSection = ViewBindings.findChildViewById(rootView, id);
      if (imageSection == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.middleSection;
      FrameLayout middleSection = ViewBindings.findChildViewById(rootView, id);
      if (middleSection == null) {
        break missingId;
      }

      id = R.id.titleSubText;
      TextView titleSubText = ViewBindings.findChildViewById(rootView, id);
      if (titleSubText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view, so no field of the binding is null.
      return new SafeCardBaseImageCardBinding(rootView, badgeContainer, bottomSection,
          cardContainer, cardRoot, imageSection, imageView, middleSection, titleSubText,
          titleText);
    }
    // getResourceName turns the numeric id into its full resource name in the package:id/name
    // form, so the message names the view; it throws its own not-found error if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
