/*
 * Deprecated data holder for one command: its kind, stage and condition, server, duration, camera,
 * network and target ids, session keys and a token. Under Gson's default naming the field names
 * are the JSON keys, except where @SerializedName sets another. It holds no logic, only fields and
 * accessors.
 */
package com.talnonex.blink.models;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class Command extends BlinkData
{
    private static final long serialVersionUID = -8185729359623910636L;

    public enum COMMAND_TYPE
    {
        none, status, config_set, config_get, get_version, lv, lv_relay, thumbnail, clip, fw_update, ob_start, ob_stop, ob_add, came_wakeup, cam_arm, cam_disarm, cam_config, siren_config, health, sw_update, reboot, reset
    }

    public enum STAGE_TYPE
    {
        rest, cs_db, cs_sent, sm, dev, is, lv, vs
    }

    public enum CONDITION_TYPE
    {
        @SerializedName("new") new_condition, running, done, error
    }

    /**
     * Public, so callers may set it directly or through setId; code, message and the three
     * session-key strings below are also public but have no accessors at all.
     */
    public long id;
    private String created_at, updated_at;
    private COMMAND_TYPE command;
    private STAGE_TYPE state_stage;
    /**
     * Has a getter but no setter, so only code inside this class or reflective deserialization
     * such as Gson's can fill it; the same holds for target and targetId.
     */
    private CONDITION_TYPE state_condition;
    private String server;
    private int duration;
    private long camera_id;
    private long network_id;
    private String target;
    /**
     * Gson reads and writes this under the key target_id; it is a Long rather than a long, so an
     * absent key leaves null instead of 0.
     */
    @SerializedName("target_id")
    private Long targetId;
    public int code;
    public String message;
    public String session_key;
    public String encrypted_session_key;
    public String encrypted_session_key_v2;

    @SerializedName("sm_auth_token")
    private String smAuthToken;

    public long getId() {
        return id;
    }

    public void setId(long id) {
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

    public COMMAND_TYPE getCommand() {
        return command;
    }

    public void setCommand(COMMAND_TYPE command) {
        this.command = command;
    }

    public CONDITION_TYPE getState_condition() {
        return state_condition;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getCamera_id() {
        return camera_id;
    }

    public void setCamera_id(long camera_id) {
        this.camera_id = camera_id;
    }

    public long getNetwork_id() {
        return network_id;
    }

    public void setNetwork_id(long network_id) {
        this.network_id = network_id;
    }

    public String getTarget() {
        return target;
    }

    public Long getTargetId() {
        return targetId;
    }

    public STAGE_TYPE getState_stage() {
        return state_stage;
    }

    public void setState_stage(STAGE_TYPE state_stage) {
        this.state_stage = state_stage;
    }

    public String getSmAuthToken() {
        return smAuthToken;
    }

    public void setSmAuthToken(String smAuthToken) {
        this.smAuthToken = smAuthToken;
    }
}
