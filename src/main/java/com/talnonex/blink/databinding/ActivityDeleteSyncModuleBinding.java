/*
 * Wraps the inflated activity_delete_sync_module layout, whose root view is itself the fragment
 * container, in a typed holder. Both inflate overloads inflate the layout and hand the root to
 * bind. bind casts the root and stores it as both the root and the container field. Callers may
 * also call bind directly on a view that is already inflated.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.talnonex.blink.R;

public final class ActivityDeleteSyncModuleBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView deleteSyncModuleNavHostFragment;

  private ActivityDeleteSyncModuleBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView deleteSyncModuleNavHostFragment) {
    this.rootView = rootView;
    this.deleteSyncModuleNavHostFragment = deleteSyncModuleNavHostFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteSyncModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteSyncModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only supplies layout parameters. It is added by
    // hand below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_delete_sync_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteSyncModuleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FragmentContainerView deleteSyncModuleNavHostFragment = (FragmentContainerView) rootView;

    return new ActivityDeleteSyncModuleBinding((FragmentContainerView) rootView,
        deleteSyncModuleNavHostFragment);
  }
}
