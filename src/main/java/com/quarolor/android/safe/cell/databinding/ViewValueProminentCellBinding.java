/*
 * Binds the value-prominent row: a ConstraintLayout root with an icon, a label TextView, a value
 * TextView, an anchor view and one bottom-margin Space. inflate builds the tree from
 * view_value_prominent_cell without attaching it, optionally adds it to the given parent, and
 * passes the result to bind. bind finds the five children by id, then builds the binding around
 * the cast root.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.cell.R;

public final class ViewValueProminentCellBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final View anchorView;

	@NonNull
	public final ImageView iconView;

	@NonNull
	public final Space textMarginBottom;

	@NonNull
	public final TextView textView;

	@NonNull
	public final TextView valueTextView;

	private ViewValueProminentCellBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull View anchorView,
			@NonNull ImageView iconView,
			@NonNull Space textMarginBottom,
			@NonNull TextView textView,
			@NonNull TextView valueTextView
	) {
		this.rootView = rootView;
		this.anchorView = anchorView;
		this.iconView = iconView;
		this.textMarginBottom = textMarginBottom;
		this.textView = textView;
		this.valueTextView = valueTextView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ViewValueProminentCellBinding inflate(@NonNull LayoutInflater inflater) {
            // No parent is passed, so the returned row is detached and the caller must add
            // getRoot() to a container itself.
            return inflate(inflater, null, false);
        }

	@NonNull
	public static ViewValueProminentCellBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		View root = inflater.inflate(R.layout.view_value_prominent_cell, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ViewValueProminentCellBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing child view.
		int id;
		// There are five lookups in order. For a layout missing only valueTextView, the first four
		// succeed and the exception names valueTextView, the last id assigned.
		missingId:
		{
			id = R.id.anchorView;
			View anchorView = ViewBindings.findChildViewById(rootView, id);
			if (anchorView == null) {
				break missingId;
			}

			id = R.id.iconView;
			ImageView iconView = ViewBindings.findChildViewById(rootView, id);
			if (iconView == null) {
				break missingId;
			}

			id = R.id.textMarginBottom;
			Space textMarginBottom = ViewBindings.findChildViewById(rootView, id);
			if (textMarginBottom == null) {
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

			// The root cast happens after all five lookups, so every missing-view case is reported
			// before a wrong root type could be.
			return new ViewValueProminentCellBinding((ConstraintLayout) rootView, anchorView,
					iconView, textMarginBottom, textView, valueTextView);
		}
		// This code is reached only through a break, never by falling through, because the labeled
		// block ends with a return.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
