package com.amazon.identity.auth.device;

import com.amazon.identity.auth.device.features.Feature;

/**
 * Subclasses decide how each Feature is mapped to an enabled or disabled state.
 */
public abstract class FeatureGate
{

    /**
     * Specifies if a particular feature is enabled.
     * @param feature
     * @return true if a the feature is enabled
     */
    public abstract boolean isEnabled(final Feature feature);
}
