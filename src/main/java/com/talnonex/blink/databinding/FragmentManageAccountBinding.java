/*
 * Gives typed, final references to the views of the fragment_manage_account layout so callers need
 * no lookups of their own. Either inflate form builds the layout and passes its root to bind. bind
 * finds each required child by id, wraps the included settings entries and the toolbar in their
 * own binding classes, and hands everything to the private constructor. If any required view is
 * absent, bind throws, naming the first missing resource. The root must be a LinearLayout, because
 * bind casts it into two fields.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.talnonex.blink.R;
import com.talnonex.blink.views.BannerView;

/**
 * Holds one final reference per required view, each assigned once in the constructor. bind only
 * constructs an instance after every lookup has succeeded, so no field of a returned binding is
 * null.
 */
public final class FragmentManageAccountBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to LinearLayout. getRoot returns it, and the same object
   * is also stored in manageAccountLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view. bind finds the view with id about_blink and passes it to
   * SettingsEntryBinding.bind, so the entry's inner views are reached through this object.
   * communityForum, getHelp, shopBlink and whatsNew are filled the same way.
   */
  @NonNull
  public final SettingsEntryBinding aboutBlink;

  @NonNull
  public final LinearLayout accountOptionsList;

  @NonNull
  public final ImageView alexaLinkCaret;

  @NonNull
  public final View alexaLinkDivider;

  @NonNull
  public final ConstraintLayout alexaLinkView;

  @NonNull
  public final TextView alexaLinkingTextView;

  @NonNull
  public final TextView alterTrialLink;

  @NonNull
  public final ConstraintLayout amazonAccountLinkView;

  @NonNull
  public final TextView amazonAccountLinkingTextView;

  @NonNull
  public final View amazonLinkBreadcrumbCircle;

  @NonNull
  public final ImageView amazonLinkCaret;

  @NonNull
  public final ImageView amazonLinkInformationCarrot;

  @NonNull
  public final TextView appRatingPromptDebugInfo;

  @NonNull
  public final View blinkPlansBreadcrumbCircle;

  @NonNull
  public final ImageView blinkPlansCaret;

  @NonNull
  public final View blinkPlansDivider;

  @NonNull
  public final TextView blinkPlansTextView;

  @NonNull
  public final ConstraintLayout blinkPlansView;

  @NonNull
  public final SettingsEntryBinding communityForum;

  @NonNull
  public final ImageView countryCaret;

  @NonNull
  public final View countryDivider;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final Button deleteAccountButton;

  @NonNull
  public final TextView editCountry;

  @NonNull
  public final TextView editEmail;

  @NonNull
  public final TextView editPassword;

  @NonNull
  public final TextView editPhone;

  @NonNull
  public final ImageView emailCaret;

  @NonNull
  public final View emailDivider;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final SettingsEntryBinding getHelp;

  @NonNull
  public final TextView logoutButton;

  @NonNull
  public final ConstraintLayout manageAccountCountry;

  @NonNull
  public final ConstraintLayout manageAccountEmail;

  /**
   * Not looked up by id. bind casts the root itself into this field, so it is the same
   * LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout manageAccountLayout;

  @NonNull
  public final ConstraintLayout manageAccountPassword;

  @NonNull
  public final ConstraintLayout manageAccountPhone;

  @NonNull
  public final TextView manageClients;

  @NonNull
  public final View manageClientsDivider;

  @NonNull
  public final ImageView passwordCaret;

  @NonNull
  public final View passwordDivider;

  @NonNull
  public final TextView passwordLabel;

  @NonNull
  public final ImageView phoneCaret;

  @NonNull
  public final View phoneDivider;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final SettingsEntryBinding shopBlink;

  @NonNull
  public final SwitchMaterial tivSwitch;

  @NonNull
  public final View tivUnlockDivider;

  @NonNull
  public final TextView tivUnlockPrompt;

  /**
   * Nested binding made by CenteredToolbarBinding.bind from the view with id toolbar_container. It
   * is the only field here built by that class.
   */
  @NonNull
  public final CenteredToolbarBinding toolbarContainer;

  @NonNull
  public final BannerView trialCoverageBanner;

  @NonNull
  public final SettingsEntryBinding whatsNew;

  /**
   * Private, so an instance can only come from bind, directly or through inflate. bind passes its
   * arguments in exactly this order. Many parameters share a type such as View or TextView, so
   * reordering either list would still compile but put views in the wrong fields.
   */
  private FragmentManageAccountBinding(@NonNull LinearLayout rootView,
      @NonNull SettingsEntryBinding aboutBlink, @NonNull LinearLayout accountOptionsList,
      @NonNull ImageView alexaLinkCaret, @NonNull View alexaLinkDivider,
      @NonNull ConstraintLayout alexaLinkView, @NonNull TextView alexaLinkingTextView,
      @NonNull TextView alterTrialLink, @NonNull ConstraintLayout amazonAccountLinkView,
      @NonNull TextView amazonAccountLinkingTextView, @NonNull View amazonLinkBreadcrumbCircle,
      @NonNull ImageView amazonLinkCaret, @NonNull ImageView amazonLinkInformationCarrot,
      @NonNull TextView appRatingPromptDebugInfo, @NonNull View blinkPlansBreadcrumbCircle,
      @NonNull ImageView blinkPlansCaret, @NonNull View blinkPlansDivider,
      @NonNull TextView blinkPlansTextView, @NonNull ConstraintLayout blinkPlansView,
      @NonNull SettingsEntryBinding communityForum, @NonNull ImageView countryCaret,
      @NonNull View countryDivider, @NonNull TextView countryLabel,
      @NonNull Button deleteAccountButton, @NonNull TextView editCountry,
      @NonNull TextView editEmail, @NonNull TextView editPassword, @NonNull TextView editPhone,
      @NonNull ImageView emailCaret, @NonNull View emailDivider, @NonNull TextView emailLabel,
      @NonNull SettingsEntryBinding getHelp, @NonNull TextView logoutButton,
      @NonNull ConstraintLayout manageAccountCountry, @NonNull ConstraintLayout manageAccountEmail,
      @NonNull LinearLayout manageAccountLayout, @NonNull ConstraintLayout manageAccountPassword,
      @NonNull ConstraintLayout manageAccountPhone, @NonNull TextView manageClients,
      @NonNull View manageClientsDivider, @NonNull ImageView passwordCaret,
      @NonNull View passwordDivider, @NonNull TextView passwordLabel,
      @NonNull ImageView phoneCaret, @NonNull View phoneDivider, @NonNull TextView phoneLabel,
      @NonNull SettingsEntryBinding shopBlink, @NonNull SwitchMaterial tivSwitch,
      @NonNull View tivUnlockDivider, @NonNull TextView tivUnlockPrompt,
      @NonNull CenteredToolbarBinding toolbarContainer, @NonNull BannerView trialCoverageBanner,
      @NonNull SettingsEntryBinding whatsNew) {
    // Plain assignments with no checks. Non-null values are ensured by bind, which calls this
    // constructor only after every lookup has returned a view.
    this.rootView = rootView;
    this.aboutBlink = aboutBlink;
    this.accountOptionsList = accountOptionsList;
    this.alexaLinkCaret = alexaLinkCaret;
    this.alexaLinkDivider = alexaLinkDivider;
    this.alexaLinkView = alexaLinkView;
    this.alexaLinkingTextView = alexaLinkingTextView;
    this.alterTrialLink = alterTrialLink;
    this.amazonAccountLinkView = amazonAccountLinkView;
    this.amazonAccountLinkingTextView = amazonAccountLinkingTextView;
    this.amazonLinkBreadcrumbCircle = amazonLinkBreadcrumbCircle;
    this.amazonLinkCaret = amazonLinkCaret;
    this.amazonLinkInformationCarrot = amazonLinkInformationCarrot;
    this.appRatingPromptDebugInfo = appRatingPromptDebugInfo;
    this.blinkPlansBreadcrumbCircle = blinkPlansBreadcrumbCircle;
    this.blinkPlansCaret = blinkPlansCaret;
    this.blinkPlansDivider = blinkPlansDivider;
    this.blinkPlansTextView = blinkPlansTextView;
    this.blinkPlansView = blinkPlansView;
    this.communityForum = communityForum;
    this.countryCaret = countryCaret;
    this.countryDivider = countryDivider;
    this.countryLabel = countryLabel;
    this.deleteAccountButton = deleteAccountButton;
    this.editCountry = editCountry;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.emailCaret = emailCaret;
    this.emailDivider = emailDivider;
    this.emailLabel = emailLabel;
    this.getHelp = getHelp;
    this.logoutButton = logoutButton;
    this.manageAccountCountry = manageAccountCountry;
    this.manageAccountEmail = manageAccountEmail;
    this.manageAccountLayout = manageAccountLayout;
    this.manageAccountPassword = manageAccountPassword;
    this.manageAccountPhone = manageAccountPhone;
    this.manageClients = manageClients;
    this.manageClientsDivider = manageClientsDivider;
    this.passwordCaret = passwordCaret;
    this.passwordDivider = passwordDivider;
    this.passwordLabel = passwordLabel;
    this.phoneCaret = phoneCaret;
    this.phoneDivider = phoneDivider;
    this.phoneLabel = phoneLabel;
    this.shopBlink = shopBlink;
    this.tivSwitch = tivSwitch;
    this.tivUnlockDivider = tivUnlockDivider;
    this.tivUnlockPrompt = tivUnlockPrompt;
    this.toolbarContainer = toolbarContainer;
    this.trialCoverageBanner = trialCoverageBanner;
    this.whatsNew = whatsNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind. For an inflated binding, that is the layout's
    // own top-level view, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static FragmentManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout attributes from the XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and passes parent only so that layout parameters
    // are generated. Attaching through the inflater would make it return the parent instead of the
    // layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_manage_account, parent, false);
    if (attachToParent) {
      // Attaching is done by hand instead. When attachToParent is true, parent must not be null,
      // or this call throws NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, bind throws while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Looks up every required view beneath rootView in field order and stops at the first one that
   * is missing. The lookup helper searches the root's descendants, which is why the root itself is
   * cast rather than looked up. A binding is returned only if all lookups succeed; otherwise a
   * NullPointerException names the missing id.
   */
  @NonNull
  public static FragmentManageAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block gives failures a single exit. Each break skips the return and lands on the
    // throw below, with id still holding the identifier that failed.
    missingId: {
      id = R.id.about_blink;
      // Found as a plain View because it is handed straight to SettingsEntryBinding.bind, which
      // builds the nested binding kept in the aboutBlink field.
      View aboutBlink = ViewBindings.findChildViewById(rootView, id);
      if (aboutBlink == null) {
        break missingId;
      }
      SettingsEntryBinding binding_aboutBlink = SettingsEntryBinding.bind(aboutBlink);

      id = R.id.account_options_list;
      // The helper is generic, so its result is cast to LinearLayout at this assignment. A view
      // with this id but another class gives a ClassCastException here, not the missing-view
      // exception. The same holds for every typed lookup below.
      LinearLayout accountOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (accountOptionsList == null) {
        break missingId;
      }

      id = R.id.alexa_link_caret;
      ImageView alexaLinkCaret = ViewBindings.findChildViewById(rootView, id);
      if (alexaLinkCaret == null) {
        break missingId;
      }

      id = R.id.alexa_link_divider;
      View alexaLinkDivider = ViewBindings.findChildViewById(rootView, id);
      if (alexaLinkDivider == null) {
        break missingId;
      }

      id = R.id.alexa_link_view;
      ConstraintLayout alexaLinkView = ViewBindings.findChildViewById(rootView, id);
      if (alexaLinkView == null) {
        break missingId;
      }

      id = R.id.alexa_linking_text_view;
      TextView alexaLinkingTextView = ViewBindings.findChildViewById(rootView, id);
      if (alexaLinkingTextView == null) {
        break missingId;
      }

      id = R.id.alter_trial_link;
      TextView alterTrialLink = ViewBindings.findChildViewById(rootView, id);
      if (alterTrialLink == null) {
        break missingId;
      }

      id = R.id.amazon_account_link_view;
      ConstraintLayout amazonAccountLinkView = ViewBindings.findChildViewById(rootView, id);
      if (amazonAccountLinkView == null) {
        break missingId;
      }

      id = R.id.amazon_account_linking_text_view;
      TextView amazonAccountLinkingTextView = ViewBindings.findChildViewById(rootView, id);
      if (amazonAccountLinkingTextView == null) {
        break missingId;
      }

      id = R.id.amazon_link_breadcrumb_circle;
      // Declared as a plain View, so any view class with this id is accepted and no cast can fail.
      View amazonLinkBreadcrumbCircle = ViewBindings.findChildViewById(rootView, id);
      if (amazonLinkBreadcrumbCircle == null) {
        break missingId;
      }

      id = R.id.amazon_link_caret;
      ImageView amazonLinkCaret = ViewBindings.findChildViewById(rootView, id);
      if (amazonLinkCaret == null) {
        break missingId;
      }

      id = R.id.amazon_link_information_carrot;
      ImageView amazonLinkInformationCarrot = ViewBindings.findChildViewById(rootView, id);
      if (amazonLinkInformationCarrot == null) {
        break missingId;
      }

      id = R.id.app_rating_prompt_debug_info;
      TextView appRatingPromptDebugInfo = ViewBindings.findChildViewById(rootView, id);
      if (appRatingPromptDebugInfo == null) {
        break missingId;
      }

      id = R.id.blink_plans_breadcrumb_circle;
      View blinkPlansBreadcrumbCircle = ViewBindings.findChildViewById(rootView, id);
      if (blinkPlansBreadcrumbCircle == null) {
        break missingId;
      }

      id = R.id.blink_plans_caret;
      ImageView blinkPlansCaret = ViewBindings.findChildViewById(rootView, id);
      if (blinkPlansCaret == null) {
        break missingId;
      }

      id = R.id.blink_plans_divider;
      View blinkPlansDivider = ViewBindings.findChildViewById(rootView, id);
      if (blinkPlansDivider == null) {
        break missingId;
      }

      id = R.id.blink_plans_text_view;
      TextView blinkPlansTextView = ViewBindings.findChildViewById(rootView, id);
      if (blinkPlansTextView == null) {
        break missingId;
      }

      id = R.id.blink_plans_view;
      ConstraintLayout blinkPlansView = ViewBindings.findChildViewById(rootView, id);
      if (blinkPlansView == null) {
        break missingId;
      }

      id = R.id.community_forum;
      // Second nested settings entry, handled like about_blink: a plain lookup, then
      // SettingsEntryBinding.bind.
      View communityForum = ViewBindings.findChildViewById(rootView, id);
      if (communityForum == null) {
        break missingId;
      }
      SettingsEntryBinding binding_communityForum = SettingsEntryBinding.bind(communityForum);

      id = R.id.country_caret;
      ImageView countryCaret = ViewBindings.findChildViewById(rootView, id);
      if (countryCaret == null) {
        break missingId;
      }

      id = R.id.country_divider;
      View countryDivider = ViewBindings.findChildViewById(rootView, id);
      if (countryDivider == null) {
        break missingId;
      }

      id = R.id.country_label;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.delete_account_button;
      // Typed as Button, while logout_button further down is looked up as a TextView. The class of
      // each view in the layout must match the type declared at its lookup.
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.edit_country;
      TextView editCountry = ViewBindings.findChildViewById(rootView, id);
      if (editCountry == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextView editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_password;
      TextView editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      TextView editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.email_caret;
      ImageView emailCaret = ViewBindings.findChildViewById(rootView, id);
      if (emailCaret == null) {
        break missingId;
      }

      id = R.id.email_divider;
      View emailDivider = ViewBindings.findChildViewById(rootView, id);
      if (emailDivider == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.get_help;
      // Another included settings entry, wrapped by SettingsEntryBinding.bind just after the null
      // check.
      View getHelp = ViewBindings.findChildViewById(rootView, id);
      if (getHelp == null) {
        break missingId;
      }
      SettingsEntryBinding binding_getHelp = SettingsEntryBinding.bind(getHelp);

      id = R.id.logout_button;
      TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.manage_account_country;
      ConstraintLayout manageAccountCountry = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountCountry == null) {
        break missingId;
      }

      id = R.id.manage_account_email;
      ConstraintLayout manageAccountEmail = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountEmail == null) {
        break missingId;
      }

      // No lookup and no break here: the root itself fills manageAccountLayout. If rootView is not
      // a LinearLayout, this cast throws ClassCastException. Because it runs after the earlier
      // lookups, a missing view listed before it is reported first.
      LinearLayout manageAccountLayout = (LinearLayout) rootView;

      id = R.id.manage_account_password;
      ConstraintLayout manageAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountPassword == null) {
        break missingId;
      }

      id = R.id.manage_account_phone;
      ConstraintLayout manageAccountPhone = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountPhone == null) {
        break missingId;
      }

      id = R.id.manage_clients;
      TextView manageClients = ViewBindings.findChildViewById(rootView, id);
      if (manageClients == null) {
        break missingId;
      }

      id = R.id.manage_clients_divider;
      View manageClientsDivider = ViewBindings.findChildViewById(rootView, id);
      if (manageClientsDivider == null) {
        break missingId;
      }

      id = R.id.password_caret;
      ImageView passwordCaret = ViewBindings.findChildViewById(rootView, id);
      if (passwordCaret == null) {
        break missingId;
      }

      id = R.id.password_divider;
      View passwordDivider = ViewBindings.findChildViewById(rootView, id);
      if (passwordDivider == null) {
        break missingId;
      }

      id = R.id.password_label;
      TextView passwordLabel = ViewBindings.findChildViewById(rootView, id);
      if (passwordLabel == null) {
        break missingId;
      }

      id = R.id.phone_caret;
      ImageView phoneCaret = ViewBindings.findChildViewById(rootView, id);
      if (phoneCaret == null) {
        break missingId;
      }

      id = R.id.phone_divider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.shop_blink;
      View shopBlink = ViewBindings.findChildViewById(rootView, id);
      if (shopBlink == null) {
        break missingId;
      }
      SettingsEntryBinding binding_shopBlink = SettingsEntryBinding.bind(shopBlink);

      id = R.id.tiv_switch;
      // Typed as the Material switch class, so the view with this id must be that class or a
      // subclass for the assignment to succeed.
      SwitchMaterial tivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tivSwitch == null) {
        break missingId;
      }

      id = R.id.tiv_unlock_divider;
      View tivUnlockDivider = ViewBindings.findChildViewById(rootView, id);
      if (tivUnlockDivider == null) {
        break missingId;
      }

      id = R.id.tiv_unlock_prompt;
      TextView tivUnlockPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tivUnlockPrompt == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      // The toolbar is an included layout with its own binding class. It is found as a plain View
      // and then wrapped by CenteredToolbarBinding.bind on the next step.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      CenteredToolbarBinding binding_toolbarContainer = CenteredToolbarBinding.bind(toolbarContainer);

      id = R.id.trial_coverage_banner;
      // BannerView is an app class, so the view with this id must be that class or a subclass, or
      // the assignment throws ClassCastException.
      BannerView trialCoverageBanner = ViewBindings.findChildViewById(rootView, id);
      if (trialCoverageBanner == null) {
        break missingId;
      }

      id = R.id.whats_new;
      View whatsNew = ViewBindings.findChildViewById(rootView, id);
      if (whatsNew == null) {
        break missingId;
      }
      // Last lookup. Getting past it means every required view was found, and only then is the
      // instance built.
      SettingsEntryBinding binding_whatsNew = SettingsEntryBinding.bind(whatsNew);

      // Arguments must follow the constructor's parameter order one to one. The root is cast again
      // here, which cannot fail because the same cast already succeeded above.
      return new FragmentManageAccountBinding((LinearLayout) rootView, binding_aboutBlink,
          accountOptionsList, alexaLinkCaret, alexaLinkDivider, alexaLinkView, alexaLinkingTextView,
          alterTrialLink, amazonAccountLinkView, amazonAccountLinkingTextView,
          amazonLinkBreadcrumbCircle, amazonLinkCaret, amazonLinkInformationCarrot,
          appRatingPromptDebugInfo, blinkPlansBreadcrumbCircle, blinkPlansCaret, blinkPlansDivider,
          blinkPlansTextView, blinkPlansView, binding_communityForum, countryCaret, countryDivider,
          countryLabel, deleteAccountButton, editCountry, editEmail, editPassword, editPhone,
          emailCaret, emailDivider, emailLabel, binding_getHelp, logoutButton,
          manageAccountCountry, manageAccountEmail, manageAccountLayout, manageAccountPassword,
          manageAccountPhone, manageClients, manageClientsDivider, passwordCaret, passwordDivider,
          passwordLabel, phoneCaret, phoneDivider, phoneLabel, binding_shopBlink, tivSwitch,
          tivUnlockDivider, tivUnlockPrompt, binding_toolbarContainer, trialCoverageBanner,
          binding_whatsNew);
    }
    // id still holds the identifier whose lookup returned null. getResourceName turns it into the
    // package:type/entry form, so a missing country_label gives a name ending in id/country_label.
    // Only the first missing view in lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never get a binding with null
    // fields. concat joins the fixed prefix and the resource name into the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
