/*
 * Inflates a tag layout whose root is a ConstraintLayout and binds it, with that root doubling as
 * the tag container. inflate builds the view tree unattached, adds it to a parent if asked, and
 * passes the new root to bind. bind casts the root and looks up only the Flow child.
 */
package com.quarolor.android.safe.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.card.R;

public final class SafeCardPriceTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tagContainer;

  @NonNull
  public final Flow tagFlow;

  private SafeCardPriceTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tagContainer, @NonNull Flow tagFlow) {
    this.rootView = rootView;
    this.tagContainer = tagContainer;
    this.tagFlow = tagFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeCardPriceTagsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeCardPriceTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.safe_card_price_tags, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which needs a non-null parent or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeCardPriceTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the tag container, so no id lookup is made for it; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout tagContainer = (ConstraintLayout) rootView;

      id = R.id.tagFlow;
      Flow tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      // rootView and tagContainer are the same object, so getRoot and tagContainer return one
      // view.
      return new SafeCardPriceTagsBinding((ConstraintLayout) rootView, tagContainer, tagFlow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
