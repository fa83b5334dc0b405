/*
 * Maps each repository interface to its Room-based implementation. Injection sites ask for the
 * interface, and Dagger supplies the Room class in its place.
 */
package com.talnonex.blink.dagger

import com.talnonex.blink.db.AccountRepository
import com.talnonex.blink.db.CameraRepository
import com.talnonex.blink.db.KeyValuePairRepository
import com.talnonex.blink.db.MediaRepository
import com.talnonex.blink.db.NetworkRepository
import com.talnonex.blink.db.RoomAccountRepository
import com.talnonex.blink.db.RoomCameraRepository
import com.talnonex.blink.db.RoomKeyValuePairRepository
import com.talnonex.blink.db.RoomMediaRepository
import com.talnonex.blink.db.RoomNetworkRepository
import com.talnonex.blink.db.RoomSyncModuleTableRepository
import com.talnonex.blink.db.SyncModuleTableRepository

import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {

  /**
   * These bindings carry no scope annotation. Whether one instance is shared therefore depends on
   * the scope declared on the Room implementation class.
   */
  @Binds
  abstract fun bindAccountRepository(roomAccountRepository: RoomAccountRepository): AccountRepository

  @Binds
  abstract fun bindCameraRepository(roomCameraRepository: RoomCameraRepository): CameraRepository

  @Binds
  abstract fun bindKeyValueRepository(roomKeyValuePairRepository: RoomKeyValuePairRepository): KeyValuePairRepository

  @Binds
  abstract fun bindMediaRepository(roomMediaRepository: RoomMediaRepository): MediaRepository

  @Binds
  abstract fun bindNetworkRepository(roomNetworkRepository: RoomNetworkRepository): NetworkRepository

  @Binds
  abstract fun bindSyncModuleRepository(roomSyncModuleRepository: RoomSyncModuleTableRepository): SyncModuleTableRepository
}
