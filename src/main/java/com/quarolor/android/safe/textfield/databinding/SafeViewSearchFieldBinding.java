/*
 * Binds the search field layout's four child views to typed final fields, so callers reach them
 * without repeated lookups: a background view, a text input, and start and end image buttons.
 * Callers either inflate the layout into a parent through inflate, or wrap an existing hierarchy
 * through bind. Both paths end in bind, which looks up each child once and fails on the first one
 * that is absent.
 */
package com.quarolor.android.safe.textfield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.quarolor.android.safe.textfield.R;

public final class SafeViewSearchFieldBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent, not a view created
   * from the layout.
   */
  private final View rootView;

  public final View background;

  public final TextInputEditText editText;

  public final ImageButton endIcon;

  public final ImageButton startIcon;

  private SafeViewSearchFieldBinding(View rootView, View background, TextInputEditText editText,
      ImageButton endIcon, ImageButton startIcon) {
    this.rootView = rootView;
    this.background = background;
    this.editText = editText;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate with a non-null root adds the inflated content to parent, and parent
   * is then bound as the root. A null parent is rejected up front because there would be nothing
   * to attach to or to search.
   */
  public static SafeViewSearchFieldBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.safe_view_search_field, parent);
    return bind(parent);
  }

  public static SafeViewSearchFieldBinding bind(View rootView) {
    int id;
    // Each lookup that finds nothing records its id and breaks out of this labelled block. The
    // first missing view in the order background, editText, endIcon, startIcon is therefore the
    // one reported, and reaching the return means all four were found.
    missingId: {
      View background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        id = R.id.background;
        break missingId;
      }

      TextInputEditText editText = ViewBindings.findChildViewById(rootView, R.id.editText);
      if (editText == null) {
        id = R.id.editText;
        break missingId;
      }

      ImageButton endIcon = ViewBindings.findChildViewById(rootView, R.id.endIcon);
      if (endIcon == null) {
        id = R.id.endIcon;
        break missingId;
      }

      ImageButton startIcon = ViewBindings.findChildViewById(rootView, R.id.startIcon);
      if (startIcon == null) {
        id = R.id.startIcon;
        break missingId;
      }

      return new SafeViewSearchFieldBinding(rootView, background, editText, endIcon, startIcon);
    }
    // Turns the numeric id into its full resource name so the message names the view; for example,
    // a layout without endIcon fails with the resource name of endIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
