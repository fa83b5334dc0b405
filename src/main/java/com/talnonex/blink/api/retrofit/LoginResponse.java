/*
 * Models a login reply as plain fields: an AuthToken, networks keyed by string, a Region, account
 * and client records, and a pin resend delay. Region turns its code into a video storage trial
 * string resource, and shouldShowVideoStorageTrial is true for exactly the codes that
 * getVideoStorageTrialText maps to a resource rather than 0.
 */
package com.talnonex.blink.api.retrofit;

import com.talnonex.blink.R;

import java.util.Map;

public class LoginResponse {
    private AuthToken authtoken;
    private Map<String, NetworkSummary> networks;
    private Region region;
    public Account account;
    public Client client;
    private Integer allow_pin_resend_seconds;

    public AuthToken getAuthtoken() {
        return authtoken;
    }

    public void setAuthtoken(AuthToken authtoken) {
        this.authtoken = authtoken;
    }

    public Map<String, NetworkSummary> getNetworks() {
        return networks;
    }

    public void setNetworks(Map<String, NetworkSummary> networks) {
        this.networks = networks;
    }

    public Region getRegion() {
        return region;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public Integer getAllow_pin_resend_seconds() {return allow_pin_resend_seconds;}

    public void setAllow_pin_resend_seconds(Integer allow_pin_resend_seconds) {
        this.allow_pin_resend_seconds = allow_pin_resend_seconds;
    }

    public static class Region {
        private static final String REGION_NORTH_AMERICA = "us";
        private static final String REGION_EUROPE = "eu";

        @SuppressWarnings("unused")
        private static final String REGION_ASIA_PACIFIC = "ap";

        public String tier;
        public String code;
        public String description;

        /**
         * Compares code case-insensitively, so "US" and "eu" both match; a null code or any other
         * code, such as "ap", falls through to 0, which callers must treat as no resource.
         */
        public final int getVideoStorageTrialText() {
            if(REGION_NORTH_AMERICA.equalsIgnoreCase(code)) {
                return R.string.video_storage_trial_north_america;
            } else if(REGION_EUROPE.equalsIgnoreCase(code)) {
                return R.string.video_storage_trial_europe;
            }
            return 0;
        }

        /**
         * Tests the same two codes as getVideoStorageTrialText, so true always means that method
         * returns a string resource rather than 0.
         */
        public boolean shouldShowVideoStorageTrial() {
            return REGION_NORTH_AMERICA.equalsIgnoreCase(code) || REGION_EUROPE.equalsIgnoreCase(code);
        }

    }

    /**
     * Not static, so each instance belongs to an enclosing LoginResponse and creating one needs an
     * outer instance.
     */
    public class NetworkSummary {

        private final String name;

        @SuppressWarnings("unused")
        private final boolean onboarded;

        public NetworkSummary(String name, boolean onboarded) {
            this.name = name;
            this.onboarded = onboarded;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * new_account is a boxed Boolean and may be null; both verification_required flags start as
     * true until assigned.
     */
    public static class Account {
        public long id;
        public Boolean new_account;
        public boolean verification_required = true;
    }

    public static class Client {
        public long id;
        public boolean verification_required = true;
    }
}
