package com.milania.courier.location

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper

/**
 * The location tracking service (job B4). So far only what its callers use: the companion that
 * starts and stops it.
 */
class AppLocationService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        fun start(context: Context) {
            context.startService(Intent(context, AppLocationService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, AppLocationService::class.java))
        }

        fun stopService(context: Context) = stop(context)

        fun scheduleDelayedStart(context: Context) {
            Handler(Looper.getMainLooper()).postDelayed({ start(context) }, 7000)
        }
    }
}
