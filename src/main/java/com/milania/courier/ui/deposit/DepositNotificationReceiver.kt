/*
 * Handles a broadcast by letting Dagger inject the fields through the superclass, then runs
 * checkDepositStatus(context) in a coroutine on the IO dispatcher, so the work runs off the main
 * thread where onReceive is called.
 */
package com.milania.courier.ui.deposit

import android.content.Context
import android.content.Intent
import app.audio.BroadcastSender
import app.deposit.PendingDepositsDialogContract
import app.deposit.checkDepositStatus
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DepositNotificationReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var depositUseCase: PendingDepositsDialogContract

    @Inject
    lateinit var broadcastService: BroadcastSender

    val scope = CoroutineScope(Dispatchers.IO)

    override fun onReceive(context: Context, intent: Intent) {
        // Performs the Dagger injection before any injected field is used
        super.onReceive(context, intent)
        // Each broadcast starts one new job in this shared scope, and onReceive returns without
        // waiting for it.
        scope.launch {
            checkDepositStatus(context)
        }
    }
}
