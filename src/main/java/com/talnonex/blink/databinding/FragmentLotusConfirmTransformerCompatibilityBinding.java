/*
 * Binds the views of the fragment_lotus_confirm_transformer_compatibility layout, whose root is a
 * LinearLayout, to typed fields. Either inflate method builds the view tree and hands its root to
 * bind. bind looks up seven child views by ID and passes them, with the root, to the private
 * constructor. The finished instance only holds these references, and getRoot gives back the root
 * of the tree.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentLotusConfirmTransformerCompatibilityBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView compatibilityMessage;

  @NonNull
  public final CheckBox confirmCompatibilityCheckbox;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView voltageHelpLink;

  @NonNull
  public final TextView warningBody;

  @NonNull
  public final TextView warningHeader;

  @NonNull
  public final ImageView warningIcon;

  private FragmentLotusConfirmTransformerCompatibilityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView compatibilityMessage, @NonNull CheckBox confirmCompatibilityCheckbox,
      @NonNull Button continueButton, @NonNull TextView voltageHelpLink,
      @NonNull TextView warningBody, @NonNull TextView warningHeader,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.compatibilityMessage = compatibilityMessage;
    this.confirmCompatibilityCheckbox = confirmCompatibilityCheckbox;
    this.continueButton = continueButton;
    this.voltageHelpLink = voltageHelpLink;
    this.warningBody = warningBody;
    this.warningHeader = warningHeader;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotusConfirmTransformerCompatibilityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new tree is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotusConfirmTransformerCompatibilityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching is done by hand afterwards, which means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_lotus_confirm_transformer_compatibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotusConfirmTransformerCompatibilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding the ID of
    // the view that was not found. The lookups run in the order written, so only the first missing
    // view is reported.
    missingId: {
      id = R.id.compatibility_message;
      TextView compatibilityMessage = ViewBindings.findChildViewById(rootView, id);
      if (compatibilityMessage == null) {
        break missingId;
      }

      id = R.id.confirm_compatibility_checkbox;
      CheckBox confirmCompatibilityCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (confirmCompatibilityCheckbox == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.voltage_help_link;
      TextView voltageHelpLink = ViewBindings.findChildViewById(rootView, id);
      if (voltageHelpLink == null) {
        break missingId;
      }

      id = R.id.warning_body;
      TextView warningBody = ViewBindings.findChildViewById(rootView, id);
      if (warningBody == null) {
        break missingId;
      }

      id = R.id.warning_header;
      TextView warningHeader = ViewBindings.findChildViewById(rootView, id);
      if (warningHeader == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast still throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentLotusConfirmTransformerCompatibilityBinding((LinearLayout) rootView,
          compatibilityMessage, confirmCompatibilityCheckbox, continueButton, voltageHelpLink,
          warningBody, warningHeader, warningIcon);
    }
    // Reached only through a break. It turns the numeric ID left in id into its resource name, so
    // the exception message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
