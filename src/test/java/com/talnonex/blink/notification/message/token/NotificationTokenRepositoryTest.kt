/*
 * Tests `NotificationTokenRepository` with an API fake that records each token body it receives
 * and returns a fixed `Result`. The data source returns a preset token. The scope and dispatcher
 * are both `Dispatchers.Unconfined`, so the send started by `setToken` runs inline on the test
 * thread, and the assertions can follow right after the call.
 */
package com.talnonex.blink.notification.message.token

import com.talnonex.blink.api.retrofit.AcknowledgeNotificationBody
import com.talnonex.blink.notification.NotificationApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import rx.Observable

/**
 * The push token: a new one goes to the cloud as the client's notification key, once per call,
 * and a failed send is not retried; reading the token asks the platform's data source.
 */
class NotificationTokenRepositoryTest {

    /**
     * Records each posted body and returns the preset result. `acknowledgeNotification` throws, so
     * any call to it fails the test.
     */
    private class FakeApi(private val answer: Result<Unit>) : NotificationApi {
        val sent = mutableListOf<NotificationTokenPostBody>()
        override fun acknowledgeNotification(body: AcknowledgeNotificationBody): Observable<Any> = error("unused")
        override suspend fun postNotificationToken(body: NotificationTokenPostBody): Result<Unit> {
            sent += body
            return answer
        }
    }

    /**
     * The fake `postNotificationToken` never suspends, so with `Dispatchers.Unconfined` the whole
     * send finishes before `setToken` returns.
     */
    private fun repository(api: NotificationApi, token: String?) = NotificationTokenRepository(
        api,
        object : NotificationTokenDataSource {
            override suspend fun invoke(): String? = token
        },
        CoroutineScope(Dispatchers.Unconfined),
        Dispatchers.Unconfined,
    )

    @Test
    fun newTokenIsSentAsTheNotificationKey() {
        val api = FakeApi(Result.success(Unit))
        repository(api, null).setToken("fcm-token-1")

        // Equality on `NotificationTokenPostBody` checks that exactly one post was made, carrying
        // the given token.
        assertEquals(listOf(NotificationTokenPostBody("fcm-token-1")), api.sent)
    }

    @Test
    fun failedSendIsNotRetried() {
        val api = FakeApi(Result.failure(IllegalStateException("offline")))
        val repository = repository(api, null)
        repository.setToken("fcm-token-1")

        // The failure result leaves exactly one recorded attempt; the repository makes no second
        // call.
        assertEquals(1, api.sent.size)
    }

    @Test
    fun tokenComesFromTheDataSource() = runBlocking {
        // `getToken` suspends, hence `runBlocking`. It returns whatever the data source gives,
        // including null.
        assertEquals("adm-token", repository(FakeApi(Result.success(Unit)), "adm-token").getToken())
        assertNull(repository(FakeApi(Result.success(Unit)), null).getToken())
    }
}
