package listener

import android.view.View
import rating.RateUsDialog

/** The rate button: runs the first-time refresh, then closes the dialog. */
class RateClickListener(
    private val refresh: () -> Any?,
    private val dialog: RateUsDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        refresh()
        dialog.alert.dismiss()
    }
}

/** The other button: closes the dialog. */
class DismissClickListener(private val dialog: RateUsDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.alert.dismiss()
    }
}
