/*
 * Wraps AddressDao from the shared FGdatabase and runs most calls off the main thread with
 * AsyncTask or a plain Thread. Results are handed to an AddressReponseCallback from inside
 * doInBackground, so callbacks run on the background thread, not the UI thread. Each lookup
 * lowercases the coin with the default locale, so stored coin values must be lowercase to match.
 */
package com.mellevia.fgwallet.room

import android.content.Context
import android.os.AsyncTask
import java.util.Locale

class AddressResponse(context: Context) {

    var db: FGdatabase? = null
    var addressDao: AddressDao? = null

    init {
        db = FGdatabase.getInstance(context)
        addressDao = db!!.addressDao()
    }

    fun getAddressByStatus(callback: AddressReponseCallback, isUsed: Boolean, coin: String) {

        object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg p0: Void?): Void? {
                callback.getListAddress(addressDao!!.getUseStatusAddress(coin.lowercase(Locale.getDefault()), isUsed))
                return null
            }
        }.execute()
    }

    /**
     * This runs synchronously and blocks the calling thread until the query returns.
     */
    fun getSingleAddress(coin: String, address: String): AddressEntry?{
        return addressDao!!.getByAddress(coin.lowercase(Locale.getDefault()), address)
    }

    fun updateNameById(name: String, id: Int){
        // Fire-and-forget: the caller gets no completion signal and cannot see failures.
        Thread {
            addressDao!!.updateNameById(name, id)
        }.start()
    }

    /**
     * Entries are inserted one at a time, each with the ignore policy, so a duplicate is skipped
     * by itself and the rest still go in.
     */
    fun addListAddress(listAddress: List<AddressEntry>){
        object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg p0: Void?): Void? {
                listAddress.forEach {
                    addressDao!!.insertAddress(it)
                }
                return null
            }
        }.execute()
    }

    fun addListAddress(address: AddressEntry){
        object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg p0: Void?): Void? {
                addressDao!!.insertAddress(address)
                return null
            }

        }.execute()
    }

    /**
     * A null addressStatus returns every address for the account. True or false restricts the
     * result to used or unused rows.
     */
    fun getAddressByAccount(callback: AddressReponseCallback, coin: String, account: Int, addressStatus: Boolean? = null){

        object : AsyncTask<Void, Void, Void>(){
            override fun doInBackground(vararg p0: Void?): Void? {
                if (addressStatus == null){
                    callback.getListAddress(addressDao!!.getAddressByAccount(coin.lowercase(Locale.getDefault()), account))
                }
                else {
                    callback.getListAddress(addressDao!!.getAddressByAccountAndStatus(coin.lowercase(Locale.getDefault()), account, addressStatus))
                }
                return null
            }
        }.execute()

    }

    /**
     * This clears every row of the address table, then calls finishDelete on the background
     * thread.
     */
    fun deleteTransaction(callback: BtcTransactionResponse.DeleteCallback) {
        object : AsyncTask<Void, Void, Void>() {
            override fun doInBackground(vararg p0: Void?): Void? {
                addressDao?.deleteAddress()
                callback.finishDelete()
                return null
            }
        }.execute()
    }

}
