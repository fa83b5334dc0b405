/*
 * Binds the fragment_migration_complete layout to typed fields for a button module, an image and a
 * text view. inflate builds the view tree and passes it to bind. bind finds the three children in
 * order and, once all exist, casts the root to ConstraintLayout for getRoot. The first child that
 * is absent stops the process and is named in a NullPointerException.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.image.ImageView;

public final class FragmentMigrationCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StickyButtonModule doneButton;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView successText;

  private FragmentMigrationCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull StickyButtonModule doneButton, @NonNull ImageView successImage,
      @NonNull TextView successText) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.successImage = successImage;
    this.successText = successText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMigrationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMigrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attaching. The addView below attaches only on
    // request, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_migration_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMigrationCompleteBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.done_button;
      // The lookup order sets which ID is reported. done_button is checked first, so if both it
      // and success_text are missing, only done_button is named.
      StickyButtonModule doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.success_image;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.success_text;
      TextView successText = ViewBindings.findChildViewById(rootView, id);
      if (successText == null) {
        break missingId;
      }

      // The cast runs after all lookups. A root that is not a ConstraintLayout fails here with a
      // ClassCastException, even though every child was found.
      return new FragmentMigrationCompleteBinding((ConstraintLayout) rootView, doneButton,
          successImage, successText);
    }
    // For example, with done_button and success_image present but success_text absent, id is
    // R.id.success_text and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
