/*
 * Binds a layout whose only required child is a RoundCloseButton with id closeButton. inflate
 * merges the layout into a required parent and then binds that parent, so the parent itself
 * becomes the root. bind looks up the button and throws a NullPointerException naming its resource
 * if the button is absent.
 */
package com.quarolor.android.safe.actionsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.actionsheet.R;
import com.quarolor.android.safe.actionsheet.RoundCloseButton;

public final class SafeActionsheetNestedSheetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundCloseButton closeButton;

  private SafeActionsheetNestedSheetBinding(@NonNull View rootView,
      @NonNull RoundCloseButton closeButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeActionsheetNestedSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because the layout is inflated
    // straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into a non-null root attaches the views to parent, so bind searches parent and
    // getRoot later returns the caller's own ViewGroup.
    inflater.inflate(R.layout.safe_actionsheet_nested_sheet, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeActionsheetNestedSheetBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.closeButton;
      RoundCloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new SafeActionsheetNestedSheetBinding(rootView, closeButton);
    }
    // getResourceName turns the failed id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
