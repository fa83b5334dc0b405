/*
 * Gives typed access to the views of the add-device error screen, whose root is a ScrollView. Both
 * inflate overloads create the layout from its resource and pass the new root to bind. bind looks
 * up the nine required child views by ID in a fixed order and builds the binding only when every
 * lookup succeeds. A missing view stops the lookups at that point and raises a
 * NullPointerException that names its resource, so a caller gets either a fully populated binding
 * or an exception, never a partial one.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentAddDeviceErrorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView addDeviceFailedSummaryText;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView needSerialNumberBullet;

  @NonNull
  public final TextView needSerialNumberBullet2;

  @NonNull
  public final TextView needSerialNumberTextView;

  @NonNull
  public final TextView needSerialNumberTextView2;

  @NonNull
  public final ConstraintLayout pointOneView;

  @NonNull
  public final ConstraintLayout pointTwoView;

  @NonNull
  public final Button tryAgain;

  /**
   * Private so that instances come only from bind, after all nine lookups have returned non-null
   * views.
   */
  private FragmentAddDeviceErrorBinding(@NonNull ScrollView rootView,
      @NonNull TextView addDeviceFailedSummaryText, @NonNull Button cancel,
      @NonNull TextView needSerialNumberBullet, @NonNull TextView needSerialNumberBullet2,
      @NonNull TextView needSerialNumberTextView, @NonNull TextView needSerialNumberTextView2,
      @NonNull ConstraintLayout pointOneView, @NonNull ConstraintLayout pointTwoView,
      @NonNull Button tryAgain) {
    this.rootView = rootView;
    this.addDeviceFailedSummaryText = addDeviceFailedSummaryText;
    this.cancel = cancel;
    this.needSerialNumberBullet = needSerialNumberBullet;
    this.needSerialNumberBullet2 = needSerialNumberBullet2;
    this.needSerialNumberTextView = needSerialNumberTextView;
    this.needSerialNumberTextView2 = needSerialNumberTextView2;
    this.pointOneView = pointOneView;
    this.pointTwoView = pointTwoView;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the new root itself rather
    // than the parent, which is what bind needs. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_device_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceErrorBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried, so after a break it identifies exactly
    // which view was absent.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below.
    missingId: {
      id = R.id.add_device_failed_summary_text;
      TextView addDeviceFailedSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceFailedSummaryText == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.needSerialNumberBullet;
      TextView needSerialNumberBullet = ViewBindings.findChildViewById(rootView, id);
      if (needSerialNumberBullet == null) {
        break missingId;
      }

      id = R.id.needSerialNumberBullet2;
      TextView needSerialNumberBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (needSerialNumberBullet2 == null) {
        break missingId;
      }

      id = R.id.needSerialNumberTextView;
      TextView needSerialNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (needSerialNumberTextView == null) {
        break missingId;
      }

      id = R.id.needSerialNumberTextView2;
      TextView needSerialNumberTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (needSerialNumberTextView2 == null) {
        break missingId;
      }

      id = R.id.point_one_view;
      ConstraintLayout pointOneView = ViewBindings.findChildViewById(rootView, id);
      if (pointOneView == null) {
        break missingId;
      }

      id = R.id.point_two_view;
      ConstraintLayout pointTwoView = ViewBindings.findChildViewById(rootView, id);
      if (pointTwoView == null) {
        break missingId;
      }

      id = R.id.try_again;
      Button tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new FragmentAddDeviceErrorBinding((ScrollView) rootView, addDeviceFailedSummaryText,
          cancel, needSerialNumberBullet, needSerialNumberBullet2, needSerialNumberTextView,
          needSerialNumberTextView2, pointOneView, pointTwoView, tryAgain);
    }
    // getResourceName gives the qualified package:id/entry form, for example ending in
    // id/try_again when the last lookup fails, and that name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
