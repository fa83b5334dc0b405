/*
 * Holds direct references to the views of the phone number entry layout, whose root is a
 * ProgressLayout. inflate builds the layout and hands its root to bind. bind looks up each
 * required child by id and throws a NullPointerException naming the first one it cannot find, so a
 * returned binding has every field non-null. enterPhoneProgress and the private rootView refer to
 * the same root object.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.talnonex.blink.R;
import com.talnonex.blink.views.ProgressLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentEnterPhoneNumberBinding implements ViewBinding {
  /**
   * The root view returned by getRoot. It is also exposed as enterPhoneProgress.
   */
  @NonNull
  private final ProgressLayout rootView;

  @NonNull
  public final TextView addPhoneNumberDescription;

  @NonNull
  public final Button changeNumberActionButton;

  /**
   * A ConstraintLayout helper whose visibility setting applies to the views it references; it
   * draws nothing itself.
   */
  @NonNull
  public final Group changeNumberGroup;

  @NonNull
  public final TextView changePhoneNumberPrompt;

  @NonNull
  public final MaterialButton countryCodeButton;

  @NonNull
  public final TextView editPhoneNumberCurrentNumber;

  /**
   * The same object as rootView, because bind casts the root itself instead of searching for a
   * child.
   */
  @NonNull
  public final ProgressLayout enterPhoneProgress;

  @NonNull
  public final SafeToolbar enterPhoneToolbar;

  @NonNull
  public final TextView phoneNumberDisclaimer;

  @NonNull
  public final EditText phoneNumberTextInput;

  @NonNull
  public final TextView receiveCodeByLabel;

  @NonNull
  public final RadioGroup receiveCodeByRadioGroup;

  @NonNull
  public final MaterialRadioButton receiveCodeByText;

  @NonNull
  public final MaterialRadioButton receiveCodeByVoice;

  /**
   * A layout helper that other views are positioned against; it has no content of its own.
   */
  @NonNull
  public final Barrier topBarrier;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private FragmentEnterPhoneNumberBinding(@NonNull ProgressLayout rootView,
      @NonNull TextView addPhoneNumberDescription, @NonNull Button changeNumberActionButton,
      @NonNull Group changeNumberGroup, @NonNull TextView changePhoneNumberPrompt,
      @NonNull MaterialButton countryCodeButton, @NonNull TextView editPhoneNumberCurrentNumber,
      @NonNull ProgressLayout enterPhoneProgress, @NonNull SafeToolbar enterPhoneToolbar,
      @NonNull TextView phoneNumberDisclaimer, @NonNull EditText phoneNumberTextInput,
      @NonNull TextView receiveCodeByLabel, @NonNull RadioGroup receiveCodeByRadioGroup,
      @NonNull MaterialRadioButton receiveCodeByText,
      @NonNull MaterialRadioButton receiveCodeByVoice, @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.addPhoneNumberDescription = addPhoneNumberDescription;
    this.changeNumberActionButton = changeNumberActionButton;
    this.changeNumberGroup = changeNumberGroup;
    this.changePhoneNumberPrompt = changePhoneNumberPrompt;
    this.countryCodeButton = countryCodeButton;
    this.editPhoneNumberCurrentNumber = editPhoneNumberCurrentNumber;
    this.enterPhoneProgress = enterPhoneProgress;
    this.enterPhoneToolbar = enterPhoneToolbar;
    this.phoneNumberDisclaimer = phoneNumberDisclaimer;
    this.phoneNumberTextInput = phoneNumberTextInput;
    this.receiveCodeByLabel = receiveCodeByLabel;
    this.receiveCodeByRadioGroup = receiveCodeByRadioGroup;
    this.receiveCodeByText = receiveCodeByText;
    this.receiveCodeByVoice = receiveCodeByVoice;
    this.topBarrier = topBarrier;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-based layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs, rather than the parent. The parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_enter_phone_number, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPhoneNumberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // findChildViewById searches the root's descendants. The lookups run in this fixed order, so
    // when several views are missing, the error names the earliest one.
    missingId: {
      id = R.id.add_phone_number_description;
      TextView addPhoneNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNumberDescription == null) {
        break missingId;
      }

      id = R.id.change_number_action_button;
      Button changeNumberActionButton = ViewBindings.findChildViewById(rootView, id);
      if (changeNumberActionButton == null) {
        break missingId;
      }

      id = R.id.changeNumberGroup;
      Group changeNumberGroup = ViewBindings.findChildViewById(rootView, id);
      if (changeNumberGroup == null) {
        break missingId;
      }

      id = R.id.change_phone_number_prompt;
      TextView changePhoneNumberPrompt = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumberPrompt == null) {
        break missingId;
      }

      id = R.id.country_code_button;
      MaterialButton countryCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeButton == null) {
        break missingId;
      }

      id = R.id.edit_phone_number_current_number;
      TextView editPhoneNumberCurrentNumber = ViewBindings.findChildViewById(rootView, id);
      if (editPhoneNumberCurrentNumber == null) {
        break missingId;
      }

      // Taken from the root itself, so no lookup or missing-view check applies. The cast throws a
      // ClassCastException if the root is not a ProgressLayout.
      ProgressLayout enterPhoneProgress = (ProgressLayout) rootView;

      id = R.id.enter_phone_toolbar;
      SafeToolbar enterPhoneToolbar = ViewBindings.findChildViewById(rootView, id);
      if (enterPhoneToolbar == null) {
        break missingId;
      }

      id = R.id.phone_number_disclaimer;
      TextView phoneNumberDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberDisclaimer == null) {
        break missingId;
      }

      id = R.id.phone_number_text_input;
      EditText phoneNumberTextInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextInput == null) {
        break missingId;
      }

      id = R.id.receive_code_by_label;
      TextView receiveCodeByLabel = ViewBindings.findChildViewById(rootView, id);
      if (receiveCodeByLabel == null) {
        break missingId;
      }

      id = R.id.receive_code_by_radio_group;
      RadioGroup receiveCodeByRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (receiveCodeByRadioGroup == null) {
        break missingId;
      }

      id = R.id.receive_code_by_text;
      MaterialRadioButton receiveCodeByText = ViewBindings.findChildViewById(rootView, id);
      if (receiveCodeByText == null) {
        break missingId;
      }

      id = R.id.receive_code_by_voice;
      MaterialRadioButton receiveCodeByVoice = ViewBindings.findChildViewById(rootView, id);
      if (receiveCodeByVoice == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      return new FragmentEnterPhoneNumberBinding((ProgressLayout) rootView,
          addPhoneNumberDescription, changeNumberActionButton, changeNumberGroup,
          changePhoneNumberPrompt, countryCodeButton, editPhoneNumberCurrentNumber,
          enterPhoneProgress, enterPhoneToolbar, phoneNumberDisclaimer, phoneNumberTextInput,
          receiveCodeByLabel, receiveCodeByRadioGroup, receiveCodeByText, receiveCodeByVoice,
          topBarrier);
    }
    // id still holds the id of the failed lookup. getResourceName turns it into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
