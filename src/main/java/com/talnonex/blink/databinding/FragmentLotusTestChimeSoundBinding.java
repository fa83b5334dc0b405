/*
 * Binds the fragment_lotus_test_chime_sound layout, whose root is a ProgressLayout holding eight
 * required children: a constraint Group, a question TextView, three MaterialButtons, a support
 * link TextView, an ImageView and a Button. bind resolves the children by id in field order and
 * throws naming the first one absent; the progressLayout field is not looked up but is the root
 * itself, so it and getRoot return the same object.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.talnonex.blink.R;
import com.talnonex.blink.views.ProgressLayout;

public final class FragmentLotusTestChimeSoundBinding implements ViewBinding {
  @NonNull
  private final ProgressLayout rootView;

  /**
   * A ConstraintLayout Group is a View with an id, so it is found and null-checked like the other
   * children.
   */
  @NonNull
  public final Group afterTestGroup;

  @NonNull
  public final TextView chimeSoundQualityQuestion;

  /**
   * The three chime buttons must be MaterialButton instances, while testSoundButton below accepts
   * any Button.
   */
  @NonNull
  public final MaterialButton chimeSoundsGoodButton;

  @NonNull
  public final MaterialButton chimeTooHighButton;

  @NonNull
  public final MaterialButton chimeTooLowButton;

  @NonNull
  public final TextView contactCustomerSupportLink;

  /**
   * Same reference as rootView, taken by casting the root rather than by id lookup.
   */
  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final ImageView soundWaveImage;

  @NonNull
  public final Button testSoundButton;

  private FragmentLotusTestChimeSoundBinding(@NonNull ProgressLayout rootView,
      @NonNull Group afterTestGroup, @NonNull TextView chimeSoundQualityQuestion,
      @NonNull MaterialButton chimeSoundsGoodButton, @NonNull MaterialButton chimeTooHighButton,
      @NonNull MaterialButton chimeTooLowButton, @NonNull TextView contactCustomerSupportLink,
      @NonNull ProgressLayout progressLayout, @NonNull ImageView soundWaveImage,
      @NonNull Button testSoundButton) {
    this.rootView = rootView;
    this.afterTestGroup = afterTestGroup;
    this.chimeSoundQualityQuestion = chimeSoundQualityQuestion;
    this.chimeSoundsGoodButton = chimeSoundsGoodButton;
    this.chimeTooHighButton = chimeTooHighButton;
    this.chimeTooLowButton = chimeTooLowButton;
    this.contactCustomerSupportLink = contactCustomerSupportLink;
    this.progressLayout = progressLayout;
    this.soundWaveImage = soundWaveImage;
    this.testSoundButton = testSoundButton;
  }

  @Override
  @NonNull
  public ProgressLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotusTestChimeSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotusTestChimeSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned even when attached, because the inflater is never asked to
    // attach; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lotus_test_chime_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotusTestChimeSoundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks stop at the first absent child, so with both after_test_group and test_sound_button
    // missing only after_test_group is named.
    missingId: {
      id = R.id.after_test_group;
      Group afterTestGroup = ViewBindings.findChildViewById(rootView, id);
      if (afterTestGroup == null) {
        break missingId;
      }

      id = R.id.chime_sound_quality_question;
      TextView chimeSoundQualityQuestion = ViewBindings.findChildViewById(rootView, id);
      if (chimeSoundQualityQuestion == null) {
        break missingId;
      }

      id = R.id.chime_sounds_good_button;
      MaterialButton chimeSoundsGoodButton = ViewBindings.findChildViewById(rootView, id);
      if (chimeSoundsGoodButton == null) {
        break missingId;
      }

      id = R.id.chime_too_high_button;
      MaterialButton chimeTooHighButton = ViewBindings.findChildViewById(rootView, id);
      if (chimeTooHighButton == null) {
        break missingId;
      }

      id = R.id.chime_too_low_button;
      MaterialButton chimeTooLowButton = ViewBindings.findChildViewById(rootView, id);
      if (chimeTooLowButton == null) {
        break missingId;
      }

      id = R.id.contact_customer_support_link;
      TextView contactCustomerSupportLink = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerSupportLink == null) {
        break missingId;
      }

      // The cast sits in field order between the lookups: it runs only after the first six
      // children are found, and a root that is not a ProgressLayout throws ClassCastException here
      // before sound_wave_image is checked.
      ProgressLayout progressLayout = (ProgressLayout) rootView;

      id = R.id.sound_wave_image;
      ImageView soundWaveImage = ViewBindings.findChildViewById(rootView, id);
      if (soundWaveImage == null) {
        break missingId;
      }

      id = R.id.test_sound_button;
      Button testSoundButton = ViewBindings.findChildViewById(rootView, id);
      if (testSoundButton == null) {
        break missingId;
      }

      // Repeats the root cast already done for progressLayout, so it cannot fail once that line
      // passed.
      return new FragmentLotusTestChimeSoundBinding((ProgressLayout) rootView, afterTestGroup,
          chimeSoundQualityQuestion, chimeSoundsGoodButton, chimeTooHighButton, chimeTooLowButton,
          contactCustomerSupportLink, progressLayout, soundWaveImage, testSoundButton);
    }
    // Converts the failing id into its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
