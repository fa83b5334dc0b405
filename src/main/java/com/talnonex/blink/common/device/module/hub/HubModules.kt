/*
 * Maps a stored hub type string, or a sync module row id, to its singleton HubModule. The first
 * module in the list whose contains check matches the parsed type wins. If that module has a
 * feature flag that is off, UnknownHub is returned rather than any later match. Null types,
 * unmatched types and missing rows also end at UnknownHub.
 */
package com.talnonex.blink.common.device.module.hub

import com.talnonex.blink.common.flag.FeatureResolver
import com.talnonex.blink.common.device.syncmodule.HubType
import com.talnonex.blink.db.SyncModuleTableRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HubModules @Inject constructor(
    private val syncModuleRepository: SyncModuleTableRepository,
    private val featureResolver: FeatureResolver,
    syncModule: SyncModule,
    vinnie: Vinnie,
    billy: Billy,
    kalahari: Calamari,
    sahara: Sahara,
    private val unknown: UnknownHub
) {

    /**
     * List order decides which module wins when more than one matches a type.
     */
    private val modules: List<HubModule> = listOf(
        syncModule,
        vinnie,
        billy,
        kalahari,
        sahara,
        unknown
    ).apply {
        // Looks up a module for every hub type; the result is not used
        HubType.entries.forEach { type ->
            firstOrNull { it.contains(type) }
        }
    }

    operator fun get(type: String?): HubModule {
        modules.firstOrNull { it.contains(HubType.get(type ?: "")) }?.let {
            if (it.feature == null || featureResolver.enabled(it.feature)) {
                return it
            }
        }
        return unknown
    }

    /**
     * A missing row gives a null type, which get turns into an empty string before parsing.
     */
    suspend operator fun invoke(id: Long) = get(syncModuleRepository.getById(id)?.type)

}
