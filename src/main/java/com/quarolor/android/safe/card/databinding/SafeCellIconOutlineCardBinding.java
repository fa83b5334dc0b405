/*
 * Attaches a layout holding an anchor view and an IconOutlineCard to a caller's parent and binds
 * both. inflate adds the layout to parent and binds from parent. bind checks anchorView first,
 * then safeIconOutlineCard, and throws with the name of the first one missing.
 */
package com.quarolor.android.safe.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.card.IconOutlineCard;
import com.quarolor.android.safe.card.R;

public final class SafeCellIconOutlineCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so any view with this id satisfies the lookup.
   */
  @NonNull
  public final View anchorView;

  /**
   * Must be an IconOutlineCard or a subclass; a different view under this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final IconOutlineCard safeIconOutlineCard;

  private SafeCellIconOutlineCardBinding(@NonNull View rootView, @NonNull View anchorView,
      @NonNull IconOutlineCard safeIconOutlineCard) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.safeIconOutlineCard = safeIconOutlineCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeCellIconOutlineCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent serves as both the attach target and the root handed to bind.
    inflater.inflate(R.layout.safe_cell_icon_outline_card, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeCellIconOutlineCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.safeIconOutlineCard;
      IconOutlineCard safeIconOutlineCard = ViewBindings.findChildViewById(rootView, id);
      if (safeIconOutlineCard == null) {
        break missingId;
      }

      // Both views were found below the root.
      return new SafeCellIconOutlineCardBinding(rootView, anchorView, safeIconOutlineCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
