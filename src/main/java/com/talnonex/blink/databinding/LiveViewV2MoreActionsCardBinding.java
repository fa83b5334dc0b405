/*
 * Wraps the more-actions card layout: inflate creates the view tree and hands its root to bind,
 * which looks up the one ToggleButton child and pairs it with the CardView root. If the layout
 * lacks that child, bind throws instead of returning a binding.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.activities.ui.liveview.v2.uicomponents.ToggleButton;

public final class LiveViewV2MoreActionsCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ToggleButton actionButton;

  private LiveViewV2MoreActionsCardBinding(@NonNull CardView rootView,
      @NonNull ToggleButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewV2MoreActionsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewV2MoreActionsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the layout root that bind needs, while a given parent
    // still supplies layout parameters. Attaching happens afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_view_v2_more_actions_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewV2MoreActionsCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.action_button;
      ToggleButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails here with
      // ClassCastException.
      return new LiveViewV2MoreActionsCardBinding((CardView) rootView, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
