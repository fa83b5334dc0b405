// Stand-in for Feature of the retail-account identity SDK (not public, no Maven artifact): a switchable
// SDK feature, as FeatureGate takes it. The SDK's own feature list is not known here, so it names none.
package com.amazon.identity.auth.device.features;

public enum Feature {
}
