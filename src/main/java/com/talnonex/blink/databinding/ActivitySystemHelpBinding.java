/*
 * Wraps the system help screen's layout: a contact button, header text, a list of reasons and an
 * included centered toolbar, all inside a constraint-layout root. bind looks up each child in a
 * fixed order and stops at the first missing one to report its resource name. For the toolbar
 * container it builds a nested CenteredToolbarBinding over that view rather than storing the raw
 * view.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ActivitySystemHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button contactCsButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView reasonsList;

  @NonNull
  public final CenteredToolbarBinding toolbarContainer;

  private ActivitySystemHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button contactCsButton, @NonNull ConstraintLayout container,
      @NonNull TextView header, @NonNull RecyclerView reasonsList,
      @NonNull CenteredToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.contactCsButton = contactCsButton;
    this.container = container;
    this.header = header;
    this.reasonsList = reasonsList;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root itself only when asked, so passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_system_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.contact_cs_button;
      Button contactCsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactCsButton == null) {
        break missingId;
      }

      // container is the root view itself cast to ConstraintLayout, not a child lookup; the same
      // object is also passed as the private root.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.reasons_list;
      RecyclerView reasonsList = ViewBindings.findChildViewById(rootView, id);
      if (reasonsList == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // Looked up as a plain View and then wrapped, so the toolbar's own children are reached
      // through the nested binding.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      CenteredToolbarBinding binding_toolbarContainer = CenteredToolbarBinding.bind(toolbarContainer);

      return new ActivitySystemHelpBinding((ConstraintLayout) rootView, contactCsButton, container,
          header, reasonsList, binding_toolbarContainer);
    }
    // Reports the first id in lookup order that was missing: contact button, header, reasons list,
    // then toolbar container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
