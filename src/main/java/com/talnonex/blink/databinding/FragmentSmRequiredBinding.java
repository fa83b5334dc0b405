/*
 * Binds the sm_required layout, holding a description area and a vertical button module found
 * below a ConstraintLayout root. inflate builds the root and passes it to bind, which looks up
 * both views in order. If one is absent, bind throws an exception naming the first missing view.
 * Only when both are found is the holder created.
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
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.VerticalButtonModule;

public final class FragmentSmRequiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DescriptionArea smRequiredArea;

  @NonNull
  public final VerticalButtonModule smRequiredButtons;

  /**
   * Called only from bind, once both lookups have returned non-null views.
   */
  private FragmentSmRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull DescriptionArea smRequiredArea,
      @NonNull VerticalButtonModule smRequiredButtons) {
    this.rootView = rootView;
    this.smRequiredArea = smRequiredArea;
    this.smRequiredButtons = smRequiredButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root suitable LayoutParams without attaching it. Attaching happens
    // below only on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sm_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmRequiredBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // A null result breaks out of this block with id left on that lookup. For example, a missing
    // sm_required_buttons leaves id at R.id.sm_required_buttons, and the return is skipped.
    missingId: {
      id = R.id.sm_required_area;
      DescriptionArea smRequiredArea = ViewBindings.findChildViewById(rootView, id);
      if (smRequiredArea == null) {
        break missingId;
      }

      id = R.id.sm_required_buttons;
      VerticalButtonModule smRequiredButtons = ViewBindings.findChildViewById(rootView, id);
      if (smRequiredButtons == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSmRequiredBinding((ConstraintLayout) rootView, smRequiredArea,
          smRequiredButtons);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
