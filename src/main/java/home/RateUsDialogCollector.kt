/*
 * Reacts to each emitted rate-us flag: only a true value builds a non-cancelable dialog from the
 * rating-bar layout, starts a looping star animation and wires the two buttons to the rate and
 * dismiss listeners. Null or false only logs the value.
 */
package home

import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.view.LayoutInflater

import app.binding.RatingBarBinding

import dev.ayoub.quizgame.ui.home.HomeFragment

import kotlinx.coroutines.flow.FlowCollector

import listener.DismissClickListener
import listener.RateClickListener

import quiz.games.quizzland.offline.R

import rating.RateUsDialog

/*
* Shows the animated rate-us dialog when the collected value is true.
* */
class RateUsDialogCollector(private val fragment: HomeFragment) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        val shouldShowRateUs = value
        // The dialog wrapper and clear action are created on every emission, even when nothing is
        // shown.
        val rateUsDialog = RateUsDialog(fragment.requireContext())
        val clearRateUsAction = ClearRateUsAction(fragment)

        logging.Logger.debug("shouldShowRateUs: $shouldShowRateUs")
        if (shouldShowRateUs == true) {
            val inflater = LayoutInflater.from(rateUsDialog.context)
            val binding = RatingBarBinding.inflate(inflater)
            val button = binding.textView30
            val buttonFar = binding.textView6
            val stars = binding.ratingBar
            rateUsDialog.alert = AlertDialog.Builder(rateUsDialog.context)
                .setView(binding.root).setCancelable(false)
                .create()
            // Setting a transparent background means only the inflated layout is drawn, without
            // the default window background behind it.
            rateUsDialog.alert.window?.setBackgroundDrawableResource(R.color.transparent)
            rateUsDialog.alert.show()

            // Sweeps the stars from 1 to 5 each second and repeats until the dialog closes.
            val ratingAnimation = ObjectAnimator.ofFloat(stars, "rating", 1.0f, 5.0f)
            ratingAnimation.duration = 1000
            ratingAnimation.repeatCount = ObjectAnimator.INFINITE
            ratingAnimation.start()
            // The animation repeats forever, so cancelling it here stops it once the dialog
            // closes, whichever button closed it.
            rateUsDialog.alert.setOnDismissListener { ratingAnimation.cancel() }

            button.setOnClickListener(RateClickListener(clearRateUsAction, rateUsDialog))
            buttonFar.setOnClickListener(DismissClickListener(rateUsDialog))
        }
    }
}
