/*
 * Formats date strings and epoch-millisecond timestamps into display text with SimpleDateFormat.
 * Every call builds its own formatters, so no formatter instance is shared between calls or
 * threads. Null or blank input gives an empty string rather than an exception.
 */
package com.mellevia.fgwallet.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * Parses a zone-less timestamp of the form yyyy-MM-dd'T'HH:mm:ss in the default time zone and
     * reformats it. With the default output pattern, hour 14 prints as 02 followed by PM. Text
     * that fails to parse logs its stack trace and returns "".
     */
    fun convertDate(inputDateStr: String?, outputFormatProvide: SimpleDateFormat? = null): String {
        val defaultOutputFormat = SimpleDateFormat("hh:mm a d MMM yyyy")

        if (inputDateStr.isNullOrBlank()) {
            return ""
        }
        try {
            val outputFormat = outputFormatProvide ?: defaultOutputFormat
            val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date: Date = df.parse(inputDateStr)
            return outputFormat.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    fun convertDateHistoryTransaction(timestamp: Long?): String {
        // A null timestamp returns "" here, and the !! below relies on this check.
        if (EmptyUtils.isEmpty(timestamp)) return ""

        try {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp!!
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            // format receives the millisecond value as a Long, which SimpleDateFormat accepts as a
            // Number, so the calendar only passes that value through.
            return formatter.format(calendar.timeInMillis)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    fun getShortDate(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        // The pattern gives an abbreviated month and a two-digit day in the device locale, such as
        // "Mar 05".
        val formatter = SimpleDateFormat("MMM dd", Locale.getDefault())
        return formatter.format(calendar.timeInMillis)
    }

    fun getFullDate(timestamp: Long): String {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.timeInMillis = timestamp
        val formatter = SimpleDateFormat("MMMM dd, yyyy, hh:mm a", Locale.getDefault())
        return formatter.format(calendar.timeInMillis)
    }
}
