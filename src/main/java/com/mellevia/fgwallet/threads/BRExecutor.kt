package com.mellevia.fgwallet.threads

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The app's executors: a small pool for light background work, and the main thread.
 */
class BRExecutor private constructor() {

    private val lightWeightBackgroundTasks: ExecutorService = Executors.newFixedThreadPool(2)
    private val mainThreadHandler = Handler(Looper.getMainLooper())
    private val mainThreadTasks = Executor { mainThreadHandler.post(it) }

    fun forLightWeightBackgroundTasks(): Executor = lightWeightBackgroundTasks

    fun forMainThreadTasks(): Executor = mainThreadTasks

    companion object {
        private val shared by lazy { BRExecutor() }

        @JvmStatic
        fun getInstance(): BRExecutor = shared
    }
}
