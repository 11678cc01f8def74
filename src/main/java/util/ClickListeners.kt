package util

import android.widget.Button
import androidx.navigation.NavDirections
import app.data.AppUtils

/** Kotlin form of [AppUtils.bindClickListener]: a tap navigates by [direction]. */
fun Button.bindClickListener(direction: NavDirections) = AppUtils.bindClickListener(this, direction)
