/*
 * Holds one shared fixed-size ThreadPoolExecutor, built lazily through the nested Holder on first
 * access to instance. Its unbounded deque queues extra tasks instead of adding threads.
 */
package app.callbacks

import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class EncoderPool {
    companion object {
        val instance by lazy { Holder.instance }
    }

    val executor: ThreadPoolExecutor

    init {
        // Half the processors, rounded down: 8 cores give 4 threads, while 1 core gives 0, which
        // is raised to 1 below.
        var corePoolSize: Int = ((Runtime.getRuntime().availableProcessors() * 0.5f).toInt())
        if (corePoolSize <= 0) {
            corePoolSize = 1
        }
        executor = ThreadPoolExecutor(
            corePoolSize, // Initial pool size
            corePoolSize, // Max pool size
            60L, // Keep alive time for idle threads
            TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable>(),
            ThreadPoolExecutor.CallerRunsPolicy()
        )
    }

    private object Holder {
        val instance = EncoderPool()
    }
}
