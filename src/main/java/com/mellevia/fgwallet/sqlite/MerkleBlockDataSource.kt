package com.mellevia.fgwallet.sqlite

import android.content.ContentValues
import android.content.Context
import com.mellevia.fgwallet.model.BRMerkleBlockEntity
import com.mellevia.fgwallet.model.BlockEntity

/**
 * The merkle blocks of each currency's chain.
 */
class MerkleBlockDataSource private constructor(ctx: Context) {

    private val helper = BRSQLiteHelper.getInstance(ctx)

    fun putMerkleBlocks(ctx: Context, iso: String, blocks: Array<BlockEntity?>) {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            for (block in blocks.filterNotNull()) {
                val values = ContentValues()
                values.put("blk_buff", block.blockBytes)
                values.put("blk_height", block.blockHeight)
                values.put("iso", iso)
                db.insert("merkle_blocks", null, values)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun deleteAllBlocks(ctx: Context, iso: String) {
        helper.writableDatabase.delete("merkle_blocks", "iso = ?", arrayOf(iso))
    }

    fun getAllMerkleBlocks(ctx: Context, iso: String): List<BRMerkleBlockEntity> =
            helper.readableDatabase.rawQuery("SELECT id, blk_buff, blk_height FROM merkle_blocks WHERE iso = ? ORDER BY id", arrayOf(iso)).use {
                val blocks = ArrayList<BRMerkleBlockEntity>()
                while (it.moveToNext()) {
                    blocks.add(BRMerkleBlockEntity(it.getBlob(1), it.getInt(2)).apply { id = it.getLong(0) })
                }
                blocks
            }

    companion object {
        private var instance: MerkleBlockDataSource? = null

        @JvmStatic
        @Synchronized
        fun getInstance(ctx: Context): MerkleBlockDataSource =
                instance ?: MerkleBlockDataSource(ctx).also { instance = it }
    }
}
