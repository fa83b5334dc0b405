/*
 * Tells Hilt which concrete class to supply for each repository interface and for the feature
 * resolver, all within the singleton component. Each @Binds method maps an interface to its
 * implementation without running any code. The implementation must therefore itself be obtainable
 * from Dagger, for example through an @Inject constructor. A binding adds no scope of its own, so
 * whether one instance is shared depends on the implementation's own scope annotation.
 */
package com.talnonex.blink.core.inject

import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.flag.FeatureResolverImpl
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.MediaRepository
import com.talnonex.blink.db.MotionNotificationRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.RoomCameraRepository
import com.talnonex.blink.db.RoomKeyValuePairRepository
import com.talnonex.blink.db.RoomMediaRepository
import com.talnonex.blink.db.RoomMotionNotificationRepository
import com.talnonex.blink.db.RoomNetworkRepository
import com.talnonex.blink.db.RoomSyncModuleTableRepository
import com.talnonex.blink.db.SyncModuleTableRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class) // Bind impls to the App Scope
abstract class RepositoryModule {

    // This configures Dagger: "When someone asks for CameraRepository,
    // give them RoomCameraRepository".
    @Binds
    abstract fun bindCameraRepository(
        repository: RoomCameraRepository
    ): CameraRepository

    @Binds
    abstract fun bindMediaRepository(
        repository: RoomMediaRepository
    ): MediaRepository

    @Binds
    abstract fun bindNetworkRepository(
        repository: RoomNetworkRepository
    ): NetworkRepository

    /**
     * The interface and implementation names follow a different pattern from the method name;
     * Dagger pairs them by type alone.
     */
    @Binds
    abstract fun bindSyncModuleRepository(
        repository: RoomSyncModuleTableRepository
    ): SyncModuleTableRepository

    @Binds
    abstract fun bindKeyValueRepository(
        repository: RoomKeyValuePairRepository
    ): KeyValuePairRepository

    @Binds
    abstract fun bindMotionNotificationRepository(
        repository: RoomMotionNotificationRepository
    ): MotionNotificationRepository

    /**
     * FeatureResolver comes from the flag package rather than db, but it is bound here in the same
     * way.
     */
    @Binds
    abstract fun bindFeatureResolver(
        featureResolver: FeatureResolverImpl
    ): FeatureResolver

}
