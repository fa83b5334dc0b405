/*
 * Binds the rich action sheet layout, rooted in a ConstraintLayout that is also exposed as
 * container. It holds an action button, close button, bottom border, footer barrier, RecyclerView,
 * ShadowableBottom, a sticky button frame, and an included button module that gets its own nested
 * binding. inflate builds the layout detached and optionally adds it to parent. bind resolves the
 * ids in order and throws a NullPointerException naming the first one missing.
 */
package com.quarolor.android.safe.actionsheet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.actionsheet.R;
import com.quarolor.android.safe.actionsheet.RoundCloseButton;
import com.quarolor.android.safe.actionsheet.ShadowableBottom;
import com.quarolor.android.safe.button.DefaultMainButton;

public final class ViewRichActionSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultMainButton actionButton;

  @NonNull
  public final ViewRichActionSheetButtonModuleBinding buttonModuleHolder;

  @NonNull
  public final RoundCloseButton closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View depthBorderBottom;

  @NonNull
  public final Barrier footerBarrier;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowableBottom shadowableBottom;

  @NonNull
  public final FrameLayout stickyButtonModule;

  private ViewRichActionSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultMainButton actionButton,
      @NonNull ViewRichActionSheetButtonModuleBinding buttonModuleHolder,
      @NonNull RoundCloseButton closeButton, @NonNull ConstraintLayout container,
      @NonNull View depthBorderBottom, @NonNull Barrier footerBarrier,
      @NonNull RecyclerView recyclerView, @NonNull ShadowableBottom shadowableBottom,
      @NonNull FrameLayout stickyButtonModule) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.buttonModuleHolder = buttonModuleHolder;
    this.closeButton = closeButton;
    this.container = container;
    this.depthBorderBottom = depthBorderBottom;
    this.footerBarrier = footerBarrier;
    this.recyclerView = recyclerView;
    this.shadowableBottom = shadowableBottom;
    this.stickyButtonModule = stickyButtonModule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRichActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRichActionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that the layout's own root comes back; the flag is
    // applied afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_rich_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRichActionSheetBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block; the last id tried names the missing view.
    int id;
    missingId: {
      id = R.id.actionButton;
      DefaultMainButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.buttonModuleHolder;
      // The included module is found as a plain View by the include's id and then wrapped in its
      // own binding; if it is missing, binding stops as it does for any other child.
      View buttonModuleHolder = ViewBindings.findChildViewById(rootView, id);
      if (buttonModuleHolder == null) {
        break missingId;
      }
      // ViewRichActionSheetButtonModuleBinding.bind makes no child lookups, so it cannot fail for
      // this non-null view; its root and its buttonModule are both this found view.
      ViewRichActionSheetButtonModuleBinding binding_buttonModuleHolder = ViewRichActionSheetButtonModuleBinding.bind(buttonModuleHolder);

      id = R.id.closeButton;
      RoundCloseButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // container is the root cast to ConstraintLayout rather than a lookup, so it never takes the
      // missing-view path; at this point id still holds closeButton's id.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.depthBorderBottom;
      View depthBorderBottom = ViewBindings.findChildViewById(rootView, id);
      if (depthBorderBottom == null) {
        break missingId;
      }

      id = R.id.footerBarrier;
      // footerBarrier is a ConstraintLayout helper, yet bind treats its absence as fatal, like any
      // other child.
      Barrier footerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (footerBarrier == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadowableBottom;
      ShadowableBottom shadowableBottom = ViewBindings.findChildViewById(rootView, id);
      if (shadowableBottom == null) {
        break missingId;
      }

      id = R.id.stickyButtonModule;
      FrameLayout stickyButtonModule = ViewBindings.findChildViewById(rootView, id);
      if (stickyButtonModule == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed. buttonModuleHolder is passed as
      // the nested binding, not as the raw View found for it.
      return new ViewRichActionSheetBinding((ConstraintLayout) rootView, actionButton,
          binding_buttonModuleHolder, closeButton, container, depthBorderBottom, footerBarrier,
          recyclerView, shadowableBottom, stickyButtonModule);
    }
    // id holds the last id assigned. For example, if stickyButtonModule is missing after the seven
    // earlier lookups succeed, the message gives stickyButtonModule's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
