/*
 * Resolves a layout resource id, together with the tag on the inflated root view, to a new binding
 * object for that layout, and answers the reverse lookups from tag to layout id and from variable
 * id to name. A sparse table first reduces each R.layout id to a local number from 1 to 73; a
 * switch on that number checks the exact tag string and constructs the matching binding class. Two
 * nested holder classes hold the tag map and the name map and fill them on first read. Adding a
 * layout takes a constant, a table entry, a switch case and a tag-map entry that all agree.
 */
package com.talnonex.blink;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talnonex.blink.databinding.AboutActivityBindingImpl;
import com.talnonex.blink.databinding.ActivityLegalNoticesBindingImpl;
import com.talnonex.blink.databinding.ActivityLoginBindingImpl;
import com.talnonex.blink.databinding.ActivitySelectWifiSecurityTypeBindingImpl;
import com.talnonex.blink.databinding.ActivitySystemPickerBindingImpl;
import com.talnonex.blink.databinding.AddCameraFooterViewBindingImpl;
import com.talnonex.blink.databinding.CameraTopViewBindingImpl;
import com.talnonex.blink.databinding.ClipPlayerBindingImpl;
import com.talnonex.blink.databinding.ContentHomeScreenBindingImpl;
import com.talnonex.blink.databinding.DialogSelectStorageBindingImpl;
import com.talnonex.blink.databinding.DoorbellChimeLayoutBindingImpl;
import com.talnonex.blink.databinding.ExposureCameraSettingsBindingImpl;
import com.talnonex.blink.databinding.FragmentAccountAndPrivacyBindingImpl;
import com.talnonex.blink.databinding.FragmentAddDeviceOptionsBindingImpl;
import com.talnonex.blink.databinding.FragmentAdditionalTrialBindingImpl;
import com.talnonex.blink.databinding.FragmentChangeEmailBindingImpl;
import com.talnonex.blink.databinding.FragmentClipListBindingImpl;
import com.talnonex.blink.databinding.FragmentContactPreferencesBindingImpl;
import com.talnonex.blink.databinding.FragmentCountryPickerBindingImpl;
import com.talnonex.blink.databinding.FragmentDeviceAndSystemSettingsBindingImpl;
import com.talnonex.blink.databinding.FragmentDeviceSettingsAudioBindingImpl;
import com.talnonex.blink.databinding.FragmentDeviceSettingsDoorbellChimeBindingImpl;
import com.talnonex.blink.databinding.FragmentDeviceSettingsFloodlightBindingImpl;
import com.talnonex.blink.databinding.FragmentDeviceSettingsFloodlightMountBindingImpl;
import com.talnonex.blink.databinding.FragmentDeviceSettingsHelpBindingImpl;
import com.talnonex.blink.databinding.FragmentDeviceSettingsPrivacyBindingImpl;
import com.talnonex.blink.databinding.FragmentDeviceSettingsVideoPhotoBindingImpl;
import com.talnonex.blink.databinding.FragmentDeviceSettingsVideoQualityBindingImpl;
import com.talnonex.blink.databinding.FragmentLocalStorageBindingImpl;
import com.talnonex.blink.databinding.FragmentLocalStorageCam2smBindingImpl;
import com.talnonex.blink.databinding.FragmentLocalStorageClipBackupBindingImpl;
import com.talnonex.blink.databinding.FragmentLocalStorageFormatDeviceBindingImpl;
import com.talnonex.blink.databinding.FragmentLocalStorageIncompatibleBindingImpl;
import com.talnonex.blink.databinding.FragmentLocalStorageInsertDeviceBindingImpl;
import com.talnonex.blink.databinding.FragmentLocalStorageMemoryFullBindingImpl;
import com.talnonex.blink.databinding.FragmentLocalStorageUnmountedBindingImpl;
import com.talnonex.blink.databinding.FragmentMotionRecordingTypesBindingImpl;
import com.talnonex.blink.databinding.FragmentMotionSettingsConfigBindingImpl;
import com.talnonex.blink.databinding.FragmentNoDevicesBindingImpl;
import com.talnonex.blink.databinding.FragmentRosieSettingsBindingImpl;
import com.talnonex.blink.databinding.FragmentSerialNumberHelpBindingImpl;
import com.talnonex.blink.databinding.FragmentSubscriptionUpgradedBindingImpl;
import com.talnonex.blink.databinding.FragmentSyncModuleBindingImpl;
import com.talnonex.blink.databinding.FragmentSyncModuleHelpBindingImpl;
import com.talnonex.blink.databinding.FragmentTrialCarouselPageListBindingImpl;
import com.talnonex.blink.databinding.FragmentTrialSummaryBindingImpl;
import com.talnonex.blink.databinding.FragmentUpdateFirmwareBindingImpl;
import com.talnonex.blink.databinding.IlluminatorControlGroupBindingImpl;
import com.talnonex.blink.databinding.IntensityGroupLayoutBindingImpl;
import com.talnonex.blink.databinding.ItemRoundButtonCellDataBindingSafeBindingImpl;
import com.talnonex.blink.databinding.ItemSpaceDataBindingSafeBindingImpl;
import com.talnonex.blink.databinding.ListItemAddDeviceOptionBindingImpl;
import com.talnonex.blink.databinding.ListItemAdditionalTrialFeatureBindingImpl;
import com.talnonex.blink.databinding.ListItemClipListAutoDeleteBindingImpl;
import com.talnonex.blink.databinding.ListItemClipListHeaderBindingImpl;
import com.talnonex.blink.databinding.ListItemDeviceQrOptionBindingImpl;
import com.talnonex.blink.databinding.ListItemHeaderBindingImpl;
import com.talnonex.blink.databinding.ListItemLoadingBindingImpl;
import com.talnonex.blink.databinding.ListItemLocalStorageCameraBindingImpl;
import com.talnonex.blink.databinding.ListItemMediaBindingImpl;
import com.talnonex.blink.databinding.ListItemNetworkBindingImpl;
import com.talnonex.blink.databinding.ListItemRecordingBindingImpl;
import com.talnonex.blink.databinding.ListItemSecurityTypeBindingImpl;
import com.talnonex.blink.databinding.ListItemStorageInfoBindingImpl;
import com.talnonex.blink.databinding.ListItemStorageOptionBindingImpl;
import com.talnonex.blink.databinding.ListItemSystemFilterHeaderBindingImpl;
import com.talnonex.blink.databinding.ListItemTrialFeatureBindingImpl;
import com.talnonex.blink.databinding.NavHeaderHomeScreenBindingImpl;
import com.talnonex.blink.databinding.SirenFloatingActionButtonBindingImpl;
import com.talnonex.blink.databinding.SystemFragmentCameraTileV2ViewBindingImpl;
import com.talnonex.blink.databinding.SystemFragmentCameraTileViewBindingImpl;
import com.talnonex.blink.databinding.SystemFragmentSmTileV2OldViewBindingImpl;
import com.talnonex.blink.databinding.SystemFragmentSmTileV2ViewBindingImpl;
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
  /**
   * Local numbers exist only inside this class: getDataBinder turns a resource id into one of them
   * through INTERNAL_LAYOUT_ID_LOOKUP and then switches on it. They run from 1 to 73 with no gaps
   * and no repeats. Zero is never assigned because SparseIntArray.get answers 0 for a key it does
   * not hold, so 0 has to mean "not one of these layouts". Each value appears as exactly one case
   * label in the single-view getDataBinder, and the multi-view form does not use them at all.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;
  private static final int LAYOUT_ACTIVITYLEGALNOTICES = 2;
  private static final int LAYOUT_ACTIVITYLOGIN = 3;
  private static final int LAYOUT_ACTIVITYSELECTWIFISECURITYTYPE = 4;
  private static final int LAYOUT_ACTIVITYSYSTEMPICKER = 5;
  private static final int LAYOUT_ADDCAMERAFOOTERVIEW = 6;
  private static final int LAYOUT_CAMERATOPVIEW = 7;
  private static final int LAYOUT_CLIPPLAYER = 8;
  private static final int LAYOUT_CONTENTHOMESCREEN = 9;
  private static final int LAYOUT_DIALOGSELECTSTORAGE = 10;
  private static final int LAYOUT_DOORBELLCHIMELAYOUT = 11;
  private static final int LAYOUT_EXPOSURECAMERASETTINGS = 12;
  private static final int LAYOUT_FRAGMENTACCOUNTANDPRIVACY = 13;
  private static final int LAYOUT_FRAGMENTADDDEVICEOPTIONS = 14;
  private static final int LAYOUT_FRAGMENTADDITIONALTRIAL = 15;
  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 16;
  private static final int LAYOUT_FRAGMENTCLIPLIST = 17;
  private static final int LAYOUT_FRAGMENTCONTACTPREFERENCES = 18;
  private static final int LAYOUT_FRAGMENTCOUNTRYPICKER = 19;
  private static final int LAYOUT_FRAGMENTDEVICEANDSYSTEMSETTINGS = 20;
  private static final int LAYOUT_FRAGMENTDEVICESETTINGSAUDIO = 21;
  private static final int LAYOUT_FRAGMENTDEVICESETTINGSDOORBELLCHIME = 22;
  private static final int LAYOUT_FRAGMENTDEVICESETTINGSFLOODLIGHT = 23;
  private static final int LAYOUT_FRAGMENTDEVICESETTINGSFLOODLIGHTMOUNT = 24;
  private static final int LAYOUT_FRAGMENTDEVICESETTINGSHELP = 25;
  private static final int LAYOUT_FRAGMENTDEVICESETTINGSPRIVACY = 26;
  private static final int LAYOUT_FRAGMENTDEVICESETTINGSVIDEOPHOTO = 27;
  private static final int LAYOUT_FRAGMENTDEVICESETTINGSVIDEOQUALITY = 28;
  /**
   * The eight local-storage layouts take the consecutive numbers 29 to 36; the switch maps by
   * value alone, so their relative order carries no meaning beyond each number being unique.
   */
  private static final int LAYOUT_FRAGMENTLOCALSTORAGE = 29;
  private static final int LAYOUT_FRAGMENTLOCALSTORAGECAM2SM = 30;
  private static final int LAYOUT_FRAGMENTLOCALSTORAGECLIPBACKUP = 31;
  private static final int LAYOUT_FRAGMENTLOCALSTORAGEFORMATDEVICE = 32;
  private static final int LAYOUT_FRAGMENTLOCALSTORAGEINCOMPATIBLE = 33;
  private static final int LAYOUT_FRAGMENTLOCALSTORAGEINSERTDEVICE = 34;
  private static final int LAYOUT_FRAGMENTLOCALSTORAGEMEMORYFULL = 35;
  private static final int LAYOUT_FRAGMENTLOCALSTORAGEUNMOUNTED = 36;
  private static final int LAYOUT_FRAGMENTMOTIONRECORDINGTYPES = 37;
  private static final int LAYOUT_FRAGMENTMOTIONSETTINGSCONFIG = 38;
  private static final int LAYOUT_FRAGMENTROSIESETTINGS = 39;
  private static final int LAYOUT_FRAGMENTSERIALNUMBERHELP = 40;
  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONUPGRADED = 41;
  private static final int LAYOUT_FRAGMENTSYNCMODULE = 42;
  private static final int LAYOUT_FRAGMENTSYNCMODULEHELP = 43;
  private static final int LAYOUT_FRAGMENTTRIALCAROUSELPAGELIST = 44;
  private static final int LAYOUT_FRAGMENTTRIALSUMMARY = 45;
  private static final int LAYOUT_FRAGMENTUPDATEFIRMWARE = 46;
  private static final int LAYOUT_ILLUMINATORCONTROLGROUP = 47;
  private static final int LAYOUT_INTENSITYGROUPLAYOUT = 48;
  private static final int LAYOUT_ITEMROUNDBUTTONCELLDATABINDINGSAFE = 49;
  private static final int LAYOUT_ITEMSPACEDATABINDINGSAFE = 50;
  private static final int LAYOUT_LISTITEMADDDEVICEOPTION = 51;
  private static final int LAYOUT_LISTITEMADDITIONALTRIALFEATURE = 52;
  private static final int LAYOUT_LISTITEMCLIPLISTAUTODELETE = 53;
  private static final int LAYOUT_LISTITEMCLIPLISTHEADER = 54;
  private static final int LAYOUT_LISTITEMDEVICEQROPTION = 55;
  private static final int LAYOUT_LISTITEMHEADER = 56;
  private static final int LAYOUT_LISTITEMLOADING = 57;
  private static final int LAYOUT_LISTITEMLOCALSTORAGECAMERA = 58;
  private static final int LAYOUT_LISTITEMMEDIA = 59;
  private static final int LAYOUT_LISTITEMNETWORK = 60;
  private static final int LAYOUT_LISTITEMRECORDING = 61;
  private static final int LAYOUT_LISTITEMSECURITYTYPE = 62;
  private static final int LAYOUT_LISTITEMSTORAGEINFO = 63;
  private static final int LAYOUT_LISTITEMSTORAGEOPTION = 64;
  private static final int LAYOUT_LISTITEMSYSTEMFILTERHEADER = 65;
  private static final int LAYOUT_LISTITEMTRIALFEATURE = 66;
  private static final int LAYOUT_NAVHEADERHOMESCREEN = 67;
  private static final int LAYOUT_SIRENFLOATINGACTIONBUTTON = 68;
  private static final int LAYOUT_SYSTEMFRAGMENTCAMERATILEV2VIEW = 69;
  private static final int LAYOUT_SYSTEMFRAGMENTCAMERATILEVIEW = 70;
  private static final int LAYOUT_SYSTEMFRAGMENTSMTILEV2OLDVIEW = 71;
  private static final int LAYOUT_SYSTEMFRAGMENTSMTILEV2VIEW = 72;
  /**
   * The layout fragment_no_devices takes 73 even though it sits after the alphabetical run that
   * ends at 72; the lookup and the switch depend only on the values being distinct, so a new
   * layout would take 74 wherever its line is placed.
   */
  private static final int LAYOUT_FRAGMENTNODEVICES = 73;

  /**
   * Keys are R.layout resource ids and values are the local numbers above, so one get call both
   * tests membership and yields the switch value. The argument 73 is a starting capacity matching
   * the number of puts in the static block, which keeps the backing arrays from growing while it
   * runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // SparseIntArray keeps its keys sorted and searches them by binary search, so the order of
    // these puts has no effect on later lookups. A put for a key already present replaces its
    // value, so two lines naming the same R.layout field would leave only the later local number
    // reachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    // Each R.layout reference here names a layout resource of this module; if a layout is removed
    // while its line stays, the class no longer compiles, so the table cannot keep pointing at a
    // resource that is gone.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.activity_legal_notices, LAYOUT_ACTIVITYLEGALNOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.activity_select_wifi_security_type, LAYOUT_ACTIVITYSELECTWIFISECURITYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.activity_system_picker, LAYOUT_ACTIVITYSYSTEMPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.add_camera_footer_view, LAYOUT_ADDCAMERAFOOTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.camera_top_view, LAYOUT_CAMERATOPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.clip_player, LAYOUT_CLIPPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.content_home_screen, LAYOUT_CONTENTHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.dialog_select_storage, LAYOUT_DIALOGSELECTSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.doorbell_chime_layout, LAYOUT_DOORBELLCHIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.exposure_camera_settings, LAYOUT_EXPOSURECAMERASETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_account_and_privacy, LAYOUT_FRAGMENTACCOUNTANDPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_add_device_options, LAYOUT_FRAGMENTADDDEVICEOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_additional_trial, LAYOUT_FRAGMENTADDITIONALTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_clip_list, LAYOUT_FRAGMENTCLIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_contact_preferences, LAYOUT_FRAGMENTCONTACTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_country_picker, LAYOUT_FRAGMENTCOUNTRYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_device_and_system_settings, LAYOUT_FRAGMENTDEVICEANDSYSTEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_device_settings_audio, LAYOUT_FRAGMENTDEVICESETTINGSAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_device_settings_doorbell_chime, LAYOUT_FRAGMENTDEVICESETTINGSDOORBELLCHIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_device_settings_floodlight, LAYOUT_FRAGMENTDEVICESETTINGSFLOODLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_device_settings_floodlight_mount, LAYOUT_FRAGMENTDEVICESETTINGSFLOODLIGHTMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_device_settings_help, LAYOUT_FRAGMENTDEVICESETTINGSHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_device_settings_privacy, LAYOUT_FRAGMENTDEVICESETTINGSPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_device_settings_video_photo, LAYOUT_FRAGMENTDEVICESETTINGSVIDEOPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_device_settings_video_quality, LAYOUT_FRAGMENTDEVICESETTINGSVIDEOQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_local_storage, LAYOUT_FRAGMENTLOCALSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_local_storage_cam2sm, LAYOUT_FRAGMENTLOCALSTORAGECAM2SM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_local_storage_clip_backup, LAYOUT_FRAGMENTLOCALSTORAGECLIPBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_local_storage_format_device, LAYOUT_FRAGMENTLOCALSTORAGEFORMATDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_local_storage_incompatible, LAYOUT_FRAGMENTLOCALSTORAGEINCOMPATIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_local_storage_insert_device, LAYOUT_FRAGMENTLOCALSTORAGEINSERTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_local_storage_memory_full, LAYOUT_FRAGMENTLOCALSTORAGEMEMORYFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_local_storage_unmounted, LAYOUT_FRAGMENTLOCALSTORAGEUNMOUNTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_motion_recording_types, LAYOUT_FRAGMENTMOTIONRECORDINGTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_motion_settings_config, LAYOUT_FRAGMENTMOTIONSETTINGSCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_rosie_settings, LAYOUT_FRAGMENTROSIESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_serial_number_help, LAYOUT_FRAGMENTSERIALNUMBERHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_subscription_upgraded, LAYOUT_FRAGMENTSUBSCRIPTIONUPGRADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_sync_module, LAYOUT_FRAGMENTSYNCMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_sync_module_help, LAYOUT_FRAGMENTSYNCMODULEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_trial_carousel_page_list, LAYOUT_FRAGMENTTRIALCAROUSELPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_trial_summary, LAYOUT_FRAGMENTTRIALSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_update_firmware, LAYOUT_FRAGMENTUPDATEFIRMWARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.illuminator_control_group, LAYOUT_ILLUMINATORCONTROLGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.intensity_group_layout, LAYOUT_INTENSITYGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.item_round_button_cell_data_binding_safe, LAYOUT_ITEMROUNDBUTTONCELLDATABINDINGSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.item_space_data_binding_safe, LAYOUT_ITEMSPACEDATABINDINGSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_add_device_option, LAYOUT_LISTITEMADDDEVICEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_additional_trial_feature, LAYOUT_LISTITEMADDITIONALTRIALFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_clip_list_auto_delete, LAYOUT_LISTITEMCLIPLISTAUTODELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_clip_list_header, LAYOUT_LISTITEMCLIPLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_device_qr_option, LAYOUT_LISTITEMDEVICEQROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_header, LAYOUT_LISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_loading, LAYOUT_LISTITEMLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_local_storage_camera, LAYOUT_LISTITEMLOCALSTORAGECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_media, LAYOUT_LISTITEMMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_network, LAYOUT_LISTITEMNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_recording, LAYOUT_LISTITEMRECORDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_security_type, LAYOUT_LISTITEMSECURITYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_storage_info, LAYOUT_LISTITEMSTORAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_storage_option, LAYOUT_LISTITEMSTORAGEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_system_filter_header, LAYOUT_LISTITEMSYSTEMFILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.list_item_trial_feature, LAYOUT_LISTITEMTRIALFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.nav_header_home_screen, LAYOUT_NAVHEADERHOMESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.siren_floating_action_button, LAYOUT_SIRENFLOATINGACTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.system_fragment_camera_tile_v2_view, LAYOUT_SYSTEMFRAGMENTCAMERATILEV2VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.system_fragment_camera_tile_view, LAYOUT_SYSTEMFRAGMENTCAMERATILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.system_fragment_sm_tile_v2_old_view, LAYOUT_SYSTEMFRAGMENTSMTILEV2OLDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.system_fragment_sm_tile_v2_view, LAYOUT_SYSTEMFRAGMENTSMTILEV2VIEW);
    // Without this entry the lookup for fragment_no_devices would return 0, getDataBinder would
    // return null for it and the LAYOUT_FRAGMENTNODEVICES case would be unreachable, even though
    // the tag map still lists the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talnonex.blink.R.layout.fragment_no_devices, LAYOUT_FRAGMENTNODEVICES);
  }

  /**
   * Single-view entry point. With layoutId R.layout.list_item_media and a root view tagged
   * "layout/list_item_media_0", the table gives 59, the case LAYOUT_LISTITEMMEDIA accepts the tag,
   * and a new ListItemMediaBindingImpl is returned. Three outcomes are possible: a binding for a
   * known layout with the right tag, an exception for a known layout with a missing or wrong tag,
   * and null for a layout id the table does not contain. The order matters: the table is consulted
   * before the tag, so unknown layouts never fail on their tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id never put in the table yields 0, the value SparseIntArray returns for a
    // missing key; no entry maps to 0, so a miss and a real match cannot be confused.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag read and the switch and go straight to the final return null,
    // so their views need no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and then compared with a fixed string in the matching case. A tag set
      // to a non-String object fails every comparison, because String.equals returns true only for
      // another String with the same characters.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag throws here rather than reaching its case, so
        // the case messages below never print "Received: null". Because this check comes after the
        // lookup, an untagged view of an unknown layout still returns null.
        throw new RuntimeException("view must have a tag");
      }
      // Every value the table can return, 1 to 73, has its own case, and every case ends in return
      // or throw, so nothing falls through from one case into the next and, for a known layout,
      // nothing reaches the return null after the switch.
      switch(localizedLayoutId) {
        // The case labels are the compile-time LAYOUT_ constants, so giving two constants the same
        // number fails to compile as a duplicate label instead of silently making one layout
        // unreachable.
        case  LAYOUT_ABOUTACTIVITY: {
          // The string literal is the receiver of equals, and the match is whole-string and
          // case-sensitive: "layout/about_activity_0" is accepted, while "layout/About_activity_0"
          // or "layout/about_activity_1" fall through to the throw below.
          if ("layout/about_activity_0".equals(tag)) {
            // A new binding is constructed on every call from the caller's component and the root
            // view; this mapper keeps no reference to it and caches nothing.
            return new AboutActivityBindingImpl(component, view);
          }
          // The message names the layout this case expects and appends the tag by string
          // concatenation, so a view tagged for another layout shows both names, e.g. "The tag for
          // about_activity is invalid. Received: layout/activity_login_0".
          throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEGALNOTICES: {
          if ("layout/activity_legal_notices_0".equals(tag)) {
            return new ActivityLegalNoticesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_legal_notices is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTWIFISECURITYTYPE: {
          if ("layout/activity_select_wifi_security_type_0".equals(tag)) {
            return new ActivitySelectWifiSecurityTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_wifi_security_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMPICKER: {
          if ("layout/activity_system_picker_0".equals(tag)) {
            return new ActivitySystemPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_picker is invalid. Received: " + tag);
        }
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
        // Every case follows the pattern shown here: local number 8 comes from
        // R.layout.clip_player, the tag must be exactly "layout/clip_player_0", and the result is
        // a ClipPlayerBindingImpl wrapping the given view; any other tag throws.
        case  LAYOUT_CLIPPLAYER: {
          if ("layout/clip_player_0".equals(tag)) {
            return new ClipPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clip_player is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTHOMESCREEN: {
          if ("layout/content_home_screen_0".equals(tag)) {
            return new ContentHomeScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_home_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTSTORAGE: {
          if ("layout/dialog_select_storage_0".equals(tag)) {
            return new DialogSelectStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_storage is invalid. Received: " + tag);
        }
        case  LAYOUT_DOORBELLCHIMELAYOUT: {
          if ("layout/doorbell_chime_layout_0".equals(tag)) {
            return new DoorbellChimeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for doorbell_chime_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPOSURECAMERASETTINGS: {
          if ("layout/exposure_camera_settings_0".equals(tag)) {
            return new ExposureCameraSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exposure_camera_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTANDPRIVACY: {
          if ("layout/fragment_account_and_privacy_0".equals(tag)) {
            return new FragmentAccountAndPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_and_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDDEVICEOPTIONS: {
          if ("layout/fragment_add_device_options_0".equals(tag)) {
            return new FragmentAddDeviceOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_device_options is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDITIONALTRIAL: {
          if ("layout/fragment_additional_trial_0".equals(tag)) {
            return new FragmentAdditionalTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_additional_trial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEEMAIL: {
          if ("layout/fragment_change_email_0".equals(tag)) {
            return new FragmentChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
        }
        // getLayoutId inverts this case: the tag "layout/fragment_clip_list_0" maps back to
        // R.layout.fragment_clip_list, and passing that id here with a view carrying the same tag
        // returns a FragmentClipListBindingImpl.
        case  LAYOUT_FRAGMENTCLIPLIST: {
          if ("layout/fragment_clip_list_0".equals(tag)) {
            return new FragmentClipListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clip_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTPREFERENCES: {
          if ("layout/fragment_contact_preferences_0".equals(tag)) {
            return new FragmentContactPreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUNTRYPICKER: {
          if ("layout/fragment_country_picker_0".equals(tag)) {
            return new FragmentCountryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_country_picker is invalid. Received: " + tag);
        }
        // fragment_device_and_system_settings and the fragment_device_settings_ layouts that
        // follow are separate entries numbered 20 to 28; a shared name prefix gives them nothing
        // in common in this switch.
        case  LAYOUT_FRAGMENTDEVICEANDSYSTEMSETTINGS: {
          if ("layout/fragment_device_and_system_settings_0".equals(tag)) {
            return new FragmentDeviceAndSystemSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_and_system_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESETTINGSAUDIO: {
          if ("layout/fragment_device_settings_audio_0".equals(tag)) {
            return new FragmentDeviceSettingsAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_settings_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESETTINGSDOORBELLCHIME: {
          if ("layout/fragment_device_settings_doorbell_chime_0".equals(tag)) {
            return new FragmentDeviceSettingsDoorbellChimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_settings_doorbell_chime is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESETTINGSFLOODLIGHT: {
          if ("layout/fragment_device_settings_floodlight_0".equals(tag)) {
            return new FragmentDeviceSettingsFloodlightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_settings_floodlight is invalid. Received: " + tag);
        }
        // equals compares the full text, so "layout/fragment_device_settings_floodlight_0" does
        // not match this floodlight_mount case and the mount tag does not match the plain
        // floodlight case above, even though one name begins with the other.
        case  LAYOUT_FRAGMENTDEVICESETTINGSFLOODLIGHTMOUNT: {
          if ("layout/fragment_device_settings_floodlight_mount_0".equals(tag)) {
            return new FragmentDeviceSettingsFloodlightMountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_settings_floodlight_mount is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESETTINGSHELP: {
          if ("layout/fragment_device_settings_help_0".equals(tag)) {
            return new FragmentDeviceSettingsHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_settings_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESETTINGSPRIVACY: {
          if ("layout/fragment_device_settings_privacy_0".equals(tag)) {
            return new FragmentDeviceSettingsPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_settings_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESETTINGSVIDEOPHOTO: {
          if ("layout/fragment_device_settings_video_photo_0".equals(tag)) {
            return new FragmentDeviceSettingsVideoPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_settings_video_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEVICESETTINGSVIDEOQUALITY: {
          if ("layout/fragment_device_settings_video_quality_0".equals(tag)) {
            return new FragmentDeviceSettingsVideoQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_settings_video_quality is invalid. Received: " + tag);
        }
        // fragment_local_storage and the seven fragment_local_storage_ variants after it are eight
        // separate layouts, numbers 29 to 36; a view inflated from one variant must carry that
        // variant's own tag to get its binding.
        case  LAYOUT_FRAGMENTLOCALSTORAGE: {
          if ("layout/fragment_local_storage_0".equals(tag)) {
            return new FragmentLocalStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_storage is invalid. Received: " + tag);
        }
        // Names containing digits, like cam2sm, are spelled identically in the tag literal, the
        // exception text and the InnerLayoutIdLookup key; changing one spelling without the others
        // breaks getDataBinder or getLayoutId for this layout.
        case  LAYOUT_FRAGMENTLOCALSTORAGECAM2SM: {
          if ("layout/fragment_local_storage_cam2sm_0".equals(tag)) {
            return new FragmentLocalStorageCam2smBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_storage_cam2sm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALSTORAGECLIPBACKUP: {
          if ("layout/fragment_local_storage_clip_backup_0".equals(tag)) {
            return new FragmentLocalStorageClipBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_storage_clip_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALSTORAGEFORMATDEVICE: {
          if ("layout/fragment_local_storage_format_device_0".equals(tag)) {
            return new FragmentLocalStorageFormatDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_storage_format_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALSTORAGEINCOMPATIBLE: {
          if ("layout/fragment_local_storage_incompatible_0".equals(tag)) {
            return new FragmentLocalStorageIncompatibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_storage_incompatible is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALSTORAGEINSERTDEVICE: {
          if ("layout/fragment_local_storage_insert_device_0".equals(tag)) {
            return new FragmentLocalStorageInsertDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_storage_insert_device is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALSTORAGEMEMORYFULL: {
          if ("layout/fragment_local_storage_memory_full_0".equals(tag)) {
            return new FragmentLocalStorageMemoryFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_storage_memory_full is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOCALSTORAGEUNMOUNTED: {
          if ("layout/fragment_local_storage_unmounted_0".equals(tag)) {
            return new FragmentLocalStorageUnmountedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_local_storage_unmounted is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOTIONRECORDINGTYPES: {
          if ("layout/fragment_motion_recording_types_0".equals(tag)) {
            return new FragmentMotionRecordingTypesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_motion_recording_types is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOTIONSETTINGSCONFIG: {
          if ("layout/fragment_motion_settings_config_0".equals(tag)) {
            return new FragmentMotionSettingsConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_motion_settings_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROSIESETTINGS: {
          if ("layout/fragment_rosie_settings_0".equals(tag)) {
            return new FragmentRosieSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rosie_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERIALNUMBERHELP: {
          if ("layout/fragment_serial_number_help_0".equals(tag)) {
            return new FragmentSerialNumberHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_serial_number_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONUPGRADED: {
          if ("layout/fragment_subscription_upgraded_0".equals(tag)) {
            return new FragmentSubscriptionUpgradedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_upgraded is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYNCMODULE: {
          if ("layout/fragment_sync_module_0".equals(tag)) {
            return new FragmentSyncModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sync_module is invalid. Received: " + tag);
        }
        // fragment_sync_module_help is its own entry, 43, next to fragment_sync_module at 42; its
        // view must carry "layout/fragment_sync_module_help_0", and the shorter tag of the other
        // layout is rejected here.
        case  LAYOUT_FRAGMENTSYNCMODULEHELP: {
          if ("layout/fragment_sync_module_help_0".equals(tag)) {
            return new FragmentSyncModuleHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sync_module_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIALCAROUSELPAGELIST: {
          if ("layout/fragment_trial_carousel_page_list_0".equals(tag)) {
            return new FragmentTrialCarouselPageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trial_carousel_page_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIALSUMMARY: {
          if ("layout/fragment_trial_summary_0".equals(tag)) {
            return new FragmentTrialSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trial_summary is invalid. Received: " + tag);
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
        case  LAYOUT_ITEMROUNDBUTTONCELLDATABINDINGSAFE: {
          if ("layout/item_round_button_cell_data_binding_safe_0".equals(tag)) {
            return new ItemRoundButtonCellDataBindingSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_round_button_cell_data_binding_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPACEDATABINDINGSAFE: {
          if ("layout/item_space_data_binding_safe_0".equals(tag)) {
            return new ItemSpaceDataBindingSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_space_data_binding_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADDDEVICEOPTION: {
          if ("layout/list_item_add_device_option_0".equals(tag)) {
            return new ListItemAddDeviceOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_add_device_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMADDITIONALTRIALFEATURE: {
          if ("layout/list_item_additional_trial_feature_0".equals(tag)) {
            return new ListItemAdditionalTrialFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_additional_trial_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCLIPLISTAUTODELETE: {
          if ("layout/list_item_clip_list_auto_delete_0".equals(tag)) {
            return new ListItemClipListAutoDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_clip_list_auto_delete is invalid. Received: " + tag);
        }
        // list_item_clip_list_header and list_item_header are distinct layouts with distinct tags
        // and binding classes, numbers 54 and 56; neither case accepts the other's tag.
        case  LAYOUT_LISTITEMCLIPLISTHEADER: {
          if ("layout/list_item_clip_list_header_0".equals(tag)) {
            return new ListItemClipListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_clip_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDEVICEQROPTION: {
          if ("layout/list_item_device_qr_option_0".equals(tag)) {
            return new ListItemDeviceQrOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_device_qr_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHEADER: {
          if ("layout/list_item_header_0".equals(tag)) {
            return new ListItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOADING: {
          if ("layout/list_item_loading_0".equals(tag)) {
            return new ListItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOCALSTORAGECAMERA: {
          if ("layout/list_item_local_storage_camera_0".equals(tag)) {
            return new ListItemLocalStorageCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_local_storage_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMEDIA: {
          if ("layout/list_item_media_0".equals(tag)) {
            return new ListItemMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_media is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMNETWORK: {
          if ("layout/list_item_network_0".equals(tag)) {
            return new ListItemNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_network is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMRECORDING: {
          if ("layout/list_item_recording_0".equals(tag)) {
            return new ListItemRecordingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSECURITYTYPE: {
          if ("layout/list_item_security_type_0".equals(tag)) {
            return new ListItemSecurityTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_security_type is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTORAGEINFO: {
          if ("layout/list_item_storage_info_0".equals(tag)) {
            return new ListItemStorageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_storage_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSTORAGEOPTION: {
          if ("layout/list_item_storage_option_0".equals(tag)) {
            return new ListItemStorageOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_storage_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSYSTEMFILTERHEADER: {
          if ("layout/list_item_system_filter_header_0".equals(tag)) {
            return new ListItemSystemFilterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_system_filter_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMTRIALFEATURE: {
          if ("layout/list_item_trial_feature_0".equals(tag)) {
            return new ListItemTrialFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_trial_feature is invalid. Received: " + tag);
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
        // The v2 and plain camera tile layouts are separate entries. Because matching is
        // whole-string, a view inflated from system_fragment_camera_tile_v2_view but tagged
        // "layout/system_fragment_camera_tile_view_0" throws here instead of building the other
        // binding.
        case  LAYOUT_SYSTEMFRAGMENTCAMERATILEV2VIEW: {
          if ("layout/system_fragment_camera_tile_v2_view_0".equals(tag)) {
            return new SystemFragmentCameraTileV2ViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for system_fragment_camera_tile_v2_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SYSTEMFRAGMENTCAMERATILEVIEW: {
          if ("layout/system_fragment_camera_tile_view_0".equals(tag)) {
            return new SystemFragmentCameraTileViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for system_fragment_camera_tile_view is invalid. Received: " + tag);
        }
        // system_fragment_sm_tile_v2_old_view and system_fragment_sm_tile_v2_view differ only by
        // "_old"; each case accepts its own tag and nothing else.
        case  LAYOUT_SYSTEMFRAGMENTSMTILEV2OLDVIEW: {
          if ("layout/system_fragment_sm_tile_v2_old_view_0".equals(tag)) {
            return new SystemFragmentSmTileV2OldViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for system_fragment_sm_tile_v2_old_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SYSTEMFRAGMENTSMTILEV2VIEW: {
          if ("layout/system_fragment_sm_tile_v2_view_0".equals(tag)) {
            return new SystemFragmentSmTileV2ViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for system_fragment_sm_tile_v2_view is invalid. Received: " + tag);
        }
        // Last case, number 73. A new layout needs another case of the same shape: an exact tag
        // check that returns its binding and otherwise throws with the layout's name.
        case  LAYOUT_FRAGMENTNODEVICES: {
          if ("layout/fragment_no_devices_0".equals(tag)) {
            return new FragmentNoDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_no_devices is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the table does not hold layoutId; null tells the caller that this mapper
    // has no binding for that layout, and no tag was checked.
    return null;
  }

  /**
   * Entry point for a layout given as an array of root views. It applies the same null, table and
   * tag checks as the single-view form, but its switch has no cases, so for every layout it ends
   * in null unless it throws first.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which also keeps views[0] below within
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view form; a layout id not in the table skips the tag read
    // and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws RuntimeException with the same message
        // as the single-view form.
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, a tagged view of a known layout passes through the switch and reaches
      // return null; this method never constructs a binding.
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here with null, for known and unknown layouts alike.
    return null;
  }

  /**
   * Turns a root-view tag back into the R.layout id it names, the reverse of the check in
   * getDataBinder, e.g. "layout/fragment_clip_list_0" gives R.layout.fragment_clip_list. A tag
   * that is not an exact key, such as "layout/fragment_clip_list" without the suffix or the tag of
   * a layout not listed, gives 0, the same value used for a null tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so it does not cause the map to
    // be built.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that class, running its static block
    // once to fill the map; later calls pay only for a hash lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns null for an absent key; the conditional turns that into 0 before unboxing, since
    // unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, e.g. 9 gives "item", 10 gives "listener" and 32
   * gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 32 comes
    // back as null and is passed on unchanged; the first call builds InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on: the base adapters mapper and two library
   * mappers. Each call builds a new list and three new mapper instances, and nothing is kept
   * between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Starting capacity 3 equals the number of adds below, so the list does not grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each dependency is written with its fully qualified name because all three classes share
    // this class's simple name DataBinderMapperImpl, and importing them would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quarolor.android.safe.databinding.DataBinderMapperImpl());
    // The list holds exactly three mappers; another dependency would need one more add here, and a
    // larger starting capacity to keep the list from growing.
    result.add(new com.quarolor.android.safe.databindingdelegatekit.DataBinderMapperImpl());
    // The returned list is a plain mutable ArrayList built for this call, so a caller that changes
    // it changes only its own copy.
    return result;
  }

  /**
   * Holder for the id-to-name table. Being a nested static class, it is initialized on first
   * access to sKeys rather than when DataBinderMapperImpl loads, so the table costs nothing until
   * convertBrIdToString is called, and the JVM runs its static block once even if several threads
   * arrive together.
   */
  private static class InnerBrLookup {
    /**
     * The starting capacity 33 matches the ids 0 to 32 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0 is "_all", set apart from the rest; ids 1 to 32 follow the variable names in
      // case-sensitive alphabetical order, so a name's id is its place in that order.
      sKeys.put(0, "_all");
      // convertBrIdToString returns these strings exactly as written, e.g.
      // "additionalTrialFeatureBinding" for 1, so callers see this spelling.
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
      // Highest id, 32; convertBrIdToString returns null for 33 and above and for negative ids,
      // since none of them is a key.
      sKeys.put(32, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId; like InnerBrLookup it is filled on first
   * access, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity 73 up to a 128-slot table whose resize threshold at
     * the default load factor 0.75 is 96, so the 73 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Each key is "layout/", the layout name and "_0", the same literal the matching
      // getDataBinder case requires, and each value is the R.layout id that
      // INTERNAL_LAYOUT_ID_LOOKUP uses as a key. A key misspelled here breaks getLayoutId for that
      // layout only; getDataBinder keeps working because it compares against its own copy of the
      // string.
      sKeys.put("layout/about_activity_0", com.talnonex.blink.R.layout.about_activity);
      // HashMap lookups do not depend on insertion order, so these lines may be reordered freely;
      // only the key strings and their values matter.
      sKeys.put("layout/activity_legal_notices_0", com.talnonex.blink.R.layout.activity_legal_notices);
      sKeys.put("layout/activity_login_0", com.talnonex.blink.R.layout.activity_login);
      sKeys.put("layout/activity_select_wifi_security_type_0", com.talnonex.blink.R.layout.activity_select_wifi_security_type);
      sKeys.put("layout/activity_system_picker_0", com.talnonex.blink.R.layout.activity_system_picker);
      sKeys.put("layout/add_camera_footer_view_0", com.talnonex.blink.R.layout.add_camera_footer_view);
      sKeys.put("layout/camera_top_view_0", com.talnonex.blink.R.layout.camera_top_view);
      sKeys.put("layout/clip_player_0", com.talnonex.blink.R.layout.clip_player);
      sKeys.put("layout/content_home_screen_0", com.talnonex.blink.R.layout.content_home_screen);
      sKeys.put("layout/dialog_select_storage_0", com.talnonex.blink.R.layout.dialog_select_storage);
      sKeys.put("layout/doorbell_chime_layout_0", com.talnonex.blink.R.layout.doorbell_chime_layout);
      sKeys.put("layout/exposure_camera_settings_0", com.talnonex.blink.R.layout.exposure_camera_settings);
      sKeys.put("layout/fragment_account_and_privacy_0", com.talnonex.blink.R.layout.fragment_account_and_privacy);
      sKeys.put("layout/fragment_add_device_options_0", com.talnonex.blink.R.layout.fragment_add_device_options);
      sKeys.put("layout/fragment_additional_trial_0", com.talnonex.blink.R.layout.fragment_additional_trial);
      sKeys.put("layout/fragment_change_email_0", com.talnonex.blink.R.layout.fragment_change_email);
      sKeys.put("layout/fragment_clip_list_0", com.talnonex.blink.R.layout.fragment_clip_list);
      sKeys.put("layout/fragment_contact_preferences_0", com.talnonex.blink.R.layout.fragment_contact_preferences);
      sKeys.put("layout/fragment_country_picker_0", com.talnonex.blink.R.layout.fragment_country_picker);
      sKeys.put("layout/fragment_device_and_system_settings_0", com.talnonex.blink.R.layout.fragment_device_and_system_settings);
      sKeys.put("layout/fragment_device_settings_audio_0", com.talnonex.blink.R.layout.fragment_device_settings_audio);
      sKeys.put("layout/fragment_device_settings_doorbell_chime_0", com.talnonex.blink.R.layout.fragment_device_settings_doorbell_chime);
      sKeys.put("layout/fragment_device_settings_floodlight_0", com.talnonex.blink.R.layout.fragment_device_settings_floodlight);
      sKeys.put("layout/fragment_device_settings_floodlight_mount_0", com.talnonex.blink.R.layout.fragment_device_settings_floodlight_mount);
      sKeys.put("layout/fragment_device_settings_help_0", com.talnonex.blink.R.layout.fragment_device_settings_help);
      sKeys.put("layout/fragment_device_settings_privacy_0", com.talnonex.blink.R.layout.fragment_device_settings_privacy);
      sKeys.put("layout/fragment_device_settings_video_photo_0", com.talnonex.blink.R.layout.fragment_device_settings_video_photo);
      sKeys.put("layout/fragment_device_settings_video_quality_0", com.talnonex.blink.R.layout.fragment_device_settings_video_quality);
      sKeys.put("layout/fragment_local_storage_0", com.talnonex.blink.R.layout.fragment_local_storage);
      sKeys.put("layout/fragment_local_storage_cam2sm_0", com.talnonex.blink.R.layout.fragment_local_storage_cam2sm);
      sKeys.put("layout/fragment_local_storage_clip_backup_0", com.talnonex.blink.R.layout.fragment_local_storage_clip_backup);
      sKeys.put("layout/fragment_local_storage_format_device_0", com.talnonex.blink.R.layout.fragment_local_storage_format_device);
      sKeys.put("layout/fragment_local_storage_incompatible_0", com.talnonex.blink.R.layout.fragment_local_storage_incompatible);
      sKeys.put("layout/fragment_local_storage_insert_device_0", com.talnonex.blink.R.layout.fragment_local_storage_insert_device);
      sKeys.put("layout/fragment_local_storage_memory_full_0", com.talnonex.blink.R.layout.fragment_local_storage_memory_full);
      sKeys.put("layout/fragment_local_storage_unmounted_0", com.talnonex.blink.R.layout.fragment_local_storage_unmounted);
      sKeys.put("layout/fragment_motion_recording_types_0", com.talnonex.blink.R.layout.fragment_motion_recording_types);
      sKeys.put("layout/fragment_motion_settings_config_0", com.talnonex.blink.R.layout.fragment_motion_settings_config);
      sKeys.put("layout/fragment_rosie_settings_0", com.talnonex.blink.R.layout.fragment_rosie_settings);
      sKeys.put("layout/fragment_serial_number_help_0", com.talnonex.blink.R.layout.fragment_serial_number_help);
      sKeys.put("layout/fragment_subscription_upgraded_0", com.talnonex.blink.R.layout.fragment_subscription_upgraded);
      sKeys.put("layout/fragment_sync_module_0", com.talnonex.blink.R.layout.fragment_sync_module);
      sKeys.put("layout/fragment_sync_module_help_0", com.talnonex.blink.R.layout.fragment_sync_module_help);
      sKeys.put("layout/fragment_trial_carousel_page_list_0", com.talnonex.blink.R.layout.fragment_trial_carousel_page_list);
      sKeys.put("layout/fragment_trial_summary_0", com.talnonex.blink.R.layout.fragment_trial_summary);
      sKeys.put("layout/fragment_update_firmware_0", com.talnonex.blink.R.layout.fragment_update_firmware);
      sKeys.put("layout/illuminator_control_group_0", com.talnonex.blink.R.layout.illuminator_control_group);
      sKeys.put("layout/intensity_group_layout_0", com.talnonex.blink.R.layout.intensity_group_layout);
      sKeys.put("layout/item_round_button_cell_data_binding_safe_0", com.talnonex.blink.R.layout.item_round_button_cell_data_binding_safe);
      sKeys.put("layout/item_space_data_binding_safe_0", com.talnonex.blink.R.layout.item_space_data_binding_safe);
      sKeys.put("layout/list_item_add_device_option_0", com.talnonex.blink.R.layout.list_item_add_device_option);
      sKeys.put("layout/list_item_additional_trial_feature_0", com.talnonex.blink.R.layout.list_item_additional_trial_feature);
      sKeys.put("layout/list_item_clip_list_auto_delete_0", com.talnonex.blink.R.layout.list_item_clip_list_auto_delete);
      sKeys.put("layout/list_item_clip_list_header_0", com.talnonex.blink.R.layout.list_item_clip_list_header);
      sKeys.put("layout/list_item_device_qr_option_0", com.talnonex.blink.R.layout.list_item_device_qr_option);
      sKeys.put("layout/list_item_header_0", com.talnonex.blink.R.layout.list_item_header);
      sKeys.put("layout/list_item_loading_0", com.talnonex.blink.R.layout.list_item_loading);
      sKeys.put("layout/list_item_local_storage_camera_0", com.talnonex.blink.R.layout.list_item_local_storage_camera);
      sKeys.put("layout/list_item_media_0", com.talnonex.blink.R.layout.list_item_media);
      sKeys.put("layout/list_item_network_0", com.talnonex.blink.R.layout.list_item_network);
      sKeys.put("layout/list_item_recording_0", com.talnonex.blink.R.layout.list_item_recording);
      sKeys.put("layout/list_item_security_type_0", com.talnonex.blink.R.layout.list_item_security_type);
      sKeys.put("layout/list_item_storage_info_0", com.talnonex.blink.R.layout.list_item_storage_info);
      sKeys.put("layout/list_item_storage_option_0", com.talnonex.blink.R.layout.list_item_storage_option);
      sKeys.put("layout/list_item_system_filter_header_0", com.talnonex.blink.R.layout.list_item_system_filter_header);
      sKeys.put("layout/list_item_trial_feature_0", com.talnonex.blink.R.layout.list_item_trial_feature);
      sKeys.put("layout/nav_header_home_screen_0", com.talnonex.blink.R.layout.nav_header_home_screen);
      sKeys.put("layout/siren_floating_action_button_0", com.talnonex.blink.R.layout.siren_floating_action_button);
      // The two camera tile keys differ by "_v2" and each maps to its own R.layout id, so
      // getLayoutId keeps the two layouts apart just as the switch does.
      sKeys.put("layout/system_fragment_camera_tile_v2_view_0", com.talnonex.blink.R.layout.system_fragment_camera_tile_v2_view);
      sKeys.put("layout/system_fragment_camera_tile_view_0", com.talnonex.blink.R.layout.system_fragment_camera_tile_view);
      sKeys.put("layout/system_fragment_sm_tile_v2_old_view_0", com.talnonex.blink.R.layout.system_fragment_sm_tile_v2_old_view);
      sKeys.put("layout/system_fragment_sm_tile_v2_view_0", com.talnonex.blink.R.layout.system_fragment_sm_tile_v2_view);
      // Last of the 73 entries. A repeated key would silently replace the earlier value, so each
      // tag string must stay unique across the map.
      sKeys.put("layout/fragment_no_devices_0", com.talnonex.blink.R.layout.fragment_no_devices);
    }
  }
}
