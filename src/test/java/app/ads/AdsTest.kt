/*
 * Starts the main activity under Robolectric and checks the home banner's reload rhythm. A
 * wrapping listener timestamps each failed load, then hands it to the app's own banner listener so
 * its retry scheduling still runs. After twelve idle seconds, failures must recur 5.5 seconds
 * apart. Once the network fills, a later load must yield a response.
 */
package app.ads

import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.StandInAdNetwork
import dev.ayoub.quizgame.MainActivity
import dev.ayoub.quizgame.emptyTheAdNetwork
import org.junit.After
import org.junit.Assert.assertNotNull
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
    /**
     * Advances the main looper's virtual clock by millis and runs any posted work that falls due,
     * including the banner's delayed retries.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @After
    fun emptyTheNetwork() = emptyTheAdNetwork()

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
        val end = SystemClock.uptimeMillis()
        // Each failure's retry loads 5 s later, and the empty network answers half a second after.
        assertTrue(failures.any { it + 5_500 in failures })
        // Every failure early enough for its successor to fall inside the window must have that
        // successor; failures near the end are exempt.
        for (failure in failures) if (failure + 5_500 <= end) assertTrue(failure + 5_500 in failures)
        // From here loads succeed, so within six more seconds a pending retry completes and sets
        // responseInfo.
        StandInAdNetwork.setFill(true)
        idle(6_000)
        assertNotNull(banner.responseInfo)
    }
}
