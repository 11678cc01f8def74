package dev.ayoub.quizgame

import adcache.AdsHolder
import android.os.Looper
import androidx.fragment.app.OpenAdsManger
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.binding.HomeScreenBinding
import app.hilt.AppComponent
import com.google.android.gms.ads.StandInAdNetwork
import dev.ayoub.quizgame.ui.home.HomeFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import quiz.games.quizzland.offline.R
import java.time.Duration

/** The tests' way in: the app started as a user starts it. */
val component get() = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

/** The splash wait and the database run off the main looper, in real time. */
fun runLooper(times: Int = 30) = repeat(times) {
    Thread.sleep(100)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}

fun NavHostFragment.screen() = childFragmentManager.primaryNavigationFragment!!

/** Starts the app with the given score and presses home's start button. */
fun startCategories(score: Int): NavHostFragment {
    runBlocking { component.quizApiHelper.get().updateUserScore(score) }
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    runLooper()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    ((host.screen() as HomeFragment).binding as HomeScreenBinding).btnStartGame.performClick()
    runLooper()
    return host
}

/** Robolectric keeps static fields from test to test: the ad network and the loaded ads start empty. */
fun emptyTheAdNetwork() {
    StandInAdNetwork.setFill(false)
    AdsHolder.interstitialAd = null
    AdsHolder.rewardedAd = null
    OpenAdsManger.appOpenAd = null
}
