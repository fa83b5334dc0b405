/*
 * Binds the expanded form of the right-icon row, which adds a second text view and a separator
 * view to the anchor, badge, icon and text children. Creation runs from inflate to bind to the
 * private constructor. The layout is inflated detached and optionally added to a parent, then its
 * seven required children are found by id in a fixed order. Any missing child aborts with a
 * NullPointerException naming that id, so instances exist only for layouts that contain all seven.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.cell.R;

public final class ViewRightIconExpansionContentCellBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final View anchorView;

	@NonNull
	public final FrameLayout badgeContainer;

	@NonNull
	public final TextView expandedTextView;

	@NonNull
	public final ImageView rightIconView;

	/**
	 * This field is typed as plain View, so callers get only the base View methods on it.
	 */
	@NonNull
	public final View separator;

	@NonNull
	public final TextView subTextView;

	@NonNull
	public final TextView textView;

	private ViewRightIconExpansionContentCellBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull View anchorView,
			@NonNull FrameLayout badgeContainer,
			@NonNull TextView expandedTextView,
			@NonNull ImageView rightIconView,
			@NonNull View separator,
			@NonNull TextView subTextView,
			@NonNull TextView textView
	) {
		this.rootView = rootView;
		this.anchorView = anchorView;
		this.badgeContainer = badgeContainer;
		this.expandedTextView = expandedTextView;
		this.rightIconView = rightIconView;
		this.separator = separator;
		this.subTextView = subTextView;
		this.textView = textView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ViewRightIconExpansionContentCellBinding inflate(
			@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

	@NonNull
	public static ViewRightIconExpansionContentCellBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		View root = inflater.inflate(R.layout.view_right_icon_expansion_content_cell, parent, false);
		// The row is added before bind runs, so if a child is missing the exception is thrown
		// after the row is already in parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ViewRightIconExpansionContentCellBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing child view.
		int id;
		// There are seven lookups. A layout lacking both separator and textView reports separator,
		// because separator is checked fifth and textView last.
		missingId:
		{
			id = R.id.anchorView;
			View anchorView = ViewBindings.findChildViewById(rootView, id);
			if (anchorView == null) {
				break missingId;
			}

			id = R.id.badgeContainer;
			FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
			if (badgeContainer == null) {
				break missingId;
			}

			id = R.id.expandedTextView;
			TextView expandedTextView = ViewBindings.findChildViewById(rootView, id);
			if (expandedTextView == null) {
				break missingId;
			}

			id = R.id.rightIconView;
			ImageView rightIconView = ViewBindings.findChildViewById(rootView, id);
			if (rightIconView == null) {
				break missingId;
			}

			id = R.id.separator;
			View separator = ViewBindings.findChildViewById(rootView, id);
			if (separator == null) {
				break missingId;
			}

			id = R.id.subTextView;
			TextView subTextView = ViewBindings.findChildViewById(rootView, id);
			if (subTextView == null) {
				break missingId;
			}

			id = R.id.textView;
			TextView textView = ViewBindings.findChildViewById(rootView, id);
			if (textView == null) {
				break missingId;
			}

			// The cast to ConstraintLayout is applied only here, after every lookup has succeeded.
			// A root of another type that still has all seven children therefore fails with
			// ClassCastException instead of the missing-view message.
			return new ViewRightIconExpansionContentCellBinding((ConstraintLayout) rootView,
					anchorView, badgeContainer, expandedTextView, rightIconView, separator,
					subTextView, textView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
