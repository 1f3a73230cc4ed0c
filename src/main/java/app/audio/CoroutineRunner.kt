package app.audio

import kotlin.coroutines.CoroutineContext

/* Helper for running coroutine */
var runner: (() -> CoroutineContext) -> CoroutineContext = { f -> f() }
