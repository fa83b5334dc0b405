/*
 * Hilt entry point installed in the activity component, through which that component injects the
 * dependency fields of a ContactCsActivity instance.
 */
package com.talnonex.blink.activities.customersupport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactCsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ContactCsActivity_GeneratedInjector {
  void injectContactCsActivity(ContactCsActivity contactCsActivity);
}
