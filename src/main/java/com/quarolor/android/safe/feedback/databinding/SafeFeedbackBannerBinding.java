/*
 * Binds the banner layout's icon, text and close button to typed fields so callers need no id
 * lookups of their own. inflate places the layout's views directly inside the given parent and
 * then binds that parent, so getRoot returns the caller's own ViewGroup. bind either finds all
 * three children and builds the binding, or throws naming an id it could not find.
 */
package com.quarolor.android.safe.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.feedback.R;

public final class SafeFeedbackBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bannerIcon;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final ImageButton btnClose;

  private SafeFeedbackBannerBinding(@NonNull View rootView, @NonNull ImageView bannerIcon,
      @NonNull TextView bannerText, @NonNull ImageButton btnClose) {
    this.rootView = rootView;
    this.bannerIcon = bannerIcon;
    this.bannerText = bannerText;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeFeedbackBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the views and returns the parent, so
    // the result is dropped and parent is bound directly.
    inflater.inflate(R.layout.safe_feedback_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeFeedbackBannerBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bannerIcon;
      ImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      id = R.id.bannerText;
      TextView bannerText = ViewBindings.findChildViewById(rootView, id);
      if (bannerText == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new SafeFeedbackBannerBinding(rootView, bannerIcon, bannerText, btnClose);
    }
    // Reached only through a break, so id still holds the failed lookup's id: if the icon is found
    // but the text is not, id is R.id.bannerText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
