/*
 * A CountDownTimer that writes the remaining time into TripActivity's timeElapsed view through
 * Kotlin synthetic view access and calls onAcceptTimeout when it ends.
 */
package com.milania.courier.ui.trip

import android.os.CountDownTimer
import kotlinx.android.synthetic.main.activity_trip.*
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The accept countdown of an offered trip: every tick shows the time left in timeElapsed as mm:ss,
 * and when it runs out the activity times the trip out. countdownTime is the window the timer
 * started with; the caller passes the same value as millisInFuture.
 */
class ElapsedTimeTimer(
    private val activity: TripActivity,
    val countdownTime: Long,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        // % 60 keeps the seconds past whole minutes. For example, 125000 ms gives minutes 2 and
        // seconds 125 % 60 = 5, shown as 02:05.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
        activity.timeElapsed.text = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }

    override fun onFinish() {
        activity.onAcceptTimeout()
    }
}
