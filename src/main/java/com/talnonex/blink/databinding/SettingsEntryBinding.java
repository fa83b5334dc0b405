/*
 * Binds one settings_entry layout. inflate creates the tree and calls bind, which looks up the
 * caret, icon, reorder handle and title in order. It also exposes the root itself as rootLayout.
 * The first missing child stops bind with an exception naming its ID, so callers get either a
 * complete binding or none.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class SettingsEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caret;

  /**
   * Filled by casting the root rather than by a lookup, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ImageView systemsReorderHandlerImage;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only caller and checks every view before passing it in.
   */
  private SettingsEntryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caret,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView settingIcon,
      @NonNull ImageView systemsReorderHandlerImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.caret = caret;
    this.rootLayout = rootLayout;
    this.settingIcon = settingIcon;
    this.systemsReorderHandlerImage = systemsReorderHandlerImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_ attributes are not applied
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens separately so that both paths
    // reach bind the same way.
    View root = inflater.inflate(R.layout.settings_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The caret lookup comes first, so if it is absent the exception names caret even when other
      // children are also absent.
      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView, id);
      if (caret == null) {
        break missingId;
      }

      // The cast does not update id; if the root is not a ConstraintLayout this throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.systems_reorder_handler_image;
      ImageView systemsReorderHandlerImage = ViewBindings.findChildViewById(rootView, id);
      if (systemsReorderHandlerImage == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SettingsEntryBinding((ConstraintLayout) rootView, caret, rootLayout, settingIcon,
          systemsReorderHandlerImage, titleText);
    }
    // Reached only through a break; id names the child whose lookup returned null, for example
    // "id/title_text" when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
