/*
 * Binds the live-view widget container, whose ConstraintLayout root holds a FrameLayout, an
 * ImageView and a second ConstraintLayout, all found by ID. bind first takes the root itself as
 * liveViewWidget and then finds the three required children. The returned binding therefore
 * exposes the root twice: privately through getRoot() and publicly as liveViewWidget.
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

public final class LiveViewWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout liveViewWidget;

  @NonNull
  public final FrameLayout liveViewWidgetWalnut;

  @NonNull
  public final ImageView poorConnection;

  @NonNull
  public final ConstraintLayout poorConnectionViewWidget;

  private LiveViewWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout liveViewWidget, @NonNull FrameLayout liveViewWidgetWalnut,
      @NonNull ImageView poorConnection, @NonNull ConstraintLayout poorConnectionViewWidget) {
    this.rootView = rootView;
    this.liveViewWidget = liveViewWidget;
    this.liveViewWidgetWalnut = liveViewWidgetWalnut;
    this.poorConnection = poorConnection;
    this.poorConnectionViewWidget = poorConnectionViewWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root itself. With attachToParent true, the
    // root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.live_view_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewWidgetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The root is taken by cast before any lookup, since findChildViewById searches only below
      // the root. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // child is checked.
      ConstraintLayout liveViewWidget = (ConstraintLayout) rootView;

      id = R.id.live_view_widget_walnut;
      FrameLayout liveViewWidgetWalnut = ViewBindings.findChildViewById(rootView, id);
      if (liveViewWidgetWalnut == null) {
        break missingId;
      }

      id = R.id.poor_connection;
      ImageView poorConnection = ViewBindings.findChildViewById(rootView, id);
      if (poorConnection == null) {
        break missingId;
      }

      id = R.id.poor_connection_view_widget;
      // findChildViewById searches each child's whole subtree, so this view is found whether or
      // not it is nested inside another looked-up view.
      ConstraintLayout poorConnectionViewWidget = ViewBindings.findChildViewById(rootView, id);
      if (poorConnectionViewWidget == null) {
        break missingId;
      }

      return new LiveViewWidgetBinding((ConstraintLayout) rootView, liveViewWidget,
          liveViewWidgetWalnut, poorConnection, poorConnectionViewWidget);
    }
    // This is reached only by break, and id then holds the ID of the first missing child. For
    // example, it is poor_connection if liveViewWidgetWalnut was found but poorConnection was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
