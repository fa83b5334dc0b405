/*
 * Reads and writes app settings in the default SharedPreferences file, with one key string per
 * setting kept in the companion object. Instance members come from the injected singleton, and
 * companion members give static access to the same file for callers without injection, but only
 * after init has been called. Writes go through apply, which updates memory at once and saves to
 * disk later, unless a commit flag asks for a blocking commit. A few instance getters and setters
 * also copy their value into a SharedPrefValues cache, and several keys have both an instance and
 * a companion accessor that share the same stored entry.
 */
package com.talnonex.blink.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.talnonex.blink.activities.video.MediaFilter
import com.talnonex.blink.api.retrofit.FeatureFlag
import com.talnonex.blink.common.view.clientName
import com.talnonex.blink.featureflag.Feature
import com.talnonex.blink.theme.DarkModeTheme
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import java.util.UUID
import javax.inject.Singleton

/**
 * Hilt supplies one instance per application component, so every injected caller shares the same
 * cache object below.
 */
@Singleton
class SharedPrefsWrapper @Inject constructor(
  @ApplicationContext private val appContext: Context
) {

  private val sharedPrefValues = SharedPrefValues()  // holds the last values read from or written to the prefs

  /**
   * The store is looked up on each access instead of being kept in a field; the platform caches
   * the SharedPreferences object per file, so repeated lookups return the same instance.
   */
  private fun sharedPref(): SharedPreferences =
    PreferenceManager.getDefaultSharedPreferences(appContext)

  /**
   * Returns 0 when nothing has been stored, which is the same value a stored 0 gives.
   */
  fun getVideoStoragePercentage(): Int = sharedPref()
    .getInt(PREF_CURRENT_VIDEO_STORAGE, 0)


  fun setVideoStoragePercentage(percentage: Int) {
    sharedPref()?.edit()?.putInt(PREF_CURRENT_VIDEO_STORAGE, percentage)?.apply()
  }

  fun setPrefAutoDeleteDays(days: Int) {
    sharedPref()?.edit()?.putInt(PREF_AUTO_DELETE_DAYS, days)?.apply()
  }

  /**
   * Null means the key was never written, which is different from an empty set; the platform
   * returns its own set instance, so callers should copy it before changing it.
   */
  val prefAutoDeleteDayOptions: Set<String>?
    get() = sharedPref().getStringSet(PREF_AUTO_DELETE_DAY_OPTIONS, null)

  fun setPrefAutoDeleteDayOptions(dayValues: Set<String>) {
    sharedPref()?.edit()?.putStringSet(PREF_AUTO_DELETE_DAY_OPTIONS, dayValues)?.apply()
  }

  fun setDebugMode(isDebugMode: Boolean) {
    sharedPref().edit().putBoolean(PREF_DEBUG_MODE, isDebugMode).apply()
  }

  val isDebugMode: Boolean
    get() = sharedPref().getBoolean(PREF_DEBUG_MODE, false)

  /**
   * Defaults to true, so the warning stays enabled until something stores false.
   */
  fun isCameraUsageWarningEnabled(): Boolean {
    return sharedPref().getBoolean(PREF_SHOW_CAMERA_USAGE_WARNING, true)
  }

  fun setCameraUsageWarning(value: Boolean) {
    sharedPref()?.edit()?.putBoolean(PREF_SHOW_CAMERA_USAGE_WARNING, value)?.apply()
  }

  fun setLastDeviceSerial(lastDeviceId: String) {
    sharedPref()?.edit()?.putString(PREF_LAST_DEVICE_SERIAL, lastDeviceId)?.apply()
  }

  fun setHasDeniedCameraPermission(hasDeniedCameraPermission: Boolean) {
    sharedPref().edit().putBoolean(PREF_HAS_DENIED_CAMERA_PERMISSION, hasDeniedCameraPermission).apply()
  }

  fun hasDeniedCameraPermission(): Boolean {
    return sharedPref().getBoolean(PREF_HAS_DENIED_CAMERA_PERMISSION, false)
  }

  /**
   * The empty-string default means a missing key reads as "".
   */
  fun getOnboardingSyncModuleLogs(): String =
    sharedPref().getString(PREF_SYNC_MODULE_ONBOARDING_LOG, "")!!

  fun setOnboardingSyncModuleLogs(onboardingSyncModuleLogs: String) {
    sharedPref()?.edit()?.putString(PREF_SYNC_MODULE_ONBOARDING_LOG, onboardingSyncModuleLogs)
      ?.apply()
  }

  fun getOnboardingCommandId() =
    sharedPref().getLong(PREF_ONBOARDING_COMMAND_ID_AS_LONG, 0L)

  fun setOnboardingCommandId(commandId: Long) {
    sharedPref()?.edit()?.putLong(PREF_ONBOARDING_COMMAND_ID_AS_LONG, commandId)?.apply()
  }

  fun getOnboardingNetworkId() =
    sharedPref().getLong(PREF_ONBOARDING_NETWORK_ID_AS_LONG, 0L)

  fun setOnboardingNetworkId(networkId: Long) {
    sharedPref()?.edit()?.putLong(PREF_ONBOARDING_NETWORK_ID_AS_LONG, networkId)?.apply()
  }

  /**
   * The stored value overwrites the cache on each read, so after any get the cache matches the
   * store even if a companion method wrote the key.
   */
  fun getLastKnownSsid(): String? {
    sharedPrefValues.lastKnownSsid = sharedPref().getString(PREF_LAST_KNOWN_SSID, null)
    return sharedPrefValues.lastKnownSsid
  }

  fun setLastKnownSsid(lastKnownSsid: String) {
    sharedPrefValues.lastKnownSsid = lastKnownSsid
    sharedPref()?.edit()?.putString(PREF_LAST_KNOWN_SSID, lastKnownSsid)?.apply()
  }

  // Get/Set the Onboarding Sync Module Last Used Name
  fun getOnboardingSyncModuleName(): String {
    // A non-null default is passed and the setter only takes a non-null String, so the cached
    // value is non-null after this read.
    sharedPrefValues.onboardingSyncModuleName = sharedPref().getString(PREF_ONBOARDING_SYNC_MODULE_NAME, "BLINK")
    return sharedPrefValues.onboardingSyncModuleName!!
  }

  fun setOnboardingSyncModuleName(onboardingSyncModuleName: String) {
    sharedPrefValues.onboardingSyncModuleName = onboardingSyncModuleName
    sharedPref()?.edit()?.putString(PREF_ONBOARDING_SYNC_MODULE_NAME, onboardingSyncModuleName)?.apply()
  }

  /**
   * Unlike the device type and revision getters below, this one returns "" rather than null for a
   * missing key.
   */
  fun getOnboardingSyncModuleNumber(): String? =
    sharedPref().getString(PREF_ONBOARDING_SYNC_MODULE_NUMBER, "")

  fun setOnboardingSyncModuleNumber(onboardingSyncModuleNumber: String) {
    sharedPref()?.edit()?.putString(PREF_ONBOARDING_SYNC_MODULE_NUMBER, onboardingSyncModuleNumber)
      ?.apply()
  }

  fun getOnboardingDeviceType(): String? {
    return sharedPref().getString(PREF_ONBOARDING_DEVICE_TYPE, null)
  }

  fun setOnboardingDeviceType(number: String) {
    sharedPref()?.edit()?.putString(PREF_ONBOARDING_DEVICE_TYPE, number)?.apply()
  }

  /**
   * This key is written as a literal instead of a companion constant, so the getter and setter
   * must use the same spelling.
   */
  fun getOnboardingRevision(): String? {
    return sharedPref().getString("pref_onboarding_revision", null)
  }

  fun setOnboardingRevision(number: String) {
    sharedPref()?.edit()?.putString("pref_onboarding_revision", number)?.apply()
  }


  /**
   * The value goes to both the cache and the store; this class has no getter for it.
   */
  fun setOnboardingContactBlink(onboardingContactBlink: Boolean) {
    sharedPrefValues.onboardingContactBlink = onboardingContactBlink
    sharedPref()?.edit()?.putBoolean(PREF_ONBOARDING_CONTACT_BLINK, onboardingContactBlink)?.apply()
  }

  // Stores the ID of the system time zone.
  fun setSystemTimeZoneId(systemTimeZoneId: String) {
    sharedPref()?.edit()?.putString(PREF_TIMEZONE_ID, systemTimeZoneId)?.apply()
  }

  // Maximum number of cameras; defaults to 12 when not set.
  val maxCameraCount: Int get() =
    sharedPref().getInt(PREF_MAX_CAMERA_COUNT, 12)

  fun setMaxCameraCount(maxCameraCount: Int) {
    sharedPref()?.edit()?.putInt(PREF_MAX_CAMERA_COUNT, maxCameraCount)?.apply()
  }

  fun setLastTab(lastTab: Int) {
    sharedPref()?.edit()?.putInt(PREF_LAST_TAB, lastTab)?.apply()
  }

  fun getLastTab() =
    sharedPref().getInt(PREF_LAST_TAB, 0)

  /**
   * Both keys go into one editor, so they are applied together as a single batch.
   */
  fun setHomescreenTrialPopupState(type: String, endsAt: String) {
    sharedPref().edit().putString(PREF_HOMESCREEN_TRIAL_POPUP_TYPE, type)
      .putString(PREF_HOMESCREEN_TRIAL_POPUP_ENDS_AT, endsAt).apply()
  }

  /**
   * Removes both keys that setHomescreenTrialPopupState writes, so the type getter then returns
   * null.
   */
  fun clearHomescreenTrialPopupState() {
    sharedPref().edit().remove(PREF_HOMESCREEN_TRIAL_POPUP_TYPE).remove(PREF_HOMESCREEN_TRIAL_POPUP_ENDS_AT).apply()
  }

  val homescreenTrialPopupType: String?
    get() = sharedPref().getString(PREF_HOMESCREEN_TRIAL_POPUP_TYPE, null)

  /**
   * A stored 0 is mapped to null, so 0 can never come back as a user id; this class only reads the
   * key and never writes it.
   */
  val userId: Long?
    get() = sharedPref().getLong(PREF_USER_ID, 0L).takeIf { it != 0L }

  /**
   * The media filter the user chose to keep, stored as JSON. Null when none is kept; setting null
   * removes it.
   */
  var persistedMediaFilter: MediaFilter?
    get() = sharedPref().getString(PREF_PERSISTED_MEDIA_FILTER, null)
      ?.let { Gson().fromJson(it, MediaFilter::class.java) }
    set(value) {
      // Removing the key makes the getter return null without calling Gson.
      if (value == null) {
        sharedPref().edit().remove(PREF_PERSISTED_MEDIA_FILTER).apply()
      } else {
        // Gson serialises MediaFilter by reflection on its fields, so renaming or retyping a field
        // changes what older stored JSON maps to.
        sharedPref().edit().putString(PREF_PERSISTED_MEDIA_FILTER, Gson().toJson(value)).apply()
      }
    }

  /**
   * Name of the camera whose clip was last opened; saved clip files are named after it.
   */
  var lastCameraName: String?
    get() = sharedPref().getString(PREF_LAST_CAMERA_NAME, null)
    set(value) {
      // On Android, putString with a null value removes the key, so setting null clears the stored
      // name.
      sharedPref().edit().putString(PREF_LAST_CAMERA_NAME, value).apply()
    }

  /**
   * The current What's New version; 0 when none has been stored.
   */
  fun getWhatsNewVersion(): Int = sharedPref().getInt(PREF_WHATS_NEW_VERSION, 0)

  /**
   * This reads a different key from getWhatsNewVersion; the companion's
   * getHighestWhatsNewVersionViewed reads this one.
   */
  fun setHighestWhatsNewVersionViewed(version: Int, commit: Boolean) {
    val editor = sharedPref().edit().putInt(PREF_HIGHEST_WHATS_NEW_VERSION_VIEWED, version)
    // commit blocks the calling thread until the write is on disk and returns a success flag,
    // which is ignored here; apply returns at once.
    if (commit) editor.commit() else editor.apply()
  }

  /**
   * Id of the clip-list tab last shown (a sync module id, or the cloud list's id); 0 when unset.
   */
  fun getLastClipListTabId(): Long = sharedPref().getLong(PREF_LAST_CLIP_LIST_TAB_ID, 0L)

  fun setLastClipListTabId(tabId: Long) {
    sharedPref().edit().putLong(PREF_LAST_CLIP_LIST_TAB_ID, tabId).apply()
  }

  companion object {
    /**
     * These strings are the keys on disk, so changing one orphans any value saved under the old
     * string; the non-private ones can also be used outside this class.
     */
    const val PREF_LAST_NETWORK_ACCESSED = "pref_last_network_accessed"
    private const val PREF_LAST_DEVICE_SERIAL = "pref_last_device_serial"
    private const val PREF_CURRENT_VIDEO_STORAGE = "pref_current_video_storage"
    private const val PREF_DEBUG_MODE = "PREF_DEBUG_MODE"
    private const val PREF_SHOW_CAMERA_USAGE_WARNING = "pref_usage_warning"
    private const val PREF_HAS_DENIED_CAMERA_PERMISSION = "PREF_HAS_DENIED_CAMERA_PERMISSION"
    private const val PREF_SYNC_MODULE_ONBOARDING_LOG = "pref_onboarding_sync_module_logs"
    private const val PREF_ONBOARDING_COMMAND_ID_AS_LONG = "pref_onboarding_command_id_long"
    private const val PREF_ONBOARDING_NETWORK_ID_AS_LONG = "pref_onboarding_network_id_long"
    private const val PREF_LAST_KNOWN_SSID = "pref_onboarding_last_known_ssid"
    private const val PREF_ONBOARDING_SYNC_MODULE_NAME = "pref_onboarding_sync_module_name"
    private const val PREF_ONBOARDING_SYNC_MODULE_NUMBER = "pref_onboarding_sync_module_number"
    private const val PREF_ONBOARDING_DEVICE_TYPE = "pref_onboarding_device_type"
    private const val PREF_ONBOARDING_CONTACT_BLINK = "pref_onboarding_contact_blink"
    const val PREF_TIMEZONE_ID = "prefTimeZoneID"
    private const val PREF_AUTO_DELETE_DAYS = "pref_auto_delete_days"
    private const val PREF_AUTO_DELETE_DAY_OPTIONS = "pref_auto_delete_day_options"
    private const val PREF_MAX_CAMERA_COUNT = "PREF_MAX_CAMERA_COUNT"
    private const val PREF_LAST_TAB = "pref_last_tab"
    const val PREF_SHOW_NOTIFICATION_DELETE = "PREF_SHOW_NOTIFICATION_DELETE"
    private const val PREF_HOMESCREEN_TRIAL_POPUP_TYPE = "pref_homescreen_trial_popup_type"
    private const val PREF_HOMESCREEN_TRIAL_POPUP_ENDS_AT = "pref_homescreen_trial_popup_ends_at"
    private const val PREF_USER_ID = "pref_user_id"
    private const val PREF_PERSISTED_MEDIA_FILTER = "pref_persisted_media_filter"
    private const val PREF_LAST_CAMERA_NAME = "pref_last_camera_name"
    private const val PREF_WHATS_NEW_VERSION = "pref_whats_new_version"
    private const val PREF_HIGHEST_WHATS_NEW_VERSION_VIEWED = "pref_highest_whats_new_version_viewed"
    private const val PREF_LAST_CLIP_LIST_TAB_ID = "pref_last_clip_list_tab_id"

    // The older static form of these settings, called as SharedPrefsWrapper.x(); same default
    // preferences as the instance. BlinkApp gives the context at start (init).
    private lateinit var context: Context
    /**
     * context is lateinit, so calling any companion accessor before init throws
     * UninitializedPropertyAccessException.
     */
    private fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * The lambda runs with the editor as its receiver, so callers write e.g. put(false) {
     * putInt(key, v) }, and commit chooses between blocking commit and apply.
     */
    private fun put(commit: Boolean, edit: SharedPreferences.Editor.() -> Unit) {
      val editor = prefs().edit().apply(edit)
      if (commit) editor.commit() else editor.apply()
    }

    @JvmStatic
    fun init(appContext: Context) {
      // Keeps the application context when there is one and falls back to the given context when
      // applicationContext is null.
      context = appContext.applicationContext ?: appContext
    }

    /**
     * The elvis after getString means this never returns null; a missing key and a stored "" both
     * read as "".
     */
    @JvmStatic
    fun getRegionOverride(): String = prefs().getString("pref_region_override", "") ?: ""

    /**
     * Passing null removes the key, and the getter then returns "".
     */
    @JvmStatic
    fun setRegionOverride(regionOverride: String?) = put(false) { putString("pref_region_override", regionOverride) }

    @JvmStatic
    fun isBiometricUnlockEnabled() = prefs().getBoolean("pref_biometric_unlock_enabled", false)

    @JvmStatic
    fun setBiometricUnlockEnabled(enabled: Boolean) = put(false) { putBoolean("pref_biometric_unlock_enabled", enabled) }

    /** The client id the account keeps under CLIENT_ID (AccountRepository), 0 when there is none. */
    @JvmStatic
    fun getClientId(): Long = prefs().getLong("CLIENT_ID", 0L)

    /** The id this install sends as unique_id: made once and kept (the key GetDeviceUniqueIdUseCase falls back to). */
    @JvmStatic
    fun getDeviceUniqueId(): String = prefs().getString("pref_device_unique_id", null)
      ?: UUID.randomUUID().toString().also { id -> put(false) { putString("pref_device_unique_id", id) } }

    /** The name this device is sent under as a client. */
    @JvmStatic
    fun getDeviceName(): String = context.clientName

    /**
     * Defaults to true when the key has never been written.
     */
    @JvmStatic
    fun isTempUnits() = prefs().getBoolean("pref_temp_units", true)

    @JvmStatic
    fun setTempUnits(fahrenheit: Boolean, commit: Boolean) = put(commit) { putBoolean("pref_temp_units", fahrenheit) }

    val isDebugMode: Boolean get() = prefs().getBoolean(PREF_DEBUG_MODE, false)

    fun setDebugMode(isDebugMode: Boolean) = put(false) { putBoolean(PREF_DEBUG_MODE, isDebugMode) }

    fun isCameraUsageWarningEnabled() = prefs().getBoolean(PREF_SHOW_CAMERA_USAGE_WARNING, true)

    fun setCameraUsageWarning(value: Boolean) = put(false) { putBoolean(PREF_SHOW_CAMERA_USAGE_WARNING, value) }

    fun getVideoStoragePercentage() = prefs().getInt(PREF_CURRENT_VIDEO_STORAGE, 0)

    @JvmStatic
    fun getAutoDeleteStorage() = prefs().getInt(PREF_AUTO_DELETE_DAYS, 0)

    fun getWhatsNewVersion() = prefs().getInt(PREF_WHATS_NEW_VERSION, 0)

    @JvmStatic
    fun getHighestWhatsNewVersionViewed() = prefs().getInt(PREF_HIGHEST_WHATS_NEW_VERSION_VIEWED, 0)

    /**
     * Maps a stored 0 to null, the same way the instance property does.
     */
    val userId: Long? get() = prefs().getLong(PREF_USER_ID, 0L).takeIf { it != 0L }

    /**
     * The property userId already compiles to a JVM method getUserId, so this function needs a
     * different JVM name to avoid a declaration clash.
     */
    @JvmName("userIdValue")
    fun getUserId() = userId

    fun setHasDeniedCameraPermission(denied: Boolean) = put(false) { putBoolean(PREF_HAS_DENIED_CAMERA_PERMISSION, denied) }

    fun hasDeniedCameraPermission() = prefs().getBoolean(PREF_HAS_DENIED_CAMERA_PERMISSION, false)

    fun getOnboardingCommandId() = prefs().getLong(PREF_ONBOARDING_COMMAND_ID_AS_LONG, 0L)

    fun setOnboardingCommandId(commandId: Long) = put(false) { putLong(PREF_ONBOARDING_COMMAND_ID_AS_LONG, commandId) }

    fun setOnboardingNetworkId(networkId: Long) = put(false) { putLong(PREF_ONBOARDING_NETWORK_ID_AS_LONG, networkId) }

    fun setOnboardingSyncModuleNumber(number: String) = put(false) { putString(PREF_ONBOARDING_SYNC_MODULE_NUMBER, number) }

    fun setOnboardingDeviceType(type: String) = put(false) { putString(PREF_ONBOARDING_DEVICE_TYPE, type) }

    /**
     * DarkModeTheme.fromInt receives SYSTEM's prefValue when the key is missing.
     */
    @JvmStatic
    fun getDarkModePreference(): DarkModeTheme = DarkModeTheme.fromInt(prefs().getInt("pref_dark_mode", DarkModeTheme.SYSTEM.prefValue))

    @JvmStatic
    fun setDarkModePreference(theme: DarkModeTheme) = put(false) { putInt("pref_dark_mode", theme.prefValue) }

    @JvmStatic
    fun isTivLocked() = prefs().getBoolean("pref_tiv_locked", false)

    @JvmStatic
    fun setTivLocked(locked: Boolean) = put(false) { putBoolean("pref_tiv_locked", locked) }

    /**
     * Without the JvmName overrides, the property accessors would compile to setTivLocked and
     * clash with the function above.
     */
    @get:JvmName("tivLockedValue") @set:JvmName("tivLockedValue")
    var tivLocked: Boolean
      get() = isTivLocked()
      set(value) = setTivLocked(value)

    @JvmStatic
    fun setTivLockExpiration(expiration: String?) = put(false) { putString("pref_tiv_lock_expiration", expiration) }

    /**
     * The renamed accessors avoid a JVM clash with setTivLockExpiration; the getter returns null
     * when no expiration has been stored.
     */
    @get:JvmName("tivLockExpirationValue") @set:JvmName("tivLockExpirationValue")
    var tivLockExpiration: String?
      get() = prefs().getString("pref_tiv_lock_expiration", null)
      set(value) = setTivLockExpiration(value)

    var muted: Boolean
      get() = prefs().getBoolean("pref_muted", false)
      set(value) = put(false) { putBoolean("pref_muted", value) }

    @JvmStatic
    fun hasShownXT2InfoDialog() = prefs().getBoolean("pref_has_shown_xt2_info_dialog", false)

    /**
     * The commit flag is passed to put, so true blocks until the write reaches disk.
     */
    @JvmStatic
    fun setHasShownXT2InfoDialog(shown: Boolean, commit: Boolean) = put(commit) { putBoolean("pref_has_shown_xt2_info_dialog", shown) }

    @JvmStatic
    fun setHasShownTwoWayTalkDialog(shown: Boolean, commit: Boolean) = put(commit) { putBoolean("pref_has_shown_two_way_talk_dialog", shown) }

    /** The notification sound the user chose (a ringtone uri), null or empty for the default. */
    @JvmStatic
    fun getNotificationSoundSet(): String? = prefs().getString("pref_notification_sound", null)

    @JvmStatic
    fun isNotification_vibrate() = prefs().getBoolean("pref_notification_vibrate", false)

    /**
     * Returns 0 when no sync time has been stored.
     */
    @JvmStatic
    fun getLastUrlFileSync() = prefs().getLong("pref_last_url_file_sync", 0L)

    @JvmStatic
    fun setLastUrlFileSync(time: Long) = put(false) { putLong("pref_last_url_file_sync", time) }

    /** Debug overrides of feature flags, kept as "NAME=true|false". */
    @JvmStatic
    fun getDebugFeatureFlagOverrides(): List<FeatureFlag> =
      (prefs().getStringSet("pref_debug_feature_flag_overrides", null) ?: emptySet()).mapNotNull {
        // limit = 2 splits only at the first '=', so "NAME=true" gives ["NAME", "true"] and any
        // later '=' stays in the value.
        val (name, value) = it.split('=', limit = 2)
        // An unknown name makes Feature.valueOf throw, runCatching turns that into null, and
        // mapNotNull drops the entry; toBoolean is true only for "true" in any letter case.
        runCatching { FeatureFlag(Feature.valueOf(name), value.toBoolean()) }.getOrNull()
      }

    /**
     * The JvmName override stops this getter from clashing on the JVM with the
     * getDebugFeatureFlagOverrides function.
     */
    @get:JvmName("debugFeatureFlagOverridesValue")
    val debugFeatureFlagOverrides: List<FeatureFlag> get() = getDebugFeatureFlagOverrides()

    @JvmStatic
    fun addDebugFeatureFlagOverride(name: String, enabled: Boolean) {
      // Every entry for this name is removed first, so the stored set holds at most one entry per
      // name; the set is rebuilt instead of changing the platform's instance.
      val others = (prefs().getStringSet("pref_debug_feature_flag_overrides", null) ?: emptySet())
        .filterNot { it.startsWith("$name=") }
      // For example, a stored {"X=false"} with addDebugFeatureFlagOverride("X", true) becomes
      // {"X=true"}.
      put(false) { putStringSet("pref_debug_feature_flag_overrides", (others + "$name=$enabled").toSet()) }
    }

    @JvmStatic
    fun removeDebugFeatureFlagOverride(name: String) {
      val others = (prefs().getStringSet("pref_debug_feature_flag_overrides", null) ?: emptySet())
        .filterNot { it.startsWith("$name=") }
      // Removing the last entry stores an empty set, which reads back as an empty list, just like
      // a missing key.
      put(false) { putStringSet("pref_debug_feature_flag_overrides", others.toSet()) }
    }

    /**
     * Removes the whole key, and the getter then reads an empty set and returns an empty list.
     */
    @JvmStatic
    fun clearDebugFeatureFlagOverrides() = put(false) { remove("pref_debug_feature_flag_overrides") }
  }

  /**
   * In-memory copy of three settings, updated only by the matching instance getters and setters;
   * companion writes don't touch it, and it is never saved on its own.
   */
  class SharedPrefValues {
    var onboardingSyncModuleName: String? = null
    /**
     * Starts as false until setOnboardingContactBlink runs, whatever the store holds.
     */
    var onboardingContactBlink = false
    /**
     * Stays null until getLastKnownSsid or setLastKnownSsid runs.
     */
    var lastKnownSsid: String? = null
  }
}
