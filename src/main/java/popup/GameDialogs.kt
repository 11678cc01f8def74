package popup

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.CloseDialogBinding
import app.binding.ExitGameBinding
import app.binding.TitleTextBinding
import quiz.games.quizzland.offline.R

/** The game's dialogs: each answers yes or no once and closes. */
private fun <T : ViewDataBinding> showGameDialog(
    context: Context,
    layout: Int,
    prepare: (T) -> Unit,
    yes: (T) -> View,
    no: (T) -> View,
    onAnswer: (Boolean) -> Unit
): AlertDialog {
    val binding = DataBindingUtil.inflate<T>(LayoutInflater.from(context), layout, null, false)
    prepare(binding)
    binding.executePendingBindings()
    val dialog = AlertDialog.Builder(context).setView(binding.root).setCancelable(false).show()
    yes(binding).setOnClickListener { dialog.dismiss(); onAnswer(true) }
    no(binding).setOnClickListener { dialog.dismiss(); onAnswer(false) }
    return dialog
}

/** dialog_exit_game: leave the game (yes) or play on (no). */
fun showExitGameDialog(context: Context, onAnswer: (Boolean) -> Unit) =
    showGameDialog<ExitGameBinding>(context, R.layout.dialog_exit_game, {}, { it.textView30 }, { it.textView6 }, onAnswer)

/** dialog_time_end: watch a rewarded ad for more time (yes) or leave the round (close). */
fun showTimeEndDialog(context: Context, onAnswer: (Boolean) -> Unit) =
    showGameDialog<CloseDialogBinding>(context, R.layout.dialog_time_end, {}, { it.textView30 }, { it.closeButton }, onAnswer)

/** dialog_help: use the help tool named in the title (yes) or not. */
fun showHelpDialog(context: Context, title: String, onConfirm: () -> Any?) =
    showGameDialog<TitleTextBinding>(context, R.layout.dialog_help, { it.setTitle(title) }, { it.textView30 }, { it.textView6 }) {
        if (it) onConfirm()
    }
