/*
 * Binds the clip_view layout, a FrameLayout root holding one text view. The inflate methods build
 * the view tree and pass it to bind, which finds the text view by ID or throws a
 * NullPointerException naming that ID.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ClipViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView clipViewText;

  private ClipViewBinding(@NonNull FrameLayout rootView, @NonNull TextView clipViewText) {
    this.rootView = rootView;
    this.clipViewText = clipViewText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent is handled by the addView call
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.clip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clip_view_text;
      TextView clipViewText = ViewBindings.findChildViewById(rootView, id);
      if (clipViewText == null) {
        break missingId;
      }

      // The root is cast only after the text view is found, so a missing child is reported before
      // a wrong root type would be.
      return new ClipViewBinding((FrameLayout) rootView, clipViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
