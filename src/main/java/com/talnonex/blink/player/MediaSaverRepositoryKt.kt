/*
 * Holds the MP4 MIME type and a file provider authority suffix.
 */
@file:JvmName("MediaSaverRepositoryKt")

package com.talnonex.blink.player

const val MIME_MP4 = "video/mp4"

const val FILE_PROVIDER_AUTHORITY = ".fileprovider"
