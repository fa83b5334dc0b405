/*
 * Binds the serial_number_help_popup_inner layout: inflate builds the view tree, and bind looks up
 * its four required children in order and wraps them with the root. If a child is absent, bind
 * throws with that child's resource name instead of returning a partial binding.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class SerialNumberHelpPopupInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deviceSerialExtraText;

  @NonNull
  public final ImageView deviceSerialNumberGraphic;

  @NonNull
  public final TextView deviceTypeName;

  @NonNull
  public final View graphicSurroundingBorder;

  /**
   * Only bind calls this, after checking each view for null, so all public fields are non-null.
   */
  private SerialNumberHelpPopupInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deviceSerialExtraText, @NonNull ImageView deviceSerialNumberGraphic,
      @NonNull TextView deviceTypeName, @NonNull View graphicSurroundingBorder) {
    this.rootView = rootView;
    this.deviceSerialExtraText = deviceSerialExtraText;
    this.deviceSerialNumberGraphic = deviceSerialNumberGraphic;
    this.deviceTypeName = deviceTypeName;
    this.graphicSurroundingBorder = graphicSurroundingBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerialNumberHelpPopupInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SerialNumberHelpPopupInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; when attachToParent is true the root is added
    // below, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.serial_number_help_popup_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerialNumberHelpPopupInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.device_serial_extra_text;
      TextView deviceSerialExtraText = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerialExtraText == null) {
        break missingId;
      }

      id = R.id.device_serial_number_graphic;
      ImageView deviceSerialNumberGraphic = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerialNumberGraphic == null) {
        break missingId;
      }

      id = R.id.device_type_name;
      TextView deviceTypeName = ViewBindings.findChildViewById(rootView, id);
      if (deviceTypeName == null) {
        break missingId;
      }

      id = R.id.graphic_surrounding_border;
      // Typed as plain View, so any view class at this ID satisfies the lookup.
      View graphicSurroundingBorder = ViewBindings.findChildViewById(rootView, id);
      if (graphicSurroundingBorder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type throws ClassCastException even when every child is present.
      return new SerialNumberHelpPopupInnerBinding((ConstraintLayout) rootView,
          deviceSerialExtraText, deviceSerialNumberGraphic, deviceTypeName,
          graphicSurroundingBorder);
    }
    // For example, if device_type_name is absent, id is R.id.device_type_name here, and the
    // message ends in "id/device_type_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
