/*
 * Binding adapters that let layout XML set cell properties through data binding: each function
 * receives one attribute value and stores it, unchanged, on the matching property of a MediaCell,
 * MomentCell, ClipListCell or RecordingCell. On ClipListCell most of these properties are Compose
 * mutableStateOf values, so a new value reaches the composed UI through recomposition rather than
 * through an explicit redraw call.
 */
package com.talnonex.blink.common.view

import android.view.View
import androidx.databinding.BindingAdapter
import coil.ImageLoader
import com.talnonex.blink.video.clip.media.Media

@BindingAdapter("app:media_id")
fun MediaCell.bindMediaId(mediaId: Long) {
    this.mediaId = mediaId
}

/**
 * Despite the singular name, this adapter takes the list from app:media_ids and sets mediaIds, not
 * a single mediaId.
 */
@BindingAdapter("app:media_ids")
fun MomentCell.bindMediaId(mediaIds: List<Long>) {
    this.mediaIds = mediaIds
}

@BindingAdapter("app:is_highlighted")
fun ClipListCell.bindIsHighlighted(isHighlighted: Boolean) {
    this.isHighlighted = isHighlighted
}

/**
 * A null URL is passed through as is, since ClipListCell.thumbnailUrl is declared nullable.
 */
@BindingAdapter("app:thumbnail_url")
fun ClipListCell.bindThumbnailUrl(thumbnailUrl: String?) {
    this.thumbnailUrl = thumbnailUrl
}

@BindingAdapter("app:thumbnail_url_two")
fun MomentCell.bindThumbnailUrlTwo(thumbnailUrlTwo: String?) {
    this.thumbnailUrlTwo = thumbnailUrlTwo
}

@BindingAdapter("app:thumbnail_url_three")
fun MomentCell.bindThumbnailUrlThree(thumbnailUrlThree: String?) {
    this.thumbnailUrlThree = thumbnailUrlThree
}

@BindingAdapter("app:thumbnail_url_four")
fun MomentCell.bindThumbnailUrlFour(thumbnailUrlFour: String?) {
    this.thumbnailUrlFour = thumbnailUrlFour
}

/**
 * The value is kept as a string, so any formatting of the number happens before binding.
 */
@BindingAdapter("app:plus_x_number")
fun MomentCell.bindPlusXNumber(plusXNumber: String?) {
    this.plusXNumber = plusXNumber
}

@BindingAdapter("app:is_non_media_event")
fun MediaCell.bindIsNonMediaEvent(isNonMediaEvent: Boolean) {
    this.isNonMediaEvent = isNonMediaEvent
}

@BindingAdapter("app:is_local_storage_event")
fun MediaCell.bindLocalStorageEvent(isLocalStorageEvent: Boolean) {
    this.isLocalStorageEvent = isLocalStorageEvent
}

@BindingAdapter("app:title")
fun ClipListCell.bindTitle(title: String) {
    this.title = title
}

@BindingAdapter("app:system_name")
fun ClipListCell.bindSystemName(systemName: String) {
    this.systemName = systemName
}

@BindingAdapter("app:event_count")
fun MomentCell.bindEventCount(eventCount: Int) {
    this.eventCount = eventCount
}

@BindingAdapter("app:media")
fun MomentCell.bindMedia(media: List<Media>) {
    this.media = media
}

@BindingAdapter("app:is_watched")
fun ClipListCell.bindIsWatched(isWatched: Boolean) {
    this.isWatched = isWatched
}

@BindingAdapter("app:time")
fun ClipListCell.bindTime(time: String) {
    this.time = time
}

@BindingAdapter("app:tag_image_id")
fun MediaCell.bindTagImageId(tagImageId: Int) {
    this.tagImageId = tagImageId
}

@BindingAdapter("app:tag_string_id")
fun MediaCell.bindTagStringId(tagStringId: Int) {
    this.tagStringId = tagStringId
}

@BindingAdapter("app:image_loader")
fun ClipListCell.bindImageLoader(imageLoader: ImageLoader) {
    this.imageLoader = imageLoader
}
/**
 * While this is false, ClipListCell.onInterceptTouchEvent takes any move whose horizontal distance
 * from the down point exceeds the touch slop away from the children, unless the cell is a
 * RecordingCell.
 */
@BindingAdapter("app:is_swipe_enabled")
fun ClipListCell.bindIsSwipeEnabled(isSwipeEnabled: Boolean) {
    this.isSwipeEnabled = isSwipeEnabled
}

/**
 * The Runnable is adapted to a () -> Unit through a bound run reference. onClick is a plain
 * property, not Compose state, so assigning it does not by itself trigger recomposition.
 */
@BindingAdapter("app:on_click")
fun ClipListCell.bindOnClick(onClick: Runnable) {
    this.onClick = onClick::run
}
@BindingAdapter("app:on_moment_options_click")
fun MomentCell.bindOnMomentOptionsClick(onMomentOptionsClick: Runnable) {
    this.onMomentOptionsClick = onMomentOptionsClick::run
}

@BindingAdapter("app:on_long_click")
fun ClipListCell.bindOnLongClick(onLongClick: View.OnLongClickListener) {
    this.onLongClick = onLongClick
}
/**
 * Passing null clears the callback; ClipListCell stores it as a plain nullable property.
 */
@BindingAdapter("app:on_swipe_clip_action")
fun ClipListCell.bindOnSwipeClipAction(onSwipeClipAction: ((List<Long>, Boolean) -> Unit)?) {
    this.onSwipeClipAction = onSwipeClipAction
}

@BindingAdapter("app:is_recording")
fun RecordingCell.bindIsRecording(isRecording: Boolean) {
    this.isRecording = isRecording
}
