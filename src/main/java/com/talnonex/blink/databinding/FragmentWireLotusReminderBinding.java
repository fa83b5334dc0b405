/*
 * Binds the wire-reminder layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_wire_lotus_reminder and hands it to bind, which looks up seven child views by
 * id and stops at the first one absent. The resulting object keeps the root, returned by getRoot
 * for use as the fragment's view, plus the seven views as public final fields for setting text,
 * images, links and button handlers.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.talnonex.blink.R;

public final class FragmentWireLotusReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wireLotusReminderBottomLink;

  @NonNull
  public final TextView wireLotusReminderExplanation;

  @NonNull
  public final TextView wireLotusReminderHeader;

  @NonNull
  public final ImageView wireLotusReminderImage;

  @NonNull
  public final TextView wireLotusReminderLearnMore;

  @NonNull
  public final Button wireLotusReminderPrimaryButton;

  @NonNull
  public final MaterialButton wireLotusReminderSecondaryButton;

  private FragmentWireLotusReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wireLotusReminderBottomLink,
      @NonNull TextView wireLotusReminderExplanation, @NonNull TextView wireLotusReminderHeader,
      @NonNull ImageView wireLotusReminderImage, @NonNull TextView wireLotusReminderLearnMore,
      @NonNull Button wireLotusReminderPrimaryButton,
      @NonNull MaterialButton wireLotusReminderSecondaryButton) {
    this.rootView = rootView;
    this.wireLotusReminderBottomLink = wireLotusReminderBottomLink;
    this.wireLotusReminderExplanation = wireLotusReminderExplanation;
    this.wireLotusReminderHeader = wireLotusReminderHeader;
    this.wireLotusReminderImage = wireLotusReminderImage;
    this.wireLotusReminderLearnMore = wireLotusReminderLearnMore;
    this.wireLotusReminderPrimaryButton = wireLotusReminderPrimaryButton;
    this.wireLotusReminderSecondaryButton = wireLotusReminderSecondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWireLotusReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params declared on the root are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWireLotusReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the layout's own root rather than the
    // parent; bind must receive that root. The parent is still used to generate the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_wire_lotus_reminder, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWireLotusReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view;
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Lookups run in the order written, so when several views are missing only the first is
      // reported; for example, if both the header and the image are absent, the header is named.
      id = R.id.wire_lotus_reminder_bottom_link;
      TextView wireLotusReminderBottomLink = rootView.findViewById(id);
      if (wireLotusReminderBottomLink == null) {
        break missingId;
      }

      id = R.id.wire_lotus_reminder_explanation;
      TextView wireLotusReminderExplanation = rootView.findViewById(id);
      if (wireLotusReminderExplanation == null) {
        break missingId;
      }

      id = R.id.wire_lotus_reminder_header;
      TextView wireLotusReminderHeader = rootView.findViewById(id);
      if (wireLotusReminderHeader == null) {
        break missingId;
      }

      id = R.id.wire_lotus_reminder_image;
      ImageView wireLotusReminderImage = rootView.findViewById(id);
      if (wireLotusReminderImage == null) {
        break missingId;
      }

      id = R.id.wire_lotus_reminder_learn_more;
      TextView wireLotusReminderLearnMore = rootView.findViewById(id);
      if (wireLotusReminderLearnMore == null) {
        break missingId;
      }

      id = R.id.wire_lotus_reminder_primary_button;
      Button wireLotusReminderPrimaryButton = rootView.findViewById(id);
      if (wireLotusReminderPrimaryButton == null) {
        break missingId;
      }

      id = R.id.wire_lotus_reminder_secondary_button;
      MaterialButton wireLotusReminderSecondaryButton = rootView.findViewById(id);
      if (wireLotusReminderSecondaryButton == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with another top-level type throws
      // ClassCastException here after all seven lookups succeeded.
      return new FragmentWireLotusReminderBinding((ConstraintLayout) rootView,
          wireLotusReminderBottomLink, wireLotusReminderExplanation, wireLotusReminderHeader,
          wireLotusReminderImage, wireLotusReminderLearnMore, wireLotusReminderPrimaryButton,
          wireLotusReminderSecondaryButton);
    }
    // Turns the numeric id into its full resource name, so a missing learn-more view is reported
    // in the form package:id/wire_lotus_reminder_learn_more.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException whose message is the fixed prefix
    // followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
