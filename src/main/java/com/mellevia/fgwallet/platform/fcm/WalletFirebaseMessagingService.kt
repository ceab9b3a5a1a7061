/*
 * Handles Firebase Cloud Messaging events. A refreshed token first re-runs the topic subscription
 * and is then passed to SPUtils.sendFCM. Incoming messages are only logged and then handed to the
 * base class. subscribeTopic sits in the companion so it can be called without a service instance.
 * It leaves the bare topic and every language topic except the current one, joins the topic for
 * the current language, and then reports that language through SPUtils.sendLanguage.
 */
package com.mellevia.fgwallet.platform.fcm

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mellevia.fgwallet.platform.WalletApp
import com.mellevia.fgwallet.utils.LanguageUtils
import com.mellevia.fgwallet.utils.SPUtils

class WalletFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
        // The topic changes run before the token is sent. Each topic call is an asynchronous task
        // whose listener only logs, so a failed subscription is not retried here.
        subscribeTopic()
        SPUtils.sendFCM(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")
        if (remoteMessage.data.isNotEmpty()) {
            // The click_url value is only logged and nothing else is done with it.
            remoteMessage.data["click_url"]?.let { listUrl ->
                Log.d(TAG, "Message data payload: $listUrl")
            }
            Log.d(TAG, "Message data payload: ${remoteMessage.data}")
        }

        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
        }

        super.onMessageReceived(remoteMessage)
    }

    companion object {
        private val TAG = WalletFirebaseMessagingService::class.java.name
        fun subscribeTopic() {
            // This is a var because it is reassigned to the language topic further down.
            var topic = "wallet_production"
            val firebase = FirebaseMessaging.getInstance()
            firebase.unsubscribeFromTopic(topic).addOnCompleteListener {
                Log.d(TAG, "Unsubscribed to ${topic}")
            }
            // If there is no app context or language, only the bare topic is left and no
            // language topic is joined.
            WalletApp.appContext?.apply {
                // This return exits subscribeTopic itself, not only the apply block, so
                // sendLanguage is skipped when no language is found.
                val language = LanguageUtils.getLanguage(this) ?: return
                Log.d(TAG, "Subscribed to $language")
                // For example, with language "ja" the app leaves wallet_production_en and
                // wallet_production_zh and then joins wallet_production_ja. With "fr" it leaves
                // all three and joins wallet_production_fr.
                if (language != "en") {
                    firebase.unsubscribeFromTopic(topic + "_" + "en")
                        .addOnCompleteListener {
                            Log.d(TAG, "Unsubscribed")
                        }
                }
                if (language != "ja") firebase.unsubscribeFromTopic(topic + "_" + "ja")
                    .addOnCompleteListener {
                        Log.d(TAG, "Unsubscribed")
                    }
                if (language != "zh") firebase.unsubscribeFromTopic(topic + "_" + "zh")
                    .addOnCompleteListener {
                        Log.d(TAG, "Unsubscribed")
                    }

                topic = topic + "_" + language
                firebase.subscribeToTopic(topic).addOnCompleteListener {
                    Log.d(TAG, "Subscribed to ${topic}")
                }

                SPUtils.sendLanguage(language)
            }
        }
    }
}
