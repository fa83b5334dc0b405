/*
 * Mutable data holder for one camera's settings and state, extending Device. Each private field
 * has a plain getter and setter that copies the value with no validation, conversion or range
 * check, so later code reads exactly what a caller or mapper stored. Timestamps are raw strings,
 * and several modes are nested enums. Unset fields keep Java defaults: 0, 0.0f or false for
 * primitives, and null for strings, enums and last_connect.
 */
package com.talnonex.blink.models;

/**
 * Corresponds to the blink basic camera unit
 */
public class Camera extends Device {
	/**
	 * Java serialization compares this value with the one recorded in a stored Camera, so changing
	 * it makes copies stored earlier fail to read back.
	 */
	private static final long serialVersionUID = -4968365867464338278L;

	/**
	 * Field names stay in snake_case. A reflection-based mapper such as Gson matches JSON keys to
	 * field names by default, so if instances are filled that way, renaming a field would leave it
	 * unset.
	 */
	private int id;
	/**
	 * created_at, updated_at and deleted_at stay plain strings, and this class does no date
	 * parsing; any format check belongs to the code that reads them.
	 */
	private String created_at;
	private String updated_at;
	private String deleted_at;
	private String name;
	private String mac_address;
	private String thumbnail;
	/**
	 * Null until set, since no primitive default exists for an enum, so readers of
	 * getLiveview_enabled must handle null.
	 */
	private LIVEVIEW_STATE liveview_enabled;
	private boolean siren_enabled;
	/**
	 * The setters enforce no range on siren_volume or alert_tone_volume, so any int, including a
	 * negative one, is stored as given.
	 */
	private int siren_volume;
	private int unit_number;
	/**
	 * motion_sensitivity is the only float field; the other numeric settings are all int.
	 */
	private float motion_sensitivity;
	private boolean enabled;
	private boolean alert_tone_enable;
	private int alert_tone_volume;
	private SEQUENTIAL_ALERTS_STATUS alert_repeat;
	private int alert_interval;
	private boolean temp_alarm_enable;
	private int temp_interval;
	private int temp_adjust;
	/**
	 * temp_min and temp_max are stored independently, and nothing here keeps temp_min at or below
	 * temp_max.
	 */
	private int temp_min;
	private int temp_max;
	private int temp_hysteresis;
	private LED_ILLUMINATOR_STATE illuminator_enable;
	private int illuminator_duration;
	private int illuminator_intensity;
	private boolean battery_alarm_enable;
	private int battery_voltage_interval;
	private int battery_voltage_threshold;
	private int battery_voltage_hysteresis;
	private int lfr_sync_interval;
	/**
	 * invert_image and flip_image are separate flags, so both can be true at once.
	 */
	private boolean invert_image;
	private boolean flip_image;
	private boolean record_audio_enable;
	private int clip_rate;
	private int live_view_rate;
	private MAX_RECORDING_RESOLUTION max_resolution;
	private boolean auto_test;
	private int wifi_timeout;
	/**
	 * retry_count is only stored; nothing in this class counts or limits retries.
	 */
	private int retry_count;
	private CAMERA_STATUS status;
	private int account_id;
	private int network_id;
        private int sync_module_id;
	private int video_length;
	/**
	 * Holds a reference, and getLast_connect returns that same object, so changes made through it
	 * show up in this Camera.
	 */
	private DeviceStatus last_connect;

	/**
	 * id is an int, so a camera whose id was never set reads as 0, and callers cannot tell that
	 * apart from a real id of 0.
	 */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getUpdated_at() {
		return updated_at;
	}

	public void setUpdated_at(String updated_at) {
		this.updated_at = updated_at;
	}

	public String getDeleted_at() {
		return deleted_at;
	}

	public void setDeleted_at(String deleted_at) {
		this.deleted_at = deleted_at;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMac_address() {
		return mac_address;
	}

	public void setMac_address(String mac_address) {
		this.mac_address = mac_address;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public LIVEVIEW_STATE getLiveview_enabled() {
		return liveview_enabled;
	}

	public void setLiveview_enabled(LIVEVIEW_STATE liveview_enabled) {
		this.liveview_enabled = liveview_enabled;
	}

	public boolean isSiren_enabled() {
		return siren_enabled;
	}

	public void setSiren_enabled(boolean siren_enabled) {
		this.siren_enabled = siren_enabled;
	}

	public int getSiren_volume() {
		return siren_volume;
	}

	public void setSiren_volume(int siren_volume) {
		this.siren_volume = siren_volume;
	}

	public int getUnit_number() {
		return unit_number;
	}

	public void setUnit_number(int unit_number) {
		this.unit_number = unit_number;
	}

	public float getMotion_sensitivity() {
		return motion_sensitivity;
	}

	public void setMotion_sensitivity(float motion_sensitivity) {
		this.motion_sensitivity = motion_sensitivity;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isAlert_tone_enable() {
		return alert_tone_enable;
	}

	public void setAlert_tone_enable(boolean alert_tone_enable) {
		this.alert_tone_enable = alert_tone_enable;
	}

	public int getAlert_tone_volume() {
		return alert_tone_volume;
	}

	public void setAlert_tone_volume(int alert_tone_volume) {
		this.alert_tone_volume = alert_tone_volume;
	}

	public SEQUENTIAL_ALERTS_STATUS getAlert_repeat() {
		return alert_repeat;
	}

	public void setAlert_repeat(SEQUENTIAL_ALERTS_STATUS alert_repeat) {
		this.alert_repeat = alert_repeat;
	}

	public int getAlert_interval() {
		return alert_interval;
	}

	public void setAlert_interval(int alert_interval) {
		this.alert_interval = alert_interval;
	}

	public boolean isTemp_alarm_enable() {
		return temp_alarm_enable;
	}

	public void setTemp_alarm_enable(boolean temp_alarm_enable) {
		this.temp_alarm_enable = temp_alarm_enable;
	}

	public int getTemp_interval() {
		return temp_interval;
	}

	public void setTemp_interval(int temp_interval) {
		this.temp_interval = temp_interval;
	}

	public int getTemp_adjust() {
		return temp_adjust;
	}

	public void setTemp_adjust(int temp_adjust) {
		this.temp_adjust = temp_adjust;
	}

	public int getTemp_min() {
		return temp_min;
	}

	public void setTemp_min(int temp_min) {
		this.temp_min = temp_min;
	}

	public int getTemp_max() {
		return temp_max;
	}

	public void setTemp_max(int temp_max) {
		this.temp_max = temp_max;
	}

	public int getTemp_hysteresis() {
		return temp_hysteresis;
	}

	public void setTemp_hysteresis(int temp_hysteresis) {
		this.temp_hysteresis = temp_hysteresis;
	}

	public LED_ILLUMINATOR_STATE getIlluminator_enable() {
		return illuminator_enable;
	}

	public void setIlluminator_enable(LED_ILLUMINATOR_STATE illuminator_enable) {
		this.illuminator_enable = illuminator_enable;
	}

	public int getIlluminator_duration() {
		return illuminator_duration;
	}

	public void setIlluminator_duration(int illuminator_duration) {
		this.illuminator_duration = illuminator_duration;
	}

	public int getIlluminator_intensity() {
		return illuminator_intensity;
	}

	public void setIlluminator_intensity(int illuminator_intensity) {
		this.illuminator_intensity = illuminator_intensity;
	}

	public boolean isBattery_alarm_enable() {
		return battery_alarm_enable;
	}

	public void setBattery_alarm_enable(boolean battery_alarm_enable) {
		this.battery_alarm_enable = battery_alarm_enable;
	}

	public int getBattery_voltage_interval() {
		return battery_voltage_interval;
	}

	public void setBattery_voltage_interval(int battery_voltage_interval) {
		this.battery_voltage_interval = battery_voltage_interval;
	}

	public int getBattery_voltage_threshold() {
		return battery_voltage_threshold;
	}

	public void setBattery_voltage_threshold(int battery_voltage_threshold) {
		this.battery_voltage_threshold = battery_voltage_threshold;
	}

	public int getBattery_voltage_hysteresis() {
		return battery_voltage_hysteresis;
	}

	public void setBattery_voltage_hysteresis(int battery_voltage_hysteresis) {
		this.battery_voltage_hysteresis = battery_voltage_hysteresis;
	}

	public int getLfr_sync_interval() {
		return lfr_sync_interval;
	}

	public void setLfr_sync_interval(int lfr_sync_interval) {
		this.lfr_sync_interval = lfr_sync_interval;
	}

	public boolean isInvert_image() {
		return invert_image;
	}

	public void setInvert_image(boolean invert_image) {
		this.invert_image = invert_image;
	}

	public boolean isFlip_image() {
		return flip_image;
	}

	public void setFlip_image(boolean flip_image) {
		this.flip_image = flip_image;
	}

	public boolean isRecord_audio_enable() {
		return record_audio_enable;
	}

	public void setRecord_audio_enable(boolean record_audio_enable) {
		this.record_audio_enable = record_audio_enable;
	}

	public int getClip_rate() {
		return clip_rate;
	}

	public void setClip_rate(int clip_rate) {
		this.clip_rate = clip_rate;
	}

	public int getLive_view_rate() {
		return live_view_rate;
	}

	public void setLive_view_rate(int live_view_rate) {
		this.live_view_rate = live_view_rate;
	}

	public MAX_RECORDING_RESOLUTION getMax_resolution() {
		return max_resolution;
	}

	public void setMax_resolution(MAX_RECORDING_RESOLUTION max_resolution) {
		this.max_resolution = max_resolution;
	}

	public boolean isAuto_test() {
		return auto_test;
	}

	public void setAuto_test(boolean auto_test) {
		this.auto_test = auto_test;
	}

	public int getWifi_timeout() {
		return wifi_timeout;
	}

	public void setWifi_timeout(int wifi_timeout) {
		this.wifi_timeout = wifi_timeout;
	}

	public int getRetry_count() {
		return retry_count;
	}

	public void setRetry_count(int retry_count) {
		this.retry_count = retry_count;
	}

	public CAMERA_STATUS getStatus() {
		return status;
	}

	/**
	 * Accepts null, which leaves the camera with no status.
	 */
	public void setStatus(CAMERA_STATUS status) {
		this.status = status;
	}

	public int getAccount_id() {
		return account_id;
	}

	public void setAccount_id(int account_id) {
		this.account_id = account_id;
	}

	public int getNetwork_id() {
		return network_id;
	}

	public void setNetwork_id(int network_id) {
		this.network_id = network_id;
	}

	public int getSync_module_id() {
		return sync_module_id;
	}

	public void setSync_module_id(int sync_module_id) {
		this.sync_module_id = sync_module_id;
	}

	public int getVideo_length() {
		return video_length;
	}

	public void setVideo_length(int video_length) {
		this.video_length = video_length;
	}

	public DeviceStatus getLast_connect() {
		return last_connect;
	}

	public void setLast_connect(DeviceStatus last_connect) {
		this.last_connect = last_connect;
	}

	/**
	 * Liveview states
	 */
	public enum LIVEVIEW_STATE {
		/**
		 * The lowercase constant names are the exact strings a by-name mapper such as Gson reads
		 * and writes. Renaming or reordering them changes the name or the ordinal() that other
		 * code may rely on.
		 */
		off,
		waiting,
		running,
	}

	/**
	 * Alert Repetition
	 */
	public enum SEQUENTIAL_ALERTS_STATUS {
		/**
		 * Only two states, but alert_repeat is an enum rather than a boolean, so it can also be
		 * null when unset.
		 */
		off,
		on,
	}

	/**
	 * Camera illuminator light states
	 */
	public enum LED_ILLUMINATOR_STATE {
		/**
		 * auto is a third mode besides on and off, so code that treats illuminator_enable as a
		 * simple switch must handle it.
		 */
		off,
		on,
		auto,
	}

	/**
	 * Maximum resolution for camera recording
	 */
	public enum MAX_RECORDING_RESOLUTION {
		/**
		 * Declared in ascending order of the number in each name, so ordinal() and compareTo
		 * follow resolution order; inserting a constant out of place would break any comparison
		 * that relies on it.
		 */
		r320,
		r640,
		r720,
		r1080,
	}

	/**
	 * Camera status codes
	 */
	public enum CAMERA_STATUS {
		/**
		 * Seven states, so a switch over CAMERA_STATUS needs a case for each or a default. A field
		 * of this type can hold only these values or null.
		 */
		busy,
		arming,
		disarming,
		configuring,
		error,
		done,
		hw_failure,
	}

}
