package com.mellevia.fgwallet

import android.content.Context
import android.graphics.Color
import android.util.Patterns
import android.widget.TextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun String.isEmailValid(): Boolean = isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

private val SERVER_DATE_PATTERNS = arrayOf("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss")

/**
 * A server time stamp (ISO-8601, UTC unless it names its zone) as a Date; null if it is none.
 */
fun String?.toDate(): Date? {
    if (this == null) return null
    for (pattern in SERVER_DATE_PATTERNS) {
        val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        try {
            return format.parse(this)
        } catch (e: ParseException) {
        }
    }
    return null
}

@JvmName("toDateOf")
fun toDate(date: String?): Date? = date.toDate()

fun Date?.toDateString(pattern: String): String = this?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) } ?: ""

/**
 * How an order's status shows in a history row: its text and its colour.
 */
class OrderStatus(val text: String, val color: Int)

private val DONE_STATUSES = setOf("finished", "approved", "completed", "success")
private val FAILED_STATUSES = setOf("failed", "refunded", "expired", "declined", "cancelled", "canceled", "rejected")

private fun String?.orderStatus(): OrderStatus {
    val status = this?.lowercase(Locale.ROOT) ?: ""
    val color = when (status) {
        in DONE_STATUSES -> Color.rgb(0x2E, 0x7D, 0x32)
        in FAILED_STATUSES -> Color.rgb(0xC6, 0x28, 0x28)
        else -> Color.rgb(0xEF, 0x6C, 0x00)
    }
    return OrderStatus(if (status.isEmpty()) "-" else status.replaceFirstChar { it.titlecase(Locale.ROOT) }, color)
}

/** A Simplex order status. */
fun String?.responseStatus(): OrderStatus = orderStatus()

/** A ChangeNow exchange status. */
fun String?.responseStatusExchange(): OrderStatus = orderStatus()

fun Context.setFormatStatus(view: TextView, status: OrderStatus) {
    view.text = status.text
    view.setTextColor(status.color)
}

fun setFormatStatusExchange(context: Context, view: TextView, status: OrderStatus) = context.setFormatStatus(view, status)
