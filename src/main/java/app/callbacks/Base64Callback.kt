/*
 * Every method is abstract, so an implementer must override all three, and T fixes the type that
 * onNext receives.
 */
package app.callbacks

/**
 * Listener of a Base64Task: told when encoding starts, of each retry, and of the result, which is
 * null when every try failed.
 */
interface Base64Callback<T> {
    fun onComplete()

    fun onProgress(progress: Int)

    fun onNext(result: T?)
}
