/*
 * Binds the about_list_item layout to typed fields: inflate inflates the layout and hands the root
 * to bind, which looks up the caret image, title text and value text by id and fails fast if any
 * is absent. getRoot returns the same root view that aboutListItem holds.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class AboutListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout aboutListItem;

  @NonNull
  public final ImageView caretImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  private AboutListItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout aboutListItem,
      @NonNull ImageView caretImage, @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.aboutListItem = aboutListItem;
    this.caretImage = caretImage;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attaching
    // happens explicitly below, and bind runs either way.
    View root = inflater.inflate(R.layout.about_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutListItemBinding bind(@NonNull View rootView) {
    // The root is itself the list item frame, so it is cast rather than looked up; a root of
    // another type throws ClassCastException.
    FrameLayout aboutListItem = (FrameLayout) rootView;

    // Tracks the id of the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in order and each sets id before searching, so a break leaves id naming the
    // first missing view.
    missingId: {
      id = R.id.caret_image;
      ImageView caretImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (caretImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new AboutListItemBinding((FrameLayout) rootView, aboutListItem, caretImage, titleText,
          valueText);
    }
    // Reached only by a break; for example, if title_text is absent, caret_image was found and the
    // message names title_text.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
