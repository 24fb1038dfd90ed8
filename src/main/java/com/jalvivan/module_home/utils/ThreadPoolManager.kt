/*
 * Runs background tasks on one shared fixed-size pool, created lazily on the first getInstance.
 */
package com.jalvivan.module_home.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 后台任务线程池
 */
class ThreadPoolManager private constructor() {

    private val executor: ExecutorService =
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceIn(2, 4))

    fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    companion object {
        private val INSTANCE by lazy { ThreadPoolManager() }

        @JvmStatic
        fun getInstance(): ThreadPoolManager = INSTANCE
    }
}
