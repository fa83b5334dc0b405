/*
 * Binds a LinearLayout-rooted linking screen and holds direct references to its seven required
 * child views, plus the binding of an included toolbar. Both inflate overloads end in bind. bind
 * looks up each child by id, then either builds an immutable instance with every reference set or
 * throws an exception that names the first id it could not find.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentAlexaLinkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alexaHeaderView;

  /**
   * Holds the binding of the included toolbar layout rather than the container view, so the
   * toolbar's own child views are reached through this object.
   */
  @NonNull
  public final LeftAlignedToolbarBinding alexaLinkingToolbarContainer;

  @NonNull
  public final TextView haveAlexaView;

  @NonNull
  public final TextView learnMoreAlexaButton;

  @NonNull
  public final Button openAlexaButton;

  @NonNull
  public final TextView step1Text;

  @NonNull
  public final TextView step2Text;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; no field
   * of a built instance is null.
   */
  private FragmentAlexaLinkingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView alexaHeaderView,
      @NonNull LeftAlignedToolbarBinding alexaLinkingToolbarContainer,
      @NonNull TextView haveAlexaView, @NonNull TextView learnMoreAlexaButton,
      @NonNull Button openAlexaButton, @NonNull TextView step1Text, @NonNull TextView step2Text) {
    this.rootView = rootView;
    this.alexaHeaderView = alexaHeaderView;
    this.alexaLinkingToolbarContainer = alexaLinkingToolbarContainer;
    this.haveAlexaView = haveAlexaView;
    this.learnMoreAlexaButton = learnMoreAlexaButton;
    this.openAlexaButton = openAlexaButton;
    this.step1Text = step1Text;
    this.step2Text = step2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlexaLinkingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlexaLinkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from the parent but still return the inflated root itself; with attach set to true it would
    // return the parent, which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_alexa_linking, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root as the view handed to bind. parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlexaLinkingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.alexa_header_view;
      // findChildViewById searches beneath rootView and returns null when no view has this id; the
      // result takes the local variable's type, so a view of another class throws
      // ClassCastException.
      ImageView alexaHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (alexaHeaderView == null) {
        break missingId;
      }

      id = R.id.alexa_linking_toolbar_container;
      View alexaLinkingToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (alexaLinkingToolbarContainer == null) {
        break missingId;
      }
      // The container view found above goes to LeftAlignedToolbarBinding.bind, and the result of
      // that call is kept instead of the raw view.
      LeftAlignedToolbarBinding binding_alexaLinkingToolbarContainer = LeftAlignedToolbarBinding.bind(alexaLinkingToolbarContainer);

      id = R.id.have_alexa_view;
      TextView haveAlexaView = ViewBindings.findChildViewById(rootView, id);
      if (haveAlexaView == null) {
        break missingId;
      }

      id = R.id.learn_more_alexa_button;
      TextView learnMoreAlexaButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreAlexaButton == null) {
        break missingId;
      }

      id = R.id.open_alexa_button;
      Button openAlexaButton = ViewBindings.findChildViewById(rootView, id);
      if (openAlexaButton == null) {
        break missingId;
      }

      id = R.id.step1_text;
      TextView step1Text = ViewBindings.findChildViewById(rootView, id);
      if (step1Text == null) {
        break missingId;
      }

      id = R.id.step2_text;
      TextView step2Text = ViewBindings.findChildViewById(rootView, id);
      if (step2Text == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException even when every child was found.
      return new FragmentAlexaLinkingBinding((LinearLayout) rootView, alexaHeaderView,
          binding_alexaLinkingToolbarContainer, haveAlexaView, learnMoreAlexaButton, openAlexaButton,
          step1Text, step2Text);
    }
    // Reached only through a break, with id still holding the lookup that failed. Lookups run in
    // the order above, so only the first missing view is reported: if only step2_text is absent,
    // all six earlier lookups pass and the message ends with a name of the form
    // package:id/step2_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
