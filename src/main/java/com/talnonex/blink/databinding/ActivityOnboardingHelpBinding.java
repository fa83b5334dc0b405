/*
 * Builds a typed holder for the onboarding help screen, so callers can reach its views without
 * looking them up again. inflate creates the activity_onboarding_help tree without attaching it,
 * adds it to a parent only on request, and then hands the root to bind. bind finds every required
 * child by id and stops with an exception that names the first one missing. It also wraps the
 * included toolbar in its own LeftAlignedToolbarBinding before it builds the holder.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.image.ImageView;

/**
 * Each view reference is final and set once in the private constructor, so an instance can only
 * come from bind, and every field is non-null.
 */
public final class ActivityOnboardingHelpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView bottomHelpText;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final StickyButtonModule helpOkButton;

  @NonNull
  public final TextView helpTitle;

  /**
   * This is a binding for the included toolbar layout rather than a view, built from the child
   * found under toolbar_container.
   */
  @NonNull
  public final LeftAlignedToolbarBinding toolbarContainer;

  @NonNull
  public final TextView topHelpText;

  private ActivityOnboardingHelpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView bottomHelpText, @NonNull ImageView helpImage,
      @NonNull StickyButtonModule helpOkButton, @NonNull TextView helpTitle,
      @NonNull LeftAlignedToolbarBinding toolbarContainer, @NonNull TextView topHelpText) {
    this.rootView = rootView;
    this.bottomHelpText = bottomHelpText;
    this.helpImage = helpImage;
    this.helpOkButton = helpOkButton;
    this.helpTitle = helpTitle;
    this.toolbarContainer = toolbarContainer;
    this.topHelpText = topHelpText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the new root rather than the
    // parent. When attachToParent is true, the next line needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingHelpBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the id just tried, so
    // the code after the block names exactly that view. The return inside is reached only when
    // every lookup succeeded.
    missingId: {
      id = R.id.bottom_help_text;
      TextView bottomHelpText = ViewBindings.findChildViewById(rootView, id);
      if (bottomHelpText == null) {
        break missingId;
      }

      id = R.id.help_image;
      ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.help_ok_button;
      StickyButtonModule helpOkButton = ViewBindings.findChildViewById(rootView, id);
      if (helpOkButton == null) {
        break missingId;
      }

      id = R.id.help_title;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar is wrapped right after its null check and before top_help_text is looked up,
      // so a missing toolbar is reported ahead of a missing top_help_text.
      LeftAlignedToolbarBinding binding_toolbarContainer = LeftAlignedToolbarBinding.bind(toolbarContainer);

      id = R.id.top_help_text;
      TextView topHelpText = ViewBindings.findChildViewById(rootView, id);
      if (topHelpText == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CoordinatorLayout; any other root type raises a
      // ClassCastException here.
      return new ActivityOnboardingHelpBinding((CoordinatorLayout) rootView, bottomHelpText,
          helpImage, helpOkButton, helpTitle, binding_toolbarContainer, topHelpText);
    }
    // getResourceName gives the package:type/entry form, so a missing help_image produces a
    // message ending in id/help_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
