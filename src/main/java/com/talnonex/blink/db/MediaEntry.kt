/*
 * Room table row for one clip, keyed by the server-supplied id rather than a generated one. The
 * secondary constructor maps an OldMedia model into a row: it copies media.media into address,
 * writes media.deleted to both deleted and localDeleted, and stores createdAt as an ISO offset
 * date-time string. noMediaReason defaults to NONE, and any other reason marks the clip as a
 * non-media event.
 */
package com.talnonex.blink.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.talnonex.blink.db.enums.EnumAndString
import com.talnonex.blink.models.OldMedia
import org.threeten.bp.format.DateTimeFormatter

/**
 * Represents a clip in the database.
 */
@Entity(indices = [Index(value = ["id"], name = "MediaEntry_media_id")])
data class MediaEntry(
    @PrimaryKey(autoGenerate = false) var id: Long,
    var deviceName: String?,
    var deviceId: Long?,
    var viewed: Boolean,
    var thumbnail: String?,
    var createdAt: String?,
    var address: String?,
    var deleted: Boolean,
    var networkName: String?,
    var networkId: Long,
    var localDeleted: Boolean,
    var type: String?,
    var device: String?,
    var source: String?,
    var noMediaReason: EnumAndString<NoMediaReason> = EnumAndString(NoMediaReason.NONE, NoMediaReason.NONE.name)
) {
    /**
     * A null watched flag becomes false, a null createdAt stays null through the safe call, and a
     * missing metadata passes null to EnumConverters.
     */
    constructor(media: OldMedia) : this(
        media.id,
        media.deviceName,
        media.deviceId,
        media.watched ?: false,
        media.thumbnail,
        media.createdAt?.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
        media.media,
        media.deleted,
        media.networkName,
        media.networkId,
        media.deleted,
        media.type,
        media.device,
        media.source,
        EnumConverters.toNoMediaReasonWrapped(media.metadata?.noMediaReason)
    )

    /**
     * True for any reason other than NONE, including a default-constructed entry's reason being
     * replaced later.
     */
    fun isNonMediaEvent() = noMediaReason.type != NoMediaReason.NONE

    interface Type {
        companion object {
            // Special type that indicates the clip is for live view discard file
            const val LIVE_VIEW_DISCARD = "lv_discard"
        }
    }
}
