/*
 * Gives typed access to the live-view save-error dialog, whose root is a ScrollView. inflate
 * creates the layout without attaching and passes its root to bind. bind checks the close button,
 * learn-more button, description, header image and title in that order and builds the binding only
 * if all five exist. Any missing child stops binding with a NullPointerException that carries the
 * missing view's resource name.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class DialogLiveViewSaveErrorBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns it without callers needing a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton dialogCloseButton;

  @NonNull
  public final Button learnMoreButton;

  @NonNull
  public final TextView lvSaveStateDescription;

  @NonNull
  public final ImageView lvSaveStateHeader;

  @NonNull
  public final TextView lvSaveStateTitle;

  private DialogLiveViewSaveErrorBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton dialogCloseButton, @NonNull Button learnMoreButton,
      @NonNull TextView lvSaveStateDescription, @NonNull ImageView lvSaveStateHeader,
      @NonNull TextView lvSaveStateTitle) {
    this.rootView = rootView;
    this.dialogCloseButton = dialogCloseButton;
    this.learnMoreButton = learnMoreButton;
    this.lvSaveStateDescription = lvSaveStateDescription;
    this.lvSaveStateHeader = lvSaveStateHeader;
    this.lvSaveStateTitle = lvSaveStateTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveViewSaveErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveViewSaveErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false because an attaching inflate returns the parent, not the ScrollView
    // that bind casts.
    View root = inflater.inflate(R.layout.dialog_live_view_save_error, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveViewSaveErrorBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out with its id.
    int id;
    // The order of lookups matters for the message: if both learn_more_button and
    // lv_save_state_title are absent, learn_more_button is reported.
    missingId: {
      id = R.id.dialog_close_button;
      ImageButton dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.lv_save_state_description;
      TextView lvSaveStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (lvSaveStateDescription == null) {
        break missingId;
      }

      id = R.id.lv_save_state_header;
      ImageView lvSaveStateHeader = ViewBindings.findChildViewById(rootView, id);
      if (lvSaveStateHeader == null) {
        break missingId;
      }

      id = R.id.lv_save_state_title;
      TextView lvSaveStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (lvSaveStateTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a ScrollView.
      return new DialogLiveViewSaveErrorBinding((ScrollView) rootView, dialogCloseButton,
          learnMoreButton, lvSaveStateDescription, lvSaveStateHeader, lvSaveStateTitle);
    }
    // Only reachable by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
