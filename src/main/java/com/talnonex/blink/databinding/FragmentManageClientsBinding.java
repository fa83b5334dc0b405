/*
 * Binds the fragment_manage_clients layout to typed public fields, so callers reach its views
 * without repeated lookups. inflate builds the tree and forwards it to bind. bind can also be
 * called on its own for a tree inflated elsewhere. bind looks up six children in a fixed order and
 * builds the object only once all are found, so every public field is non-null after construction.
 * The root is cast to ConstraintLayout, and a root of another type fails with a
 * ClassCastException.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.talnonex.blink.R;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentManageClientsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton contactSupport;

  @NonNull
  public final RecyclerView devices;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tooManyClients;

  @NonNull
  public final SafeToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Private, so an instance comes only from bind, after every lookup has succeeded.
   */
  private FragmentManageClientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton contactSupport, @NonNull RecyclerView devices,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tooManyClients,
      @NonNull SafeToolbar toolbar, @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.contactSupport = contactSupport;
    this.devices = devices;
    this.swipeRefresh = swipeRefresh;
    this.tooManyClients = tooManyClients;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageClientsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached. The
    // caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root's layout parameters
    // for that container without adding it. Adding is done by the next step, so attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manage_clients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageClientsBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and is reported by its ID.
    int id;
    missingId: {
      id = R.id.contactSupport;
      // findChildViewById searches below rootView, so an ID carried by the root itself would not
      // match here. The generic result is assigned straight to the field's type, so a view of
      // another class under this ID raises a ClassCastException.
      MaterialButton contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.devices;
      RecyclerView devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tooManyClients;
      TextView tooManyClients = ViewBindings.findChildViewById(rootView, id);
      if (tooManyClients == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new FragmentManageClientsBinding((ConstraintLayout) rootView, contactSupport, devices,
          swipeRefresh, tooManyClients, toolbar, toolbarContainer);
    }
    // For example, if contactSupport and devices are found but swipeRefresh is absent, id is
    // R.id.swipeRefresh at this point. The lookups for tooManyClients, toolbar and
    // toolbarContainer never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
