/*
 * Binds the expandable right-icon row: a ConstraintLayout root holding an anchor view, a badge
 * FrameLayout, two ImageViews and two TextViews. inflate builds the tree from
 * view_right_icon_expansion_cell and passes it to bind. bind resolves the six children by id
 * before any instance exists, so a constructed binding never has a null field. The fields and
 * getRoot all reference the single inflated tree, and the binding keeps no other state.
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

public final class ViewRightIconExpansionCellBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final View anchorView;

	@NonNull
	public final FrameLayout badgeContainer;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final ImageView rightIconView;

	@NonNull
	public final TextView subTextView;

	@NonNull
	public final TextView textView;

	private ViewRightIconExpansionCellBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull View anchorView,
			@NonNull FrameLayout badgeContainer,
			@NonNull ImageView imageView,
			@NonNull ImageView rightIconView,
			@NonNull TextView subTextView,
			@NonNull TextView textView
	) {
		this.rootView = rootView;
		this.anchorView = anchorView;
		this.badgeContainer = badgeContainer;
		this.imageView = imageView;
		this.rightIconView = rightIconView;
		this.subTextView = subTextView;
		this.textView = textView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ViewRightIconExpansionCellBinding inflate(@NonNull LayoutInflater inflater) {
            // No parent is given, so the root gets no parent-specific layout params and stays
            // detached until the caller adds it.
            return inflate(inflater, null, false);
        }

	@NonNull
	public static ViewRightIconExpansionCellBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// With attachToRoot false the inflater returns the cell root itself rather than the
		// parent, and that root is what bind needs in order to search its children.
		View root = inflater.inflate(R.layout.view_right_icon_expansion_cell, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ViewRightIconExpansionCellBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing child view.
		int id;
		// Each failed lookup leaves id at the value last assigned, so the message names exactly
		// the view that was not found. For example, if anchorView and badgeContainer exist but
		// imageView does not, the message names imageView and the later ids are never checked.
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

			id = R.id.imageView;
			ImageView imageView = ViewBindings.findChildViewById(rootView, id);
			if (imageView == null) {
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

			id = R.id.textView;
			TextView textView = ViewBindings.findChildViewById(rootView, id);
			if (textView == null) {
				break missingId;
			}

			return new ViewRightIconExpansionCellBinding((ConstraintLayout) rootView, anchorView,
					badgeContainer, imageView, rightIconView, subTextView, textView);
		}
		// getResourceName turns the numeric id into its full package:type/entry name for the
		// exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
