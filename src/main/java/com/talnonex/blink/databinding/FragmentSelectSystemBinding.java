/*
 * Looks up the twelve views of the select-system layout once and keeps them in public final
 * fields, so callers can reach them without calling findViewById again. Both inflate overloads
 * inflate the layout and pass its root to bind. bind checks each view in a fixed order and only
 * then builds the holder through the private constructor. A missing view stops binding with an
 * exception that names its resource, so a returned instance never has a null field. The root must
 * be a CoordinatorLayout, or the cast in bind fails.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.card.CalloutCard;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.header.HeaderView;

public final class FragmentSelectSystemBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached from outside only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final HeaderView addToExistingSystemTitle;

  @NonNull
  public final StickyButtonModule continueButton;

  @NonNull
  public final IconValueCell createSystemCell;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final RecyclerView invalidSystemsList;

  @NonNull
  public final LinearLayout invalidSystemsSection;

  @NonNull
  public final HeaderView invalidSystemsTitle;

  @NonNull
  public final CalloutCard selectSystemCallout;

  @NonNull
  public final CalloutCard unavailableSystemCallout;

  @NonNull
  public final RecyclerView validSystemsList;

  @NonNull
  public final LinearLayout validSystemsSection;

  /**
   * Only bind calls this, after it has checked that every argument is non-null, so the constructor
   * needs no checks of its own.
   */
  private FragmentSelectSystemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull HeaderView addToExistingSystemTitle, @NonNull StickyButtonModule continueButton,
      @NonNull IconValueCell createSystemCell, @NonNull TextView descriptionText,
      @NonNull TextView descriptionTitle, @NonNull RecyclerView invalidSystemsList,
      @NonNull LinearLayout invalidSystemsSection, @NonNull HeaderView invalidSystemsTitle,
      @NonNull CalloutCard selectSystemCallout, @NonNull CalloutCard unavailableSystemCallout,
      @NonNull RecyclerView validSystemsList, @NonNull LinearLayout validSystemsSection) {
    this.rootView = rootView;
    this.addToExistingSystemTitle = addToExistingSystemTitle;
    this.continueButton = continueButton;
    this.createSystemCell = createSystemCell;
    this.descriptionText = descriptionText;
    this.descriptionTitle = descriptionTitle;
    this.invalidSystemsList = invalidSystemsList;
    this.invalidSystemsSection = invalidSystemsSection;
    this.invalidSystemsTitle = invalidSystemsTitle;
    this.selectSystemCallout = selectSystemCallout;
    this.unavailableSystemCallout = unavailableSystemCallout;
    this.validSystemsList = validSystemsList;
    this.validSystemsSection = validSystemsSection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams that suit
    // parent without adding the view. Adding it separately below keeps root as the layout's own
    // root, which is what bind needs; inflating with attach set to true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_select_system, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSystemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching. Any null result breaks out of this block and
    // skips the return, so control reaches the exception code with id still naming the view that
    // failed. For example, if continue_button is absent, id equals R.id.continue_button and the
    // ten views after it are never searched.
    missingId: {
      id = R.id.add_to_existing_system_title;
      // findChildViewById searches below rootView and yields null when no view there carries the
      // id.
      HeaderView addToExistingSystemTitle = ViewBindings.findChildViewById(rootView, id);
      if (addToExistingSystemTitle == null) {
        break missingId;
      }

      id = R.id.continue_button;
      StickyButtonModule continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.create_system_cell;
      IconValueCell createSystemCell = ViewBindings.findChildViewById(rootView, id);
      if (createSystemCell == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.description_title;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.invalid_systems_list;
      RecyclerView invalidSystemsList = ViewBindings.findChildViewById(rootView, id);
      if (invalidSystemsList == null) {
        break missingId;
      }

      id = R.id.invalid_systems_section;
      LinearLayout invalidSystemsSection = ViewBindings.findChildViewById(rootView, id);
      if (invalidSystemsSection == null) {
        break missingId;
      }

      id = R.id.invalid_systems_title;
      HeaderView invalidSystemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (invalidSystemsTitle == null) {
        break missingId;
      }

      id = R.id.select_system_callout;
      CalloutCard selectSystemCallout = ViewBindings.findChildViewById(rootView, id);
      if (selectSystemCallout == null) {
        break missingId;
      }

      id = R.id.unavailable_system_callout;
      CalloutCard unavailableSystemCallout = ViewBindings.findChildViewById(rootView, id);
      if (unavailableSystemCallout == null) {
        break missingId;
      }

      id = R.id.valid_systems_list;
      RecyclerView validSystemsList = ViewBindings.findChildViewById(rootView, id);
      if (validSystemsList == null) {
        break missingId;
      }

      id = R.id.valid_systems_section;
      LinearLayout validSystemsSection = ViewBindings.findChildViewById(rootView, id);
      if (validSystemsSection == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws a ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentSelectSystemBinding((CoordinatorLayout) rootView,
          addToExistingSystemTitle, continueButton, createSystemCell, descriptionText,
          descriptionTitle, invalidSystemsList, invalidSystemsSection, invalidSystemsTitle,
          selectSystemCallout, unavailableSystemCallout, validSystemsList, validSystemsSection);
    }
    // getResourceName turns the int id into its resource name, so the message names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
