/*
 * Checks under Robolectric that the process's application object is the app's App class and that
 * the NewRelic agent has already started by the time a test runs.
 */
package com.milania.courier

import com.newrelic.agent.android.NewRelic
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * App starts the NewRelic agent with R.string.newrelic_api_key when the process starts.
 */
@RunWith(RobolectricTestRunner::class)
class MonitoringTest {

    @Test
    fun theAppStartsNewRelic() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertTrue(NewRelic.isStarted())
    }
}
