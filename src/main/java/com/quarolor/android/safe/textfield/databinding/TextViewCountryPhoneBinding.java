/*
 * Wraps a layout whose root is itself a TextView, exposing that same view both as the root and as
 * countryPhoneTextView. The inflater never attaches the view itself; when attachment is requested,
 * an explicit addView does it before binding.
 */
package com.quarolor.android.safe.textfield.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quarolor.android.safe.textfield.R;

public final class TextViewCountryPhoneBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView countryPhoneTextView;

  private TextViewCountryPhoneBinding(TextView rootView, TextView countryPhoneTextView) {
    this.rootView = rootView;
    this.countryPhoneTextView = countryPhoneTextView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static TextViewCountryPhoneBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  public static TextViewCountryPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it. Setting
    // attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.text_view_country_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextViewCountryPhoneBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is cast directly, so a view that is not a
    // TextView throws ClassCastException rather than the missing-view error the other bindings
    // use.
    TextView countryPhoneTextView = (TextView) rootView;
    return new TextViewCountryPhoneBinding((TextView) rootView, countryPhoneTextView);
  }
}
