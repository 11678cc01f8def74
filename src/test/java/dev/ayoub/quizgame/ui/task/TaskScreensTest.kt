package dev.ayoub.quizgame.ui.task

import android.os.Looper
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.binding.HomeScreenBinding
import dev.ayoub.quizgame.MainActivity
import dev.ayoub.quizgame.ui.home.HomeFragment
import dev.ayoub.quizgame.ui.howPlay.HowToPlayFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quiz.games.quizzland.offline.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TaskScreensTest {
    // The splash wait and the data store run off the main looper, in real time.
    private fun runLooper() = repeat(30) {
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun NavHostFragment.screen() = childFragmentManager.primaryNavigationFragment!!

    private fun startHome(): NavHostFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        runLooper()
        return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    @Test
    fun howToPlayShowsTheFourToolIconsInPlaceOfTheirNamesAndItsBackReturnsHome() {
        val host = startHome()
        ((host.screen() as HomeFragment).binding as HomeScreenBinding).firstButton.performClick()
        runLooper()
        val screen = host.screen() as HowToPlayFragment
        val view = screen.requireView()
        assertEquals(host.getString(R.string.how_to_play_title), view.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        val text = view.findViewById<TextView>(R.id.textView45)!!.text as Spanned
        val spans = text.getSpans(0, text.length, ImageSpan::class.java)
        assertEquals(screen.labels.toList(), spans.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        view.findViewById<View>(R.id.ivBack)!!.performClick()
        runLooper()
        assertEquals(R.id.homeFragment, host.navController.currentDestination!!.id)
    }
}
