/*
 * Binds the plans-list layout, whose root is a NestedScrollView, to typed references for its
 * RecyclerView of inactive plans, two TextViews and an ImageView. Both inflate overloads build the
 * view tree from R.layout.fragment_plans_list and pass its root to bind. bind finds each child by
 * id and builds the object only once all four are found. The instance holds nothing beyond these
 * final view references, so callers read them directly once inflate or bind returns.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class FragmentPlansListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView inactivePlansRecyclerView;

  @NonNull
  public final TextView inactivePlansTitle;

  @NonNull
  public final ImageView plansListIcon;

  @NonNull
  public final TextView plansListTitle;

  private FragmentPlansListBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView inactivePlansRecyclerView, @NonNull TextView inactivePlansTitle,
      @NonNull ImageView plansListIcon, @NonNull TextView plansListTitle) {
    this.rootView = rootView;
    this.inactivePlansRecyclerView = inactivePlansRecyclerView;
    this.inactivePlansTitle = inactivePlansTitle;
    this.plansListIcon = plansListIcon;
    this.plansListTitle = plansListTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlansListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater take LayoutParams from the parent
    // without adding the view, so the value handed to bind is always the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_plans_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlansListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.inactive_plans_recycler_view;
      RecyclerView inactivePlansRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (inactivePlansRecyclerView == null) {
        break missingId;
      }

      id = R.id.inactive_plans_title;
      TextView inactivePlansTitle = ViewBindings.findChildViewById(rootView, id);
      if (inactivePlansTitle == null) {
        break missingId;
      }

      id = R.id.plans_list_icon;
      ImageView plansListIcon = ViewBindings.findChildViewById(rootView, id);
      if (plansListIcon == null) {
        break missingId;
      }

      id = R.id.plans_list_title;
      TextView plansListTitle = ViewBindings.findChildViewById(rootView, id);
      if (plansListTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentPlansListBinding((NestedScrollView) rootView, inactivePlansRecyclerView,
          inactivePlansTitle, plansListIcon, plansListTitle);
    }
    // Only a break reaches this line, so id still holds the child that was not found; e.g. if the
    // RecyclerView is found but the title is absent, id is R.id.inactive_plans_title and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
