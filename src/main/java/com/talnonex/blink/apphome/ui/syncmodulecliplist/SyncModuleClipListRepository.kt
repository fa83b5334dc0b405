/*
 * Runs each network step of listing, fetching and deleting sync module clips, and hands every
 * outcome to the interactor. Every call runs its request on the io scheduler, delivers on the
 * Android main thread, and registers the subscription through BaseViewModel's addSubscription.
 * clear() calls BaseViewModel's onCleared. The polling methods pass on only completed command
 * results, and every failure is wrapped in RetrofitError so that only its message text reaches
 * onError.
 */
package com.talnonex.blink.apphome.ui.syncmodulecliplist

import android.content.Context
import com.talnonex.blink.CommandPolling
import com.talnonex.blink.api.retrofit.RetrofitError
import com.talnonex.blink.common.device.network.command.CommandApi
import com.talnonex.blink.core.viewmodel.BaseViewModel
import com.talnonex.blink.device.sync.SyncModuleApi
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SyncModuleClipListRepository(
    private val syncModuleClipListInteractor: SyncModuleClipListContract.Interactor,
    private val commandApi: CommandApi,
    private val syncModuleApi: SyncModuleApi,
    private val appContext: Context
) : BaseViewModel(), SyncModuleClipListContract.Repository {

    /**
     * Asks the sync module API for the command that builds the clip manifest and asserts the
     * result non-null before passing it on unchanged.
     */
    override fun fetchClipManifestCommand(networkId: Long, syncModuleId: Long) {
        addSubscription(
            syncModuleApi.getClipListManifestCommandId(networkId, syncModuleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ command ->
                    syncModuleClipListInteractor.onClipManifestCommandRetrieved(command!!)
                }, { e ->
                    val error: RetrofitError = RetrofitError(e, appContext, false)
                    // RetrofitError is built from the throwable, the app context and false, and
                    // only its message leaves this class.
                    syncModuleClipListInteractor.onError(error.message)
                })
        )
    }

    /**
     * Polling can emit more than once, and null or not-yet-complete emissions are dropped, so the
     * interactor hears only about a completed result.
     */
    override fun pollClipManifest(commandPolling: CommandPolling) {
        addSubscription(
            commandPolling.startCommandPollingWithoutEventBus(commandApi)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ commands ->
                    if (commands != null && commands.isComplete)
                        // Only the id of the first command in the returned list is forwarded.
                        syncModuleClipListInteractor.onClipManifestPolled(commands.commands[0].id)
                }, { e ->
                    val error: RetrofitError = RetrofitError(e, appContext, false)
                    syncModuleClipListInteractor.onError(error.message)
                })
        )
    }

    /**
     * Fetches the manifest itself with a manifest command id and forwards its manifest id and clip
     * list as two separate values.
     */
    override fun fetchClipManifest(networkId: Long, syncModuleId: Long, manifestCommandId: Long) {
        addSubscription(
            syncModuleApi.getClipListManifest(networkId, syncModuleId, manifestCommandId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    syncModuleClipListInteractor.onClipManifestRetrieved(
                        response.manifestId,
                        response.clips
                    )
                }, { e ->
                    val error: RetrofitError = RetrofitError(e, appContext, false)
                    syncModuleClipListInteractor.onError(error.message)
                })
        )
    }

    /**
     * Requests the command for a single clip, keyed by both the clip id and a manifest id such as
     * the one fetchClipManifest delivers.
     */
    override fun fetchClipCommand(
        networkId: Long,
        syncModuleId: Long,
        clipId: Long,
        manifestId: Long
    ) {
        addSubscription(
            syncModuleApi.getClipCommandId(networkId, syncModuleId, clipId, manifestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ command ->
                    syncModuleClipListInteractor.onClipCommandRetrieved(command!!)
                }, { e ->
                    val error: RetrofitError = RetrofitError(e, appContext, false)
                    syncModuleClipListInteractor.onError(error.message)
                })
        )
    }

    /**
     * Uses the same completion filter as pollClipManifest, but forwards no command data, only the
     * signal that the command finished.
     */
    override fun pollClip(commandPolling: CommandPolling) {
        addSubscription(
            commandPolling.startCommandPollingWithoutEventBus(commandApi)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ commands ->
                    if (commands != null && commands.isComplete)
                        syncModuleClipListInteractor.onClipPolled()
                }, { e ->
                    val error: RetrofitError = RetrofitError(e, appContext, false)
                    syncModuleClipListInteractor.onError(error.message)
                })
        )
    }

    override fun deleteClip(
        networkId: Long,
        syncModuleId: Long,
        clipId: Long,
        manifestId: Long
    ) {
        // The response value is ignored, and the clipId argument is echoed back so the interactor
        // knows which clip's delete succeeded.
        addSubscription(
            syncModuleApi.deleteClip(networkId, syncModuleId, clipId, manifestId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    syncModuleClipListInteractor.onClipDeleted(clipId)
                }, { e ->
                    val error: RetrofitError = RetrofitError(e, appContext, false)
                    syncModuleClipListInteractor.onError(error.message)
                })
        )
    }

    override fun clear() {
        // Lets an owner that holds only the Repository contract trigger BaseViewModel's onCleared.
        onCleared()
    }
}
