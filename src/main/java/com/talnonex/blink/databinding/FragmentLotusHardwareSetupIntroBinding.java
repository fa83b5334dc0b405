/*
 * Binds the views of the fragment_lotus_hardware_setup_intro layout to typed fields. The root is a
 * SafeLinearLayout from the com.quarolor package, which is also the type getRoot returns. inflate
 * creates the tree and calls bind, which requires a continue button, a header TextView and three
 * ImageIconCell children. If any of them is absent, bind throws instead of returning a partly
 * filled binding.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.cell.ImageIconCell;
import com.quarolor.android.safe.container.SafeLinearLayout;

public final class FragmentLotusHardwareSetupIntroBinding implements ViewBinding {
  /**
   * Typed as SafeLinearLayout, so getRoot callers get that class directly.
   */
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final StickyButtonModule continueButton;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageIconCell lotusDrillCell;

  @NonNull
  public final ImageIconCell lotusKitCell;

  @NonNull
  public final ImageIconCell lotusStickytapeCell;

  private FragmentLotusHardwareSetupIntroBinding(@NonNull SafeLinearLayout rootView,
      @NonNull StickyButtonModule continueButton, @NonNull TextView header,
      @NonNull ImageIconCell lotusDrillCell, @NonNull ImageIconCell lotusKitCell,
      @NonNull ImageIconCell lotusStickytapeCell) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.header = header;
    this.lotusDrillCell = lotusDrillCell;
    this.lotusKitCell = lotusKitCell;
    this.lotusStickytapeCell = lotusStickytapeCell;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotusHardwareSetupIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false; the caller is responsible for adding getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotusHardwareSetupIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, the root is added to parent
    // by addView, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_lotus_hardware_setup_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotusHardwareSetupIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups share one failure path: each break leaves id holding the ID that was not
    // found. With header and lotus_kit_cell both missing, header is reported because it is looked
    // up first.
    missingId: {
      id = R.id.continue_button;
      StickyButtonModule continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lotus_drill_cell;
      ImageIconCell lotusDrillCell = ViewBindings.findChildViewById(rootView, id);
      if (lotusDrillCell == null) {
        break missingId;
      }

      id = R.id.lotus_kit_cell;
      ImageIconCell lotusKitCell = ViewBindings.findChildViewById(rootView, id);
      if (lotusKitCell == null) {
        break missingId;
      }

      id = R.id.lotus_stickytape_cell;
      ImageIconCell lotusStickytapeCell = ViewBindings.findChildViewById(rootView, id);
      if (lotusStickytapeCell == null) {
        break missingId;
      }

      // Only here is rootView cast, so a root of the wrong class throws ClassCastException even
      // after every child was found.
      return new FragmentLotusHardwareSetupIntroBinding((SafeLinearLayout) rootView, continueButton,
          header, lotusDrillCell, lotusKitCell, lotusStickytapeCell);
    }
    // getResourceName turns the failed numeric ID back into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
