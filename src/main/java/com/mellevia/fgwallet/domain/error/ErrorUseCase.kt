/*
 * Turns a Throwable into an ErrorMessage for display. For HTTP failures the error body is first
 * parsed as a JSON Error; anything else gets the generic error title with the exception's own
 * message.
 */
package com.mellevia.fgwallet.domain.error

import com.google.gson.GsonBuilder
import com.mellevia.fgwallet.R
import java.io.IOException
import retrofit2.HttpException

object ErrorUseCase {
    fun convertExceptionToMessage(throwable: Throwable): ErrorMessage {
        if (throwable is IOException) {
            return ErrorMessage(
                StringResource.Creator.by(R.string.error_title),
                StringResource.Creator.by(throwable.message)
            )
        }
        if (throwable is HttpException) {
            getError(throwable, Error::class.java)?.let {
                // Gson may leave the message null despite the declared type
                if (!it.message.isNullOrBlank()) {
                    return ErrorMessage(
                        StringResource.Creator.by(R.string.error_message_server_problem_title),
                        StringResource.Creator.by(it.message)
                    )
                }
            }
            // Reached when parsing fails or the parsed message is null or blank, e.g. a body of
            // {"message":""}; the generic title is then paired with the HTTP status message.
            return ErrorMessage(
                StringResource.Creator.by(R.string.error_title),
                StringResource.Creator.by(throwable.message())
            )
        }

        return ErrorMessage(
            StringResource.Creator.by(R.string.error_title),
            StringResource.Creator.by(throwable.message)
        )
    }

    private fun <T> getError(throwable: Throwable, classT: Class<T>): T? {
        if (throwable is HttpException) {
            try {
                // string() reads and consumes the error body, so it cannot be read again from this
                // response; an IOException while reading is caught by the outer handler.
                val errorBodyString = throwable.response()?.errorBody()?.string()

                try {
                    // A null body makes !! throw and malformed JSON makes Gson throw; the inner
                    // catch takes both and the method ends in null.
                    return parseError(errorBodyString!!,classT)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return null
    }

    private fun <T> parseError(errorBody: String, classT: Class<T>): T? {
        val gson = GsonBuilder().create()
        return gson.fromJson(errorBody, classT)
    }
}
