/*
 * Binds the view_graph_cell layout, a ConstraintLayout root holding a GraphRingView, several text
 * views, a TextButton, an icon, a badge FrameLayout, a nested ConstraintLayout, two barriers, a
 * guideline view and three spacers, to typed fields. Eighteen of those fields are found by ID, and
 * constraintLayout is the root itself. Both inflate overloads build a fresh root and add it to a
 * parent only if the caller asks. bind looks up the IDs in alphabetical field order and throws
 * naming the first one that is absent, so an instance always has every field set.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.button.TextButton;
import com.quarolor.android.safe.cell.GraphRingView;
import com.quarolor.android.safe.cell.R;

public final class ViewGraphCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchorView;

  @NonNull
  public final FrameLayout badgeContainer;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final TextButton buttonView;

  /**
   * The same object as rootView, taken by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final GraphRingView graphView;

  /**
   * Declared only as View, so any view class placed under R.id.maxValueGuideline satisfies bind.
   */
  @NonNull
  public final View maxValueGuideline;

  @NonNull
  public final TextView measurement;

  /**
   * Found by its own ID, unlike constraintLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout middleContainer;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final Space textButtonTop;

  /**
   * textMarginBottom and textMarginTop are both Space, so only their IDs tell them apart.
   */
  @NonNull
  public final Space textMarginBottom;

  @NonNull
  public final Space textMarginTop;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView valueTextView;

  private ViewGraphCellBinding(@NonNull ConstraintLayout rootView, @NonNull View anchorView,
      @NonNull FrameLayout badgeContainer, @NonNull Barrier barrierEnd,
      @NonNull Barrier barrierStart, @NonNull TextView bottomTextView,
      @NonNull TextButton buttonView, @NonNull ConstraintLayout constraintLayout,
      @NonNull GraphRingView graphView, @NonNull View maxValueGuideline,
      @NonNull TextView measurement, @NonNull ConstraintLayout middleContainer,
      @NonNull TextView numberText, @NonNull ImageView rightIconView,
      @NonNull TextView subTextView, @NonNull Space textButtonTop,
      @NonNull Space textMarginBottom, @NonNull Space textMarginTop, @NonNull TextView textView,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.badgeContainer = badgeContainer;
    this.barrierEnd = barrierEnd;
    this.barrierStart = barrierStart;
    this.bottomTextView = bottomTextView;
    this.buttonView = buttonView;
    this.constraintLayout = constraintLayout;
    this.graphView = graphView;
    this.maxValueGuideline = maxValueGuideline;
    this.measurement = measurement;
    this.middleContainer = middleContainer;
    this.numberText = numberText;
    this.rightIconView = rightIconView;
    this.subTextView = subTextView;
    this.textButtonTop = textButtonTop;
    this.textMarginBottom = textMarginBottom;
    this.textMarginTop = textMarginTop;
    this.textView = textView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGraphCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGraphCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; adding happens separately
    // below.
    View root = inflater.inflate(R.layout.view_graph_cell, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGraphCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first child view that is missing.
    int id;
    // id is set before each lookup, so the break leaves it holding the first missing ID and skips
    // all later lookups. For example, if graphView is absent, the six lookups and the root cast
    // before it succeed, id is R.id.graphView, and the eleven lookups after it never run.
    missingId: {
      id = R.id.anchorView;
      // Each result is checked against the declared local type on assignment, so a view of the
      // wrong class under a correct ID throws ClassCastException instead of the missing-view
      // exception.
      View anchorView = ViewBindings.findChildViewById(rootView, id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.badgeContainer;
      FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (badgeContainer == null) {
        break missingId;
      }

      id = R.id.barrierEnd;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.barrierStart;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.bottomTextView;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.buttonView;
      TextButton buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      // Placed after the buttonView lookup, so a missing earlier child is reported before a root
      // that is not a ConstraintLayout, which would make this cast throw ClassCastException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.graphView;
      GraphRingView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.maxValueGuideline;
      View maxValueGuideline = ViewBindings.findChildViewById(rootView, id);
      if (maxValueGuideline == null) {
        break missingId;
      }

      id = R.id.measurement;
      TextView measurement = ViewBindings.findChildViewById(rootView, id);
      if (measurement == null) {
        break missingId;
      }

      id = R.id.middleContainer;
      // A ConstraintLayout is required under this ID; any other class fails the type check.
      ConstraintLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
      if (middleContainer == null) {
        break missingId;
      }

      id = R.id.numberText;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.rightIconView;
      ImageView rightIconView = ViewBindings.findChildViewById(rootView, id);
      if (rightIconView == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.textButtonTop;
      Space textButtonTop = ViewBindings.findChildViewById(rootView, id);
      if (textButtonTop == null) {
        break missingId;
      }

      id = R.id.textMarginBottom;
      Space textMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (textMarginBottom == null) {
        break missingId;
      }

      id = R.id.textMarginTop;
      Space textMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (textMarginTop == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the typed parameter,
      // and the arguments must follow the constructor's order, since many share a type (eight
      // TextView arguments, three Space) and a swap would still compile.
      return new ViewGraphCellBinding((ConstraintLayout) rootView, anchorView, badgeContainer,
          barrierEnd, barrierStart, bottomTextView, buttonView, constraintLayout, graphView,
          maxValueGuideline, measurement, middleContainer, numberText, rightIconView, subTextView,
          textButtonTop, textMarginBottom, textMarginTop, textView, valueTextView);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
