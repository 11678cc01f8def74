package app.ads

import adcache.AdsHolder
import android.os.Looper
import android.os.SystemClock
import androidx.fragment.app.OpenAdsManger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.StandInAdNetwork
import com.google.android.gms.ads.rewarded.RewardItem
import dev.ayoub.quizgame.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @After
    fun emptyTheNetwork() {
        StandInAdNetwork.setFill(false)
        AdsHolder.interstitialAd = null
        AdsHolder.rewardedAd = null
        OpenAdsManger.appOpenAd = null
    }

    @Test
    fun homeBannerRetriesFiveSecondsAfterEachFailedLoad() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The splash wait and home's data run off the main looper, in real time.
        repeat(30) { Thread.sleep(100); idle(100) }
        val banner = AdManager.bannerAd!!
        assertSame(AdManager.bannerListener, banner.adListener)
        val failures = mutableListOf<Long>()
        banner.adListener = object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                failures += SystemClock.uptimeMillis()
                AdManager.bannerListener.onAdFailedToLoad(error)
            }
        }
        idle(12_000)
        assertTrue(failures.size >= 2)
        failures.zipWithNext { a, b -> assertTrue(b - a >= 5000) }
        StandInAdNetwork.setFill(true)
        idle(6_000)
        assertNotNull(banner.responseInfo)
    }

    @Test
    fun filledInterstitialAndRewardedAdsShowFromTheSharedHolderAndLoadTheNext() {
        StandInAdNetwork.setFill(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The start's first loads failed before the network filled; the retries fill the holder.
        idle(6_500)
        val interstitial = AdsHolder.interstitialAd!!
        val rewarded = AdsHolder.rewardedAd!!

        var shown = 0
        interstitial.setFullScreenContentCallback(InterstitialShowCallback(activity) { shown++; Unit })
        interstitial.show(activity)
        assertEquals(1, shown)
        idle(1_000)
        assertNull(AdsHolder.interstitialAd)
        idle(600)
        assertTrue(AdsHolder.interstitialAd != null && AdsHolder.interstitialAd !== interstitial)

        var reward: RewardItem? = null
        rewarded.setFullScreenContentCallback(RewardedShowCallback(activity))
        rewarded.show(activity, RewardCallbackHandler { item: Any? -> reward = item as RewardItem; Unit })
        assertNull(reward)
        idle(1_000)
        assertEquals("coins", reward!!.type)
        idle(600)
        assertTrue(AdsHolder.rewardedAd != null && AdsHolder.rewardedAd !== rewarded)
    }
}
