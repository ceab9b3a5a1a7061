package com.mellevia.fgwallet.task

import android.os.AsyncTask

/**
 * Runs AsyncTasks on the shared thread pool, so that they run side by side rather than one after another.
 */
object AsyncTaskExecutor {

    inline fun <reified P, Pr, R> executeConcurrently(task: AsyncTask<P, Pr, R>) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, *arrayOf<P>())
    }

    fun <P, Pr, R> executeConcurrently(task: AsyncTask<P, Pr, R>, params: Array<P>) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, *params)
    }
}
