/*
 * Holds typed references to the two text views of the instruction_view_simple_text_file layout,
 * rooted at a ConstraintLayout. inflate builds the tree unattached, adds it to parent only when
 * asked, then calls bind. bind finds dismiss_text_box and then instruction_text_view. It returns
 * the binding once both exist, and otherwise throws, naming the one it could not find.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class InstructionViewSimpleTextFileBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView dismissTextBox;

  public final TextView instructionTextView;

  private InstructionViewSimpleTextFileBinding(ConstraintLayout rootView,
      TextView dismissTextBox, TextView instructionTextView) {
    this.rootView = rootView;
    this.dismissTextBox = dismissTextBox;
    this.instructionTextView = instructionTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InstructionViewSimpleTextFileBinding inflate(LayoutInflater inflater) {
    // This overload neither attaches the view nor resolves layout params against a parent.
    return inflate(inflater, null, false);
  }

  public static InstructionViewSimpleTextFileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout itself, so bind searches it
    // rather than the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.instruction_view_simple_text_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InstructionViewSimpleTextFileBinding bind(View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      // If both views are missing, only dismiss_text_box is reported, because it is checked first
      // and the block exits at the first failure.
      id = R.id.dismiss_text_box;
      TextView dismissTextBox = ViewBindings.findChildViewById(rootView, id);
      if (dismissTextBox == null) {
        break missingId;
      }

      id = R.id.instruction_text_view;
      TextView instructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (instructionTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new InstructionViewSimpleTextFileBinding((ConstraintLayout) rootView, dismissTextBox,
          instructionTextView);
    }
    // Only a break reaches this point. The resource name of the last id set goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
