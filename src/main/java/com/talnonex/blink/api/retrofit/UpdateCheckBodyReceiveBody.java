/*
 * Update-check response whose version getters keep digits and at most two dot-separated parts, so
 * "v2.13.4" becomes "2.13" and then 2.13f.
 */
package com.talnonex.blink.api.retrofit;

public class UpdateCheckBodyReceiveBody {
    public String fw_url;
    String fw_version;
    String fw_min_version;

    public float getFw_min_version() {
        return Float.valueOf(fw_min_version.replaceAll("[^\\d.]+|\\.(?!\\d)", "").replaceFirst("^([^.]*\\.[^.]*)\\..*", "$1"));
    }

    public float getFw_version() {
        return Float.valueOf(fw_version.replaceAll("[^\\d.]+|\\.(?!\\d)", "").replaceFirst("^([^.]*\\.[^.]*)\\..*", "$1"));
    }
}
