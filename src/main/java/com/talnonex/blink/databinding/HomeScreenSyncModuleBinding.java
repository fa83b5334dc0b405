/*
 * Holds typed view references for the home screen sync module layout. inflate creates
 * R.layout.home_screen_sync_module detached, adds it to a parent only when asked, and passes it to
 * bind. bind uses the root itself as the FrameLayout exposed as homeScreenSyncModuleRootLayout, so
 * that field and getRoot return the same object. It then requires three child views by id before
 * constructing the binding.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class HomeScreenSyncModuleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout homeScreenSyncModuleRootLayout;

  @NonNull
  public final ImageView syncModuleCaret;

  @NonNull
  public final ImageView syncModuleIcon;

  @NonNull
  public final ConstraintLayout syncModuleSection;

  private HomeScreenSyncModuleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout homeScreenSyncModuleRootLayout, @NonNull ImageView syncModuleCaret,
      @NonNull ImageView syncModuleIcon, @NonNull ConstraintLayout syncModuleSection) {
    this.rootView = rootView;
    this.homeScreenSyncModuleRootLayout = homeScreenSyncModuleRootLayout;
    this.syncModuleCaret = syncModuleCaret;
    this.syncModuleIcon = syncModuleIcon;
    this.syncModuleSection = syncModuleSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenSyncModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is not attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenSyncModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the returned view is the layout root. A true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_screen_sync_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenSyncModuleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      // The root needs no lookup and is cast directly. A root that is not a FrameLayout fails with
      // ClassCastException before any id is checked.
      FrameLayout homeScreenSyncModuleRootLayout = (FrameLayout) rootView;

      // Lookups run in the order caret, icon, section. The first null breaks to the throw with id
      // naming that view, and later views are not checked.
      id = R.id.sync_module_caret;
      ImageView syncModuleCaret = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleCaret == null) {
        break missingId;
      }

      id = R.id.sync_module_icon;
      ImageView syncModuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleIcon == null) {
        break missingId;
      }

      id = R.id.sync_module_section;
      ConstraintLayout syncModuleSection = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleSection == null) {
        break missingId;
      }

      return new HomeScreenSyncModuleBinding((FrameLayout) rootView,
          homeScreenSyncModuleRootLayout, syncModuleCaret, syncModuleIcon, syncModuleSection);
    }
    // Example: a layout without sync_module_icon passes the caret check and stops at the icon
    // check, so the message reports the icon's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
