/*
 * Maps each database repository interface, and the feature resolver, to its concrete class so that
 * callers can depend on interfaces only. Since @Binds only forwards to the implementation's own
 * binding, each implementation must be constructor-injectable, and any scoping comes from that
 * class, not from this module.
 */
package com.talnonex.blink.inject

import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.flag.FeatureResolverImpl
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.MotionNotificationRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.RoomCameraRepository
import com.talnonex.blink.db.RoomKeyValuePairRepository
import com.talnonex.blink.db.RoomMotionNotificationRepository
import com.talnonex.blink.db.RoomNetworkRepository
import com.talnonex.blink.db.RoomSyncModuleTableRepository
import com.talnonex.blink.db.SyncModuleTableRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    /**
     * No scope annotation is used here, so one CameraRepository instance is shared only if
     * RoomCameraRepository is itself scoped.
     */
    @Binds
    abstract fun bindCameraRepository(
        repository: RoomCameraRepository
    ): CameraRepository

    @Binds
    abstract fun bindKeyValueRepository(
        repository: RoomKeyValuePairRepository
    ): KeyValuePairRepository

    @Binds
    abstract fun bindMotionNotificationRepository(
        repository: RoomMotionNotificationRepository
    ): MotionNotificationRepository

    @Binds
    abstract fun bindNetworkRepository(
        repository: RoomNetworkRepository
    ): NetworkRepository

    @Binds
    abstract fun bindSyncModuleRepository(
        repository: RoomSyncModuleTableRepository
    ): SyncModuleTableRepository

    /**
     * Same forwarding pattern as the repositories, here for feature-flag lookup.
     */
    @Binds
    abstract fun bindFeatureResolver(
        featureResolver: FeatureResolverImpl
    ): FeatureResolver
}
