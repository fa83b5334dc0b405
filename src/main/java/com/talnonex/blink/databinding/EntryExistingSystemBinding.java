/*
 * Holds a typed reference to the single IconValueCell inside the entry_existing_system layout,
 * alongside its ConstraintLayout root. The layout is either inflated through inflate and passed to
 * bind, or an existing root is bound directly. bind throws if the cell cannot be found.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.cell.IconValueCell;

public final class EntryExistingSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconValueCell existingSystemCell;

  private EntryExistingSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconValueCell existingSystemCell) {
    this.rootView = rootView;
    this.existingSystemCell = existingSystemCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryExistingSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryExistingSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. Attaching is
    // done by hand just below so that bind still receives that root, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.entry_existing_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryExistingSystemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.existingSystemCell;
      IconValueCell existingSystemCell = ViewBindings.findChildViewById(rootView, id);
      if (existingSystemCell == null) {
        break missingId;
      }

      // Only reached when the cell was found. The root must be a ConstraintLayout or the cast
      // fails.
      return new EntryExistingSystemBinding((ConstraintLayout) rootView, existingSystemCell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
