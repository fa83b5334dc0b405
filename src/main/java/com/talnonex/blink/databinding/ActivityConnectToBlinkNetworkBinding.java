/*
 * Gives typed access to the views of the connect-to-network screen: a description area, a sticky
 * settings button, a help image and an included toolbar, all inside a SafeLinearLayout root.
 * inflate creates the tree and hands it to bind. bind looks up four views by id and throws
 * NullPointerException naming the first one absent. The root also fills the container field, and
 * the included toolbar is wrapped in its own LeftAlignedToolbarBinding.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.button.module.StickyButtonModule;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.image.ImageView;

/**
 * Binding for R.layout.activity_connect_to_blink_network, whose views are com.quarolor.android.safe
 * widgets. Only bind creates it, after checking every lookup.
 */
public final class ActivityConnectToBlinkNetworkBinding implements ViewBinding {
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final DescriptionArea connectToDevice;

  /**
   * Same object as rootView; bind takes it from the root without a lookup.
   */
  @NonNull
  public final SafeLinearLayout container;

  @NonNull
  public final StickyButtonModule goToSettings;

  /**
   * This is com.quarolor.android.safe.image.ImageView from the imports, not android.widget.ImageView.
   */
  @NonNull
  public final ImageView helpImage;

  /**
   * Nested binding for the view at R.id.toolbar_container, rather than that view itself. Its
   * children are reached through LeftAlignedToolbarBinding.
   */
  @NonNull
  public final LeftAlignedToolbarBinding toolbarContainer;

  private ActivityConnectToBlinkNetworkBinding(@NonNull SafeLinearLayout rootView,
      @NonNull DescriptionArea connectToDevice, @NonNull SafeLinearLayout container,
      @NonNull StickyButtonModule goToSettings, @NonNull ImageView helpImage,
      @NonNull LeftAlignedToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.connectToDevice = connectToDevice;
    this.container = container;
    this.goToSettings = goToSettings;
    this.helpImage = helpImage;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectToBlinkNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectToBlinkNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching LayoutParams. Attaching happens in
    // the addView call that follows, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_connect_to_blink_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectToBlinkNetworkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.connect_to_device;
      DescriptionArea connectToDevice = ViewBindings.findChildViewById(rootView, id);
      if (connectToDevice == null) {
        break missingId;
      }

      // Cast with no lookup and no null check, so id still names connect_to_device here. A root of
      // another type fails with ClassCastException.
      SafeLinearLayout container = (SafeLinearLayout) rootView;

      id = R.id.go_to_settings;
      StickyButtonModule goToSettings = ViewBindings.findChildViewById(rootView, id);
      if (goToSettings == null) {
        break missingId;
      }

      id = R.id.help_image;
      ImageView helpImage = ViewBindings.findChildViewById(rootView, id);
      if (helpImage == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Any exception thrown by LeftAlignedToolbarBinding.bind passes straight out of this method.
      // Only a null from the lookup above goes through the missing-id path.
      LeftAlignedToolbarBinding binding_toolbarContainer = LeftAlignedToolbarBinding.bind(toolbarContainer);

      return new ActivityConnectToBlinkNetworkBinding((SafeLinearLayout) rootView, connectToDevice,
          container, goToSettings, helpImage, binding_toolbarContainer);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
