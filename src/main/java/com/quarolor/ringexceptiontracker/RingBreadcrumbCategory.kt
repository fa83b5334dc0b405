package com.quarolor.ringexceptiontracker

/**
 * The supported breadcrumb types.
 */
@Suppress("MemberVisibilityCanBePrivate")
enum class RingBreadcrumbCategory(val type: String) {
    /**
     * A category specific to when a user performs an action.
     */
    USER("user"),

    /**
     * A breadcrumb for logging a round of state
     */
    STATE("state"),

    /**
     * A breadcrumb for logging requests.
     */
    REQUEST("request"),

    /**
     * A breadcrumb to log a process.
     */
    PROCESS("process"),

    /**
     * A category specific to when navigation events occur throughout the
     * application.
     */
    NAVIGATION("navigation"),

    /**
    * A category specific to logging
    */
    LOG("log"),

    /**
     * When an error event occurs this would be used.
     */
    ERROR("error"),

    /**
     * A category specific to manual breadcrumbs.
     */
    MANUAL("manual")
}
