/*
 * Holds typed references to the eighteen child views of the view_description_area layout, so
 * callers can reach them without repeated id lookups. inflate adds that layout into a
 * caller-supplied parent and then calls bind on that same parent, so the parent becomes the
 * binding's root. bind can also be used alone on any view that already contains those children.
 * bind resolves the ids in a fixed order and reaches the private constructor only after every
 * lookup returns non-null, so no public field is ever null. A missing child ends binding with a
 * NullPointerException that names its id.
 */
package com.quarolor.android.safe.area.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.area.R;
import com.quarolor.android.safe.button.TextButton;

public final class ViewDescriptionAreaBinding implements ViewBinding {
  /**
   * This is the view the lookups ran against: the parent given to inflate, or the view given to
   * bind. It is not necessarily a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Space actionIconAnchor;

  @NonNull
  public final ImageView actionIconView;

  @NonNull
  public final View anchor;

  /**
   * Guidelines, barriers and the Flow helper are looked up by id like the visible children, so the
   * layout must declare each of them with an id or bind fails.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final FrameLayout buttonTextContainer;

  @NonNull
  public final TextButton buttonTextView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final Barrier subtextBarrier;

  @NonNull
  public final ConstraintLayout tagContainer;

  @NonNull
  public final Flow tagFlow;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final ImageView topRightButton;

  @NonNull
  public final Space topRightButtonAnchor;

  @NonNull
  public final Barrier verticalBarrier;

  /**
   * Private, so a binding can only come from bind, which passes a checked non-null view for every
   * argument; it only stores references and does no checks of its own.
   */
  private ViewDescriptionAreaBinding(@NonNull View rootView, @NonNull Space actionIconAnchor,
      @NonNull ImageView actionIconView, @NonNull View anchor, @NonNull Guideline bottomGuideline,
      @NonNull FrameLayout buttonTextContainer, @NonNull TextButton buttonTextView,
      @NonNull Guideline endGuideline, @NonNull ImageView iconView,
      @NonNull Guideline startGuideline, @NonNull TextView subTextView,
      @NonNull Barrier subtextBarrier, @NonNull ConstraintLayout tagContainer,
      @NonNull Flow tagFlow, @NonNull TextView textView, @NonNull Guideline topGuideline,
      @NonNull ImageView topRightButton, @NonNull Space topRightButtonAnchor,
      @NonNull Barrier verticalBarrier) {
    this.rootView = rootView;
    this.actionIconAnchor = actionIconAnchor;
    this.actionIconView = actionIconView;
    this.anchor = anchor;
    this.bottomGuideline = bottomGuideline;
    this.buttonTextContainer = buttonTextContainer;
    this.buttonTextView = buttonTextView;
    this.endGuideline = endGuideline;
    this.iconView = iconView;
    this.startGuideline = startGuideline;
    this.subTextView = subTextView;
    this.subtextBarrier = subtextBarrier;
    this.tagContainer = tagContainer;
    this.tagFlow = tagFlow;
    this.textView = textView;
    this.topGuideline = topGuideline;
    this.topRightButton = topRightButton;
    this.topRightButtonAnchor = topRightButtonAnchor;
    this.verticalBarrier = verticalBarrier;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is attached directly to parent, so calling this twice on the same parent adds a
   * second set of the children.
   */
  @NonNull
  public static ViewDescriptionAreaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with the message
    // "parent" before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the two-argument inflate attaches the new views to parent; its return
    // value is not kept because bind searches parent itself.
    inflater.inflate(R.layout.view_description_area, parent);
    return bind(parent);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches below rootView rather than
   * matching rootView itself, and the binding is built only after all eighteen lookups succeed.
   */
  @NonNull
  public static ViewDescriptionAreaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null lookup breaks out of this labelled block to the error path below it, while full
    // success returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.actionIconAnchor;
      Space actionIconAnchor = ViewBindings.findChildViewById(rootView, id);
      if (actionIconAnchor == null) {
        break missingId;
      }

      id = R.id.actionIconView;
      ImageView actionIconView = ViewBindings.findChildViewById(rootView, id);
      if (actionIconView == null) {
        break missingId;
      }

      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.buttonTextContainer;
      FrameLayout buttonTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextContainer == null) {
        break missingId;
      }

      id = R.id.buttonTextView;
      TextButton buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.subtext_barrier;
      Barrier subtextBarrier = ViewBindings.findChildViewById(rootView, id);
      if (subtextBarrier == null) {
        break missingId;
      }

      id = R.id.tagContainer;
      ConstraintLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      // Example: if the layout lacked tagFlow, the twelve lookups before it succeed, id holds
      // R.id.tagFlow when the break fires, and the five ids after it are never looked up.
      id = R.id.tagFlow;
      Flow tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.topRightButton;
      ImageView topRightButton = ViewBindings.findChildViewById(rootView, id);
      if (topRightButton == null) {
        break missingId;
      }

      id = R.id.topRightButtonAnchor;
      Space topRightButtonAnchor = ViewBindings.findChildViewById(rootView, id);
      if (topRightButtonAnchor == null) {
        break missingId;
      }

      id = R.id.verticalBarrier;
      Barrier verticalBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verticalBarrier == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the arguments follow the
      // constructor's parameter order, so reordering the lookups would not change this call.
      return new ViewDescriptionAreaBinding(rootView, actionIconAnchor, actionIconView, anchor,
          bottomGuideline, buttonTextContainer, buttonTextView, endGuideline, iconView,
          startGuideline, subTextView, subtextBarrier, tagContainer, tagFlow, textView,
          topGuideline, topRightButton, topRightButtonAnchor, verticalBarrier);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the message.
    // A local can share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception needs no catch at call sites, and a missing view is reported
    // at bind time instead of as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
