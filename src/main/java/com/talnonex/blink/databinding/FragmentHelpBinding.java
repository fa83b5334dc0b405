/*
 * Binds the inflated help screen layout, rooted at a SafeLinearLayout, to typed fields for its
 * toolbar, three section headers, four icon value cells and a version hint cell. The inflate
 * overloads inflate the layout and hand the root to bind. bind looks up the nine child views in a
 * fixed order and stops at the first one absent with a NullPointerException naming its id. A
 * returned binding therefore has every field non-null, and helpRootLayout is the root itself.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.cell.HintCell;
import com.quarolor.android.safe.cell.IconValueCell;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.header.HeaderView;
import com.quarolor.android.safe.toolbar.SafeToolbar;

public final class FragmentHelpBinding implements ViewBinding {
  private final SafeLinearLayout rootView;

  public final IconValueCell communityForum;

  public final HeaderView contactCustomerSupportHeader;

  public final IconValueCell contactSupport;

  public final HeaderView faqHeader;

  public final IconValueCell helpArticles;

  /**
   * Same object as rootView, obtained by a cast rather than an id lookup.
   */
  public final SafeLinearLayout helpRootLayout;

  public final IconValueCell legalAndCompliance;

  public final HeaderView legalHeader;

  public final SafeToolbar toolbar;

  public final HintCell versionHintCell;

  private FragmentHelpBinding(SafeLinearLayout rootView, IconValueCell communityForum,
      HeaderView contactCustomerSupportHeader, IconValueCell contactSupport, HeaderView faqHeader,
      IconValueCell helpArticles, SafeLinearLayout helpRootLayout,
      IconValueCell legalAndCompliance, HeaderView legalHeader, SafeToolbar toolbar,
      HintCell versionHintCell) {
    this.rootView = rootView;
    this.communityForum = communityForum;
    this.contactCustomerSupportHeader = contactCustomerSupportHeader;
    this.contactSupport = contactSupport;
    this.faqHeader = faqHeader;
    this.helpArticles = helpArticles;
    this.helpRootLayout = helpRootLayout;
    this.legalAndCompliance = legalAndCompliance;
    this.legalHeader = legalHeader;
    this.toolbar = toolbar;
    this.versionHintCell = versionHintCell;
  }

  @Override
  public SafeLinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHelpBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the layout's root are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentHelpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached. When attachToParent is true the root is added below with
    // parent.addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHelpBinding bind(View rootView) {
    // Set before each lookup so that after a break it holds the id that failed. With
    // contact_support absent, for instance, the first two lookups pass and the message names
    // contact_support.
    int id;
    missingId: {
      id = R.id.community_forum;
      IconValueCell communityForum = ViewBindings.findChildViewById(rootView, id);
      if (communityForum == null) {
        break missingId;
      }

      id = R.id.contact_customer_support_header;
      HeaderView contactCustomerSupportHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactCustomerSupportHeader == null) {
        break missingId;
      }

      id = R.id.contact_support;
      IconValueCell contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.faq_header;
      HeaderView faqHeader = ViewBindings.findChildViewById(rootView, id);
      if (faqHeader == null) {
        break missingId;
      }

      id = R.id.help_articles;
      IconValueCell helpArticles = ViewBindings.findChildViewById(rootView, id);
      if (helpArticles == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so id keeps the previous value. A root of another type
      // throws ClassCastException here instead of the missing-view error.
      SafeLinearLayout helpRootLayout = (SafeLinearLayout) rootView;

      id = R.id.legal_and_compliance;
      IconValueCell legalAndCompliance = ViewBindings.findChildViewById(rootView, id);
      if (legalAndCompliance == null) {
        break missingId;
      }

      id = R.id.legal_header;
      HeaderView legalHeader = ViewBindings.findChildViewById(rootView, id);
      if (legalHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SafeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.version_hint_cell;
      HintCell versionHintCell = ViewBindings.findChildViewById(rootView, id);
      if (versionHintCell == null) {
        break missingId;
      }

      return new FragmentHelpBinding((SafeLinearLayout) rootView, communityForum,
          contactCustomerSupportHeader, contactSupport, faqHeader, helpArticles, helpRootLayout,
          legalAndCompliance, legalHeader, toolbar, versionHintCell);
    }
    // Resolves the failed id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
