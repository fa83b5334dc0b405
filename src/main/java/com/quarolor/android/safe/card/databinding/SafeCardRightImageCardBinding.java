/*
 * Inflates a card layout rooted in a ConstraintLayout with an image and two text views, and binds
 * them. inflate creates the tree unattached, adds it to parent on request, and binds the new root.
 * bind treats the root as cardRoot and finds the image, the sub text and the main text in that
 * order, throwing with the first id that is missing.
 */
package com.quarolor.android.safe.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.card.R;

public final class SafeCardRightImageCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView textView;

  private SafeCardRightImageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRoot, @NonNull ImageView imageView,
      @NonNull TextView subTextView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.imageView = imageView;
    this.subTextView = subTextView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeCardRightImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafeCardRightImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.safe_card_right_image_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafeCardRightImageCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout cardRoot = (ConstraintLayout) rootView;

      // Lookups search below the root; id is recorded first so a miss can be reported by name
      // after the block.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The same cast already succeeded above, so casting rootView again cannot fail here.
      return new SafeCardRightImageCardBinding((ConstraintLayout) rootView, cardRoot, imageView,
          subTextView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
