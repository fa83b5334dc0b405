/*
 * Holds the two required views of the event response info layout, a description area and a
 * vertical button module, inside a ConstraintLayout root. inflate builds the layout and passes its
 * root to bind. bind looks up both children by id and either returns a binding with both fields
 * set or throws a NullPointerException naming the first missing id.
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

public final class FragmentEventResponseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DescriptionArea eventResponseArea;

  @NonNull
  public final VerticalButtonModule eventResponseButtons;

  /**
   * Private, so instances come only from bind once both views have been found.
   */
  private FragmentEventResponseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull DescriptionArea eventResponseArea,
      @NonNull VerticalButtonModule eventResponseButtons) {
    this.rootView = rootView;
    this.eventResponseArea = eventResponseArea;
    this.eventResponseButtons = eventResponseButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventResponseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventResponseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_response_info, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventResponseInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.event_response_area;
      // The area is looked up first, so if both views are missing, the error names
      // event_response_area.
      DescriptionArea eventResponseArea = ViewBindings.findChildViewById(rootView, id);
      if (eventResponseArea == null) {
        break missingId;
      }

      id = R.id.event_response_buttons;
      VerticalButtonModule eventResponseButtons = ViewBindings.findChildViewById(rootView, id);
      if (eventResponseButtons == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws a ClassCastException
      // otherwise.
      return new FragmentEventResponseInfoBinding((ConstraintLayout) rootView, eventResponseArea,
          eventResponseButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
