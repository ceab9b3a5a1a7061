package com.mellevia.fgwallet

import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.domain.error.ErrorUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs the request on the io scheduler and reports to the listener on the main thread: onLoading at
 * subscribe, each item, the error as an ErrorMessage, and onDismissLoading after success or error.
 */
fun <T : Any> ioMain(observable: Observable<out T>, listener: OnDataServerListener<in T>): Disposable =
    observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe { listener.onLoading() }
        .subscribe({ listener.onResponseData(it) }, {
            listener.onError(ErrorUseCase.convertExceptionToMessage(it))
            listener.onDismissLoading()
        }, { listener.onDismissLoading() })

@JvmName("ioMainOf")
fun <T : Any> Observable<out T>.ioMain(listener: OnDataServerListener<in T>): Disposable = ioMain(this, listener)
