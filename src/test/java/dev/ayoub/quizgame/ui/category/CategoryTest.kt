package dev.ayoub.quizgame.ui.category

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.hilt.AppComponent
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import dev.ayoub.quizgame.App
import dev.ayoub.quizgame.MainActivity
import dev.ayoub.quizgame.data.local.model.Category
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import popup.getGoldPopup
import quiz.games.quizzland.offline.R

@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun viewModelLoadsSeededCategoriesAndFollowsTheUserScore() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val component = (activity.application as App).generatedComponent() as AppComponent
        runBlocking { component.quizApiHelper.get().updateUserScore(25) }
        // The activity's default factory is Hilt's, reading app.hilt.ViewModelFactory's map.
        val viewModel = ViewModelProvider(activity)[CategoryViewModel::class.java]
        idleUntil { viewModel.status.value == 25 }
        @Suppress("UNCHECKED_CAST")
        val categories = viewModel.categories.value as List<Category>
        assertEquals(listOf(0, 20, 50), categories.map { it.star })
        assertEquals(25, viewModel.status.value)
    }

    @Test
    fun goldPopupTellsTheStarValueALockedCategoryNeeds() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment: Fragment = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val context = FragmentComponentManager.createContextWrapper(activity, fragment)
        getGoldPopup(context as ViewComponentManager.FragmentContextWrapper, 50)
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvLockedMessage)!!.text
        assertEquals(activity.getString(R.string.dialog_level_locked_description, 50), text.toString())
        assertTrue(text.contains("50"))
    }
}
