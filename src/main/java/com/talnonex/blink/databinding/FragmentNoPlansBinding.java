/*
 * Holds a typed reference to the single header of the no-plans layout, whose root is a scroll
 * view. Both inflate paths end in bind, which throws if the header is absent.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.container.SafeScrollView;

public final class FragmentNoPlansBinding implements ViewBinding {
  @NonNull
  private final SafeScrollView rootView;

  @NonNull
  public final DescriptionArea noPlansHeader;

  private FragmentNoPlansBinding(@NonNull SafeScrollView rootView,
      @NonNull DescriptionArea noPlansHeader) {
    this.rootView = rootView;
    this.noPlansHeader = noPlansHeader;
  }

  @Override
  @NonNull
  public SafeScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoPlansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the optional addView does, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_no_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoPlansBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.no_plans_header;
      DescriptionArea noPlansHeader = ViewBindings.findChildViewById(rootView, id);
      if (noPlansHeader == null) {
        break missingId;
      }

      // Reaching this line means the one required lookup succeeded. The cast still fails if the
      // root view is not the scroll view type.
      return new FragmentNoPlansBinding((SafeScrollView) rootView, noPlansHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
