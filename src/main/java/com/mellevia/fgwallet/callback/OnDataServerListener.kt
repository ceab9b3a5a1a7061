package com.mellevia.fgwallet.callback

import com.mellevia.fgwallet.domain.error.ErrorMessage

/**
 * Receives one server request's progress: loading, then the data or the error, then the end of
 * loading.
 */
interface OnDataServerListener<T> {
    fun onResponseData(t: T)
    fun onError(convertExceptionToMessage: ErrorMessage)
    fun onLoading()
    fun onDismissLoading()
}
