package app.home.state

/**
 * The state a screen refresh carries: every sender puts a TabType under SCREEN_REFRESH_STATE.
 */
typealias ScreenState = TabType
