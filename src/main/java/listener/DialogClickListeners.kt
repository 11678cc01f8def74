package listener

import android.view.View
import rating.RateUsDialog

/** The rate button: clears the rate-us flag, then closes the dialog. */
class RateClickListener(
    private val clearRateUs: () -> Any?,
    private val dialog: RateUsDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        clearRateUs()
        dialog.alert.dismiss()
    }
}

/** The other button: closes the dialog. */
class DismissClickListener(private val dialog: RateUsDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.alert.dismiss()
    }
}
