/*
 * Holds typed references to the children of one row layout: a LinearLayout root with two
 * ImageViews and a FrameLayout. inflate builds the view tree from the layout resource, optionally
 * adds it to a parent, then hands it to bind. bind looks up each child by id and builds the
 * instance. Callers reach the children through the public final fields and the whole tree through
 * getRoot, and all of them point into that same inflated tree.
 */
package com.quarolor.android.safe.cell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.cell.R;

public final class ViewRightIconCellBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView additionalRightIconView;

	@NonNull
	public final FrameLayout badgeContainerTop;

	@NonNull
	public final ImageView rightIconView;

	private ViewRightIconCellBinding(
			@NonNull LinearLayout rootView,
			@NonNull ImageView additionalRightIconView,
			@NonNull FrameLayout badgeContainerTop,
			@NonNull ImageView rightIconView
	) {
		this.rootView = rootView;
		this.additionalRightIconView = additionalRightIconView;
		this.badgeContainerTop = badgeContainerTop;
		this.rightIconView = rightIconView;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ViewRightIconCellBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

	@NonNull
	public static ViewRightIconCellBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// The parent is passed only so the inflater can create layout params that fit it.
		// Attaching is left to the explicit addView below, so the row is added to parent at most
		// once.
		View root = inflater.inflate(R.layout.view_right_icon_cell, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ViewRightIconCellBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing child view.
		int id;
		// Lookups run in field order, so if both icons are missing the message names
		// additionalRightIconView, the first id checked.
		missingId:
		{
			id = R.id.additionalRightIconView;
			ImageView additionalRightIconView = ViewBindings.findChildViewById(rootView, id);
			if (additionalRightIconView == null) {
				break missingId;
			}

			id = R.id.badgeContainerTop;
			FrameLayout badgeContainerTop = ViewBindings.findChildViewById(rootView, id);
			if (badgeContainerTop == null) {
				break missingId;
			}

			id = R.id.rightIconView;
			ImageView rightIconView = ViewBindings.findChildViewById(rootView, id);
			if (rightIconView == null) {
				break missingId;
			}

			// This line is reached only when all three lookups succeed. The cast throws
			// ClassCastException if the bound root is not a LinearLayout.
			return new ViewRightIconCellBinding((LinearLayout) rootView, additionalRightIconView,
					badgeContainerTop, rightIconView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
