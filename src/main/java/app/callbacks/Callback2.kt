package app.callbacks

/**
 * Listener of a Base64Task: told when encoding starts, of each retry, and of the result, which is
 * null when every try failed.
 */
interface Callback2<T> {
    fun onComplete()

    fun onProgress(progress: Int)

    fun onNext(result: T?)
}
