package com.talnonex.blink.observer

import com.talnonex.blink.BlinkApp
import com.talnonex.blink.R
import com.talnonex.blink.db.AppDatabase
import com.talnonex.blink.db.Message

/*
    The network priority messages observer to check if the email message
    requires to be displayed or not based on
    the verification status of the user's email ID.
 */
class EmailVerificationCampaignObserver : BusinessLogicObserver() {

    override fun startObserving() {
        // observeForever takes no lifecycle owner, so updates arrive whether or not any screen is
        // showing.
        AppDatabase.instance().accountDao().getVerificationStatusLiveData()
            .observeForever {
                // Returns the current message which is available
                // Returns a null value if no messages are available
                val currentMsg = AppDatabase.instance().messageDao().forNetworkWithPriority(
                    0L, Message.Priority.EMAIL_NOT_VERIFIED
                )
                // If we have a message and our email is verified, delete the message
                when {
                    // A null status is treated as not verified, so only an explicit true removes
                    // the message.
                    currentMsg != null && it == true -> AppDatabase.instance().messageDao().delete(currentMsg)
                    // Adding only when none exists keeps repeated status emissions from creating
                    // duplicate messages for network 0.
                    currentMsg == null && it != true -> AppDatabase.instance().messageDao().add(
                        // Otherwise, add a message
                        Message(
                            0L,
                            Message.Priority.EMAIL_NOT_VERIFIED,
                            0L,
                            BlinkApp.getApp().getString(R.string.verify_email_message)
                        )
                    )
                }
            }
    }

    override fun stopObserving() {
    }
}
