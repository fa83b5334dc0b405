/*
 * Gives typed access to twelve views of the two-way talk camera screen under a NestedScrollView
 * root: text labels, a device image, a microphone permission button, and the push-to-talk controls
 * with their containers. The one-argument inflate delegates with a null parent and no attaching,
 * and both inflate forms finish in bind. bind resolves every id in turn and returns a binding only
 * when all twelve are found; the first missing one becomes a NullPointerException naming its
 * resource.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talnonex.blink.R;

/**
 * Instances are made only through bind, since the constructor is private, so every public field is
 * non-null once a binding exists.
 */
public final class GetToKnowTwoWayTalkCameraBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView askMeLater;

    @NonNull
    public final TextView cameraInfo;

    @NonNull
    public final ImageView deviceImage;

    @NonNull
    public final TextView getToKnowYourCamera;

    @NonNull
    public final Button microphonePermissionButton;

    @NonNull
    public final TextView permissionRequestText;

    /**
     * A Material FloatingActionButton, so the push-to-talk control must be declared with that
     * class or a subclass in the layout for the assignment in bind to succeed.
     */
    @NonNull
    public final FloatingActionButton pushToTalkButton;

    @NonNull
    public final LinearLayout pushToTalkButtonContainer;

    @NonNull
    public final TextView pushToTalkButtonText;

    @NonNull
    public final TextView pushToTalkInfo;

    @NonNull
    public final FrameLayout pushToTalkLayout;

    @NonNull
    public final ConstraintLayout topContainer;

    private GetToKnowTwoWayTalkCameraBinding(@NonNull NestedScrollView rootView,
            @NonNull TextView askMeLater, @NonNull TextView cameraInfo,
            @NonNull ImageView deviceImage, @NonNull TextView getToKnowYourCamera,
            @NonNull Button microphonePermissionButton, @NonNull TextView permissionRequestText,
            @NonNull FloatingActionButton pushToTalkButton,
            @NonNull LinearLayout pushToTalkButtonContainer,
            @NonNull TextView pushToTalkButtonText, @NonNull TextView pushToTalkInfo,
            @NonNull FrameLayout pushToTalkLayout, @NonNull ConstraintLayout topContainer) {
        this.rootView = rootView;
        this.askMeLater = askMeLater;
        this.cameraInfo = cameraInfo;
        this.deviceImage = deviceImage;
        this.getToKnowYourCamera = getToKnowYourCamera;
        this.microphonePermissionButton = microphonePermissionButton;
        this.permissionRequestText = permissionRequestText;
        this.pushToTalkButton = pushToTalkButton;
        this.pushToTalkButtonContainer = pushToTalkButtonContainer;
        this.pushToTalkButtonText = pushToTalkButtonText;
        this.pushToTalkInfo = pushToTalkInfo;
        this.pushToTalkLayout = pushToTalkLayout;
        this.topContainer = topContainer;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the NestedScrollView root, not topContainer, which bind finds among the root's
        // descendants.
        return rootView;
    }

    @NonNull
    public static GetToKnowTwoWayTalkCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GetToKnowTwoWayTalkCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false in every case so that bind receives the inflated root
        // itself rather than the parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.get_to_know_two_way_talk_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GetToKnowTwoWayTalkCameraBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is a single exit for every failed lookup: id always holds the last id
        // tried, so breaking out leaves it naming the view that was not found.
        missingId: {
            id = R.id.ask_me_later;
            // A root that is not a ViewGroup has no children to search, so this first lookup
            // already fails and the exception names ask_me_later.
            TextView askMeLater = ViewBindings.findChildViewById(rootView, id);
            if (askMeLater == null) {
                break missingId;
            }

            id = R.id.camera_info;
            TextView cameraInfo = ViewBindings.findChildViewById(rootView, id);
            if (cameraInfo == null) {
                break missingId;
            }

            id = R.id.device_image;
            ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
            if (deviceImage == null) {
                break missingId;
            }

            id = R.id.get_to_know_your_camera;
            TextView getToKnowYourCamera = ViewBindings.findChildViewById(rootView, id);
            if (getToKnowYourCamera == null) {
                break missingId;
            }

            id = R.id.microphone_permission_button;
            Button microphonePermissionButton = ViewBindings.findChildViewById(rootView, id);
            if (microphonePermissionButton == null) {
                break missingId;
            }

            id = R.id.permission_request_text;
            TextView permissionRequestText = ViewBindings.findChildViewById(rootView, id);
            if (permissionRequestText == null) {
                break missingId;
            }

            id = R.id.push_to_talk_button;
            FloatingActionButton pushToTalkButton = ViewBindings.findChildViewById(rootView, id);
            if (pushToTalkButton == null) {
                break missingId;
            }

            id = R.id.push_to_talk_button_container;
            LinearLayout pushToTalkButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (pushToTalkButtonContainer == null) {
                break missingId;
            }

            id = R.id.push_to_talk_button_text;
            TextView pushToTalkButtonText = ViewBindings.findChildViewById(rootView, id);
            if (pushToTalkButtonText == null) {
                break missingId;
            }

            id = R.id.push_to_talk_info;
            TextView pushToTalkInfo = ViewBindings.findChildViewById(rootView, id);
            if (pushToTalkInfo == null) {
                break missingId;
            }

            id = R.id.push_to_talk_layout;
            FrameLayout pushToTalkLayout = ViewBindings.findChildViewById(rootView, id);
            if (pushToTalkLayout == null) {
                break missingId;
            }

            id = R.id.top_container;
            ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // The root cast succeeds only when the layout's top element is a NestedScrollView. The
            // twelve children are passed in the constructor's parameter order, which matches field
            // order.
            return new GetToKnowTwoWayTalkCameraBinding((NestedScrollView) rootView, askMeLater,
                    cameraInfo, deviceImage, getToKnowYourCamera, microphonePermissionButton,
                    permissionRequestText, pushToTalkButton, pushToTalkButtonContainer,
                    pushToTalkButtonText, pushToTalkInfo, pushToTalkLayout, topContainer);
        }
        // getResourceName gives the package, type and entry name of the id, so the message
        // identifies the view by its name in the layout rather than by its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
