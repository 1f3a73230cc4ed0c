/*
 * Keeps the last known reachability and broadcasts only when it flips, so repeated failures or
 * repeated successes send nothing more.
 */
package app.location

import android.content.Intent
import app.audio.BroadcastSender

/**
 * Tells the app, locally, when the location pushes stop or start again reaching the backend, with
 * the actions NetworkStateReceiver maps: INTERNET_DISCONNECTED, then INTERNET_RECONNECTED.
 */
class NetworkStatusUseCase(private val broadcastSender: BroadcastSender) {

    /**
     * Starts true, so a first success sends nothing; e.g. failure, failure, success sends one
     * DISCONNECTED, then one RECONNECTED.
     */
    private var connected = true

    fun reportSuccess() {
        if (!connected) {
            connected = true
            broadcastSender.send(Intent("INTERNET_RECONNECTED"), true)
        }
    }

    fun reportFailure() {
        if (connected) {
            connected = false
            broadcastSender.send(Intent("INTERNET_DISCONNECTED"), true)
        }
    }
}
