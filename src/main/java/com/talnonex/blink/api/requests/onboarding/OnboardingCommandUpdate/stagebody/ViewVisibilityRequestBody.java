/*
 * Stage request body whose data maps each string key to a list of string-to-string maps, plus the
 * timestamp recorded at construction.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody;

import java.util.ArrayList;
import java.util.HashMap;

public class ViewVisibilityRequestBody extends StageRequestBody {
    private HashMap<String, ArrayList<HashMap<String,String>>> data;

    public void setData(HashMap<String, ArrayList<HashMap<String, String>>> data) {
        this.data = data;
    }

    public HashMap<String, ArrayList<HashMap<String, String>>> getData() {
        return data;
    }
}
