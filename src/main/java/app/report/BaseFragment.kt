/*
 * Fragments that extend this get Dagger field injection when they attach, which gives them the
 * analytics logger and the notification sound player.
 */
package app.report

import app.analytics.logging.AnalyticsLogger
import app.audio.IntCallback
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * Base of the app's fragments: injected by the app's component when attached.
 */
open class BaseFragment : DaggerFragment() {

    @Inject
    lateinit var analytics: AnalyticsLogger

    @Inject
    lateinit var notificationSoundPlayer: IntCallback

    fun analytics() = analytics
}
