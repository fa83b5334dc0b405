/*
 * Binds the tooltip layout's ten views to typed fields. These are an anchor space, the header and
 * button containers, close, left and right buttons, a scroll view, the tooltip container, and the
 * pagination and body texts. inflate adds the layout into the caller's parent and binds that
 * parent, so the caller's ViewGroup is the root. bind looks the ids up one after another in
 * alphabetical order of their names. Only a full set produces a binding, and the first absent id
 * ends the search with a NullPointerException naming it.
 */
package com.quarolor.android.safe.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.button.TextButton;
import com.quarolor.android.safe.container.SafeScrollView;
import com.quarolor.android.safe.feedback.R;

public final class TooltipLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Space anchor;

  @NonNull
  public final FrameLayout buttonsContainer;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final TextButton leftButton;

  @NonNull
  public final TextButton rightButton;

  @NonNull
  public final SafeScrollView scrollView;

  @NonNull
  public final LinearLayout tooltipContainer;

  @NonNull
  public final TextView tvPagination;

  @NonNull
  public final TextView tvText;

  /**
   * Private and reached only from bind after all ten lookups succeed, so every public field holds
   * a found view.
   */
  private TooltipLayoutBinding(@NonNull View rootView, @NonNull Space anchor,
      @NonNull FrameLayout buttonsContainer, @NonNull ImageButton closeButton,
      @NonNull LinearLayout headerContainer, @NonNull TextButton leftButton,
      @NonNull TextButton rightButton, @NonNull SafeScrollView scrollView,
      @NonNull LinearLayout tooltipContainer, @NonNull TextView tvPagination,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.buttonsContainer = buttonsContainer;
    this.closeButton = closeButton;
    this.headerContainer = headerContainer;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.scrollView = scrollView;
    this.tooltipContainer = tooltipContainer;
    this.tvPagination = tvPagination;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" on null, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added directly under parent; the parent returned by this overload is not kept
    // and parent is bound instead.
    inflater.inflate(R.layout.tooltip_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TooltipLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      // The order decides what is reported: with both closeButton and tvText missing, the message
      // names closeButton, and later ids are never searched.
      id = R.id.anchor;
      Space anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      FrameLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.leftButton;
      // leftButton and rightButton share a type, so swapping their ids in the layout still binds
      // without error and only changes which field gets which view.
      TextButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.rightButton;
      TextButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The lookup's result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than the missing-view exception.
      SafeScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tooltipContainer;
      LinearLayout tooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }

      id = R.id.tvPagination;
      TextView tvPagination = ViewBindings.findChildViewById(rootView, id);
      if (tvPagination == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new TooltipLayoutBinding(rootView, anchor, buttonsContainer, closeButton,
          headerContainer, leftButton, rightButton, scrollView, tooltipContainer, tvPagination,
          tvText);
    }
    // id is the one whose lookup returned null; getResourceName makes the message readable, for
    // example naming tvPagination.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
