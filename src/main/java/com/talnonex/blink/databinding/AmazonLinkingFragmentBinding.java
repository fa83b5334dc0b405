/*
 * Binds the account-linking screen's layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind, which looks up each required child by id
 * and packs them into one immutable holder. The root itself must be a ProgressLayout and also
 * serves as the progressBarLayout field, so getRoot and progressBarLayout return the same object.
 * Any missing child stops binding with a NullPointerException naming that id, so callers get
 * either a complete binding or none.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.views.ProgressLayout;

public final class AmazonLinkingFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the same instance is exposed again as progressBarLayout.
   */
  @NonNull
  private final ProgressLayout rootView;

  @NonNull
  public final ImageView amazonLinkedImageView;

  @NonNull
  public final ImageView amazonNotLinkedImageView;

  @NonNull
  public final TextView dontWantToCombineStrengthsTextView;

  @NonNull
  public final Button learnMoreButton;

  @NonNull
  public final Button linkAccountButton;

  @NonNull
  public final TextView linkAccountsLearnMore;

  @NonNull
  public final TextView linkTextBox;

  @NonNull
  public final TextView linkTextBoxExplanation;

  @NonNull
  public final FrameLayout logoView;

  /**
   * Not found by a child lookup: bind fills this from the root view itself.
   */
  @NonNull
  public final ProgressLayout progressBarLayout;

  @NonNull
  public final TextView unlinkAccountTextView;

  /**
   * A constraint-layout Group, which refers to other views by id rather than containing them.
   */
  @NonNull
  public final Group unlinkAccountView;

  private AmazonLinkingFragmentBinding(@NonNull ProgressLayout rootView,
      @NonNull ImageView amazonLinkedImageView, @NonNull ImageView amazonNotLinkedImageView,
      @NonNull TextView dontWantToCombineStrengthsTextView, @NonNull Button learnMoreButton,
      @NonNull Button linkAccountButton, @NonNull TextView linkAccountsLearnMore,
      @NonNull TextView linkTextBox, @NonNull TextView linkTextBoxExplanation,
      @NonNull FrameLayout logoView, @NonNull ProgressLayout progressBarLayout,
      @NonNull TextView unlinkAccountTextView, @NonNull Group unlinkAccountView) {
    this.rootView = rootView;
    this.amazonLinkedImageView = amazonLinkedImageView;
    this.amazonNotLinkedImageView = amazonNotLinkedImageView;
    this.dontWantToCombineStrengthsTextView = dontWantToCombineStrengthsTextView;
    this.learnMoreButton = learnMoreButton;
    this.linkAccountButton = linkAccountButton;
    this.linkAccountsLearnMore = linkAccountsLearnMore;
    this.linkTextBox = linkTextBox;
    this.linkTextBoxExplanation = linkTextBoxExplanation;
    this.logoView = logoView;
    this.progressBarLayout = progressBarLayout;
    this.unlinkAccountTextView = unlinkAccountTextView;
    this.unlinkAccountView = unlinkAccountView;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static AmazonLinkingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmazonLinkingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach even when attaching is requested, so inflate returns the layout's
    // own root rather than the parent; a non-null parent is still used to build layout params.
    View root = inflater.inflate(R.layout.amazon_linking_fragment, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a ProgressLayout and it
   * contains every id looked up below.
   */
  @NonNull
  public static AmazonLinkingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup writes its id first, so a break carries the id that failed; for example, if
    // link_text_box is absent, id still holds R.id.link_text_box when control reaches the throw.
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

      id = R.id.dont_want_to_combine_strengths_text_view;
      TextView dontWantToCombineStrengthsTextView = ViewBindings.findChildViewById(rootView, id);
      if (dontWantToCombineStrengthsTextView == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.link_account_button;
      Button linkAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (linkAccountButton == null) {
        break missingId;
      }

      id = R.id.link_accounts_learn_more;
      TextView linkAccountsLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (linkAccountsLearnMore == null) {
        break missingId;
      }

      id = R.id.link_text_box;
      TextView linkTextBox = ViewBindings.findChildViewById(rootView, id);
      if (linkTextBox == null) {
        break missingId;
      }

      id = R.id.link_text_box_explanation;
      TextView linkTextBoxExplanation = ViewBindings.findChildViewById(rootView, id);
      if (linkTextBoxExplanation == null) {
        break missingId;
      }

      id = R.id.logo_view;
      FrameLayout logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      // This cast runs before the last two lookups and throws ClassCastException if the root is of
      // another type.
      ProgressLayout progressBarLayout = (ProgressLayout) rootView;

      id = R.id.unlink_account_text_view;
      TextView unlinkAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (unlinkAccountTextView == null) {
        break missingId;
      }

      id = R.id.unlink_account_view;
      Group unlinkAccountView = ViewBindings.findChildViewById(rootView, id);
      if (unlinkAccountView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their views.
      return new AmazonLinkingFragmentBinding((ProgressLayout) rootView, amazonLinkedImageView,
          amazonNotLinkedImageView, dontWantToCombineStrengthsTextView, learnMoreButton,
          linkAccountButton, linkAccountsLearnMore, linkTextBox, linkTextBoxExplanation, logoView,
          progressBarLayout, unlinkAccountTextView, unlinkAccountView);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
