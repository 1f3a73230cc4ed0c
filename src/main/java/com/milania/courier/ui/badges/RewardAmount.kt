/*
 * Formats a nullable reward into the TextView; a null amount sets null text and clears a reused
 * view.
 */
package com.milania.courier.ui.badges

import android.widget.TextView
import com.airlift.rider.R

/**
 * Shows a badge's reward in rupees; a badge without a reward shows nothing.
 */
fun TextView.setAmount(amount: Int?) {
    text = amount?.let { context.getString(R.string.rupees_text_long, it) }
}
