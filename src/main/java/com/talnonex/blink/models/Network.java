/*
 * Holds a network's settings and status fields, with a getter and setter for each of them, and
 * defines identity by numeric id alone. equals accepts another Network or a boxed Long and
 * compares ids, and hashCode folds the same id, so Network objects can key hash collections by id.
 * Two nested enums give the allowed origin and video-destination values.
 */
package com.talnonex.blink.models;

public class Network extends BlinkData {
    private static final long serialVersionUID = 747333827961895944L;

    enum VIDEO_DESTINATION {
        local, server
    } // Enumeration of video destination types

    enum NETWORK_ORIGIN {
        normal, kickstarter, presale
    } //Enumeration of network origin types

    /**
     * Public, so it can change without setId; since hashCode depends on it, changing it while the
     * object is a HashSet element or HashMap key leaves the entry under its old bucket.
     */
    public long id;
    public String name;
    public String created_at;
    public String updated_at;
    public String time_zone;
    public boolean armed;
    protected boolean busy;
    protected String description;
    protected NETWORK_ORIGIN network_origin;
    protected String arm_string;
    protected String deleted_at;
    protected String locale;
    protected boolean sync_module_error;
    protected String encryption_key;
    protected int ping_interval;
    protected boolean autoarm_geo_enable;
    protected boolean autoarm_time_enable;
    protected int video_length;
    protected VIDEO_DESTINATION video_destination;
    protected int storage_used;
    protected int storage_total;
    protected int video_count;
    protected int video_history_count;
    protected int account_id;
    protected boolean camera_error;

    /**
     * Empty no-arg constructor: every field starts at its Java default of 0, false or null until
     * set.
     */
    public Network() {

    }

    public long getId() {
        return id;
    }

    /**
     * Takes an int, widened to the long field, so ids above Integer.MAX_VALUE can only be set
     * through the public field.
     */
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public NETWORK_ORIGIN getNetwork_origin() {
        return network_origin;
    }

    public void setNetwork_origin(NETWORK_ORIGIN network_origin) {
        this.network_origin = network_origin;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getTime_zone() {
        return time_zone;
    }

    public void setTime_zone(String time_zone) {
        this.time_zone = time_zone;
    }

    public int getPing_interval() {
        return ping_interval;
    }

    public void setPing_interval(int ping_interval) {
        this.ping_interval = ping_interval;
    }

    public String getEncryption_key() {
        return encryption_key;
    }

    public void setEncryption_key(String encryption_key) {
        this.encryption_key = encryption_key;
    }

    public boolean isArmed() {
        return armed;
    }

    public void setArmed(boolean armed) {
        this.armed = armed;
    }

    public boolean isAutoarm_geo_enable() {
        return autoarm_geo_enable;
    }

    public void setAutoarm_geo_enable(boolean autoarm_geo_enable) {
        this.autoarm_geo_enable = autoarm_geo_enable;
    }

    public boolean isAutoarm_time_enable() {
        return autoarm_time_enable;
    }

    public void setAutoarm_time_enable(boolean autoarm_time_enable) {
        this.autoarm_time_enable = autoarm_time_enable;
    }

    public int getVideo_length() {
        return video_length;
    }

    public void setVideo_length(int video_length) {
        this.video_length = video_length;
    }

    public VIDEO_DESTINATION getVideo_destination() {
        return video_destination;
    }

    public void setVideo_destination(VIDEO_DESTINATION video_destination) {
        this.video_destination = video_destination;
    }

    public int getStorage_used() {
        return storage_used;
    }

    public void setStorage_used(int storage_used) {
        this.storage_used = storage_used;
    }

    public int getStorage_total() {
        return storage_total;
    }

    public void setStorage_total(int storage_total) {
        this.storage_total = storage_total;
    }

    public int getVideo_count() {
        return video_count;
    }

    public void setVideo_count(int video_count) {
        this.video_count = video_count;
    }

    public int getVideo_history_count() {
        return video_history_count;
    }

    public void setVideo_history_count(int video_history_count) {
        this.video_history_count = video_history_count;
    }

    public String getArm_string() {
        return arm_string;
    }

    public void setArm_string(String arm_string) {
        this.arm_string = arm_string;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    public boolean isCamera_error() {
        return camera_error;
    }

    public void setCamera_error(boolean camera_error) {
        this.camera_error = camera_error;
    }

    public boolean isSync_module_error() {
        return sync_module_error;
    }

    public void setSync_module_error(boolean sync_module_error) {
        this.sync_module_error = sync_module_error;
    }

    public int getAccount_id() {
        return account_id;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    // Compares this network's id with a Long id or with another network's id
    @Override
    public boolean equals(Object other) {
        // A Network argument matches when both ids are equal; two Network objects with id 42 are
        // equal whatever their other fields hold.
        if (other instanceof Network) {
            return this.getId() == ((Network) other).getId();
        }
        // Anything else but a boxed Long, null and Integer included, returns false;
        // equals(Integer.valueOf(42)) is false even when the id is 42.
        if (!(other instanceof Long)) {
            return false;
        }
        // Unboxes the Long, so Long.valueOf(42) matches a network whose id is 42.
        long otherId = (Long) other;
        return this.getId() == otherId;
    }

    @Override
    public int hashCode() {
        // Same fold as Long.hashCode, so it also equals Long.valueOf(id).hashCode(): XOR the high
        // 32 bits into the low 32 and keep the low int. For id 0x100000002, value >>> 32 is 1, the
        // XOR gives 0x100000003 and the cast yields 3; an id below 2^32 such as 42 hashes to 42.
        long value = getId();
        return (int) (value ^ (value >>> 32));
    }
}
