/*
 * Stand-in for a Ripple node's JSON-RPC (POST to the node URL, methods account_info, account_tx and submit), not the
 * real ledger: accounts with a balance in drops and a sequence, and their payments. A submitted tx_blob is read in
 * the binary field format the coin kit's XRPPayment writes (the field types a payment uses, nothing more: no served
 * package decodes it, and a full codec would outgrow its callers); its signature must verify against its
 * SigningPubKey, that key must be the sender's, and the sequence must be the account's. A payment to an account that
 * does not exist yet must bring the reserve (tecNO_DST_INSUF_XRP), and the sender must keep the reserve.
 */
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.obterix.cryptowallet.coinkits.hdwallet.core.helpers.Base58
import com.obterix.cryptowallet.coinkits.ripple.model.XRPPayment
import java.math.BigDecimal
import org.bitcoinj.core.ECKey
import org.bitcoinj.core.Sha256Hash
import org.bitcoinj.core.Utils

class RippleLedger : Ledger {
    override val coin = "XRP"

    class Account(var balance: Long, var sequence: Long = 1)
    class Payment(val hash: String, val from: String, val to: String, val amount: Long, val fee: Long, val sequence: Long,
                  val destinationTag: Long?, val memo: String?, val date: Long, val ledger: Int)

    private val accounts = mutableMapOf<String, Account>()
    val payments = mutableListOf<Payment>()
    private var ledger = 80_000_000

    override fun fund(address: String, amount: BigDecimal): String {
        XRPPayment.accountId(address)
        val drops = amount.movePointRight(6).toLong()
        accounts.getOrPut(address) { Account(0) }.balance += drops
        val hash = Utils.HEX.encode(XRPPayment.sha512Half(byteArrayOf(0x46), "fund${payments.size}$address".toByteArray())).uppercase()
        record(Payment(hash, GENESIS, address, drops, 0, 0, null, null, rippleNow(), 0))
        return hash
    }

    private fun record(p: Payment) = payments.add(Payment(p.hash, p.from, p.to, p.amount, p.fee, p.sequence, p.destinationTag, p.memo, p.date, ++ledger))

    private fun rippleNow() = System.currentTimeMillis() / 1000 - RIPPLE_EPOCH

    override fun handle(call: Call): Reply? {
        if (call.method != "POST" || !call.body.trimStart().startsWith("{")) return null
        val body = call.json
        val method = body.get("method")?.asString ?: return null
        if (method !in setOf("account_info", "account_tx", "submit")) return null
        val params = body.getAsJsonArray("params")?.firstOrNull()?.asJsonObject ?: JsonObject()
        val result = when (method) {
            "account_info" -> accountInfo(params.get("account").asString)
            "account_tx" -> accountTx(params)
            else -> submit(params.get("tx_blob").asString)
        }
        return Reply.json(JsonObject().apply { add("result", result); add("id", body.get("id")); addProperty("jsonrpc", "2.0") })
    }

    private fun accountInfo(address: String): JsonObject {
        val account = accounts[address] ?: return JsonObject().apply {
            addProperty("error", "actNotFound"); addProperty("status", "error"); addProperty("account", address)
        }
        return JsonObject().apply {
            add("account_data", JsonObject().apply {
                addProperty("Account", address); addProperty("Balance", account.balance.toString()); addProperty("Sequence", account.sequence)
            })
            addProperty("ledger_current_index", ledger + 1); addProperty("status", "success"); addProperty("validated", false)
        }
    }

    /** Newest first; the marker is the position of the next one. */
    private fun accountTx(params: JsonObject): JsonObject {
        val address = params.get("account").asString
        val mine = payments.filter { it.from == address || it.to == address }.asReversed()
        val start = params.getAsJsonObject("marker")?.get("seq")?.asInt ?: 0
        val limit = params.get("limit")?.asInt?.takeIf { it > 0 } ?: 200
        val page = mine.drop(start).take(limit)
        return JsonObject().apply {
            addProperty("account", address); addProperty("status", "success"); addProperty("limit", limit)
            add("transactions", JsonArray().apply {
                page.forEach { p ->
                    add(JsonObject().apply {
                        add("tx", JsonObject().apply {
                            addProperty("TransactionType", "Payment"); addProperty("Account", p.from); addProperty("Destination", p.to)
                            addProperty("Amount", p.amount.toString()); addProperty("Fee", p.fee.toString()); addProperty("Sequence", p.sequence)
                            p.destinationTag?.let { addProperty("DestinationTag", it) }
                            p.memo?.let { m ->
                                add("Memos", JsonArray().apply { add(JsonObject().apply { add("Memo", JsonObject().apply { addProperty("MemoData", m) }) }) })
                            }
                            addProperty("date", p.date); addProperty("hash", p.hash); addProperty("ledger_index", p.ledger)
                        })
                        add("meta", JsonObject().apply {
                            addProperty("TransactionResult", "tesSUCCESS"); addProperty("delivered_amount", p.amount.toString())
                        })
                        addProperty("validated", true)
                    })
                }
            })
            if (start + page.size < mine.size) add("marker", JsonObject().apply { addProperty("ledger", page.last().ledger); addProperty("seq", start + page.size) })
        }
    }

    /** The fields of a blob by header byte, and where the TxnSignature field lies (to cut it out for the signing data). */
    private class Fields(val values: Map<Int, ByteArray>, val signature: IntRange?)

    private fun read(blob: ByteArray): Fields {
        val values = mutableMapOf<Int, ByteArray>()
        var signature: IntRange? = null
        var i = 0
        while (i < blob.size) {
            val start = i
            val header = blob[i++].toInt() and 0xFF
            if (header and 0x0F == 0) throw IllegalArgumentException("field codes above 15 are not read here")
            val length = when (header shr 4) {
                1 -> 2
                2 -> 4
                6 -> if (blob[i].toInt() and 0x80 == 0) 8 else throw IllegalArgumentException("only XRP amounts are read here")
                7, 8 -> {
                    val first = blob[i++].toInt() and 0xFF
                    if (first <= 192) first else 193 + ((first - 193) shl 8) + (blob[i++].toInt() and 0xFF)
                }
                14, 15 -> 0 // an object or an array opens, or (field 1) closes: its fields follow flat
                else -> throw IllegalArgumentException("field type ${header shr 4} is not read here")
            }
            values[header] = blob.copyOfRange(i, i + length)
            i += length
            if (header == 0x74) signature = start until i
        }
        return Fields(values, signature)
    }

    private fun number(bytes: ByteArray?) = bytes?.fold(0L) { a, b -> (a shl 8) or (b.toLong() and 0xFF) }
    private fun address(id: ByteArray) = Base58.encodeChecked(byteArrayOf(0) + id, Base58.RIPPLE)

    private fun submit(hex: String): JsonObject {
        val blob = Utils.HEX.decode(hex.lowercase())
        val f = read(blob)
        val from = address(f.values.getValue(0x81))
        val to = address(f.values.getValue(0x83))
        val amount = number(f.values.getValue(0x61))!! and 0x3FFFFFFFFFFFFFFFL
        val fee = number(f.values.getValue(0x68))!! and 0x3FFFFFFFFFFFFFFFL
        val sequence = number(f.values[0x24])!!
        val publicKey = f.values.getValue(0x73)
        val hash = Utils.HEX.encode(XRPPayment.sha512Half(byteArrayOf(0x54, 0x58, 0x4E, 0), blob)).uppercase()
        val signing = f.signature?.let { blob.copyOfRange(0, it.first) + blob.copyOfRange(it.last + 1, blob.size) } ?: blob
        val signed = f.signature != null && try {
            ECKey.verify(XRPPayment.sha512Half(byteArrayOf(0x53, 0x54, 0x58, 0), signing), f.values.getValue(0x74), publicKey)
        } catch (e: Exception) {
            false
        }
        val sender = accounts[from]
        val result = when {
            number(f.values[0x12]) != 0L -> "temUNKNOWN"
            !signed || !Utils.sha256hash160(publicKey).contentEquals(f.values.getValue(0x81)) -> "temBAD_SIGNATURE"
            sender == null -> "terNO_ACCOUNT"
            sequence < sender.sequence -> "tefPAST_SEQ"
            sequence > sender.sequence -> "terPRE_SEQ"
            fee < 10 -> "telINSUF_FEE_P"
            sender.balance - fee < RESERVE -> "terINSUF_FEE_B"
            sender.balance - fee - amount < RESERVE -> "tecUNFUNDED_PAYMENT"
            accounts[to] == null && amount < RESERVE -> "tecNO_DST_INSUF_XRP"
            else -> "tesSUCCESS"
        }
        if (result == "tesSUCCESS" || result.startsWith("tec")) {
            sender!!.balance -= fee
            sender.sequence++
        }
        if (result == "tesSUCCESS") {
            sender!!.balance -= amount
            accounts.getOrPut(to) { Account(0) }.balance += amount
            val memo = f.values[0x7D]?.let { Utils.HEX.encode(it).uppercase() }
            record(Payment(hash, from, to, amount, fee, sequence, number(f.values[0x2E]), memo, rippleNow(), 0))
        }
        return JsonObject().apply {
            addProperty("engine_result", result); addProperty("engine_result_code", if (result == "tesSUCCESS") 0 else -1)
            addProperty("engine_result_message", MESSAGES[result] ?: result); addProperty("status", "success"); addProperty("tx_blob", hex)
            add("tx_json", JsonObject().apply {
                addProperty("Account", from); addProperty("Destination", to); addProperty("Amount", amount.toString())
                addProperty("Fee", fee.toString()); addProperty("Sequence", sequence); addProperty("hash", hash)
                addProperty("TransactionType", "Payment")
            })
        }
    }

    companion object {
        /** Seconds from 1970 to the Ripple epoch, 2000-01-01. */
        const val RIPPLE_EPOCH = 946_684_800L
        /** The base reserve, in drops. */
        const val RESERVE = 1_000_000L
        const val GENESIS = "rHb9CJAWyB4rj91VRWn96DkukG4bwdtyTh"
        private val MESSAGES = mapOf(
            "tesSUCCESS" to "The transaction was applied. Only final in a validated ledger.",
            "tecNO_DST_INSUF_XRP" to "Destination does not exist. Too little XRP sent to create it.",
            "tecUNFUNDED_PAYMENT" to "Insufficient XRP balance to send.",
            "temBAD_SIGNATURE" to "The transaction's signature is invalid.",
            "tefPAST_SEQ" to "This sequence number has already passed.",
            "terPRE_SEQ" to "Missing/inapplicable prior transaction.",
            "terNO_ACCOUNT" to "The source account does not exist.",
        )
    }
}
