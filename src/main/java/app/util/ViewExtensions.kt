/*
 * Extension shortcuts that let any View call the AppUtils visibility helpers directly.
 */
package app.util

import android.view.View
import com.milania.courier.util.AppUtils

// The view helpers the break-timer card uses: here hide() keeps the view's space (INVISIBLE) and
// gone() collapses it.

fun View.show() = AppUtils.show(this)

fun View.hide() = AppUtils.invisible(this)

fun View.gone() = AppUtils.hide(this)
