/*
 * Attaches a schedule card layout to a caller's parent and binds ten of its views: two A11yGroup
 * containers, a Switch from this library's toggle package, and seven text views. inflate adds the
 * layout to parent and binds from parent, so the parent becomes the root. bind walks the ids in a
 * fixed order: the groups first, then the toggle, then the texts. It stops at the first id with no
 * view below the root and throws with that id's resource name.
 */
package com.quarolor.android.safe.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quarolor.android.safe.card.R;
import com.quarolor.android.safe.container.A11yGroup;
import com.quarolor.android.safe.toggle.Switch;

public final class SafeCardScheduleCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The view under groupAction must be an A11yGroup or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final A11yGroup groupAction;

  @NonNull
  public final A11yGroup groupMode;

  @NonNull
  public final Switch scheduleToggle;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvActionTime;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvModeName;

  @NonNull
  public final TextView tvModeTime;

  @NonNull
  public final TextView tvScheduleName;

  private SafeCardScheduleCardBinding(@NonNull View rootView, @NonNull A11yGroup groupAction,
      @NonNull A11yGroup groupMode, @NonNull Switch scheduleToggle, @NonNull TextView tvActionName,
      @NonNull TextView tvActionTime, @NonNull TextView tvDays, @NonNull TextView tvDeviceName,
      @NonNull TextView tvModeName, @NonNull TextView tvModeTime,
      @NonNull TextView tvScheduleName) {
    this.rootView = rootView;
    this.groupAction = groupAction;
    this.groupMode = groupMode;
    this.scheduleToggle = scheduleToggle;
    this.tvActionName = tvActionName;
    this.tvActionTime = tvActionTime;
    this.tvDays = tvDays;
    this.tvDeviceName = tvDeviceName;
    this.tvModeName = tvModeName;
    this.tvModeTime = tvModeTime;
    this.tvScheduleName = tvScheduleName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SafeCardScheduleCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked despite the annotation so that a null parent fails at once with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views end up inside parent, and bind below searches from parent.
    inflater.inflate(R.layout.safe_card_schedule_card, parent);
    return bind(parent);
  }

  @NonNull
  public static SafeCardScheduleCardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the current lookup; a break carries it past the block to the
    // exception at the end.
    missingId: {
      id = R.id.groupAction;
      A11yGroup groupAction = ViewBindings.findChildViewById(rootView, id);
      if (groupAction == null) {
        break missingId;
      }

      id = R.id.groupMode;
      A11yGroup groupMode = ViewBindings.findChildViewById(rootView, id);
      if (groupMode == null) {
        break missingId;
      }

      id = R.id.scheduleToggle;
      // Switch here is the type from com.quarolor.android.safe.toggle, not the platform widget. A
      // platform Switch under this id fails the assignment.
      Switch scheduleToggle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleToggle == null) {
        break missingId;
      }

      // The seven text lookups follow one pattern: if both tvDays and tvModeName are missing, only
      // tvDays is reported because it is checked first.
      id = R.id.tvActionName;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tvActionTime;
      TextView tvActionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTime == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvModeName;
      TextView tvModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvModeName == null) {
        break missingId;
      }

      id = R.id.tvModeTime;
      TextView tvModeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTime == null) {
        break missingId;
      }

      id = R.id.tvScheduleName;
      TextView tvScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new SafeCardScheduleCardBinding(rootView, groupAction, groupMode, scheduleToggle,
          tvActionName, tvActionTime, tvDays, tvDeviceName, tvModeName, tvModeTime,
          tvScheduleName);
    }
    // The name is resolved with the root view's resources, so the id must belong to the resources
    // that view sees.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
