/*
 * Binds the what's-new layout. inflate inflates it and passes the root to bind, which looks up the
 * two required children and wraps them, together with the root, in a holder of final fields. A
 * missing child makes bind throw a NullPointerException naming that id. The root must be a
 * SafeLinearLayout for the casts to succeed.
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
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentWhatsNewBinding implements ViewBinding {
  @NonNull
  private final SafeLinearLayout rootView;

  @NonNull
  public final IconValueCell shopBlink;

  @NonNull
  public final SafeToolbar toolbar;

  /**
   * Same object as rootView; bind assigns the root here rather than looking it up.
   */
  @NonNull
  public final SafeLinearLayout whatsNewRootLayout;

  private FragmentWhatsNewBinding(@NonNull SafeLinearLayout rootView,
      @NonNull IconValueCell shopBlink, @NonNull SafeToolbar toolbar,
      @NonNull SafeLinearLayout whatsNewRootLayout) {
    this.rootView = rootView;
    this.shopBlink = shopBlink;
    this.toolbar = toolbar;
    this.whatsNewRootLayout = whatsNewRootLayout;
  }

  @Override
  @NonNull
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the returned binding always wraps the layout
    // root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shop_blink;
      IconValueCell shopBlink = ViewBindings.findChildViewById(rootView, id);
      if (shopBlink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only below it, so it is cast
      // directly.
      SafeLinearLayout whatsNewRootLayout = (SafeLinearLayout) rootView;

      return new FragmentWhatsNewBinding((SafeLinearLayout) rootView, shopBlink, toolbar,
          whatsNewRootLayout);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
