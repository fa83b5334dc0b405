/*
 * Gives typed access to the views of the fragment_bep_added_success layout: its CoordinatorLayout
 * root, a StickyButtonModule, a DescriptionArea and an ImageView. Both inflate overloads end in
 * bind, which looks up each child once and passes them all to the private constructor. As a
 * result, every instance holds non-null views for its whole lifetime. If the layout lacks any of
 * the three ids, bind throws a NullPointerException naming that id rather than returning a
 * half-filled binding.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.image.ImageView;

public final class FragmentBepAddedSuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final StickyButtonModule button;

  @NonNull
  public final DescriptionArea descriptionArea;

  @NonNull
  public final ImageView image;

  private FragmentBepAddedSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StickyButtonModule button, @NonNull DescriptionArea descriptionArea,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.button = button;
    this.descriptionArea = descriptionArea;
    this.image = image;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBepAddedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBepAddedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params without adding it. The addView below does the attaching, so attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_bep_added_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBepAddedSuccessBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is reported if any required view is missing.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return below. Execution then
    // reaches the throw with id still holding the view that was not found.
    missingId: {
      id = R.id.button;
      StickyButtonModule button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description_area;
      DescriptionArea descriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (descriptionArea == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new FragmentBepAddedSuccessBinding((CoordinatorLayout) rootView, button, descriptionArea,
          image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
