package com.talnonex.blink.db

import kotlin.jvm.JvmStatic

/**
 * Every call builds a new repository and nothing is cached, so callers never share state through
 * this object.
 */
object BlinkRepository {

    @JvmStatic
    @Deprecated("Replace with Dagger injection")
    fun network(): NetworkRepository {
        return RoomNetworkRepository()
    }

    @JvmStatic
    @Deprecated("Replace with Dagger injection")
    fun camera(): CameraRepository {
        return RoomCameraRepository()
    }

    @JvmStatic
    fun siren(): SirenRepository {
        return RoomSirenRepository()
    }

    @JvmStatic
    @Deprecated("Replace with Dagger injection")
    fun syncModule(): SyncModuleTableRepository {
        // The sync module repository gets its own fresh key-value repository, not one shared with
        // keyValuePair() callers.
        return RoomSyncModuleTableRepository(keyValuePair())
    }

    @JvmStatic
    @Deprecated("Replace with Dagger injection")
    fun keyValuePair(): KeyValuePairRepository {
        return RoomKeyValuePairRepository()
    }

    @JvmStatic
    @Deprecated("Replace with dagger injection")
    fun account(): AccountRepository {
        return RoomAccountRepository()
    }

    @JvmStatic
    fun motionNotification(): MotionNotificationRepository {
        return RoomMotionNotificationRepository()
    }

}
