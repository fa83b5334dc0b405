package com.talnonex.blink;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talnonex.blink.databinding.AddCameraFooterViewBindingImpl;
import com.talnonex.blink.databinding.CameraTopViewBindingImpl;
import com.talnonex.blink.databinding.ContentHomeScreenBindingImpl;
import com.talnonex.blink.databinding.ExposureCameraSettingsBindingImpl;
import com.talnonex.blink.databinding.FragmentUpdateFirmwareBindingImpl;
import com.talnonex.blink.databinding.IlluminatorControlGroupBindingImpl;
import com.talnonex.blink.databinding.IntensityGroupLayoutBindingImpl;
import com.talnonex.blink.databinding.ItemSpaceDataBindingSafeBindingImpl;
import com.talnonex.blink.databinding.ListItemClipListAutoDeleteBindingImpl;
import com.talnonex.blink.databinding.ListItemClipListHeaderBindingImpl;
import com.talnonex.blink.databinding.ListItemHeaderBindingImpl;
import com.talnonex.blink.databinding.NavHeaderHomeScreenBindingImpl;
import com.talnonex.blink.databinding.SirenFloatingActionButtonBindingImpl;
import com.talnonex.blink.databinding.FragmentSyncModuleHelpBindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its generated binding class. The root view of
 * every such layout carries the tag "layout/<name>_0", which selects the class here.
 * The library mappers follow as dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADDCAMERAFOOTERVIEW = 1;
  private static final int LAYOUT_CAMERATOPVIEW = 2;
  private static final int LAYOUT_CONTENTHOMESCREEN = 3;
  private static final int LAYOUT_EXPOSURECAMERASETTINGS = 4;
  private static final int LAYOUT_FRAGMENTUPDATEFIRMWARE = 5;
  private static final int LAYOUT_ILLUMINATORCONTROLGROUP = 6;
  private static final int LAYOUT_INTENSITYGROUPLAYOUT = 7;
  private static final int LAYOUT_ITEMSPACEDATABINDINGSAFE = 8;
  private static final int LAYOUT_NAVHEADERHOMESCREEN = 9;
  private static final int LAYOUT_SIRENFLOATINGACTIONBUTTON = 10;
  private static final int LAYOUT_LISTITEMCLIPLISTAUTODELETE = 11;
  private static final int LAYOUT_LISTITEMCLIPLISTHEADER = 12;
  private static final int LAYOUT_LISTITEMHEADER = 13;
  private static final int LAYOUT_FRAGMENTSYNCMODULEHELP = 14;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.add_camera_footer_view, LAYOUT_ADDCAMERAFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.camera_top_view, LAYOUT_CAMERATOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.content_home_screen, LAYOUT_CONTENTHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.exposure_camera_settings, LAYOUT_EXPOSURECAMERASETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_update_firmware, LAYOUT_FRAGMENTUPDATEFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.illuminator_control_group, LAYOUT_ILLUMINATORCONTROLGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.intensity_group_layout, LAYOUT_INTENSITYGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.item_space_data_binding_safe, LAYOUT_ITEMSPACEDATABINDINGSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.nav_header_home_screen, LAYOUT_NAVHEADERHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.siren_floating_action_button, LAYOUT_SIRENFLOATINGACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_clip_list_auto_delete, LAYOUT_LISTITEMCLIPLISTAUTODELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_clip_list_header, LAYOUT_LISTITEMCLIPLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_header, LAYOUT_LISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_sync_module_help, LAYOUT_FRAGMENTSYNCMODULEHELP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADDCAMERAFOOTERVIEW: {
          if ("layout/add_camera_footer_view_0".equals(tag)) {
            return new AddCameraFooterViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_camera_footer_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERATOPVIEW: {
          if ("layout/camera_top_view_0".equals(tag)) {
            return new CameraTopViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_top_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTHOMESCREEN: {
          if ("layout/content_home_screen_0".equals(tag)) {
            return new ContentHomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_home_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPOSURECAMERASETTINGS: {
          if ("layout/exposure_camera_settings_0".equals(tag)) {
            return new ExposureCameraSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exposure_camera_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEFIRMWARE: {
          if ("layout/fragment_update_firmware_0".equals(tag)) {
            return new FragmentUpdateFirmwareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_firmware is invalid. Received: " + tag);
        }
        case  LAYOUT_ILLUMINATORCONTROLGROUP: {
          if ("layout/illuminator_control_group_0".equals(tag)) {
            return new IlluminatorControlGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for illuminator_control_group is invalid. Received: " + tag);
        }
        case  LAYOUT_INTENSITYGROUPLAYOUT: {
          if ("layout/intensity_group_layout_0".equals(tag)) {
            return new IntensityGroupLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for intensity_group_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPACEDATABINDINGSAFE: {
          if ("layout/item_space_data_binding_safe_0".equals(tag)) {
            return new ItemSpaceDataBindingSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_space_data_binding_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERHOMESCREEN: {
          if ("layout/nav_header_home_screen_0".equals(tag)) {
            return new NavHeaderHomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_home_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_SIRENFLOATINGACTIONBUTTON: {
          if ("layout/siren_floating_action_button_0".equals(tag)) {
            return new SirenFloatingActionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for siren_floating_action_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCLIPLISTAUTODELETE: {
          if ("layout/list_item_clip_list_auto_delete_0".equals(tag)) {
            return new ListItemClipListAutoDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_clip_list_auto_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCLIPLISTHEADER: {
          if ("layout/list_item_clip_list_header_0".equals(tag)) {
            return new ListItemClipListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_clip_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHEADER: {
          if ("layout/list_item_header_0".equals(tag)) {
            return new ListItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYNCMODULEHELP: {
          if ("layout/fragment_sync_module_help_0".equals(tag)) {
            return new FragmentSyncModuleHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sync_module_help is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quarolor.android.safe.databinding.DataBinderMapperImpl());
    result.add(new com.quarolor.android.safe.databindingdelegatekit.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "additionalTrialFeatureBinding");
      sKeys.put(2, "autoDeleteItem");
      sKeys.put(3, "autoDeleteListener");
      sKeys.put(4, "camera");
      sKeys.put(5, "clipListItemBinding");
      sKeys.put(6, "headerItem");
      sKeys.put(7, "imageLoader");
      sKeys.put(8, "isLocalStorageEvent");
      sKeys.put(9, "item");
      sKeys.put(10, "listener");
      sKeys.put(11, "localStorageCameraBinding");
      sKeys.put(12, "longClickListener");
      sKeys.put(13, "mediaItem");
      sKeys.put(14, "momentDetailsItemBinding");
      sKeys.put(15, "momentItem");
      sKeys.put(16, "network");
      sKeys.put(17, "networksBinding");
      sKeys.put(18, "onSwipeClipListener");
      sKeys.put(19, "option");
      sKeys.put(20, "optionsBinding");
      sKeys.put(21, "optionsButtonListener");
      sKeys.put(22, "recordingItem");
      sKeys.put(23, "storageInfoItem");
      sKeys.put(24, "storageItemBinding");
      sKeys.put(25, "storageOption");
      sKeys.put(26, "systemHeader");
      sKeys.put(27, "tile");
      sKeys.put(28, "trialFeature");
      sKeys.put(29, "trialFeatureBinding");
      sKeys.put(30, "typesBinding");
      sKeys.put(31, "useBottomBar");
      sKeys.put(32, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/add_camera_footer_view_0", com.talnonex.blink.R.layout.add_camera_footer_view);
      sKeys.put("layout/camera_top_view_0", com.talnonex.blink.R.layout.camera_top_view);
      sKeys.put("layout/content_home_screen_0", com.talnonex.blink.R.layout.content_home_screen);
      sKeys.put("layout/exposure_camera_settings_0", com.talnonex.blink.R.layout.exposure_camera_settings);
      sKeys.put("layout/fragment_update_firmware_0", com.talnonex.blink.R.layout.fragment_update_firmware);
      sKeys.put("layout/illuminator_control_group_0", com.talnonex.blink.R.layout.illuminator_control_group);
      sKeys.put("layout/intensity_group_layout_0", com.talnonex.blink.R.layout.intensity_group_layout);
      sKeys.put("layout/item_space_data_binding_safe_0", com.talnonex.blink.R.layout.item_space_data_binding_safe);
      sKeys.put("layout/nav_header_home_screen_0", com.talnonex.blink.R.layout.nav_header_home_screen);
      sKeys.put("layout/siren_floating_action_button_0", com.talnonex.blink.R.layout.siren_floating_action_button);
      sKeys.put("layout/list_item_clip_list_auto_delete_0", com.talnonex.blink.R.layout.list_item_clip_list_auto_delete);
      sKeys.put("layout/list_item_clip_list_header_0", com.talnonex.blink.R.layout.list_item_clip_list_header);
      sKeys.put("layout/list_item_header_0", com.talnonex.blink.R.layout.list_item_header);
      sKeys.put("layout/fragment_sync_module_help_0", com.talnonex.blink.R.layout.fragment_sync_module_help);
    }
  }
}
