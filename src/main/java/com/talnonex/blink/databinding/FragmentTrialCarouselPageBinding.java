/*
 * Holds typed references to the eight views of one fragment_trial_carousel_page layout, whose root
 * is a ScrollView and not a LinearLayout. It follows the same path as the other bindings here:
 * inflate builds the tree without attaching it, attaches it to the parent by hand if asked, and
 * passes the root to bind. bind looks up the body, footnote, header, help link and top image views
 * by id in a fixed order and throws a NullPointerException naming the first one that is absent.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentTrialCarouselPageBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView and the final cast in bind fails with
   * ClassCastException if the root is anything else.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView footnoteBody;

  @NonNull
  public final ConstraintLayout footnoteContainer;

  @NonNull
  public final TextView footnoteHeader;

  @NonNull
  public final ImageView footnoteIcon;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView helpLink;

  @NonNull
  public final ImageView topImage;

  private FragmentTrialCarouselPageBinding(@NonNull ScrollView rootView, @NonNull TextView body,
      @NonNull TextView footnoteBody, @NonNull ConstraintLayout footnoteContainer,
      @NonNull TextView footnoteHeader, @NonNull ImageView footnoteIcon, @NonNull TextView header,
      @NonNull TextView helpLink, @NonNull ImageView topImage) {
    this.rootView = rootView;
    this.body = body;
    this.footnoteBody = footnoteBody;
    this.footnoteContainer = footnoteContainer;
    this.footnoteHeader = footnoteHeader;
    this.footnoteIcon = footnoteIcon;
    this.header = header;
    this.helpLink = helpLink;
    this.topImage = topImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrialCarouselPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrialCarouselPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trial_carousel_page, parent, false);
    // The parent must be non-null when attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrialCarouselPageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to it; for example, if header
    // is absent, body and all four footnote views have already been found, and the exception names
    // header.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.footnote_body;
      TextView footnoteBody = ViewBindings.findChildViewById(rootView, id);
      if (footnoteBody == null) {
        break missingId;
      }

      id = R.id.footnote_container;
      ConstraintLayout footnoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (footnoteContainer == null) {
        break missingId;
      }

      id = R.id.footnote_header;
      TextView footnoteHeader = ViewBindings.findChildViewById(rootView, id);
      if (footnoteHeader == null) {
        break missingId;
      }

      id = R.id.footnote_icon;
      ImageView footnoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (footnoteIcon == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.help_link;
      TextView helpLink = ViewBindings.findChildViewById(rootView, id);
      if (helpLink == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so no field of the binding is null.
      return new FragmentTrialCarouselPageBinding((ScrollView) rootView, body, footnoteBody,
          footnoteContainer, footnoteHeader, footnoteIcon, header, helpLink, topImage);
    }
    // getResourceName turns the failing int id back into its resource name for the message; it is
    // called only on this error path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
