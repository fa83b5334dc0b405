/*
 * Binds the toggle row: a ConstraintLayout root containing a Switch, a TextButton, an image, text
 * and subtext, nested containers for the middle area and the tags, a Flow and a Barrier for tag
 * placement, and several Space views. inflate produces the tree from view_toggle_cell. bind then
 * resolves sixteen children by id in alphabetical order before constructing the binding. The
 * constraintLayout field holds the same object that getRoot returns; bind takes it from the root
 * by casting rather than finding it by id.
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
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.button.TextButton;
import com.quarolor.android.safe.cell.R;
import com.quarolor.android.safe.toggle.Switch;

public final class ViewToggleCellBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final View anchorView;

	@NonNull
	public final FrameLayout badgeContainerTop;

	@NonNull
	public final TextButton buttonView;

	/**
	 * This is the same object as rootView, since both are set from the single cast in bind, so
	 * changes made through either affect the root.
	 */
	@NonNull
	public final ConstraintLayout constraintLayout;

	@NonNull
	public final ImageView imageView;

	@NonNull
	public final ConstraintLayout middleContainer;

	@NonNull
	public final Space startGuideline;

	@NonNull
	public final TextView subTextView;

	@NonNull
	public final Switch switchView;

	@NonNull
	public final ConstraintLayout tagContainer;

	/**
	 * Flow and Barrier are ConstraintLayout helpers that extend View, which is why
	 * findChildViewById can return them like ordinary children.
	 */
	@NonNull
	public final Flow tagFlow;

	@NonNull
	public final Barrier tagsBarrier;

	/**
	 * A Space draws nothing, so these four fields and startGuideline affect the row only through
	 * their size, visibility and constraints.
	 */
	@NonNull
	public final Space textButtonBottom;

	@NonNull
	public final Space textButtonTop;

	@NonNull
	public final Space textMarginBottom;

	@NonNull
	public final Space textMarginTop;

	@NonNull
	public final TextView textView;

	private ViewToggleCellBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull View anchorView,
			@NonNull FrameLayout badgeContainerTop,
			@NonNull TextButton buttonView,
			@NonNull ConstraintLayout constraintLayout,
			@NonNull ImageView imageView,
			@NonNull ConstraintLayout middleContainer,
			@NonNull Space startGuideline,
			@NonNull TextView subTextView,
			@NonNull Switch switchView,
			@NonNull ConstraintLayout tagContainer,
			@NonNull Flow tagFlow,
			@NonNull Barrier tagsBarrier,
			@NonNull Space textButtonBottom,
			@NonNull Space textButtonTop,
			@NonNull Space textMarginBottom,
			@NonNull Space textMarginTop,
			@NonNull TextView textView
	) {
		this.rootView = rootView;
		this.anchorView = anchorView;
		this.badgeContainerTop = badgeContainerTop;
		this.buttonView = buttonView;
		this.constraintLayout = constraintLayout;
		this.imageView = imageView;
		this.middleContainer = middleContainer;
		this.startGuideline = startGuideline;
		this.subTextView = subTextView;
		this.switchView = switchView;
		this.tagContainer = tagContainer;
		this.tagFlow = tagFlow;
		this.tagsBarrier = tagsBarrier;
		this.textButtonBottom = textButtonBottom;
		this.textButtonTop = textButtonTop;
		this.textMarginBottom = textMarginBottom;
		this.textMarginTop = textMarginTop;
		this.textView = textView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ViewToggleCellBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, null, false);
        }

	@NonNull
	public static ViewToggleCellBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent
	) {
		// This follows the same inflate-detached-then-add pattern as the other cells: the parent
		// only shapes the layout params, and addView runs before bind checks the children.
		View root = inflater.inflate(R.layout.view_toggle_cell, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ViewToggleCellBinding bind(@NonNull View rootView) {
		// Leaves the block with the id of the first missing child view.
		int id;
		// Sixteen ids are tried in turn. If the first three are present but imageView is absent,
		// id still holds R.id.imageView when the block exits, and the remaining twelve are never
		// searched.
		missingId:
		{
			id = R.id.anchorView;
			View anchorView = ViewBindings.findChildViewById(rootView, id);
			if (anchorView == null) {
				break missingId;
			}

			id = R.id.badgeContainerTop;
			FrameLayout badgeContainerTop = ViewBindings.findChildViewById(rootView, id);
			if (badgeContainerTop == null) {
				break missingId;
			}

			id = R.id.buttonView;
			TextButton buttonView = ViewBindings.findChildViewById(rootView, id);
			if (buttonView == null) {
				break missingId;
			}

			// The root is cast here, after only three lookups. A root that is not a
			// ConstraintLayout but has those three children fails with ClassCastException before
			// the rest are checked. If any of the first three is missing, the missing-view
			// exception is thrown instead.
			ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

			id = R.id.imageView;
			ImageView imageView = ViewBindings.findChildViewById(rootView, id);
			if (imageView == null) {
				break missingId;
			}

			id = R.id.middleContainer;
			ConstraintLayout middleContainer = ViewBindings.findChildViewById(rootView, id);
			if (middleContainer == null) {
				break missingId;
			}

			id = R.id.startGuideline;
			Space startGuideline = ViewBindings.findChildViewById(rootView, id);
			if (startGuideline == null) {
				break missingId;
			}

			id = R.id.subTextView;
			TextView subTextView = ViewBindings.findChildViewById(rootView, id);
			if (subTextView == null) {
				break missingId;
			}

			id = R.id.switchView;
			// findChildViewById returns a generic type that is checked only at this assignment, so
			// a child with this id but of a class other than the imported Switch throws
			// ClassCastException here.
			Switch switchView = ViewBindings.findChildViewById(rootView, id);
			if (switchView == null) {
				break missingId;
			}

			id = R.id.tagContainer;
			ConstraintLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
			if (tagContainer == null) {
				break missingId;
			}

			id = R.id.tagFlow;
			Flow tagFlow = ViewBindings.findChildViewById(rootView, id);
			if (tagFlow == null) {
				break missingId;
			}

			id = R.id.tagsBarrier;
			Barrier tagsBarrier = ViewBindings.findChildViewById(rootView, id);
			if (tagsBarrier == null) {
				break missingId;
			}

			id = R.id.textButtonBottom;
			Space textButtonBottom = ViewBindings.findChildViewById(rootView, id);
			if (textButtonBottom == null) {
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

			// constraintLayout is passed twice: once as the root and once as the field of the same
			// name.
			return new ViewToggleCellBinding(constraintLayout, anchorView, badgeContainerTop,
					buttonView, constraintLayout, imageView, middleContainer, startGuideline,
					subTextView, switchView, tagContainer, tagFlow, tagsBarrier, textButtonBottom,
					textButtonTop, textMarginBottom, textMarginTop, textView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
