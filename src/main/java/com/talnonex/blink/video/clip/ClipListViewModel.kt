package com.talnonex.blink.video.clip

/**
 * Suffix used when converting to a UTC date
 */
private const val UTC_SUFFIX = "Z"
/**
 * Max camera name length used when sharing
 */
private const val SHARE_MAX_CAMERA_NAME_LENGTH = 10
private const val TAP_DOWN = "tap_down"

private const val V2 = 2
private const val MOMENT_PREFIX = "moment_"
private const val PLAYER_SOURCE = "player"
/**
 * Indicates the source of the player event from a gesture click
 */
private const val GESTURE_SOURCE = "gesture"
private const val MOMENT_GESTURE_SOURCE = "moment_gesture"
/**
 * Indicates the source of the player event from a moment player
 */
private const val MOMENT_PLAYER_SOURCE = "moment_player"
/**
 * Changing one of these clip_list_ string values changes the identifier itself. Renaming the
 * constant has no effect outside this file, since all of them are private.
 */
private const val APPLY_FILTERS_BUTTON_NAME = "clip_list_apply_filters"
private const val CLEAR_FILTERS_BUTTON_NAME = "clip_list_clear_filters"
private const val PLAY_BUTTON_NAME = "clip_list_play"
private const val PAUSE_BUTTON_NAME = "clip_list_pause"
private const val REPLAY_BUTTON_NAME = "clip_list_replay"
private const val SKIP_PREVIOUS_BUTTON_NAME = "clip_list_skip_previous"
private const val SKIP_NEXT_BUTTON_NAME = "clip_list_skip_next"
private const val MUTE_BUTTON_NAME = "clip_list_mute"
private const val UN_MUTE_BUTTON_NAME = "clip_list_un_mute"
private const val SHARE_BUTTON_NAME = "clip_list_share"
private const val ENTER_FULLSCREEN_BUTTON_NAME = "clip_list_enter_fullscreen"
private const val EXIT_FULLSCREEN_BUTTON_NAME = "clip_list_exit_fullscreen"
private const val LIVE_VIEW_BUTTON_NAME = "clip_list_live_view"
private const val SCRUBBER_NAME = "clip_list_scrubber"
private const val SELECT_ALL_BUTTON_NAME = "clip_list_select_all"
private const val DESELECT_ALL_BUTTON_NAME = "clip_list_deselect_all"
private const val MARK_AS_VIEWED_BUTTON_NAME = "clip_list_mark_as_viewed"
private const val CLOSE_BUTTON_NAME = "clip_list_close"
private const val DELETE_SELECTED_MEDIA_BUTTON_NAME = "clip_list_delete"
private const val FILTER_SELECTION = "clip_list_filter_selection"
private const val TOGGLE_MOMENTS_BUTTON_NAME = "clip_list_toggle_moments"
/**
 * These are key strings. A changed value no longer matches anything looked up under the old
 * string.
 */
private const val MOMENTS_USER_TOGGLE_KEY = "moments_user_toggle"
private const val CLIP_PLAYER_MUTED_KEY = "clip_player_muted"
private const val CLIP_LIST_TAB_KEY = "clip_list_tab"
private const val START_DATE = "start_date"
private const val END_DATE = "end_date"
private const val ON = "on"
private const val OFF = "off"
private const val DEEPLINK_MEDIA_ID = "EXTRA_MEDIA_ID"
private const val MEDIA_NOT_FOUND_ERROR = 700
private const val BASIC_PLANS_SHOWN_LIMIT = 5
/**
 * Start loading the next time the user is x cells from [Cursor.size]
 */
private const val LOAD_MORE_CLIPS_THRESHOLD = 10
/**
 * This is the only constant here that is not private, so other files can read it, and any change
 * reaches them too.
 */
const val MOMENT_FEEDBACK_THRESHOLD_DAYS = 4
/**
 * It is declared as Long so that it compares directly with Long ids, with no conversion.
 */
private const val CLOUD_STORAGE_CLIP_LIST_ID = 0L
private const val CLOUD_STORAGE = "cloud_storage"
private const val LOCAL_STORAGE = "local_storage"
private const val SKIP_PREVIOUS_THRESHOLD_MILLS = 3_000L
private const val MOMENTS_UPSELL_ICON = "moments_upsell_icon"
/**
 * Going by the names, this constant counts seconds and SKIP_PREVIOUS_THRESHOLD_MILLS counts
 * milliseconds. Convert the units before comparing the two.
 */
private const val CLIP_LIST_STALE_THRESHOLD_SECONDS = 60L
private const val GESTURE_MOMENT_DETAILS_SOURCE = "gesture_moment_details"
private const val SPLIT_MOMENT_CONFIRM_SCREEN_NAME = "moment_split_warning"
private const val SPLIT_MOMENT_OPERATION = "split_moment"
private const val LIVE_VIEW_RECORDING_IN_PROGRESS_BUTTON_NAME = "clip_list_live_view_recording_in_progress"
private const val LIVE_VIEW_RECORDING_COMPLETE_BUTTON_NAME = "clip_list_live_view_recording_complete"
