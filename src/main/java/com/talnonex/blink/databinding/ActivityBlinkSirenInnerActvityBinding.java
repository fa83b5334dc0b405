/*
 * Binds the layout activity_blink_siren_inner_actvity to typed view fields. inflate builds the
 * view tree and hands it to bind, which looks up five required children by id in a fixed order and
 * wraps them together with the root. A missing child makes bind throw a NullPointerException
 * naming the first absent id, so a layout edit that drops or renames one of these ids fails at
 * binding time instead of leaving a null field.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ActivityBlinkSirenInnerActvityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button deleteSirenButton;

  @NonNull
  public final EditText editSirenName;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout nameView;

  @NonNull
  public final Button soundTest;

  private ActivityBlinkSirenInnerActvityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button deleteSirenButton, @NonNull EditText editSirenName, @NonNull TextView name,
      @NonNull ConstraintLayout nameView, @NonNull Button soundTest) {
    this.rootView = rootView;
    this.deleteSirenButton = deleteSirenButton;
    this.editSirenName = editSirenName;
    this.name = name;
    this.nameView = nameView;
    this.soundTest = soundTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlinkSirenInnerActvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlinkSirenInnerActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can still build layout params for the
    // root from it, while attaching is done by hand below; when attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_blink_siren_inner_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlinkSirenInnerActvityBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept so it can be reported by name.
    int id;
    missingId: {
      // The first null lookup jumps out of the block with id still holding that view's id; later
      // ids are not checked.
      id = R.id.delete_siren_button;
      Button deleteSirenButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteSirenButton == null) {
        break missingId;
      }

      id = R.id.edit_siren_name;
      EditText editSirenName = ViewBindings.findChildViewById(rootView, id);
      if (editSirenName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_view;
      ConstraintLayout nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.sound_test;
      Button soundTest = ViewBindings.findChildViewById(rootView, id);
      if (soundTest == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityBlinkSirenInnerActvityBinding((ConstraintLayout) rootView,
          deleteSirenButton, editSirenName, name, nameView, soundTest);
    }
    // getResourceName turns the int id into its full resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
