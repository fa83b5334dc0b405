/*
 * Defines private constants: a file access mode, URL path segments, a separator, two track
 * identifiers and a log tag.
 */
@file:JvmName("VideoRepositoryKt")

package com.talnonex.blink.video

private const val READ_WRITE_PERMISSION = "rw"
private const val MEDIA_SLASH = "media/"
private const val REQUEST_SLASH = "request/"
private const val BACKSLASH = '/'
private const val VIDEO_TRACK_ID = "vide"
private const val SOUND_TRACK_ID = "soun"
private const val TAG = "VideoRepository"
