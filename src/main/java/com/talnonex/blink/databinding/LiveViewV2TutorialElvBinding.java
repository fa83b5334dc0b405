/*
 * Binds the live-view tutorial layout, rooted at a CoordinatorLayout, to fields for a CalloutCard,
 * a SafeScrollView content container, a DescriptionArea, an image, a SafeLinearLayout media
 * container and a TemplateToolbar. Both inflate overloads end in bind, which resolves every child
 * by ID before constructing the binding, so a returned binding has no null fields. A layout
 * lacking any of these children makes bind throw, naming the first absent ID.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;
import com.quarolor.android.safe.area.DescriptionArea;
import com.quarolor.android.safe.card.CalloutCard;
import com.quarolor.android.safe.container.SafeLinearLayout;
import com.quarolor.android.safe.container.SafeScrollView;
import com.quarolor.android.safe.image.ImageView;
import com.quarolor.android.safe.template.TemplateToolbar;

public final class LiveViewV2TutorialElvBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CalloutCard calloutCard;

  @NonNull
  public final SafeScrollView contentContainer;

  @NonNull
  public final DescriptionArea descriptionArea;

  @NonNull
  public final com.quarolor.android.safe.image.ImageView image;

  @NonNull
  public final SafeLinearLayout mediaContainer;

  @NonNull
  public final CoordinatorLayout rootContainer;

  @NonNull
  public final TemplateToolbar toolbar;

  private LiveViewV2TutorialElvBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CalloutCard calloutCard, @NonNull SafeScrollView contentContainer,
      @NonNull DescriptionArea descriptionArea,
      @NonNull com.quarolor.android.safe.image.ImageView image,
      @NonNull SafeLinearLayout mediaContainer, @NonNull CoordinatorLayout rootContainer,
      @NonNull TemplateToolbar toolbar) {
    this.rootView = rootView;
    this.calloutCard = calloutCard;
    this.contentContainer = contentContainer;
    this.descriptionArea = descriptionArea;
    this.image = image;
    this.mediaContainer = mediaContainer;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewV2TutorialElvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewV2TutorialElvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used here only for layout parameters. With attachToParent true it
    // must be non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.live_view_v2_tutorial_elv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewV2TutorialElvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups follow the alphabetical field order, and the block exits at the first failure. So if
    // both image and toolbar were absent, the exception would name image.
    missingId: {
      id = R.id.callout_card;
      CalloutCard calloutCard = ViewBindings.findChildViewById(rootView, id);
      if (calloutCard == null) {
        break missingId;
      }

      id = R.id.content_container;
      SafeScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.description_area;
      DescriptionArea descriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (descriptionArea == null) {
        break missingId;
      }

      id = R.id.image;
      com.quarolor.android.safe.image.ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.media_container;
      SafeLinearLayout mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      // rootContainer is the root view itself, cast in its alphabetical slot between
      // mediaContainer and toolbar. findChildViewById searches only descendants, so it could not
      // find the root.
      CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      TemplateToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is passed as the private root and, already cast, as rootContainer, so getRoot()
      // and rootContainer return the same object.
      return new LiveViewV2TutorialElvBinding((CoordinatorLayout) rootView, calloutCard,
          contentContainer, descriptionArea, image, mediaContainer, rootContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
