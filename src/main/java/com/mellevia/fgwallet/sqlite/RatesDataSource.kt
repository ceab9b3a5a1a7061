package com.mellevia.fgwallet.sqlite

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.mellevia.fgwallet.model.CurrencyEntity
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Exchange rates: the price of each crypto currency (iso) in each fiat currency (code). Its listeners hear when
 * new rates are stored.
 */
class RatesDataSource private constructor(ctx: Context) {

    interface OnDataChanged {
        fun onExchangeRateChanged()
    }

    private val helper = BRSQLiteHelper.getInstance(ctx)
    private val listeners = CopyOnWriteArrayList<OnDataChanged>()

    fun addOnDataChangedListener(listener: OnDataChanged) {
        listeners.addIfAbsent(listener)
    }

    fun removeOnDataChangedListener(listener: OnDataChanged) {
        listeners.remove(listener)
    }

    /** Stores the rates of one crypto currency, replacing its older ones, and tells the listeners. */
    fun putCurrencies(ctx: Context, iso: String, currencies: List<CurrencyEntity>) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            for (currency in currencies) {
                val values = ContentValues()
                values.put("code", currency.code)
                values.put("name", currency.name)
                values.put("rate", currency.rate)
                values.put("iso", iso)
                db.insertWithOnConflict("currencies", null, values, SQLiteDatabase.CONFLICT_REPLACE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        for (listener in listeners) listener.onExchangeRateChanged()
    }

    fun getCurrencyByCode(ctx: Context, iso: String, code: String): CurrencyEntity? =
            helper.readableDatabase.rawQuery("SELECT code, name, rate, iso FROM currencies WHERE iso = ? AND code = ?", arrayOf(iso, code)).use {
                if (it.moveToFirst()) CurrencyEntity(it.getString(0), it.getString(1), it.getFloat(2), it.getString(3)) else null
            }

    companion object {
        private var instance: RatesDataSource? = null

        @JvmStatic
        @Synchronized
        fun getInstance(ctx: Context): RatesDataSource =
                instance ?: RatesDataSource(ctx).also { instance = it }
    }
}
