/*
 * Binds the linking error screen, a ConstraintLayout holding an image, a message, a contact text
 * and two buttons, to typed fields. inflate creates the tree and passes its root to bind, which
 * looks up the five children by id in order and stops at the first missing one with a
 * NullPointerException naming it. Only getRoot exposes the ConstraintLayout; no field repeats it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talnonex.blink.R;

public final class FragmentAmazonLinkingErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a MaterialButton while tryAgain is a plain Button; bind casts each view to its
   * declared type.
   */
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextView contactCs;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final Button tryAgain;

  private FragmentAmazonLinkingErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancel, @NonNull TextView contactCs, @NonNull ImageView errorImage,
      @NonNull TextView errorMessage, @NonNull Button tryAgain) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.contactCs = contactCs;
    this.errorImage = errorImage;
    this.errorMessage = errorMessage;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmazonLinkingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmazonLinkingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_amazon_linking_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmazonLinkingErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order cancel, contact_cs, error_image, error_message, try_again, so when
    // several ids are missing only the earliest is reported.
    missingId: {
      id = R.id.cancel;
      MaterialButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.contact_cs;
      TextView contactCs = ViewBindings.findChildViewById(rootView, id);
      if (contactCs == null) {
        break missingId;
      }

      id = R.id.error_image;
      ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.try_again;
      Button tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      // This root cast is the only check of the root's type and throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentAmazonLinkingErrorBinding((ConstraintLayout) rootView, cancel, contactCs,
          errorImage, errorMessage, tryAgain);
    }
    // Example: a layout lacking try_again reaches this point with id equal to R.id.try_again, and
    // the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
