/*
 * Holds one logger for the process; reading logger before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package app.common.core.utils.analytics.logging

import app.analytics.logging.CustomLogger

/**
 * The app's CustomLogger for code that is not injected, such as the API-call helpers. Set by
 * BaseApplication when it builds the component.
 */
object CustomLoggerProvider {
    lateinit var logger: CustomLogger
}
