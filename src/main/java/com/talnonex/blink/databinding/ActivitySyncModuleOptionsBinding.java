/*
 * Holds typed references to the views of the sync module options layout, whose root is a
 * ScrollView. inflate creates the view tree and passes it to bind. bind looks up twenty-nine child
 * views by id, one after another, and creates the binding only when all of them are found. The
 * views include text rows, divider views, a progress bar, an image and several ConstraintLayout
 * sections. The first missing view stops the search and raises a NullPointerException that names
 * its resource id.
 */
package com.talnonex.blink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnonex.blink.R;

public final class ActivitySyncModuleOptionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The three caret TextViews are looked up first. If caret1 and caret2 exist but caret3 does not,
   * the exception names caret3 and no later id is searched.
   */
  @NonNull
  public final TextView caret1;

  @NonNull
  public final TextView caret2;

  @NonNull
  public final TextView caret3;

  @NonNull
  public final TextView changeWifiExplanationTextView;

  @NonNull
  public final TextView changeWifiTextView;

  @NonNull
  public final TextView connectionWifiStatusTextView;

  @NonNull
  public final TextView deleteSyncModuleTextView;

  @NonNull
  public final TextView firmwareTextView;

  @NonNull
  public final TextView helpTroubleshootTextView;

  @NonNull
  public final TextView lastStatus;

  /**
   * The five line breakers and localStorageLineBreaker are typed as plain View, so any view class
   * with these ids is accepted.
   */
  @NonNull
  public final View lineBreaker1;

  @NonNull
  public final View lineBreaker2;

  @NonNull
  public final View lineBreaker3;

  @NonNull
  public final View lineBreaker4;

  @NonNull
  public final View lineBreaker5;

  @NonNull
  public final TextView localStorageCaret;

  @NonNull
  public final View localStorageLineBreaker;

  @NonNull
  public final TextView localStorageTextView;

  @NonNull
  public final TextView moveSyncModuleExplanationTextView;

  @NonNull
  public final TextView moveSyncModuleTextView;

  /**
   * This is the only ProgressBar here. The view found under its id must be a ProgressBar,
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar progressBarSyncModuleStatus;

  /**
   * Each ConstraintLayout field requires its id to belong to a ConstraintLayout, and this includes
   * syncModuleInstructionsTextView despite its name.
   */
  @NonNull
  public final ConstraintLayout syncModuleChangeWifi;

  @NonNull
  public final ConstraintLayout syncModuleDelete;

  @NonNull
  public final ConstraintLayout syncModuleHelp;

  @NonNull
  public final ConstraintLayout syncModuleInstructionsTextView;

  @NonNull
  public final ConstraintLayout syncModuleLocalStorage;

  @NonNull
  public final TextView syncModuleStatusTextView;

  @NonNull
  public final ConstraintLayout syncModuleStatusView;

  /**
   * The only ImageView here, and it is looked up last. A layout missing just this view still fails
   * after the twenty-eight earlier lookups have succeeded.
   */
  @NonNull
  public final ImageView wifiSignalStrengthImage;

  /**
   * Only bind calls this, after every lookup has succeeded, so all twenty-nine fields are non-null
   * once it returns.
   */
  private ActivitySyncModuleOptionsBinding(@NonNull ScrollView rootView, @NonNull TextView caret1,
      @NonNull TextView caret2, @NonNull TextView caret3,
      @NonNull TextView changeWifiExplanationTextView, @NonNull TextView changeWifiTextView,
      @NonNull TextView connectionWifiStatusTextView,
      @NonNull TextView deleteSyncModuleTextView, @NonNull TextView firmwareTextView,
      @NonNull TextView helpTroubleshootTextView, @NonNull TextView lastStatus,
      @NonNull View lineBreaker1, @NonNull View lineBreaker2, @NonNull View lineBreaker3,
      @NonNull View lineBreaker4, @NonNull View lineBreaker5, @NonNull TextView localStorageCaret,
      @NonNull View localStorageLineBreaker, @NonNull TextView localStorageTextView,
      @NonNull TextView moveSyncModuleExplanationTextView,
      @NonNull TextView moveSyncModuleTextView,
      @NonNull ProgressBar progressBarSyncModuleStatus,
      @NonNull ConstraintLayout syncModuleChangeWifi,
      @NonNull ConstraintLayout syncModuleDelete, @NonNull ConstraintLayout syncModuleHelp,
      @NonNull ConstraintLayout syncModuleInstructionsTextView,
      @NonNull ConstraintLayout syncModuleLocalStorage,
      @NonNull TextView syncModuleStatusTextView,
      @NonNull ConstraintLayout syncModuleStatusView,
      @NonNull ImageView wifiSignalStrengthImage) {
    this.rootView = rootView;
    this.caret1 = caret1;
    this.caret2 = caret2;
    this.caret3 = caret3;
    this.changeWifiExplanationTextView = changeWifiExplanationTextView;
    this.changeWifiTextView = changeWifiTextView;
    this.connectionWifiStatusTextView = connectionWifiStatusTextView;
    this.deleteSyncModuleTextView = deleteSyncModuleTextView;
    this.firmwareTextView = firmwareTextView;
    this.helpTroubleshootTextView = helpTroubleshootTextView;
    this.lastStatus = lastStatus;
    this.lineBreaker1 = lineBreaker1;
    this.lineBreaker2 = lineBreaker2;
    this.lineBreaker3 = lineBreaker3;
    this.lineBreaker4 = lineBreaker4;
    this.lineBreaker5 = lineBreaker5;
    this.localStorageCaret = localStorageCaret;
    this.localStorageLineBreaker = localStorageLineBreaker;
    this.localStorageTextView = localStorageTextView;
    this.moveSyncModuleExplanationTextView = moveSyncModuleExplanationTextView;
    this.moveSyncModuleTextView = moveSyncModuleTextView;
    this.progressBarSyncModuleStatus = progressBarSyncModuleStatus;
    this.syncModuleChangeWifi = syncModuleChangeWifi;
    this.syncModuleDelete = syncModuleDelete;
    this.syncModuleHelp = syncModuleHelp;
    this.syncModuleInstructionsTextView = syncModuleInstructionsTextView;
    this.syncModuleLocalStorage = syncModuleLocalStorage;
    this.syncModuleStatusTextView = syncModuleStatusTextView;
    this.syncModuleStatusView = syncModuleStatusView;
    this.wifiSignalStrengthImage = wifiSignalStrengthImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncModuleOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller has to place the returned root into a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncModuleOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. addView does that below when asked, and with a null
    // parent it throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sync_module_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The missing-view check happens in bind for both inflate overloads, so the error message is
    // the same wherever the binding was made.
    return bind(root);
  }

  @NonNull
  public static ActivitySyncModuleOptionsBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept in "id".
    int id;
    missingId: {
      id = R.id.caret1;
      // Each lookup searches among rootView's children for one id. The order of lookups decides
      // which missing id gets reported when several are absent.
      TextView caret1 = ViewBindings.findChildViewById(rootView, id);
      if (caret1 == null) {
        break missingId;
      }

      id = R.id.caret2;
      TextView caret2 = ViewBindings.findChildViewById(rootView, id);
      if (caret2 == null) {
        break missingId;
      }

      id = R.id.caret3;
      TextView caret3 = ViewBindings.findChildViewById(rootView, id);
      if (caret3 == null) {
        break missingId;
      }

      id = R.id.change_wifi_explanation_text_view;
      TextView changeWifiExplanationTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeWifiExplanationTextView == null) {
        break missingId;
      }

      id = R.id.change_wifi_text_view;
      TextView changeWifiTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeWifiTextView == null) {
        break missingId;
      }

      id = R.id.connection_wifi_status_text_view;
      TextView connectionWifiStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (connectionWifiStatusTextView == null) {
        break missingId;
      }

      id = R.id.delete_sync_module_text_view;
      TextView deleteSyncModuleTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteSyncModuleTextView == null) {
        break missingId;
      }

      id = R.id.firmware_text_view;
      TextView firmwareTextView = ViewBindings.findChildViewById(rootView, id);
      if (firmwareTextView == null) {
        break missingId;
      }

      id = R.id.help_troubleshoot_text_view;
      TextView helpTroubleshootTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTroubleshootTextView == null) {
        break missingId;
      }

      id = R.id.last_status;
      TextView lastStatus = ViewBindings.findChildViewById(rootView, id);
      if (lastStatus == null) {
        break missingId;
      }

      id = R.id.line_breaker1;
      // A null here means the layout has no view with this id. Since the field is typed View, a
      // view's class alone never causes a failure at this step.
      View lineBreaker1 = ViewBindings.findChildViewById(rootView, id);
      if (lineBreaker1 == null) {
        break missingId;
      }

      id = R.id.line_breaker2;
      View lineBreaker2 = ViewBindings.findChildViewById(rootView, id);
      if (lineBreaker2 == null) {
        break missingId;
      }

      id = R.id.line_breaker3;
      View lineBreaker3 = ViewBindings.findChildViewById(rootView, id);
      if (lineBreaker3 == null) {
        break missingId;
      }

      id = R.id.line_breaker4;
      View lineBreaker4 = ViewBindings.findChildViewById(rootView, id);
      if (lineBreaker4 == null) {
        break missingId;
      }

      id = R.id.line_breaker5;
      View lineBreaker5 = ViewBindings.findChildViewById(rootView, id);
      if (lineBreaker5 == null) {
        break missingId;
      }

      id = R.id.local_storage_caret;
      TextView localStorageCaret = ViewBindings.findChildViewById(rootView, id);
      if (localStorageCaret == null) {
        break missingId;
      }

      id = R.id.local_storage_line_breaker;
      View localStorageLineBreaker = ViewBindings.findChildViewById(rootView, id);
      if (localStorageLineBreaker == null) {
        break missingId;
      }

      id = R.id.local_storage_text_view;
      TextView localStorageTextView = ViewBindings.findChildViewById(rootView, id);
      if (localStorageTextView == null) {
        break missingId;
      }

      id = R.id.move_sync_module_explanation_text_view;
      TextView moveSyncModuleExplanationTextView = ViewBindings.findChildViewById(rootView, id);
      if (moveSyncModuleExplanationTextView == null) {
        break missingId;
      }

      id = R.id.move_sync_module_text_view;
      TextView moveSyncModuleTextView = ViewBindings.findChildViewById(rootView, id);
      if (moveSyncModuleTextView == null) {
        break missingId;
      }

      id = R.id.progressBar_sync_module_status;
      // The result is assigned to a ProgressBar variable, so a view of another class under this id
      // throws ClassCastException rather than leaving the block.
      ProgressBar progressBarSyncModuleStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSyncModuleStatus == null) {
        break missingId;
      }

      id = R.id.sync_module_change_wifi;
      ConstraintLayout syncModuleChangeWifi = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleChangeWifi == null) {
        break missingId;
      }

      id = R.id.sync_module_delete;
      ConstraintLayout syncModuleDelete = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleDelete == null) {
        break missingId;
      }

      id = R.id.sync_module_help;
      ConstraintLayout syncModuleHelp = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleHelp == null) {
        break missingId;
      }

      id = R.id.sync_module_instructions_textView;
      // Like the other sections, the result must be a ConstraintLayout, even though the id and
      // field name end in textView.
      ConstraintLayout syncModuleInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleInstructionsTextView == null) {
        break missingId;
      }

      id = R.id.sync_module_local_storage;
      ConstraintLayout syncModuleLocalStorage = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleLocalStorage == null) {
        break missingId;
      }

      id = R.id.sync_module_status_text_view;
      TextView syncModuleStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleStatusTextView == null) {
        break missingId;
      }

      id = R.id.sync_module_status_view;
      ConstraintLayout syncModuleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (syncModuleStatusView == null) {
        break missingId;
      }

      id = R.id.wifi_signal_strength_image;
      // This is the last lookup. If it succeeds, control falls through to the constructor call,
      // and if it fails, id holds R.id.wifi_signal_strength_image.
      ImageView wifiSignalStrengthImage = ViewBindings.findChildViewById(rootView, id);
      if (wifiSignalStrengthImage == null) {
        break missingId;
      }

      // Reached only when all twenty-nine views are found. The cast requires the root to be a
      // ScrollView, otherwise it throws ClassCastException.
      return new ActivitySyncModuleOptionsBinding((ScrollView) rootView, caret1, caret2, caret3,
          changeWifiExplanationTextView, changeWifiTextView, connectionWifiStatusTextView,
          deleteSyncModuleTextView, firmwareTextView, helpTroubleshootTextView, lastStatus,
          lineBreaker1, lineBreaker2, lineBreaker3, lineBreaker4, lineBreaker5, localStorageCaret,
          localStorageLineBreaker, localStorageTextView, moveSyncModuleExplanationTextView,
          moveSyncModuleTextView, progressBarSyncModuleStatus, syncModuleChangeWifi,
          syncModuleDelete, syncModuleHelp, syncModuleInstructionsTextView, syncModuleLocalStorage,
          syncModuleStatusTextView, syncModuleStatusView, wifiSignalStrengthImage);
    }
    // getResourceName gives the full package:id/entry name of the first id that was not found, for
    // example one ending in id/caret1 when even the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with null view fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
