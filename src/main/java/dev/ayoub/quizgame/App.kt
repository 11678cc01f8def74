package dev.ayoub.quizgame

import adinit.AdClient
import adinit.BackgroundInitTask
import adinit.InitializationListener
import adinit.MobileAdsSettingManager
import adinit.PoolInitTask
import adinternal.AdExecutors
import adinternal.AdExperiments
import adinternal.AdFlags
import adinternal.AdLogger
import adinternal.AdapterCreator
import ads.AdRequest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.RemoteException
import androidx.fragment.app.OpenAdsManger
import appopen.AppOpenAd
import app.ads.AppOpenLoadCallback
import games.auth.AutomaticGamesAuthenticator
import app.hilt.AppBase
import logging.Logger

class App : AppBase() {

    override fun onCreate() {
        super.onCreate()

        // Start the ads SDK only once; later calls skip the setup
        val settingManager = MobileAdsSettingManager.getInstance()
        // Check-and-set runs under one lock, so only the first caller marks isInitializing and
        // runs setup; later calls see true and skip.
        val alreadyStarted = synchronized(settingManager.lock) {
            if (settingManager.isInitializing || settingManager.isInitialized) {
                true
            } else {
                settingManager.isInitializing = true
                false
            }
        }
        if (!alreadyStarted) {
            synchronized(settingManager.initLock) {
                try {
                    settingManager.connect(this)
                    settingManager.remote.setInitializationListener(InitializationListener(settingManager))
                    settingManager.remote.setAdapterCreator(AdapterCreator())
                } catch (e: RemoteException) {
                    AdLogger.error("MobileAdsSettingManager initialization failed", e)
                }
                AdFlags.initialize(this)
                // Both threaded paths need backgroundInitFlag; the experiments pick which
                // executor. Otherwise initialization blocks onCreate's thread.
                if ((AdExperiments.backgroundInit.value() as Boolean) &&
                    (AdClient.instance.flags.read(AdFlags.backgroundInitFlag) as Boolean)
                ) {
                    AdLogger.info("Initializing on bg thread")
                    AdExecutors.background.execute(BackgroundInitTask(settingManager, this))
                } else if ((AdExperiments.poolInit.value() as Boolean) &&
                    (AdClient.instance.flags.read(AdFlags.backgroundInitFlag) as Boolean)
                ) {
                    AdExecutors.pool.execute(PoolInitTask(settingManager, this))
                } else {
                    AdLogger.info("Initializing on calling thread")
                    settingManager.initialize(this)
                }
            }
        }

        Logger.log("OpenAdsManger : Ad is loading.....")
        // The flag is set before load so another call here doesn't start a second request while
        // one is pending or an ad is already held.
        if (!OpenAdsManger.isLoadingAd && OpenAdsManger.appOpenAd == null) {
            OpenAdsManger.isLoadingAd = true
            AppOpenAd.load(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                AdRequest(AdRequest.Builder()),
                AppOpenLoadCallback(this)
            )
        }
        AutomaticGamesAuthenticator.startWatching(this)

        // NotificationChannel exists only from API 26 (O).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val adsId = "CHANNEL_ID"
            val name = "Daily Quiz"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(adsId, name, importance)

            //Notification Channel
            val channelKey = "firebase_channel"
            val channelMame = "Notification"

            val channel = NotificationChannel(channelKey, channelMame, importance)

            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            val notificationSystem = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            notificationSystem.createNotificationChannel(mChannel)
            notificationSystem.createNotificationChannel(channel)

        }
    }
}
