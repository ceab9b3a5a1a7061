/*
 * Builds the list of countries off the main thread. doInBackground reads a JSON array from the app
 * assets and turns each entry with a code into a Country, flagging the SIM's country as current.
 * onPreExecute and onPostExecute forward to the listener on the main thread. The listener is
 * skipped when the task was cancelled. A JSON parse error ends the loop, and the countries parsed
 * so far are returned.
 */
package com.mellevia.fgwallet.ui.dialog.country

import android.content.Context
import android.os.AsyncTask
import android.telephony.TelephonyManager
import com.mellevia.fgwallet.utils.AssetUtils
import com.mellevia.fgwallet.utils.EmptyUtils
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException

class CommonCountry(
    var context : Context,
    private var onResultDataListener : OnResultDataListener
): AsyncTask<Void,Void,List<Country>>() {

    companion object{
        private const val PATH_JSON = "country/countryCodes.json"
        private const val CODE = "code"
        private const val NAME = "name"
        private const val DIAL_CODE = "dial_code"
        /**
         * Flagged as current only when the SIM reports no country.
         */
        private const val CODE_DEFAULT = "JP"
    }

    interface OnResultDataListener{
        fun onPreExecute()
        fun onPostExecute(result: List<Country>?)
    }

    /**
     * Returns null when already cancelled; otherwise the parsed list, possibly empty.
     */
    override fun doInBackground(vararg params: Void?): List<Country>? {
        if (!isCancelled && context != null){
            return getCountryDetails(context)
        }
        return null
    }

    override fun onPostExecute(result: List<Country>?) {
        super.onPostExecute(result)
        // Rechecks cancellation so a cancelled task never reaches the listener.
        if (!isCancelled && context != null){
            onResultDataListener?.onPostExecute(result)
        }
    }

    override fun onPreExecute() {
        super.onPreExecute()
        onResultDataListener?.onPreExecute()
    }

    private fun getCountryDetails(context: Context): List<Country> {
        val list: MutableList<Country> = ArrayList()
        try {
            val countryCodeCurrentDevice: String = getCountryZipCode(context)
            val countriesStr: String = AssetUtils.loadJSONFromAsset(
                context, PATH_JSON
            )
            val jsonArray = JSONArray(countriesStr)

            for (index in 0 until jsonArray.length()){
                val obj = jsonArray.getJSONObject(index)
                val code = obj?.getString(CODE)
                val name = obj?.getString(NAME)
                // dial_code is read as an integer, so 81 becomes "+81"; a non-numeric value throws
                // JSONException and stops parsing.
                val dialCode = "+${obj?.getInt(DIAL_CODE)}"

                // Entries without a code are left out of the list.
                if (EmptyUtils.isNotEmpty(code)){
                    // Mark the SIM's country as selected, or the default country when the SIM reports none
                    val country = if (EmptyUtils.isNotEmpty(countryCodeCurrentDevice)){
                        // Both sides are trimmed so stray spaces don't block the match, e.g. SIM
                        // "jp" uppercased to "JP" matches code "JP".
                        Country(dialCode , code!! , name!! , countryCodeCurrentDevice.trim() == code.trim())
                    }else{
                        Country(dialCode , code!! , name!! , code == CODE_DEFAULT)
                    }
                    list.add(country)
                }
            }
        }catch (e : JSONException){
            // Countries added before the failing entry stay in the returned list.
            e.printStackTrace()
        }
        return list
    }

    private fun getCountryZipCode(context: Context): String {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The SIM country is a lowercase ISO code, so it is uppercased to compare with the codes
        // in the JSON.
        return manager.simCountryIso?.uppercase(Locale.getDefault())!!
    }

}
