/*
 * Resolves a camera type string, or a stored camera id, to the injected module that handles it. It
 * falls back to the unknown module when nothing matches or the matching module's feature flag is
 * off. Modules are checked in the listed order and the first match wins, so order matters if two
 * modules claim a type.
 */
package com.talnonex.blink.common.device.module.camera

import com.talnonex.blink.common.device.camera.CameraType
import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.db.CameraRepository

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A class used to manage all supported devices.
 */
@Singleton
class CameraModules @Inject constructor(
    private val cameraRepository: CameraRepository,
    private val featureResolver: FeatureResolver,
    white: White,
    xt: XT,
    xt2: XT2,
    owl: Owl,
    catalinaOutdoor: CatalinaOutdoor,
    catalinaIndoor: CatalinaIndoor,
    lotus: Lotus,
    sedona: Sedona,
    superior: Superior,
    hawk: Hawk,
    viceroy: Viceroy,
    crane: Crane,
    sundance: Sundance,
    private val unknown: UnknownCamera
) {

    /**
     * List of all device modules.
     */
    private val modules = listOf<CameraModule>(
        white,
        xt,
        xt2,
        owl,
        catalinaOutdoor,
        catalinaIndoor,
        lotus,
        sedona,
        superior,
        hawk,
        viceroy,
        crane,
        sundance,
        unknown
    ).also { modules ->
        // looks up a module for every camera type; the result is not used
        CameraType.entries.forEach { type ->
            modules.any { it.contains(type) }
        }
    }

    /**
     * A null type is looked up as an empty string. A module with no feature flag is kept, because
     * null != false. A flagged module is kept only if the resolver enables it. If the first match
     * is disabled, the result is unknown and later modules are not tried.
     */
    operator fun get(type: String?): CameraModule {
        return modules.find { it.contains(CameraType.get(type ?: "")) }
            ?.takeIf { it.feature?.let { flag -> featureResolver.enabled(flag) } != false }
            ?: unknown
    }

    /**
     * A missing camera gives a null type, which resolves as in get(null).
     */
    suspend operator fun invoke(id: Long): CameraModule {
        return get(cameraRepository.getCameraByIdSuspend(id)?.type)
    }
}
