/*
 * Tests the category list and the stage list built from stored data. The first test starts from
 * home with a score of 25 and follows taps from the category screen into the stage screen,
 * checking names, star thresholds, dimming, locked dialogs and navigation. The second inflates the
 * stage layout by hand, loads category 1's stages into a StageViewModel through StageContinuation,
 * and checks the rows and the click listener.
 */
package dev.ayoub.quizgame.ui.category

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.StageBindingBase
import dev.ayoub.quizgame.MainActivity
import dev.ayoub.quizgame.runLooper
import dev.ayoub.quizgame.screen
import dev.ayoub.quizgame.startCategories
import dev.ayoub.quizgame.data.local.model.Stage
import dev.ayoub.quizgame.ui.stage.StageFragment
import dev.ayoub.quizgame.ui.stage.StageViewModel
import listener.ItemClickHandler
import listener.ItemPresenter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import quiz.games.quizzland.offline.R
import stage.StageContinuation

@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    /**
     * Reads a text view by child index, so it only reaches rows the RecyclerView has laid out. A
     * missing id fails on the non-null assertion.
     */
    private fun RecyclerView.text(row: Int, id: Int) = getChildAt(row).findViewById<TextView>(id)!!.text.toString()

    @Test
    fun categoriesAreLockedBelowTheirStarALockedOneShowsTheGoldPopupAnOpenOneLeadsToItsStages() {
        // A score of 25 lies between the second category's 20 stars and the third's 50, so only
        // the third row is locked and dimmed.
        val host = startCategories(25)
        val list = (host.screen() as CategoryFragment).requireView().findViewById<RecyclerView>(R.id.rvCategories)!!
        assertEquals(3, list.childCount)
        assertEquals(listOf("معلومات عامة", "رياضيات", "جغرافيا"), (0..2).map { list.text(it, R.id.tvName) })
        assertEquals(listOf("0", "20", "50"), (0..2).map { list.text(it, R.id.tvStars) })
        // Locked rows are dimmed.
        assertEquals(listOf(1f, 1f, 0.85f), (0..2).map { list.getChildAt(it).alpha })
        list.getChildAt(2).performClick()
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvLockedMessage)!!.text
        // The locked message is formatted with 50, the same star count the third row shows in
        // tvStars.
        assertEquals(host.getString(R.string.dialog_level_locked_description, 50), text.toString())
        // A locked tap only opens the dialog; the destination stays the category screen.
        assertEquals(R.id.categoryFragment, host.navController.currentDestination!!.id)
        list.getChildAt(1).performClick()
        // Navigating and loading the stage data both need looper passes before the destination and
        // the list can be read.
        runLooper()
        assertEquals(R.id.stageFragment, host.navController.currentDestination!!.id)
        // The stage screen gets the tapped category's id, 2, as its levelID argument.
        assertEquals(2, host.screen().requireArguments().getInt("levelID"))
        val stages = (host.screen() as StageFragment).requireView().findViewById<RecyclerView>(R.id.rvStages)!!
        assertEquals("رياضيات", host.screen().requireView().findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        assertEquals(2, stages.childCount)
        // Category 2's stages are all stored locked: a tap shows the score the stage needs and stays.
        stages.getChildAt(0).performClick()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvLockedMessage)!!.text
        assertEquals(host.getString(R.string.dialog_stage_locked_description, 0), message.toString())
        assertEquals(R.id.stageFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun stageScreenBindingListsTheCategoryStagesLockedOrOpenAsStored() {
        // The activity serves only as a host for the inflated binding and as the owner of the view
        // model.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = DataBindingUtil.inflate<StageBindingBase>(activity.layoutInflater, R.layout.fragment_level_stage, null, false)
        val viewModel = ViewModelProvider(activity)[StageViewModel::class.java]
        // Runs the stage load for category 1 to completion inside runBlocking, so the view model
        // already holds the stages when the binding is attached.
        runBlocking { StageContinuation(viewModel, 1, null).invoke(this) }
        val clicked = mutableListOf<Any>()
        // Records every item the presenter reports, so the check below can require exactly one
        // Stage from one tap.
        binding.setClickListener(ItemPresenter(ItemClickHandler({ clicked.add(it) })))
        binding.setViewModel(viewModel)
        // Without a lifecycle owner the binding does not observe the view model's LiveData, and
        // the title and list stay empty.
        binding.lifecycleOwner = activity
        // Attaching the root to the content view lets the RecyclerView lay out its rows, which
        // getChildAt depends on.
        activity.findViewById<ViewGroup>(android.R.id.content)!!.addView(binding.root)
        runLooper()
        assertEquals("معلومات عامة", binding.root.findViewById<TextView>(R.id.tvTitle)!!.text.toString())
        val list = binding.root.findViewById<RecyclerView>(R.id.rvStages)!!
        assertEquals(listOf("1", "2"), (0..1).map { list.text(it, R.id.tvStageNumber) })
        // Only stage 1 is stored open: it shows its play group, the others their lock.
        assertEquals(listOf(View.VISIBLE, View.GONE),
            (0..1).map { list.getChildAt(it).findViewById<View>(R.id.groupOpen)!!.visibility })
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById<View>(R.id.ivStageLock)!!.visibility)
        list.getChildAt(1).performClick()
        // single() also fails if more than one item was reported, so the tap on locked stage 2
        // reaches the listener exactly once.
        assertEquals(2, (clicked.single() as Stage).id)
    }
}
