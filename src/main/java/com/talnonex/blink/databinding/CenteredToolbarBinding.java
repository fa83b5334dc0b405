/*
 * Binds a layout whose root is a Toolbar holding two TextViews. bind finds both text views by id
 * and exposes the root both through getRoot and as the toolbar field. A missing text view ends
 * binding with a NullPointerException naming the first absent id, while a root that is not a
 * Toolbar fails at the cast instead.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class CenteredToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView hackSubtitle;

  @NonNull
  public final TextView hackTitle;

  @NonNull
  public final Toolbar toolbar;

  private CenteredToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView hackSubtitle,
      @NonNull TextView hackTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.hackSubtitle = hackSubtitle;
    this.hackTitle = hackTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CenteredToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenteredToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the Toolbar as the returned root; the addView below attaches it
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.centered_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenteredToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // hack_title is checked only after hack_subtitle, so when both are missing the message names
    // hack_subtitle.
    missingId: {
      id = R.id.hack_subtitle;
      TextView hackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (hackSubtitle == null) {
        break missingId;
      }

      id = R.id.hack_title;
      TextView hackTitle = ViewBindings.findChildViewById(rootView, id);
      if (hackTitle == null) {
        break missingId;
      }

      // No lookup here: the root itself is the toolbar, so this step cannot take the missing-id
      // path.
      Toolbar toolbar = (Toolbar) rootView;

      return new CenteredToolbarBinding((Toolbar) rootView, hackSubtitle, hackTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
