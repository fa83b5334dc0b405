/*
 * Binds the inflated loading layout, a ConstraintLayout root with left and right Guideline views
 * and an ImageView logo. bind looks up the three children by id in order and throws a
 * NullPointerException naming the first one missing, so a returned binding has no null field.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.image.ImageView;

public final class FragmentLoadingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final ImageView logo;

  private FragmentLoadingBinding(ConstraintLayout rootView, Guideline guidelineLeft,
      Guideline guidelineRight, ImageView logo) {
    this.rootView = rootView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.logo = logo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLoadingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root. If attachToParent is true the
    // root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLoadingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.guideline_left;
      // The guidelines are required views too, so a layout lacking guideline_left fails here
      // before the logo is checked.
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new FragmentLoadingBinding((ConstraintLayout) rootView, guidelineLeft, guidelineRight,
          logo);
    }
    // Resolves id, which holds the last id tried, to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
