/*
 * Holds typed references to the views of the safe_button_option_container layout. inflate attaches
 * that layout's views directly to the given parent and then calls bind on the parent, so the
 * parent itself becomes the root that getRoot returns. bind looks up each required child by id
 * under the root. The first lookup that fails stops the search and throws a NullPointerException
 * naming the missing resource.
 */
package com.quarolor.android.safe.button.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.button.R;

import java.util.Objects;

public final class SafeButtonOptionContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Space anchor;

  @NonNull
  public final View endDim;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout optionButtonsContainer;

  @NonNull
  public final View startDim;

  private SafeButtonOptionContainerBinding(@NonNull View rootView, @NonNull Space anchor,
      @NonNull View endDim, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout optionButtonsContainer, @NonNull View startDim) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.endDim = endDim;
    this.horizontalScrollView = horizontalScrollView;
    this.optionButtonsContainer = optionButtonsContainer;
    this.startDim = startDim;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeButtonOptionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is always attached to it and it is later used as
    // the binding root.
    Objects.requireNonNull(parent, "parent");
      // With a non-null parent, this inflate overload attaches the new views to it, so the
      // children bind searches for sit under parent.
      inflater.inflate(R.layout.safe_button_option_container, parent);
      return bind(parent);
  }

  @NonNull
  public static SafeButtonOptionContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds that view's id,
    // which lets the code after the block name the missing view.
    missingId: {
      id = R.id.anchor;
      Space anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.endDim;
      View endDim = ViewBindings.findChildViewById(rootView, id);
      if (endDim == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.optionButtonsContainer;
      LinearLayout optionButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionButtonsContainer == null) {
        break missingId;
      }

      id = R.id.startDim;
      View startDim = ViewBindings.findChildViewById(rootView, id);
      if (startDim == null) {
        break missingId;
      }

      return new SafeButtonOptionContainerBinding(rootView, anchor, endDim, horizontalScrollView,
          optionButtonsContainer, startDim);
    }
    // For example, if endDim is absent, id equals R.id.endDim and that resource's name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
