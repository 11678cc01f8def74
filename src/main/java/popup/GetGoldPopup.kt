package popup

import android.app.AlertDialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.LevelLockedDialogBindingBase
import dagger.hilt.android.internal.managers.ViewComponentManager
import quiz.games.quizzland.offline.R

/**
 * The locked pop-up (dialog_level_locked): tells the score a locked category or stage needs;
 * a score of 0 tells that the stage before must be passed first.
 */
fun getGoldPopup(context: ViewComponentManager.FragmentContextWrapper, gold: Int): AlertDialog {
    val binding = DataBindingUtil.inflate<LevelLockedDialogBindingBase>(
        LayoutInflater.from(context), R.layout.dialog_level_locked, null, false
    )
    binding.setScore(gold)
    binding.executePendingBindings()
    return AlertDialog.Builder(context).setView(binding.root).show()
}
