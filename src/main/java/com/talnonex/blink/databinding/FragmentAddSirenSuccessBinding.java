/*
 * Gives typed access to the views of the add-siren success layout: three buttons, an EditText and
 * two TextViews under a FrameLayout root. Both inflate methods inflate that layout without
 * attaching, add it to the parent only on request, and pass it to bind. bind looks up the six
 * children in a fixed order and builds the binding only when all are present; otherwise it throws
 * with the name of the first missing id.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentAddSirenSuccessBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button continueButton;

    @NonNull
    public final Button done;

    @NonNull
    public final EditText sirenNameEditView;

    @NonNull
    public final TextView sirenNameTextView;

    @NonNull
    public final Button test;

    @NonNull
    public final TextView testSirenTextView;

    private FragmentAddSirenSuccessBinding(@NonNull FrameLayout rootView,
            @NonNull Button continueButton, @NonNull Button done,
            @NonNull EditText sirenNameEditView, @NonNull TextView sirenNameTextView,
            @NonNull Button test, @NonNull TextView testSirenTextView) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.done = done;
        this.sirenNameEditView = sirenNameEditView;
        this.sirenNameTextView = sirenNameTextView;
        this.test = test;
        this.testSirenTextView = testSirenTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddSirenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddSirenSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout name is used as it stands. Passing parent gives the root layout parameters
        // from it even though attaching is done separately, and with attachToParent true a null
        // parent would fail at addView.
        View root = inflater.inflate(R.layout.fragment_add_siren__success_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddSirenSuccessBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first miss, so if both done and test are
        // absent the message names only done, the second lookup.
        missingId: {
            id = R.id.continue_button;
            // findChildViewById returns a generic type, so a view with this id but of another
            // class fails here with ClassCastException rather than through the missing-id path.
            Button continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.done;
            Button done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.siren_name_edit_view;
            EditText sirenNameEditView = ViewBindings.findChildViewById(rootView, id);
            if (sirenNameEditView == null) {
                break missingId;
            }

            id = R.id.siren_name_text_view;
            TextView sirenNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (sirenNameTextView == null) {
                break missingId;
            }

            id = R.id.test;
            Button test = ViewBindings.findChildViewById(rootView, id);
            if (test == null) {
                break missingId;
            }

            id = R.id.test_siren_text_view;
            TextView testSirenTextView = ViewBindings.findChildViewById(rootView, id);
            if (testSirenTextView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other root class throws
            // ClassCastException.
            return new FragmentAddSirenSuccessBinding((FrameLayout) rootView, continueButton, done,
                    sirenNameEditView, sirenNameTextView, test, testSirenTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
