package com.mellevia.fgwallet

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.domain.error.ErrorMessage
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IoMainTest {
    private val res = RuntimeEnvironment.getApplication().resources

    private fun failWith(body: String): Pair<ErrorMessage?, List<String>> {
        val events = mutableListOf<String>()
        var error: ErrorMessage? = null
        val failure = HttpException(Response.error<String>(422, body.toResponseBody("application/json".toMediaType())))
        ioMain(Observable.error<String>(failure), object : OnDataServerListener<String> {
            override fun onResponseData(t: String) { events.add("data") }
            override fun onError(convertExceptionToMessage: ErrorMessage) { error = convertExceptionToMessage; events.add("error") }
            override fun onLoading() { events.add("loading") }
            override fun onDismissLoading() { events.add("dismiss") }
        })
        val end = System.currentTimeMillis() + 90_000
        while (!events.contains("dismiss") && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return error to events
    }

    @Test
    fun backendErrorBodyBecomesTheErrorMessageShown() {
        val (error, events) = failWith("""{"success":false,"message":"Wrong verification code","errorCode":422}""")
        assertEquals(listOf("loading", "error", "dismiss"), events)
        assertEquals(res.getString(R.string.error_message_server_problem_title), error!!.title.get(res))
        assertEquals("Wrong verification code", error.message.get(res))

        val (plain, _) = failWith("Bad Gateway")
        assertEquals(res.getString(R.string.error_title), plain!!.title.get(res))
        assertEquals("Response.error()", plain.message.get(res))
    }
}
