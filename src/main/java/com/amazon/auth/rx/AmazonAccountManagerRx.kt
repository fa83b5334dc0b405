/*
 * Wraps the callback-based AmazonAccountManager calls in RxJava types: authenticate and sign-out
 * become a Completable, and the token and attribute lookups become a Single<String>. Each wrapper
 * starts its call only when subscribed. It passes the call a callback built from that subscriber's
 * emitter, and the callback relays success or error into the stream.
 */
package com.amazon.auth.rx

import android.app.Activity
import com.amazon.auth.AmazonAccountManager
import com.amazon.auth.AuthParameters
import com.amazon.auth.CustomerAttribute
import com.amazon.auth.CustomerAttributeCallback
import com.amazon.auth.RegistrationCallback
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter

/**
 * Completable.create runs its block on every subscription, so subscribing twice starts two
 * separate authentications. Nothing runs until something subscribes.
 */
fun AmazonAccountManager.authenticate(
    callingActivity: Activity,
    authParameters: AuthParameters
): Completable =
    Completable.create {
        authenticate(
            callingActivity,
            authParameters,
            it.createRegistrationCallback()
        )
    }

fun AmazonAccountManager.signOut(): Completable =
    Completable.create {
        signOut(it.createRegistrationCallback())
    }

fun AmazonAccountManager.getAccessToken(): Single<String> =
    Single.create {
        getAccessToken(it.createCustomerAttributeCallback())
    }

fun AmazonAccountManager.getCustomerAttribute(attribute: CustomerAttribute): Single<String> =
    Single.create {
        getCustomerAttribute(attribute, it.createCustomerAttributeCallback())
    }

/**
 * The this@ qualifier is required. Without it, onSuccess and onError inside the object would call
 * the callback's own overrides and recurse instead of reaching the emitter.
 */
private fun SingleEmitter<String>.createCustomerAttributeCallback(): CustomerAttributeCallback {
    return object : CustomerAttributeCallback {
        override fun onSuccess(value: String) {
            this@createCustomerAttributeCallback.onSuccess(value)
        }

        override fun onError(throwable: Throwable) {
            this@createCustomerAttributeCallback.onError(throwable)
        }
    }
}

/**
 * Registration success carries no value, so onSuccess maps to completing the Completable.
 */
private fun CompletableEmitter.createRegistrationCallback(): RegistrationCallback {
    return object : RegistrationCallback {
        override fun onSuccess() {
            onComplete()
        }

        override fun onError(throwable: Throwable) {
            this@createRegistrationCallback.onError(throwable)
        }
    }
}
