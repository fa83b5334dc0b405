/*
 * Binds the managed-client row: a ConstraintLayout holding name, identifier and timestamp texts, a
 * delete button, a divider and two barriers. bind resolves the seven children by id in a fixed
 * order and builds the binding only once every one is found. inflate just creates the row and
 * passes it to bind. The fields are final, so a binding keeps pointing at the same views for its
 * whole life.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ListItemManagedClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any kind of view with this id is accepted.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView clientIdentifier;

  @NonNull
  public final ImageButton delete;

  @NonNull
  public final TextView name;

  /**
   * Barriers are ConstraintLayout helpers, exposed here alongside the visible children.
   */
  @NonNull
  public final Barrier textBottomBarrier;

  @NonNull
  public final Barrier textEndBarrier;

  @NonNull
  public final TextView timestamp;

  private ListItemManagedClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull TextView clientIdentifier,
      @NonNull ImageButton delete, @NonNull TextView name, @NonNull Barrier textBottomBarrier,
      @NonNull Barrier textEndBarrier, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.clientIdentifier = clientIdentifier;
    this.delete = delete;
    this.name = name;
    this.textBottomBarrier = textBottomBarrier;
    this.textEndBarrier = textEndBarrier;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemManagedClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemManagedClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards when asked; with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.list_item_managed_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemManagedClientBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on failure it holds the first missing view in this order:
    // if delete is absent, the error names delete even when later views are missing too.
    int id;
    missingId: {
      id = R.id.bottomDivider;
      // A view found with the right id but the wrong type fails with a ClassCastException at the
      // assignment, not with the missing-view error.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.clientIdentifier;
      TextView clientIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (clientIdentifier == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.textBottomBarrier;
      Barrier textBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textBottomBarrier == null) {
        break missingId;
      }

      id = R.id.textEndBarrier;
      Barrier textEndBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textEndBarrier == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new ListItemManagedClientBinding((ConstraintLayout) rootView, bottomDivider,
          clientIdentifier, delete, name, textBottomBarrier, textEndBarrier, timestamp);
    }
    // The resource name is read from the root's resources so the exception names the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
