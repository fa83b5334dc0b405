/*
 * Gives typed access to the anchor view and hint text view of the view_hint_cell layout. inflate
 * attaches the layout's views to the caller's parent and binds against that parent, so getRoot
 * returns the parent. bind throws, naming the missing ID, unless both children are found.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.cell.R;

public final class ViewHintCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final TextView hint;

  private ViewHintCellBinding(@NonNull View rootView, @NonNull View anchorView,
      @NonNull TextView hint) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.hint = hint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHintCellBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent fails here with a named message
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent makes this call attach the views to it, so binding continues on parent.
    inflater.inflate(R.layout.view_hint_cell, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHintCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // id is set before each lookup, so at a break it names the missing view. For example, if hint
    // is absent, anchorView resolves, id is R.id.hint, and the exception names hint.
    missingId: {
      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      return new ViewHintCellBinding(rootView, anchorView, hint);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
