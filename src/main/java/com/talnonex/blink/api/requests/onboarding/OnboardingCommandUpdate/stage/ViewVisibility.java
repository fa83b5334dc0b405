/*
 * Wraps one ViewVisibilityRequestBody as a Stages value.
 */
package com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stage;

import com.talnonex.blink.api.requests.onboarding.OnboardingCommandUpdate.stagebody.ViewVisibilityRequestBody;

public class ViewVisibility implements Stages {

    private ViewVisibilityRequestBody view_visibility;

    /**
     * Starts with an empty body so the getter is non-null on a new object; the setter can still
     * replace it, including with null.
     */
    public ViewVisibility() {
        this.view_visibility = new ViewVisibilityRequestBody();
    }

    public ViewVisibilityRequestBody getView_visibility() {
        return view_visibility;
    }

    public void setView_visibility(ViewVisibilityRequestBody view_visibility) {
        this.view_visibility = view_visibility;
    }

}
