/*
 * Wraps the ERC-20 token DAO with AsyncTask-based access. Writes start a task and return at once.
 * Reads start a task and then block on get(), so the caller waits for the result even on the main
 * thread. Every task uses execute(), which uses AsyncTask's default serial executor. A read issued
 * after an insert or delete from this class therefore runs after that write.
 */
package com.mellevia.fgwallet.room

import android.content.Context
import android.os.AsyncTask
import java.util.concurrent.ExecutionException

class Erc20TokenResponse(context: Context) {
    var ercTokenDao: Erc20TokenWalletsDao?
    var db: FGdatabase?
    init {
        db = FGdatabase.getInstance(context)
        ercTokenDao = db!!.ercToken()
    }
    /**
     * Returns before the insert runs. A row with the same id is replaced.
     */
    fun insertErcToken(listErc20Token: ErcTokenEntry ){
        // async task
        object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg params: Void?): Void? {
                ercTokenDao!!.insertCoin(listErc20Token)
                return null
            }
        }.execute()
    }
    /**
     * Returns before the delete runs. An id with no row deletes nothing.
     */
    fun deleteErcTokenById(id: Int) {
        object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg params: Void?): Void? {
                ercTokenDao?.removeErcToken(id)


                return null
            }
        }.execute()
    }
    fun deleteErcTokenDB() {
        object : AsyncTask<Void?, Void?, Void?>() {
            override fun doInBackground(vararg params: Void?): Void? {
                ercTokenDao?.deleteErcTokenList()

                return null
            }
        }.execute()
    }

    /**
     * get() throws InterruptedException if the waiting thread is interrupted, and
     * ExecutionException if the query itself threw.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun getListIdToken(): List<Int?>? {
        return GetIdListToken(ercTokenDao!!).execute().get()
    }
    /**
     * This getter and the ones below do not declare these exceptions, but their get() calls can
     * raise them the same way.
     */
    fun getAllDataToken(): List<ErcTokenEntry> {
        return GetAllData(ercTokenDao!!).execute().get()
    }
    /**
     * The ISO code is matched with SQL LIKE, so % and _ in it act as wildcards.
     */
    fun getTokenByISO(isoToken: String): ErcTokenEntry? {
        return GetToken(ercTokenDao!!,isoToken).execute().get()
    }
    fun getListIsoToken(): List<String> {
        return GetListIsoToken(ercTokenDao!!).execute().get()
    }
    fun getUrlImage(isoToken: String): String? {
        return GetImage(ercTokenDao!!, isoToken).execute().get()
    }
    fun getChoiceItem(iso: String): Boolean? {
        return GetChoiceItem(ercTokenDao!!, iso).execute().get()
    }

    private class GetIdListToken(var ercTokenDao: Erc20TokenWalletsDao) : AsyncTask<Void?, Void?, List<Int?>>() {
        override fun doInBackground(vararg voids: Void?): List<Int?> {
            return ercTokenDao.getAllId()
        }
    }
    private class GetAllData(var ercTokenDao: Erc20TokenWalletsDao) : AsyncTask<Void?, Void?, List<ErcTokenEntry>>() {
        override fun doInBackground(vararg voids: Void?): List<ErcTokenEntry> {
            return ercTokenDao.getListErcToken()
        }
    }
    /**
     * The vararg parameter is ignored; the query uses the code captured in the constructor.
     */
    private class GetToken(var ercTokenDao: Erc20TokenWalletsDao, var iso: String) : AsyncTask<String?, Void?, ErcTokenEntry?>() {
        override fun doInBackground(vararg isoToken: String?): ErcTokenEntry? {
            return ercTokenDao.getToken(iso)
        }
    }
    private class GetListIsoToken(var ercTokenDao: Erc20TokenWalletsDao) : AsyncTask<Void?, Void?, List<String>>() {
        override fun doInBackground(vararg voids: Void?): List<String>? {
            return ercTokenDao.getAllIso()
        }
    }
    private class GetImage(var ercTokenDao: Erc20TokenWalletsDao, var isoToken: String) : AsyncTask<Void?, Void?, String>() {
        override fun doInBackground(vararg voids: Void?): String? {
            return ercTokenDao.getUrlImageByIso(isoToken)
        }
    }
    /**
     * As in GetToken, the code comes from the constructor, not from execute() arguments.
     */
    private class GetChoiceItem(var ercTokenDao: Erc20TokenWalletsDao, var iso: String) : AsyncTask<String?, Void?, Boolean>() {
        override fun doInBackground(vararg isoToken: String?): Boolean {
            return ercTokenDao.getChoiceItem(iso)
        }
    }


}
