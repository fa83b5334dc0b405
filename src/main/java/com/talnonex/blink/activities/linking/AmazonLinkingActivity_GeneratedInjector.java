/*
 * Hilt entry point installed in the activity component, through which that component injects the
 * dependency fields of an AmazonLinkingActivity instance.
 */
package com.talnonex.blink.activities.linking;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AmazonLinkingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AmazonLinkingActivity_GeneratedInjector {
  void injectAmazonLinkingActivity(AmazonLinkingActivity amazonLinkingActivity);
}
