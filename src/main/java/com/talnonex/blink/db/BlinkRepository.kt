package com.talnonex.blink.db

import kotlin.jvm.JvmStatic
import com.talnonex.blink.BlinkApp
import com.talnonex.blink.video.clip.ClipListRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * The repositories for code that is not injected: each call hands on the one the app's Dagger graph holds.
 * The siren and account repositories are gone: the database has no siren or account table any more.
 */
object BlinkRepository {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Repositories {
        fun network(): NetworkRepository
        fun camera(): CameraRepository
        fun syncModule(): SyncModuleTableRepository
        fun keyValuePair(): KeyValuePairRepository
        fun motionNotification(): MotionNotificationRepository
        fun clipList(): ClipListRepository
    }

    private val repositories: Repositories
        get() = EntryPointAccessors.fromApplication(BlinkApp.getApp(), Repositories::class.java)

    @JvmStatic
    @Deprecated("Replace with Dagger injection")
    fun network(): NetworkRepository {
        return repositories.network()
    }

    @JvmStatic
    @Deprecated("Replace with Dagger injection")
    fun camera(): CameraRepository {
        return repositories.camera()
    }

    @JvmStatic
    @Deprecated("Replace with Dagger injection")
    fun syncModule(): SyncModuleTableRepository {
        return repositories.syncModule()
    }

    @JvmStatic
    @Deprecated("Replace with Dagger injection")
    fun keyValuePair(): KeyValuePairRepository {
        return repositories.keyValuePair()
    }

    @JvmStatic
    fun motionNotification(): MotionNotificationRepository {
        return repositories.motionNotification()
    }

    @JvmStatic
    fun clipList(): ClipListRepository {
        return repositories.clipList()
    }

}
