/*
 * Binds the asleep screen: a LinearLayout root holding a sticky button module, an image and an
 * included toolbar container. bind looks up the three children by id in order. It passes the
 * toolbar container to LeftAlignedToolbarBinding.bind and stores the result. It throws
 * NullPointerException for the first id it cannot find.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.image.ImageView;

public final class FragmentLotusAsleepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StickyButtonModule lotusAsleepContactCsLink;

  @NonNull
  public final ImageView lotusAsleepImage;

  /**
   * Stored as the nested binding rather than the raw container view, so callers reach the
   * toolbar's views through that object.
   */
  @NonNull
  public final LeftAlignedToolbarBinding lotusAsleepToolbarContainer;

  private FragmentLotusAsleepBinding(@NonNull LinearLayout rootView,
      @NonNull StickyButtonModule lotusAsleepContactCsLink, @NonNull ImageView lotusAsleepImage,
      @NonNull LeftAlignedToolbarBinding lotusAsleepToolbarContainer) {
    this.rootView = rootView;
    this.lotusAsleepContactCsLink = lotusAsleepContactCsLink;
    this.lotusAsleepImage = lotusAsleepImage;
    this.lotusAsleepToolbarContainer = lotusAsleepToolbarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotusAsleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotusAsleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns the layout root. If attachToParent is true,
    // parent must then be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_lotus_asleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotusAsleepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lotus_asleep_contact_cs_link;
      StickyButtonModule lotusAsleepContactCsLink = ViewBindings.findChildViewById(rootView, id);
      if (lotusAsleepContactCsLink == null) {
        break missingId;
      }

      id = R.id.lotus_asleep_image;
      ImageView lotusAsleepImage = ViewBindings.findChildViewById(rootView, id);
      if (lotusAsleepImage == null) {
        break missingId;
      }

      id = R.id.lotus_asleep_toolbar_container;
      // Looked up as a plain View, because only its presence is checked before it is handed to the
      // nested bind.
      View lotusAsleepToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (lotusAsleepToolbarContainer == null) {
        break missingId;
      }
      // No exception is caught here, so any exception thrown by the nested bind propagates to the
      // caller unchanged.
      LeftAlignedToolbarBinding binding_lotusAsleepToolbarContainer = LeftAlignedToolbarBinding.bind(lotusAsleepToolbarContainer);

      // Casts rootView to LinearLayout, so a root of a different type raises ClassCastException.
      return new FragmentLotusAsleepBinding((LinearLayout) rootView, lotusAsleepContactCsLink,
          lotusAsleepImage, binding_lotusAsleepToolbarContainer);
    }
    // id still holds the lookup that failed, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
