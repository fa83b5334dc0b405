/*
 * Binds the create-account phone number layout, whose ConstraintLayout root must contain a
 * FragmentContainerView with id enter_phone_number_fragment. inflate builds the view detached,
 * optionally adds it to the parent, then hands it to bind. bind looks the child up and throws with
 * the resource name if it is absent.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.R;

public final class FragmentCreateAccountPhoneNumberBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView enterPhoneNumberFragment;

  private FragmentCreateAccountPhoneNumberBinding(ConstraintLayout rootView,
      FragmentContainerView enterPhoneNumberFragment) {
    this.rootView = rootView;
    this.enterPhoneNumberFragment = enterPhoneNumberFragment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCreateAccountPhoneNumberBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCreateAccountPhoneNumberBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view manually means root is the layout's own top
    // view, not the parent that LayoutInflater returns when it attaches. bind needs that top view.
    View root = inflater.inflate(R.layout.fragment_create_account_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCreateAccountPhoneNumberBinding bind(View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below. That path
    // names the missing view using the value last stored in id.
    missingId: {
      id = R.id.enter_phone_number_fragment;
      FragmentContainerView enterPhoneNumberFragment = rootView.findViewById(id);
      if (enterPhoneNumberFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentCreateAccountPhoneNumberBinding((ConstraintLayout) rootView,
          enterPhoneNumberFragment);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message points at the missing entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
