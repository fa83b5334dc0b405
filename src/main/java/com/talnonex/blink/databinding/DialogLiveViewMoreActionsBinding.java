/*
 * Binds the live-view more-actions dialog layout. inflate creates the layout and hands its root to
 * bind, which looks up the close button, header, list and snackbar host by id. The binding is
 * built only when all four are present; otherwise a NullPointerException names the first id not
 * found. The root is exposed twice, as the private rootView returned by getRoot and as the public
 * root field, and both hold the same ConstraintLayout.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class DialogLiveViewMoreActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton dialogCloseButton;

  @NonNull
  public final TextView lvMoreActionsHeader;

  @NonNull
  public final RecyclerView moreActionsList;

  @NonNull
  public final CoordinatorLayout moreActionsSnackbarHost;

  /**
   * Same object as rootView. bind does no lookup for it because it is the view bind was given.
   */
  @NonNull
  public final ConstraintLayout root;

  private DialogLiveViewMoreActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton dialogCloseButton, @NonNull TextView lvMoreActionsHeader,
      @NonNull RecyclerView moreActionsList, @NonNull CoordinatorLayout moreActionsSnackbarHost,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.dialogCloseButton = dialogCloseButton;
    this.lvMoreActionsHeader = lvMoreActionsHeader;
    this.moreActionsList = moreActionsList;
    this.moreActionsSnackbarHost = moreActionsSnackbarHost;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveViewMoreActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveViewMoreActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because attaching would make inflate return the parent instead of
    // the dialog's root, which bind must receive.
    View root = inflater.inflate(R.layout.dialog_live_view_more_actions, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveViewMoreActionsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // With both the header and the list missing, the header's id is reported, since lookups stop
    // at the first failure.
    missingId: {
      id = R.id.dialog_close_button;
      ImageButton dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.lv_more_actions_header;
      TextView lvMoreActionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvMoreActionsHeader == null) {
        break missingId;
      }

      id = R.id.more_actions_list;
      RecyclerView moreActionsList = ViewBindings.findChildViewById(rootView, id);
      if (moreActionsList == null) {
        break missingId;
      }

      id = R.id.more_actions_snackbar_host;
      CoordinatorLayout moreActionsSnackbarHost = ViewBindings.findChildViewById(rootView, id);
      if (moreActionsSnackbarHost == null) {
        break missingId;
      }

      // The same cast is applied again in the constructor call, so both fields reference one
      // object; a root of another class fails here with ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new DialogLiveViewMoreActionsBinding((ConstraintLayout) rootView, dialogCloseButton,
          lvMoreActionsHeader, moreActionsList, moreActionsSnackbarHost, root);
    }
    // The id still holds the lookup that failed, and getResourceName converts it to its name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
