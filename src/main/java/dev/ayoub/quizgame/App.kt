/*
 * Sets up the app at process start. It initializes the mobile ads SDK and requests an app-open ad
 * only when none is loaded or already loading. It then starts the first interstitial and rewarded
 * loads and the games sign-in watcher. On API 26 and above it registers two high-importance
 * notification channels.
 */
package dev.ayoub.quizgame

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.fragment.app.OpenAdsManger
import com.google.android.gms.ads.appopen.AppOpenAd
import app.ads.AdManager
import app.ads.AppOpenLoadCallback
import games.auth.AutomaticGamesAuthenticator
import app.hilt.AppBase
import logging.Logger

class App : AppBase() {

    override fun onCreate() {
        super.onCreate()

        // SDK initialization is started here, before any of the ad loads below.
        MobileAds.initialize(this)

        Logger.log("OpenAdsManger : Ad is loading.....")
        if (!OpenAdsManger.isLoadingAd && OpenAdsManger.appOpenAd == null) {
            // The flag is set before the asynchronous load begins, so the check above skips a
            // second request while this one is still in flight.
            OpenAdsManger.isLoadingAd = true
            AppOpenAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                AdRequest.Builder().build(),
                AppOpenLoadCallback(this)
            )
        }
        // The first interstitial and rewarded loads; their callbacks load the next ones.
        AdManager.loadInterstitial(this)
        AdManager.loadRewarded(this)
        AutomaticGamesAuthenticator.startWatching(this)

        // Notification channels exist only from API 26, so on older devices no channel is
        // registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val quizChannelId = "CHANNEL_ID"
            val name = "Daily Quiz"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val quizChannel = NotificationChannel(quizChannelId, name, importance)

            //Notification Channel
            val channelKey = "firebase_channel"
            val channelName = "Notification"

            val channel = NotificationChannel(channelKey, channelName, importance)

            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationSystem = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Creating a channel with an ID that already exists does not add a duplicate, so
            // repeating these calls on every launch is harmless.
            notificationSystem.createNotificationChannel(quizChannel)
            notificationSystem.createNotificationChannel(channel)

        }
    }
}
