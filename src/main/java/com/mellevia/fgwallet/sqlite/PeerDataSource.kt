package com.mellevia.fgwallet.sqlite

import android.content.ContentValues
import android.content.Context
import com.mellevia.fgwallet.model.BRPeerEntity
import com.mellevia.fgwallet.model.PeerEntity

/**
 * The known peers of each currency's network; port and time are kept as the bytes given.
 */
class PeerDataSource private constructor(ctx: Context) {

    private val helper = BRSQLiteHelper.getInstance(ctx)

    fun putPeers(ctx: Context, iso: String, peers: Array<PeerEntity?>) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            for (peer in peers.filterNotNull()) {
                val values = ContentValues()
                values.put("peer_address", peer.peerAddress)
                values.put("peer_port", peer.peerPort)
                values.put("peer_timestamp", peer.peerTimeStamp)
                values.put("iso", iso)
                db.insert("peers", null, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun deleteAllPeers(ctx: Context, iso: String) {
        helper.writableDatabase.delete("peers", "iso = ?", arrayOf(iso))
    }

    fun getAllPeers(ctx: Context, iso: String): List<BRPeerEntity> =
            helper.readableDatabase.rawQuery("SELECT id, peer_address, peer_port, peer_timestamp FROM peers WHERE iso = ? ORDER BY id", arrayOf(iso)).use {
                val peers = ArrayList<BRPeerEntity>()
                while (it.moveToNext()) {
                    peers.add(BRPeerEntity(it.getBlob(1), it.getBlob(2), it.getBlob(3)).apply { id = it.getInt(0) })
                }
                peers
            }

    companion object {
        private var instance: PeerDataSource? = null

        @JvmStatic
        @Synchronized
        fun getInstance(ctx: Context): PeerDataSource =
                instance ?: PeerDataSource(ctx).also { instance = it }
    }
}
