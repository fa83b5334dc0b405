package com.talnonex.blink.common.account.client.option

import androidx.datastore.preferences.core.edit
import com.talnonex.blink.common.account.client.ClientApi
import com.talnonex.blink.common.persistence.PreferencesRepository
import com.talnonex.blink.db.AppDatabase
import com.talnonex.blink.db.KeyValuePair
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber

@Singleton
class ClientOptionRepository @Inject constructor(
    private val clientApi: ClientApi,
    val clientPreferences: PreferencesRepository,
    private val appDatabase: AppDatabase,
    private val json: Json,
    private val appScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
) {
    inline fun <reified T : Any> get(clientOption: ClientOption<T>): Flow<T?> {
        // The preference key is the option's toString(), so renaming an option changes where its
        // value is read and written.
        return clientPreferences.get<T>(clientOption.toString())
    }

    // Puts the value and sends the new client options containing the new value to the cloud.
    suspend fun <T : Any> set(
        clientOption: ClientOption<T>,
        value: T,
        // Key-value pairs to include in the client options that are sent.
        keyValuePairs: List<KeyValuePair>,
    ) {
        // The value is stored before sending because sendClientOptions reads every option back
        // from the preferences to build the payload.
        clientPreferences.put(clientOption.toString(), value)
        sendClientOptions(keyValuePairs)
    }

    /**
     * Blocks the calling thread until the first stored value arrives; with no stored value the
     * result is true.
     */
    @Deprecated(message = "Java compat")
    fun isFahrenheit(): Boolean = runBlocking {
        get(ClientOption.Fahrenheit)
            .firstOrNull() ?: true
    }

    /**
     * Preferences and database priorities are updated only when the request succeeds.
     */
    suspend fun fetchClientOptions(): Result<JsonElement> = withContext(ioDispatcher) {
        clientApi.getClientOptions()
            .map {
                json.parseToJsonElement(it.options)
            }
            .onSuccess { element ->
                val version = element.jsonObject["version"]?.jsonPrimitive?.content
                // Any version other than "2", including a missing one, is decoded as the older
                // ClientOptions format; only version 2 gives priorities as order lists, which are
                // turned into id-to-priority maps.
                if (version == "2") {
                    val clientOptions = json.decodeFromJsonElement<ClientOptionsV2>(element)
                    clientOptions.asClientOptions.forEach { (option, value) ->
                        clientPreferences.put(option.toString(), value)
                    }
                    setCameraPriorities(clientOptions.cameraOrderList.associate { it.cameraId to it.priority })
                    setNetworkPriorities(clientOptions.networkOrderList.associate { it.networkId to it.priority })
                    saveLastKnownKeyValuePair(clientOptions.keyValuePairMap)
                } else {
                    val clientOptions = json.decodeFromJsonElement<ClientOptions>(element)
                    clientOptions.asClientOptions.forEach { (option, value) ->
                        clientPreferences.put(option.toString(), value)
                    }
                    setCameraPriorities(clientOptions.cameraPriorities)
                    setNetworkPriorities(clientOptions.networkPriorities)
                    saveLastKnownKeyValuePair(clientOptions.keyValuePairMap)
                }
            }
    }

    fun sendClientOptions(keyValuePairs: List<KeyValuePair>) {
        // Fire-and-forget on the app scope, so callers such as set() return before the upload
        // finishes, and a failed post is only logged.
        appScope.launch(ioDispatcher) {
            val cameraPrioritiesMap = appDatabase.cameraDao().getAll()
                .associate { camera ->
                    camera.id to camera.priority
                }
            val networkPrioritiesMap = appDatabase.networkDao().getAll()
                .associate { network ->
                    network.id to network.priority
                }
            // A missing preference falls back to a default here; Fahrenheit defaults to true, the
            // same as in isFahrenheit().
            val reportCrashes = get(ClientOption.ReportCrashes)
                .firstOrNull() ?: false
            val fahrenheit = get(ClientOption.Fahrenheit)
                .firstOrNull() ?: true
            val accountLinkingBreadcrumbSeen = get(ClientOption.AccountLinkingBreadcrumbSeen)
                .firstOrNull() ?: false
            val unattachedPlansBreadcrumbSeen = get(ClientOption.UnattachedPlansBreadcrumbSeen)
                .firstOrNull() ?: false
            val pendingInvitationBreadcrumbSeen = get(ClientOption.PendingInvitationBreadcrumbsSeen)
                .firstOrNull() ?: ""
            val clipListVisited = get(ClientOption.ClipListVisited)
                .firstOrNull() ?: false
            val momentsTooltipSeen = get(ClientOption.MomentsTooltipSeen)
                .firstOrNull() ?: false
            val options = ClientOptions(
                cameraPriorities = cameraPrioritiesMap,
                networkPriorities = networkPrioritiesMap,
                keyValuePairMap = keyValuePairs,
                reportCrashes = reportCrashes,
                isFahrenheit = fahrenheit,
                accountLinkingBreadcrumbSeen = accountLinkingBreadcrumbSeen,
                unattachedPlansBreadcrumbSeen = unattachedPlansBreadcrumbSeen,
                pendingInvitationBreadcrumbsSeen = pendingInvitationBreadcrumbSeen,
                clipListVisited = clipListVisited,
                momentsTooltipSeen = momentsTooltipSeen
            )
            clientApi.postClientOptions(ClientOptionsBody(json.encodeToString(options)))
                .onFailure {
                    Timber.e(it, "Error sending client options")
                }
        }
    }

    suspend fun deleteAll() {
        // Clears every key in this preferences store, not only keys written through ClientOption.
        clientPreferences.dataStore.edit { preferences ->
            preferences.clear()
        }
    }

    private fun setCameraPriorities(cameraPriorities: Map<Long, Int>) {
        // All camera priorities are written in one transaction; cameras whose ids are not in the
        // map keep their current priority.
        appDatabase.runInTransaction {
            cameraPriorities.forEach { (id, priority) ->
                appDatabase.cameraDao().setPriority(id, priority)
            }
        }
    }

    private fun setNetworkPriorities(networkPriorities: Map<Long, Int>) {
        // All network priorities are written in one transaction; networks whose ids are not in the
        // map keep their current priority.
        appDatabase.runInTransaction {
            networkPriorities.forEach { (id, priority) ->
                appDatabase.networkDao().setPriority(id, priority)
            }
        }
    }

    private fun saveLastKnownKeyValuePair(keyValuePairs: List<KeyValuePair>) {
        appDatabase.runInTransaction {
            keyValuePairs.forEach { appDatabase.keyValuePairDao().insert(it) }
        }
    }
}
