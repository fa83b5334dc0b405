/*
 * Holds the three required views of the manual serial number entry layout inside a
 * CoordinatorLayout root: a text field, a description area and a sticky button module. inflate
 * builds the layout and passes its root to bind. bind checks the children in a fixed order and
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * missing id.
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
import com.quarolor.android.safe.textfield.TextField;

public final class FragmentEnterSerialNumberManuallyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final StickyButtonModule enterSerialButton;

  @NonNull
  public final DescriptionArea enterSerialDescriptionArea;

  @NonNull
  public final TextField enterSerialNumber;

  /**
   * Private, so a binding exists only after bind has found all three views.
   */
  private FragmentEnterSerialNumberManuallyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull StickyButtonModule enterSerialButton,
      @NonNull DescriptionArea enterSerialDescriptionArea, @NonNull TextField enterSerialNumber) {
    this.rootView = rootView;
    this.enterSerialButton = enterSerialButton;
    this.enterSerialDescriptionArea = enterSerialDescriptionArea;
    this.enterSerialNumber = enterSerialNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterSerialNumberManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterSerialNumberManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false; the parent, if
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_enter_serial_number_manually, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterSerialNumberManuallyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.enter_serial_button;
      StickyButtonModule enterSerialButton = ViewBindings.findChildViewById(rootView, id);
      if (enterSerialButton == null) {
        break missingId;
      }

      id = R.id.enter_serial_description_area;
      DescriptionArea enterSerialDescriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (enterSerialDescriptionArea == null) {
        break missingId;
      }

      id = R.id.enter_serial_number;
      TextField enterSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (enterSerialNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root throws a
      // ClassCastException.
      return new FragmentEnterSerialNumberManuallyBinding((CoordinatorLayout) rootView,
          enterSerialButton, enterSerialDescriptionArea, enterSerialNumber);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
