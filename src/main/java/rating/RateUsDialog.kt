package rating

import android.app.AlertDialog
import android.content.Context

/** The rate-us dialog home shows: its context and, once shown, its alert. */
class RateUsDialog(val context: Context) {
    lateinit var alert: AlertDialog
}
