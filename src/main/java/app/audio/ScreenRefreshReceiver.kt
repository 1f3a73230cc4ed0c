/*
 * Passes the ScreenState carried in a broadcast's SCREEN_REFRESH_STATE extra to the callback given
 * at construction.
 */
package app.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.home.state.ScreenState

class ScreenRefreshReceiver(private val onRefreshed: (screen: ScreenState) -> Unit) :
    BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing extra makes this cast throw.
        val state = intent?.getSerializableExtra(SCREEN_REFRESH_STATE) as ScreenState
        onRefreshed(state)
    }

}

/**
 * The extra every screen refresh carries its state under.
 */
const val SCREEN_REFRESH_STATE = "SCREEN_REFRESH_STATE"
