/*
 * Maps each event to the dotted string that EventStreamBlinkEvent.name() sends, so the sent name
 * can differ from the constant's name.
 */
package com.talnonex.blink.common.log.event

enum class EventName(val eventName: String) {
    ITEM_CLICK("Blink.Item.Click"),
    /**
     * LV_DEPARTED sends LiveView.Finished and LV_FINISHED sends LiveView.Session.Finished, while
     * LV_LOADING and LV_STARTED pair the same way with Started.
     */
    LV_DEPARTED("Blink.LiveView.Finished"),
    LV_FINISHED("Blink.LiveView.Session.Finished"),
    LV_LOADING("Blink.LiveView.Started"),
    LV_STARTED("Blink.LiveView.Session.Started"),
    /**
     * LV_RING uses a Streaming prefix rather than Blink.
     */
    LV_RING("Streaming.Live.Finished"),
    ONBOARDING_STEP("Blink.Onboarding.Step"),
    SCREEN_VIEW("Blink.Screen.View"),
    SESSION_FINISHED("Session.Finished"),
    SESSION_FOREGROUNDED("Session.Foregrounded"),
    SESSION_BACKGROUNDED("Session.Backgrounded"),
    MOMENT_BUFFERING("Blink.ClipList.Moment.Buffering"),
    ERROR("Blink.App.Error"),
    NETWORK_ERROR("Blink.Network.Error"),
    CLOUD_ERROR("Blink.Cloud.Error"),
    OPERATION("Blink.App.Operation"),
    REGION_SELECTED("Blink.Region.Selected"),
    CONTENT_VIEW("Blink.Content.View")
}
