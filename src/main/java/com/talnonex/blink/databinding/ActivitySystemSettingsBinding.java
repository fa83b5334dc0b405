/*
 * Gives typed access to the views of the system settings layout, whose root is a LinearLayout
 * holding a FrameLayout found by id. Both inflate methods end in bind, which can also be called on
 * a view inflated elsewhere. bind looks up the child and throws with its resource name if it is
 * absent.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ActivitySystemSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout systemFragmentContainer;

    @NonNull
    public final LinearLayout systemSettingsRootLayout;

    private ActivitySystemSettingsBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout systemFragmentContainer,
            @NonNull LinearLayout systemSettingsRootLayout) {
        this.rootView = rootView;
        this.systemFragmentContainer = systemFragmentContainer;
        this.systemSettingsRootLayout = systemSettingsRootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so parent only supplies layout parameters. The root
        // is added by hand below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_system_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySystemSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the missing
        // view, and the lines after the block turn that id into the exception message.
        missingId: {
            id = R.id.system_fragment_container;
            FrameLayout systemFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (systemFragmentContainer == null) {
                break missingId;
            }

            LinearLayout systemSettingsRootLayout = (LinearLayout) rootView;

            return new ActivitySystemSettingsBinding((LinearLayout) rootView,
                    systemFragmentContainer, systemSettingsRootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
