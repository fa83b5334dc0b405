/*
 * Binds the fragment_mini_as_chime_settings layout to typed fields, one of which is the binding of
 * an included layout rather than a view. inflate builds the tree and forwards it to bind. bind
 * looks up nine children in a fixed order. For the include it finds the included root by ID and
 * binds it through RequiresBlinkCameraBinding. The object is built only after every lookup
 * succeeds, and the first missing ID ends the process with a NullPointerException naming it.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentMiniAsChimeSettingsBinding implements ViewBinding {
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final TextView blinkMiniAsChimeExplanation;

  @NonNull
  public final TextView blinkMiniAsChimeTextBox;

  @NonNull
  public final Group bottomLayoutView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView miniAsChimeRecyclerView;

  @NonNull
  public final ConstraintLayout owlAsChimeSettings;

  /**
   * Holds the included layout's own binding, so its views are reached through this object rather
   * than through fields of this class.
   */
  @NonNull
  public final RequiresBlinkCameraBinding requiresBlinkCamera;

  @NonNull
  public final Button save;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Private, so only bind creates instances, and only after all nine lookups have returned
   * non-null.
   */
  private FragmentMiniAsChimeSettingsBinding(@NonNull SafeLinearLayout rootView,
      @NonNull TextView blinkMiniAsChimeExplanation, @NonNull TextView blinkMiniAsChimeTextBox,
      @NonNull Group bottomLayoutView, @NonNull TextView cancel,
      @NonNull RecyclerView miniAsChimeRecyclerView, @NonNull ConstraintLayout owlAsChimeSettings,
      @NonNull RequiresBlinkCameraBinding requiresBlinkCamera, @NonNull Button save,
      @NonNull SafeToolbar toolbar) {
    this.rootView = rootView;
    this.blinkMiniAsChimeExplanation = blinkMiniAsChimeExplanation;
    this.blinkMiniAsChimeTextBox = blinkMiniAsChimeTextBox;
    this.bottomLayoutView = bottomLayoutView;
    this.cancel = cancel;
    this.miniAsChimeRecyclerView = miniAsChimeRecyclerView;
    this.owlAsChimeSettings = owlAsChimeSettings;
    this.requiresBlinkCamera = requiresBlinkCamera;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMiniAsChimeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must place getRoot into
    // a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniAsChimeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root fitting layout parameters but is not attached to here.
    // attachToParent set to true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_mini_as_chime_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiniAsChimeSettingsBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.blink_mini_as_chime_explanation;
      TextView blinkMiniAsChimeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (blinkMiniAsChimeExplanation == null) {
        break missingId;
      }

      id = R.id.blink_mini_as_chime_text_box;
      TextView blinkMiniAsChimeTextBox = ViewBindings.findChildViewById(rootView, id);
      if (blinkMiniAsChimeTextBox == null) {
        break missingId;
      }

      id = R.id.bottom_layout_view;
      // A ConstraintLayout Group is itself a View, so it is found by ID like any other child, even
      // though it refers to other views by ID rather than containing them.
      Group bottomLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutView == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.mini_as_chime_recycler_view;
      RecyclerView miniAsChimeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (miniAsChimeRecyclerView == null) {
        break missingId;
      }

      id = R.id.owl_as_chime_settings;
      ConstraintLayout owlAsChimeSettings = ViewBindings.findChildViewById(rootView, id);
      if (owlAsChimeSettings == null) {
        break missingId;
      }

      id = R.id.requires_blink_camera;
      // Looked up as a plain View, because the type of the included layout's root is handled by
      // RequiresBlinkCameraBinding.bind.
      View requiresBlinkCamera = ViewBindings.findChildViewById(rootView, id);
      if (requiresBlinkCamera == null) {
        break missingId;
      }
      // The include is bound before save and toolbar are looked up. Any exception from
      // RequiresBlinkCameraBinding.bind therefore surfaces before those two are checked.
      RequiresBlinkCameraBinding binding_requiresBlinkCamera = RequiresBlinkCameraBinding.bind(requiresBlinkCamera);

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a SafeLinearLayout fails
      // with a ClassCastException rather than the missing-ID message.
      return new FragmentMiniAsChimeSettingsBinding((SafeLinearLayout) rootView,
          blinkMiniAsChimeExplanation, blinkMiniAsChimeTextBox, bottomLayoutView, cancel,
          miniAsChimeRecyclerView, owlAsChimeSettings, binding_requiresBlinkCamera, save, toolbar);
    }
    // For example, if every view through owl_as_chime_settings is found but requires_blink_camera
    // is absent, id holds R.id.requires_blink_camera and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
