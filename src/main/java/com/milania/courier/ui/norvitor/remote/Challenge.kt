package com.milania.courier.ui.norvitor.remote

/**
 * GET riders/bonus-list item: a challenge, its reward, the days left and the tasks done of all.
 * Read by moshi-kotlin's reflective factory.
 */
data class Challenge(
    @JvmField val name: String,
    @JvmField val amount: Double,
    @JvmField val daysLeft: Int,
    @JvmField val completedTasks: Int,
    @JvmField val totalTasks: Int
)
