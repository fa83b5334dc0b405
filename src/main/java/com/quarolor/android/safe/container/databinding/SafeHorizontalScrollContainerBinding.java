/*
 * Keeps typed references to the five child views of a horizontal scroll container layout: a Space,
 * a LinearLayout, two dim views and a HorizontalScrollView. inflate adds the layout's views
 * straight into the given parent and then calls bind on that parent, which looks up each child by
 * id. bind throws a NullPointerException naming the first id it cannot find, so a binding only
 * exists when all five views are present. getRoot returns whatever view bind was given, which
 * after inflate is the caller's parent.
 */
package com.quarolor.android.safe.container.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.container.R;

public final class SafeHorizontalScrollContainerBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final Space anchor;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final View endDim;

    @NonNull
    public final HorizontalScrollView horizontalScrollView;

    @NonNull
    public final View startDim;

    private SafeHorizontalScrollContainerBinding(@NonNull View rootView, @NonNull Space anchor,
            @NonNull LinearLayout container, @NonNull View endDim,
            @NonNull HorizontalScrollView horizontalScrollView, @NonNull View startDim) {
        this.rootView = rootView;
        this.anchor = anchor;
        this.container = container;
        this.endDim = endDim;
        this.horizontalScrollView = horizontalScrollView;
        this.startDim = startDim;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SafeHorizontalScrollContainerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected first because the layout is attached into it and then searched
        // through it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Passing a non-null root attaches the inflated views to parent, so the return value is
        // not needed.
        inflater.inflate(R.layout.safe_horizontal_scroll_container, parent);
        return bind(parent);
    }

    @NonNull
    public static SafeHorizontalScrollContainerBinding bind(@NonNull View rootView) {
        // Holds the id last tried, so the error after the block can name the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this block; the order anchor, container, endDim,
        // horizontalScrollView, startDim decides which id is reported when several are missing.
        missingId: {
            id = R.id.anchor;
            Space anchor = ViewBindings.findChildViewById(rootView, id);
            if (anchor == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.endDim;
            View endDim = ViewBindings.findChildViewById(rootView, id);
            if (endDim == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView;
            HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView == null) {
                break missingId;
            }

            id = R.id.startDim;
            View startDim = ViewBindings.findChildViewById(rootView, id);
            if (startDim == null) {
                break missingId;
            }

            return new SafeHorizontalScrollContainerBinding(rootView, anchor, container, endDim,
                horizontalScrollView, startDim);
        }
        // Turns the numeric id into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
