/*
 * Extends the time zone adapter's entry point interface without adding any members.
 */
package com.talnonex.blink.scheduling;

public interface HiltWrapper_TimeZoneAdapter_TimeZoneAdapterEntryPoint extends TimeZoneAdapter.TimeZoneAdapterEntryPoint {
}
