/*
 * Binds the clip_list_no_storage layout, a LinearLayout root with a title TextView and a
 * description TextView, to typed fields. inflate() creates the tree and calls bind(), which
 * returns the binding once both texts are found and otherwise throws with the name of the absent
 * ID.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ClipListNoStorageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clipListUnavailableLayout;

  @NonNull
  public final TextView noStorageNoClipsDesc;

  @NonNull
  public final TextView noStorageNoClipsTitle;

  private ClipListNoStorageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clipListUnavailableLayout, @NonNull TextView noStorageNoClipsDesc,
      @NonNull TextView noStorageNoClipsTitle) {
    this.rootView = rootView;
    this.clipListUnavailableLayout = clipListUnavailableLayout;
    this.noStorageNoClipsDesc = noStorageNoClipsDesc;
    this.noStorageNoClipsTitle = noStorageNoClipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClipListNoStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipListNoStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clip_list_no_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClipListNoStorageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // clipListUnavailableLayout is the root itself, taken by cast before any lookup, so it can
      // never be the reported missing view, and a root of another type throws ClassCastException.
      LinearLayout clipListUnavailableLayout = (LinearLayout) rootView;

      // The description is checked before the title, so if both are absent the message names
      // no_storage_no_clips_desc.
      id = R.id.no_storage_no_clips_desc;
      TextView noStorageNoClipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (noStorageNoClipsDesc == null) {
        break missingId;
      }

      id = R.id.no_storage_no_clips_title;
      TextView noStorageNoClipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noStorageNoClipsTitle == null) {
        break missingId;
      }

      // rootView and clipListUnavailableLayout receive the same object.
      return new ClipListNoStorageBinding((LinearLayout) rootView, clipListUnavailableLayout,
          noStorageNoClipsDesc, noStorageNoClipsTitle);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into the
    // package-qualified type and name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
