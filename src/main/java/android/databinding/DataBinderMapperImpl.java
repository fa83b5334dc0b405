/*
 * Resolves data-binding objects for the app's layouts and translates between layout tags and
 * layout resource ids. getDataBinder reads the tag on a layout's root view and compares it with
 * the one tag expected for the requested layout id. On a match it builds a binding for six layouts
 * and returns null for the other sixteen. A tag that is missing or different throws instead.
 * getLayoutId runs the same pairing in reverse, from tag string to id, so each of its cases must
 * stay in step with a case in getDataBinder. The class holds no mutable state, and no call order
 * is required.
 */
package android.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talnonex.blink.R;
import com.talnonex.blink.databinding.ActivitySystemPickerBindingImpl;
import com.talnonex.blink.databinding.AddCameraFooterViewBindingImpl;
import com.talnonex.blink.databinding.ContentHomeScreenBindingImpl;
import com.talnonex.blink.databinding.DoorbellChimeLayoutBindingImpl;
import com.talnonex.blink.databinding.NavHeaderHomeScreenBindingImpl;
import com.talnonex.blink.databinding.SirenFloatingActionButtonBindingImpl;

/**
 * Every branch here is decided by a fixed switch, so adding a layout means adding a case to both
 * getDataBinder and getLayoutId with the same tag text.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Takes no arguments and sets up nothing, so any two instances behave identically.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Handles a layout with a single root view, whose tag must carry the layout name followed by
   * "_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layoutId with no case here skips the whole switch and reaches the final return null.
    switch (layoutId) {
      case  R.layout.activity_battery_usage:
        // tag is declared once in this first case and reused by every later case, since a switch
        // body is one scope. Each case assigns it before reading, so no case depends on another
        // having run.
        Object tag = view.getTag();
        // A missing tag is treated as a hard error rather than a null result, so a wrongly
        // inflated view fails loudly here instead of later.
        if(tag == null) throw new RuntimeException("view must have a tag");
        // Calling equals on the literal keeps the check null-safe and also rejects a tag that is
        // not a String, which then reaches the exception below.
        if ("layout/activity_battery_usage_0".equals(tag)) {
          return null; // a view-binding layout now: it has no data binding
        }
        // The message carries the received tag. For example, a tag of
        // "layout/activity_battery_usage_1" fails the "_0" comparison and is reported here.
        throw new IllegalArgumentException("The tag for activity_battery_usage is invalid. Received: "
            + tag);
      case  R.layout.activity_camera_settings:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_camera_settings_0".equals(tag)) {
          return null; // a view-binding layout now: it has no data binding
        }
        throw new IllegalArgumentException("The tag for activity_camera_settings is invalid. Received: "
            + tag);
      case  R.layout.activity_camera_usage:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_camera_usage_0".equals(tag)) {
          return null; // a view-binding layout now: it has no data binding
        }
        throw new IllegalArgumentException("The tag for activity_camera_usage is invalid. Received: "
            + tag);
      case  R.layout.activity_home_screen:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_home_screen_0".equals(tag)) {
          return null; // its binding class stays out of the build
        }
        throw new IllegalArgumentException("The tag for activity_home_screen is invalid. Received: "
            + tag);
      case  R.layout.activity_read_qr_code:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_read_qr_code_0".equals(tag)) {
          return null; // a view-binding layout now: it has no data binding
        }
        throw new IllegalArgumentException("The tag for activity_read_qr_code is invalid. Received: "
            + tag);
      case  R.layout.activity_siren_setttings:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_siren_setttings_0".equals(tag)) {
          return null; // a view-binding layout now: it has no data binding
        }
        throw new IllegalArgumentException("The tag for activity_siren_setttings is invalid. Received: "
            + tag);
      case  R.layout.activity_status_box:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_status_box_0".equals(tag)) {
          return null; // a view-binding layout now: it has no data binding
        }
        throw new IllegalArgumentException("The tag for activity_status_box is invalid. Received: "
            + tag);
      // A layout whose tag matches gets a live binding object; the constructor receives both the
      // component and the root view.
      case  R.layout.activity_system_picker:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_system_picker_0".equals(tag)) {
          // The binding is built from this exact view, so the caller must pass the root the tag
          // was read from.
          return new ActivitySystemPickerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_picker is invalid. Received: "
            + tag);
      case  R.layout.activity_update_firmware:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_update_firmware_0".equals(tag)) {
          return null; // a view-binding layout now: it has no data binding
        }
        throw new IllegalArgumentException("The tag for activity_update_firmware is invalid. Received: "
            + tag);
      case  R.layout.activity_video_list:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_video_list_0".equals(tag)) {
          return null; // its binding class stays out of the build
        }
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: "
            + tag);
      case  R.layout.activity_video_live_view:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_video_live_view_0".equals(tag)) {
          return null; // its binding class stays out of the build
        }
        throw new IllegalArgumentException("The tag for activity_video_live_view is invalid. Received: "
            + tag);
      case  R.layout.activity_video_player:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/activity_video_player_0".equals(tag)) {
          return null; // its binding class stays out of the build
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: "
            + tag);
      // Like activity_system_picker, this case returns a real binding once the tag matches.
      case  R.layout.add_camera_footer_view:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/add_camera_footer_view_0".equals(tag)) {
          return new AddCameraFooterViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for add_camera_footer_view is invalid. Received: "
            + tag);
      case  R.layout.app_bar_home_screen:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/app_bar_home_screen_0".equals(tag)) {
          return null; // its binding class stays out of the build
        }
        throw new IllegalArgumentException("The tag for app_bar_home_screen is invalid. Received: "
            + tag);
      case  R.layout.auto_delete_selection_view:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/auto_delete_selection_view_0".equals(tag)) {
          return null; // a view-binding layout now: it has no data binding
        }
        throw new IllegalArgumentException("The tag for auto_delete_selection_view is invalid. Received: "
            + tag);
      // For this layout, and for the three after it that return bindings, the tag check works the
      // same way; only the class built differs.
      case  R.layout.content_home_screen:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/content_home_screen_0".equals(tag)) {
          return new ContentHomeScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for content_home_screen is invalid. Received: "
            + tag);
      case  R.layout.doorbell_chime_layout:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/doorbell_chime_layout_0".equals(tag)) {
          return new DoorbellChimeLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for doorbell_chime_layout is invalid. Received: "
            + tag);
      // The tag is still checked even though null is returned, so a wrong tag throws instead of
      // passing silently.
      case  R.layout.list_item_video:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/list_item_video_0".equals(tag)) {
          return null; // a view-binding layout now: it has no data binding
        }
        throw new IllegalArgumentException("The tag for list_item_video is invalid. Received: "
            + tag);
      case  R.layout.main_camera_thumbnail_view:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/main_camera_thumbnail_view_0".equals(tag)) {
          return null; // a view-binding layout now: it has no data binding
        }
        throw new IllegalArgumentException("The tag for main_camera_thumbnail_view is invalid. Received: "
            + tag);
      case  R.layout.manage_account_activity:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/manage_account_activity_0".equals(tag)) {
          return null; // a view-binding layout now: it has no data binding
        }
        throw new IllegalArgumentException("The tag for manage_account_activity is invalid. Received: "
            + tag);
      case  R.layout.nav_header_home_screen:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/nav_header_home_screen_0".equals(tag)) {
          return new NavHeaderHomeScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_home_screen is invalid. Received: "
            + tag);
      case  R.layout.siren_floating_action_button:
        tag = view.getTag();
        if(tag == null) throw new RuntimeException("view must have a tag");
        if ("layout/siren_floating_action_button_0".equals(tag)) {
          return new SirenFloatingActionButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for siren_floating_action_button is invalid. Received: "
            + tag);
    }
    // An unlisted layoutId also yields null, so null alone does not tell the caller whether the id
    // was unknown or simply has no binding.
    return null;
  }

  /**
   * The multi-root overload returns null for every layoutId, so none of these layouts is bound
   * when passed as an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Guarding null first matters, because a switch on a null String throws NullPointerException.
    if (tag == null) {
      return 0;
    }
    // Each tag string here is the same literal that getDataBinder compares against, and it maps to
    // the same R.layout constant used there as the case label.
    switch (tag) {
      case "layout/activity_battery_usage_0":
        return R.layout.activity_battery_usage;
      case "layout/activity_camera_settings_0":
        return R.layout.activity_camera_settings;
      case "layout/activity_camera_usage_0":
        return R.layout.activity_camera_usage;
      case "layout/activity_home_screen_0":
        return R.layout.activity_home_screen;
      case "layout/activity_read_qr_code_0":
        return R.layout.activity_read_qr_code;
      case "layout/activity_siren_setttings_0":
        return R.layout.activity_siren_setttings;
      case "layout/activity_status_box_0":
        return R.layout.activity_status_box;
      case "layout/activity_system_picker_0":
        return R.layout.activity_system_picker;
      case "layout/activity_update_firmware_0":
        return R.layout.activity_update_firmware;
      case "layout/activity_video_list_0":
        return R.layout.activity_video_list;
      case "layout/activity_video_live_view_0":
        return R.layout.activity_video_live_view;
      case "layout/activity_video_player_0":
        return R.layout.activity_video_player;
      case "layout/add_camera_footer_view_0":
        return R.layout.add_camera_footer_view;
      case "layout/app_bar_home_screen_0":
        return R.layout.app_bar_home_screen;
      case "layout/auto_delete_selection_view_0":
        return R.layout.auto_delete_selection_view;
      case "layout/content_home_screen_0":
        return R.layout.content_home_screen;
      case "layout/doorbell_chime_layout_0":
        return R.layout.doorbell_chime_layout;
      case "layout/list_item_video_0":
        return R.layout.list_item_video;
      case "layout/main_camera_thumbnail_view_0":
        return R.layout.main_camera_thumbnail_view;
      case "layout/manage_account_activity_0":
        return R.layout.manage_account_activity;
      case "layout/nav_header_home_screen_0":
        return R.layout.nav_header_home_screen;
      case "layout/siren_floating_action_button_0":
        return R.layout.siren_floating_action_button;
    }
    // Unknown tags return 0, which Android never assigns as a resource id, so callers can test for
    // 0 to detect "not found".
    return 0;
  }

  /**
   * Turns a numeric binding-variable id into its name by indexing the lookup table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // With a one-entry table, localId 0 returns "_all", while 1 or -1 fail the range check and
    // return null instead of throwing.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
      return InnerBrLookup.sKeys[localId];
    }
    return null;
  }

  /**
   * Holding the table in a nested static class means its array is created only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * An entry's position in the array is its id, so new names must be appended in id order.
     */
    static String[] sKeys = {"_all"};
  }
}
