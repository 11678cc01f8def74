package dev.ayoub.quizgame.ui.result

import adcache.AdsHolder
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.hilt.AppComponent
import com.google.android.gms.ads.StandInAdNetwork
import dev.ayoub.quizgame.App
import dev.ayoub.quizgame.MainActivity
import dev.ayoub.quizgame.data.local.model.GameResult
import dev.ayoub.quizgame.data.local.model.Stage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quiz.games.quizzland.offline.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ResultTest {
    private val app = ApplicationProvider.getApplicationContext<App>()

    // The splash wait and the database run off the main looper, in real time.
    private fun runLooper() = repeat(30) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun startHome(): NavHostFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runLooper()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /** Opens the result screen with the arguments the game's toResult gives it. */
    private fun NavHostFragment.showResult(result: GameResult): ResultFragment {
        navController.navigate(R.id.resultFragment, bundleOf("result" to result))
        runLooper()
        return childFragmentManager.primaryNavigationFragment as ResultFragment
    }

    private fun ResultFragment.tap(id: Int) = requireView().findViewById<TextView>(id)!!.performClick()

    private fun NavHostFragment.at() = navController.currentDestination!!.id

    private fun NavHostFragment.stage() = navController.currentBackStackEntry!!.arguments!!.getParcelable<Stage>("stage")!!.id

    @After
    fun emptyTheNetwork() {
        StandInAdNetwork.setFill(false)
        AdsHolder.interstitialAd = null
    }

    @Test
    fun resultShowsItsFiguresWithItsSoundAndNextStartsTheNextStageAtFiveRightElseTheSameStage() {
        val host = startHome()
        // GameFragment is not in the build yet: a blank fragment takes its place in the graph.
        host.childFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, name: String) =
                if (name.endsWith(".GameFragment")) Fragment() else super.instantiate(loader, name)
        }
        val result = host.showResult(GameResult(5, 5, 50, 75, 1))
        val view = result.requireView()
        assertEquals(listOf("5", "5", "10", "75"), listOf(R.id.tvCorrect, R.id.tvWrong, R.id.tvTotal, R.id.tvResultScore)
            .map { view.findViewById<TextView>(it)!!.text.toString() })
        assertEquals(app.getString(R.string.next_level), view.findViewById<TextView>(R.id.btnNext)!!.text.toString())
        val sounds = (app.generatedComponent() as AppComponent).soundPlayer.get().soundPool
        assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.sound_result))
        result.tap(R.id.btnNext)
        assertEquals(R.id.gameFragment, host.at())
        assertEquals(2, host.stage())

        val retry = host.showResult(GameResult(4, 6, 40, 75, 1))
        assertEquals(app.getString(R.string.retry_level), retry.requireView().findViewById<TextView>(R.id.btnNext)!!.text.toString())
        retry.tap(R.id.btnNext)
        assertEquals(1, host.stage())
    }

    @Test
    fun homeGoesHomeAtOnceWithNoInterstitialAndWhenALoadedOneShows() {
        val host = startHome()
        host.showResult(GameResult(3, 7, 30, 10, 2)).tap(R.id.home)
        assertEquals(R.id.homeFragment, host.at())

        StandInAdNetwork.setFill(true)
        val filled = startHome()
        val ad = AdsHolder.interstitialAd
        assertNotNull(ad)
        filled.showResult(GameResult(3, 7, 30, 10, 2)).tap(R.id.home)
        assertEquals(R.id.homeFragment, filled.at())
        // The ad was shown: dismissed after its second on screen, the next one takes its slot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_600))
        assertTrue(AdsHolder.interstitialAd != null && AdsHolder.interstitialAd !== ad)
    }

    @Test
    fun shareSendsTheScoreAndCloseLeavesTheResultScreen() {
        val share = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "share.app"; name = "Share" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), share)
        val host = startHome()
        val result = host.showResult(GameResult(6, 4, 60, 120, 0))
        result.tap(R.id.textView35)
        val sent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains("120"))
        result.tap(R.id.textView36)
        assertEquals(R.id.homeFragment, host.at())
    }
}
