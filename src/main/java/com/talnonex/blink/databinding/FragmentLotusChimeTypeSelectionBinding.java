/*
 * Binds the chime type selection screen under a ConstraintLayout root. Its children are a radio
 * group, a vertical button module, a header description area and two icon value cells, one for
 * digital and one for mechanical chimes. Both inflate paths end in bind, which checks the five ids
 * in order. It builds the holder only when every view is found. The first missing id produces a
 * NullPointerException whose message carries that id's resource name.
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
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.RadioGroup;

public final class FragmentLotusChimeTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The RadioGroup type comes from the UI library import, not android.widget.RadioGroup, so only
   * that class's API is available through this field.
   */
  @NonNull
  public final RadioGroup chimeRadioGroup;

  @NonNull
  public final VerticalButtonModule chimeTypeButtons;

  @NonNull
  public final DescriptionArea chimeTypeHeader;

  /**
   * Both cells share the IconValueCell type; only their ids distinguish the digital cell from the
   * mechanical one.
   */
  @NonNull
  public final IconValueCell digitalChimeCell;

  @NonNull
  public final IconValueCell mechanicalChimeCell;

  /**
   * Private, so only bind creates instances, after all five views have been checked for null.
   */
  private FragmentLotusChimeTypeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup chimeRadioGroup, @NonNull VerticalButtonModule chimeTypeButtons,
      @NonNull DescriptionArea chimeTypeHeader, @NonNull IconValueCell digitalChimeCell,
      @NonNull IconValueCell mechanicalChimeCell) {
    this.rootView = rootView;
    this.chimeRadioGroup = chimeRadioGroup;
    this.chimeTypeButtons = chimeTypeButtons;
    this.chimeTypeHeader = chimeTypeHeader;
    this.digitalChimeCell = digitalChimeCell;
    this.mechanicalChimeCell = mechanicalChimeCell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLotusChimeTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLotusChimeTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, which bind needs. Attaching follows and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_lotus_chime_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLotusChimeTypeSelectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the failure path can report the view that was missing.
      id = R.id.chime_radio_group;
      RadioGroup chimeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (chimeRadioGroup == null) {
        break missingId;
      }

      id = R.id.chime_type_buttons;
      VerticalButtonModule chimeTypeButtons = ViewBindings.findChildViewById(rootView, id);
      if (chimeTypeButtons == null) {
        break missingId;
      }

      id = R.id.chime_type_header;
      DescriptionArea chimeTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (chimeTypeHeader == null) {
        break missingId;
      }

      id = R.id.digital_chime_cell;
      IconValueCell digitalChimeCell = ViewBindings.findChildViewById(rootView, id);
      if (digitalChimeCell == null) {
        break missingId;
      }

      id = R.id.mechanical_chime_cell;
      IconValueCell mechanicalChimeCell = ViewBindings.findChildViewById(rootView, id);
      if (mechanicalChimeCell == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentLotusChimeTypeSelectionBinding((ConstraintLayout) rootView,
          chimeRadioGroup, chimeTypeButtons, chimeTypeHeader, digitalChimeCell, mechanicalChimeCell);
    }
    // For example, if R.id.digital_chime_cell is absent, the mechanical cell is never looked up,
    // and the message names the digital cell's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
