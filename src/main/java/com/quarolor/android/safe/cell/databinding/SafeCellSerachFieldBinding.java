/*
 * Binds the search field cell layout: inflate adds the layout to a parent the caller supplies, and
 * bind then resolves the views from that parent. Only two children are required, an anchor View
 * and a SearchField. bind throws, naming whichever of them it finds missing first.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.cell.R;
import com.quarolor.android.safe.cell.textfield.SearchField;

public final class SafeCellSerachFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final SearchField safeSearchField;

  private SafeCellSerachFieldBinding(@NonNull View rootView, @NonNull View anchorView,
      @NonNull SearchField safeSearchField) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.safeSearchField = safeSearchField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeCellSerachFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check makes a missing parent fail with the message "parent" rather than
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.safe_cell_serach_field, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeCellSerachFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // anchorView is checked before safeSearchField, so if both are absent the error names
      // anchorView.
      id = R.id.anchorView;
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.safeSearchField;
      SearchField safeSearchField = ViewBindings.findChildViewById(rootView, id);
      if (safeSearchField == null) {
        break missingId;
      }

      return new SafeCellSerachFieldBinding(rootView, anchorView, safeSearchField);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
