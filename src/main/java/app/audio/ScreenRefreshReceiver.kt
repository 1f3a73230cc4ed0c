package app.audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.home.state.TabType

class ScreenRefreshReceiver(private val onRefreshed: (screen: TabType) -> Unit) :
    BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Throws if the intent or the extra is missing, because a null cannot be cast to the
        // non-null TabType.
        val state = intent?.getSerializableExtra("SCREEN_REFRESH_STATE") as TabType
        onRefreshed(state)
    }

}
