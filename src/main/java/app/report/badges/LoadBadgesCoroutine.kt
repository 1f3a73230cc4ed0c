/*
 * Wraps the view model's badge fetch as a suspend function value, so it can be passed where a
 * coroutine block is expected.
 */
package app.report.badges

import kotlinx.coroutines.CoroutineScope

/**
 * The badge load the view model starts when it is created.
 */
class LoadBadgesCoroutine(private val viewModel: BadgesViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchBadges()
}
