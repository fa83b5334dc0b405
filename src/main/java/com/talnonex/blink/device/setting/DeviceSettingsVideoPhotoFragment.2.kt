package com.talnonex.blink.device.setting

private const val VIDEO_QUALITY_SHEET_ID = 1
private const val NIGHT_VISION_SHEET_ID = 2
private const val RECORD_LENGTH_SHEET_ID = 3

/**
 * The six dialog ids from 1 to 6 must stay distinct across the photo capture and thumbnail
 * dialogs.
 */
private const val PHOTO_CAPTURE_DIALOG_ID_LEARN_MORE = 1
private const val PHOTO_CAPTURE_DIALOG_ID_SIGN_UP_AMAZON = 2
private const val PHOTO_CAPTURE_DIALOG_ID_SIGN_UP_BLINK = 3

/**
 * These continue after the photo capture ids, so no thumbnail dialog id repeats one of them.
 */
private const val AUTO_UPDATE_THUMBNAIL_DIALOG_ID_LEARN_MORE = 4
private const val AUTO_UPDATE_THUMBNAIL_DIALOG_ID_SIGN_UP_AMAZON = 5
private const val AUTO_UPDATE_THUMBNAIL_DIALOG_ID_SIGN_UP_BLINK = 6

private const val SNAPSHOTS_FEATURE_NAME = "photo_capture"
private const val PHOTO_CAPTURE_SIGN_UP_BUTTON_NAME = "photo_capture_subscribe"

private const val AUTO_UPDATE_THUMBNAIL_FEATURE_NAME = "auto_update_thumbnail"
private const val AUTO_UPDATE_THUMBNAIL_SIGN_UP_BUTTON_NAME = "auto_thumbnail_subscribe"
