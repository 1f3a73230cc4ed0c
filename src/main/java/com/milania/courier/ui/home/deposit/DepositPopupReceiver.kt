/*
 * Turns a deposit broadcast into a DepositNotificationType and hands it to the listener, if one is
 * set.
 */
package com.milania.courier.ui.home.deposit

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.deposit.DepositNotificationType

class DepositPopupReceiver : BroadcastReceiver() {
    var listener: ((notificationType: DepositNotificationType) -> Unit)? = null

    override fun onReceive(context: Context, intent: Intent) {
        val intExtra =
            intent.getIntExtra("DEPOSIT_NOTIFICATION_TYPE", 0)
        // The extra is matched by enum ordinal, and the default of 0 maps a missing extra to the
        // first constant. An ordinal outside the enum makes first throw NoSuchElementException.
        val notificationType = DepositNotificationType.values().first { it.ordinal == intExtra }
        listener?.invoke(notificationType)
    }
}
