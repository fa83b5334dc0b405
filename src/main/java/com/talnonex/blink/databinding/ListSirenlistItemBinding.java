/*
 * Gives typed access to one siren list row: a LinearLayout root holding a ConstraintLayout and
 * three TextViews. Rows are built by inflate, which adds the root to the parent only on request,
 * then by bind, which finds all four children or throws naming the first one missing.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ListSirenlistItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView caret1;

    @NonNull
    public final TextView itemSirenName;

    @NonNull
    public final ConstraintLayout sirenItemView;

    @NonNull
    public final TextView status;

    private ListSirenlistItemBinding(@NonNull LinearLayout rootView, @NonNull TextView caret1,
            @NonNull TextView itemSirenName, @NonNull ConstraintLayout sirenItemView,
            @NonNull TextView status) {
        this.rootView = rootView;
        this.caret1 = caret1;
        this.itemSirenName = itemSirenName;
        this.sirenItemView = sirenItemView;
        this.status = status;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListSirenlistItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListSirenlistItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false gives the row layout parameters from that
        // parent without adding it, leaving attachment to whoever holds the row.
        View root = inflater.inflate(R.layout.list_sirenlist_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListSirenlistItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.caret1;
            // A view with this id that is not a TextView fails the assignment with
            // ClassCastException instead of reaching the missing-id message.
            TextView caret1 = ViewBindings.findChildViewById(rootView, id);
            if (caret1 == null) {
                break missingId;
            }

            id = R.id.item_siren_name;
            TextView itemSirenName = ViewBindings.findChildViewById(rootView, id);
            if (itemSirenName == null) {
                break missingId;
            }

            // The id name mixes case as declared in the layout and must match it exactly.
            id = R.id.siren_item_View;
            ConstraintLayout sirenItemView = ViewBindings.findChildViewById(rootView, id);
            if (sirenItemView == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, and the four children follow the constructor's
            // parameter order.
            return new ListSirenlistItemBinding((LinearLayout) rootView, caret1, itemSirenName,
                    sirenItemView, status);
        }
        // Reached only through a break, so id names whichever of the four lookups failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
