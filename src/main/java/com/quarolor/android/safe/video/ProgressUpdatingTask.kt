/*
 * A function object that calls the view's updatePlaybackProgress when invoked.
 */
package com.quarolor.android.safe.video

internal class ProgressUpdatingTask(inlineVideoView: InlineVideoView) : (() -> Unit) by inlineVideoView::updatePlaybackProgress
