/*
 * Binds the safe_map_marker layout, inflated into a required parent, to eleven typed child views.
 * inflate attaches the layout's views to the parent and binds the parent itself, so getRoot
 * returns the parent rather than a view from the layout. bind resolves all eleven ids one after
 * another and creates the binding only when each one is found; the first absent id becomes the
 * exception message. Each field is set once in the constructor and never reassigned.
 */
package com.quarolor.android.safe.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.quarolor.android.safe.map.R;
import com.quarolor.android.safe.map.ShadowableView;

public final class SafeMapMarkerBinding implements ViewBinding {
  /**
   * Holds whichever view bind received. Through inflate that is the parent, so any views the
   * parent already had sit beside the marker's children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View lightsOnDisk;

  /**
   * A ShadowableView from this module rather than a platform view; bind requires the view under
   * this id to be of that type.
   */
  @NonNull
  public final ShadowableView markerBackground;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final ShapeableImageView markerImage;

  @NonNull
  public final View markerImageBackground;

  @NonNull
  public final View markerPointer;

  @NonNull
  public final View markerStroke;

  @NonNull
  public final TextView markerText;

  @NonNull
  public final View sirenInnerDisk;

  @NonNull
  public final View sirenOuterDisk;

  @NonNull
  public final Space supplementaryElementAnchor;

  /**
   * Parameter order matches the field order and the lookup order in bind. Swapping two same-typed
   * View arguments here would still compile but would point fields at the wrong children.
   */
  private SafeMapMarkerBinding(@NonNull View rootView, @NonNull View lightsOnDisk,
      @NonNull ShadowableView markerBackground, @NonNull ImageView markerIcon,
      @NonNull ShapeableImageView markerImage, @NonNull View markerImageBackground,
      @NonNull View markerPointer, @NonNull View markerStroke, @NonNull TextView markerText,
      @NonNull View sirenInnerDisk, @NonNull View sirenOuterDisk,
      @NonNull Space supplementaryElementAnchor) {
    this.rootView = rootView;
    this.lightsOnDisk = lightsOnDisk;
    this.markerBackground = markerBackground;
    this.markerIcon = markerIcon;
    this.markerImage = markerImage;
    this.markerImageBackground = markerImageBackground;
    this.markerPointer = markerPointer;
    this.markerStroke = markerStroke;
    this.markerText = markerText;
    this.sirenInnerDisk = sirenInnerDisk;
    this.sirenOuterDisk = sirenOuterDisk;
    this.supplementaryElementAnchor = supplementaryElementAnchor;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout is attached to and bound through parent, so nothing can
    // proceed without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the views immediately; the returned view is ignored because
    // bind works on parent.
    inflater.inflate(R.layout.safe_map_marker, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeMapMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.lightsOnDisk;
      View lightsOnDisk = ViewBindings.findChildViewById(rootView, id);
      if (lightsOnDisk == null) {
        break missingId;
      }

      id = R.id.markerBackground;
      ShadowableView markerBackground = ViewBindings.findChildViewById(rootView, id);
      if (markerBackground == null) {
        break missingId;
      }

      id = R.id.markerIcon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = R.id.markerImage;
      ShapeableImageView markerImage = ViewBindings.findChildViewById(rootView, id);
      if (markerImage == null) {
        break missingId;
      }

      // Several ids resolve to plain View, so only their presence is checked. The typed lookups
      // also require a matching class.
      id = R.id.markerImageBackground;
      View markerImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (markerImageBackground == null) {
        break missingId;
      }

      id = R.id.markerPointer;
      View markerPointer = ViewBindings.findChildViewById(rootView, id);
      if (markerPointer == null) {
        break missingId;
      }

      id = R.id.markerStroke;
      View markerStroke = ViewBindings.findChildViewById(rootView, id);
      if (markerStroke == null) {
        break missingId;
      }

      id = R.id.markerText;
      TextView markerText = ViewBindings.findChildViewById(rootView, id);
      if (markerText == null) {
        break missingId;
      }

      id = R.id.sirenInnerDisk;
      View sirenInnerDisk = ViewBindings.findChildViewById(rootView, id);
      if (sirenInnerDisk == null) {
        break missingId;
      }

      id = R.id.sirenOuterDisk;
      View sirenOuterDisk = ViewBindings.findChildViewById(rootView, id);
      if (sirenOuterDisk == null) {
        break missingId;
      }

      id = R.id.supplementaryElementAnchor;
      Space supplementaryElementAnchor = ViewBindings.findChildViewById(rootView, id);
      if (supplementaryElementAnchor == null) {
        break missingId;
      }

      // Runs only when all eleven lookups returned non-null, so no field of the binding can be
      // null.
      return new SafeMapMarkerBinding(rootView, lightsOnDisk, markerBackground, markerIcon,
          markerImage, markerImageBackground, markerPointer, markerStroke, markerText,
          sirenInnerDisk, sirenOuterDisk, supplementaryElementAnchor);
    }
    // Example: if only sirenOuterDisk is absent, the first nine lookups pass, id is left at
    // sirenOuterDisk, and supplementaryElementAnchor is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
