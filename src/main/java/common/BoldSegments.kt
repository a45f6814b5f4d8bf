package common

import android.content.Context
import android.text.Spannable
import androidx.annotation.StringRes
import analytics.formatBoldSegments as boldSegments

/** The app's bold-segment formatting of a string resource, called with the context first. */
fun formatBoldSegments(context: Context, @StringRes stringRes: Int, vararg formatArgs: Any): Spannable =
    context.boldSegments(stringRes, *formatArgs)
