/*
 * View binding for the container layout that keeps only its root view and looks up no children.
 * inflate always inflates detached and, when asked, adds the root to the parent itself before
 * binding.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.R;

public final class ContainerBinding implements ViewBinding {
  private final View rootView;

  private ContainerBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.container, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContainerBinding bind(View rootView) {
    // bind performs no lookups, so without this check a null root would be stored silently and
    // only fail later in getRoot callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContainerBinding(rootView);
  }
}
