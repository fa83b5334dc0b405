/*
 * Binds the views of the system_fragment layout to typed fields so screen code can reach them
 * without its own lookups. Both inflate overloads build the layout and hand the root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * naming that id in a NullPointerException. The advertisement banner is exposed as its own nested
 * binding. The root FrameLayout is returned by getRoot() and is also stored as the systemFragment
 * field. Every field is set once in the private constructor and cannot change afterwards.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.talnonex.blink.views.BannerView;
import com.talnonex.blink.views.RefreshableLinearLayout;
import com.quarolor.android.safe.card.IconOutlineCard;
import com.quarolor.android.safe.header.HeaderView;

public final class SystemFragmentBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to FrameLayout. getRoot returns it, and it is the same
   * object stored in systemFragment.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a child binding rather than a view. bind wraps the view found under advertisement_banner
   * with ViewAdvertisementBannerBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final ViewAdvertisementBannerBinding advertisementBanner;

  @NonNull
  public final ConstraintLayout armDisarmContainer;

  @NonNull
  public final ProgressBar armDisarmProgress;

  @NonNull
  public final RadioGroup armDisarmRadiogroup;

  @NonNull
  public final RadioButton armedButton;

  @NonNull
  public final HeaderView devicesHeader;

  @NonNull
  public final RadioButton disarmedButton;

  @NonNull
  public final IconOutlineCard homeScreenBanner;

  @NonNull
  public final ComposeView homeScreenImageCard;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout noDevicesFragmentContainer;

  @NonNull
  public final BannerView notificationMessageSection;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final FrameLayout systemFragment;

  @NonNull
  public final RefreshableLinearLayout systemRefreshableLinearLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null when it
   * arrives.
   */
  private SystemFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ViewAdvertisementBannerBinding advertisementBanner,
      @NonNull ConstraintLayout armDisarmContainer, @NonNull ProgressBar armDisarmProgress,
      @NonNull RadioGroup armDisarmRadiogroup, @NonNull RadioButton armedButton,
      @NonNull HeaderView devicesHeader, @NonNull RadioButton disarmedButton,
      @NonNull IconOutlineCard homeScreenBanner, @NonNull ComposeView homeScreenImageCard,
      @NonNull NestedScrollView nestedScrollView, @NonNull FrameLayout noDevicesFragmentContainer,
      @NonNull BannerView notificationMessageSection, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull FrameLayout systemFragment,
      @NonNull RefreshableLinearLayout systemRefreshableLinearLayout) {
    this.rootView = rootView;
    this.advertisementBanner = advertisementBanner;
    this.armDisarmContainer = armDisarmContainer;
    this.armDisarmProgress = armDisarmProgress;
    this.armDisarmRadiogroup = armDisarmRadiogroup;
    this.armedButton = armedButton;
    this.devicesHeader = devicesHeader;
    this.disarmedButton = disarmedButton;
    this.homeScreenBanner = homeScreenBanner;
    this.homeScreenImageCard = homeScreenImageCard;
    this.nestedScrollView = nestedScrollView;
    this.noDevicesFragmentContainer = noDevicesFragmentContainer;
    this.notificationMessageSection = notificationMessageSection;
    this.recyclerView = recyclerView;
    this.swipeToRefresh = swipeToRefresh;
    this.systemFragment = systemFragment;
    this.systemRefreshableLinearLayout = systemRefreshableLinearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container. The caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SystemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. Here the parent only supplies
    // layout params; attaching, if requested, happens in the next step through addView.
    View root = inflater.inflate(R.layout.system_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the freshly inflated tree. A layout that lacks any required id therefore
    // fails here, at inflate time, rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static SystemFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each successful lookup falls through to the next. Any null breaks out of this labeled block
    // to the error path below, carrying whichever id was tried last.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names the missing view. For
      // example, if only recycler_view is absent, every earlier lookup succeeds and the exception
      // reports the recycler_view resource name.
      id = R.id.advertisement_banner;
      View advertisementBanner = ViewBindings.findChildViewById(rootView, id);
      if (advertisementBanner == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups. A
      // failure inside ViewAdvertisementBannerBinding.bind therefore surfaces ahead of any later
      // missing id in this method.
      ViewAdvertisementBannerBinding binding_advertisementBanner = ViewAdvertisementBannerBinding.bind(advertisementBanner);

      id = R.id.arm_disarm_container;
      ConstraintLayout armDisarmContainer = ViewBindings.findChildViewById(rootView, id);
      if (armDisarmContainer == null) {
        break missingId;
      }

      id = R.id.arm_disarm_progress;
      ProgressBar armDisarmProgress = ViewBindings.findChildViewById(rootView, id);
      if (armDisarmProgress == null) {
        break missingId;
      }

      id = R.id.arm_disarm_radiogroup;
      RadioGroup armDisarmRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (armDisarmRadiogroup == null) {
        break missingId;
      }

      id = R.id.armed_button;
      RadioButton armedButton = ViewBindings.findChildViewById(rootView, id);
      if (armedButton == null) {
        break missingId;
      }

      id = R.id.devices_header;
      HeaderView devicesHeader = ViewBindings.findChildViewById(rootView, id);
      if (devicesHeader == null) {
        break missingId;
      }

      id = R.id.disarmed_button;
      RadioButton disarmedButton = ViewBindings.findChildViewById(rootView, id);
      if (disarmedButton == null) {
        break missingId;
      }

      id = R.id.home_screen_banner;
      IconOutlineCard homeScreenBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenBanner == null) {
        break missingId;
      }

      id = R.id.home_screen_image_card;
      ComposeView homeScreenImageCard = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenImageCard == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.no_devices_fragment_container;
      FrameLayout noDevicesFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDevicesFragmentContainer == null) {
        break missingId;
      }

      id = R.id.notification_message_section;
      BannerView notificationMessageSection = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessageSection == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // This field is not looked up by id: the root itself becomes systemFragment, so id keeps its
      // previous value. The cast throws ClassCastException if rootView is not a FrameLayout.
      FrameLayout systemFragment = (FrameLayout) rootView;

      id = R.id.system_refreshable_linear_layout;
      RefreshableLinearLayout systemRefreshableLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemRefreshableLinearLayout == null) {
        break missingId;
      }

      // This point is reached only when every lookup above returned a non-null view.
      return new SystemFragmentBinding((FrameLayout) rootView, binding_advertisementBanner,
          armDisarmContainer, armDisarmProgress, armDisarmRadiogroup, armedButton, devicesHeader,
          disarmedButton, homeScreenBanner, homeScreenImageCard, nestedScrollView,
          noDevicesFragmentContainer, notificationMessageSection, recyclerView, swipeToRefresh,
          systemFragment, systemRefreshableLinearLayout);
    }
    // Converts the numeric id of the first missing view into its full resource name, so the
    // message identifies the view in the layout rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
