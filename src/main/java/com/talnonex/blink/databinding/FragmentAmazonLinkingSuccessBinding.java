/*
 * Wraps the inflated Amazon-linking success layout and hands out typed, non-null references to its
 * seven child views. Both inflate overloads end in bind, which looks up each child by ID in a
 * fixed order. It then either builds the holder through the private constructor or throws on the
 * first absent view. The instance is immutable, and getRoot returns the ConstraintLayout the
 * layout was inflated into.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentAmazonLinkingSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView amazonLinkedImageView;

  @NonNull
  public final ImageView amazonNotLinkedImageView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final FrameLayout logoView;

  @NonNull
  public final TextView successAccountLinked;

  @NonNull
  public final TextView successAccountLinkedExplanation;

  @NonNull
  public final TextView successAccountLinkedExplanation2;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private FragmentAmazonLinkingSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView amazonLinkedImageView, @NonNull ImageView amazonNotLinkedImageView,
      @NonNull Button doneButton, @NonNull FrameLayout logoView,
      @NonNull TextView successAccountLinked, @NonNull TextView successAccountLinkedExplanation,
      @NonNull TextView successAccountLinkedExplanation2) {
    this.rootView = rootView;
    this.amazonLinkedImageView = amazonLinkedImageView;
    this.amazonNotLinkedImageView = amazonNotLinkedImageView;
    this.doneButton = doneButton;
    this.logoView = logoView;
    this.successAccountLinked = successAccountLinked;
    this.successAccountLinkedExplanation = successAccountLinkedExplanation;
    this.successAccountLinkedExplanation2 = successAccountLinkedExplanation2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmazonLinkingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmazonLinkingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it. Attachment is done by hand
    // below so that inflate returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_amazon_linking_success, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmazonLinkingSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing child view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below and skips the constructor; a
    // full pass returns from inside the block.
    missingId: {
      id = R.id.amazon_linked_image_view;
      ImageView amazonLinkedImageView = ViewBindings.findChildViewById(rootView, id);
      if (amazonLinkedImageView == null) {
        break missingId;
      }

      id = R.id.amazon_not_linked_image_view;
      ImageView amazonNotLinkedImageView = ViewBindings.findChildViewById(rootView, id);
      if (amazonNotLinkedImageView == null) {
        break missingId;
      }

      id = R.id.done_button;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.logo_view;
      FrameLayout logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.success_account_linked;
      TextView successAccountLinked = ViewBindings.findChildViewById(rootView, id);
      if (successAccountLinked == null) {
        break missingId;
      }

      id = R.id.success_account_linked_explanation;
      TextView successAccountLinkedExplanation = ViewBindings.findChildViewById(rootView, id);
      if (successAccountLinkedExplanation == null) {
        break missingId;
      }

      id = R.id.success_account_linked_explanation_2;
      TextView successAccountLinkedExplanation2 = ViewBindings.findChildViewById(rootView, id);
      if (successAccountLinkedExplanation2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when all seven
      // children were found.
      return new FragmentAmazonLinkingSuccessBinding((ConstraintLayout) rootView,
          amazonLinkedImageView, amazonNotLinkedImageView, doneButton, logoView,
          successAccountLinked, successAccountLinkedExplanation, successAccountLinkedExplanation2);
    }
    // id still holds the last ID tried. If done_button is missing, the first two lookups succeed
    // and id is R.id.done_button, so getResourceName gives that view's full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
