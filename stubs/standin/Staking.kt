/*
 * Stand-in for the staking service (base staking-api.example/staking/), not the real one: stakeable coins and pools
 * from a small table; ada/address derives the Shelley base and stake addresses of the mnemonic it receives (RSA-OAEP
 * with the private half, stubs/server/keys/private_key.pem, of the key the app ships), with the CIP-1852 keys of the
 * coin kit; ada/send builds, signs and submits a transaction to the Cardano stand-in with the key it handed out; the
 * ADA and CENNZ summaries follow the stake, unstake, claim, restake, validator and withdraw actions, and the funds on
 * the Cardano and CENNZnet stand-ins. Delegation itself is kept plain: it is a record here, not a certificate on the
 * ledger, and so is the vote (to the always-abstain DRep: the app names none). Rewards accrue from the pool's yearly
 * rate over the time staked, by the service's clock, which a test may set or move on.
 */
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.obterix.cryptowallet.coinkits.cardano.model.transaction.TransactionWitnessSet
import com.obterix.cryptowallet.coinkits.cardano.model.transaction.Tx
import com.obterix.cryptowallet.coinkits.cardano.model.transaction.TxAux
import com.obterix.cryptowallet.coinkits.cardano.model.transaction.TxOut
import com.obterix.cryptowallet.coinkits.cardano.model.transaction.TxWitnessBuilder
import com.obterix.cryptowallet.coinkits.cardano.model.transaction.TxoPointer
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTCoin
import com.obterix.cryptowallet.coinkits.hdwallet.bip32.ACTNetwork
import com.obterix.cryptowallet.coinkits.hdwallet.bip44.ACTHDWallet
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.KeyFactory
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import org.bouncycastle.util.encoders.Hex

class Staking(private val cardano: CardanoLedger, private val cennz: CennzLedger) : Host {
    class Pool(val coin: String, val name: String, val address: String, val poolId: String, val rate: BigDecimal)
    class Delegation(val pool: Pool, var since: Long, val drep: String? = null)
    class CennzStake(var staked: BigDecimal = BigDecimal.ZERO, var validators: List<String> = emptyList(), var since: Long = 0,
                     val unlocking: MutableList<Pair<BigDecimal, Long>> = mutableListOf())

    val pools = listOf(
        Pool("ADA", "Stand-in pool A", "pool1standinaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa", "a1".repeat(28), BigDecimal("4.5")),
        Pool("ADA", "Stand-in pool B", "pool1standinbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbbb", "b2".repeat(28), BigDecimal("3.9")),
        Pool("CENNZ", "Stand-in validator 1", CennzLedger.address(ByteArray(32) { 1 }), "validator-1", BigDecimal("9.0")),
        Pool("CENNZ", "Stand-in validator 2", CennzLedger.address(ByteArray(32) { 2 }), "validator-2", BigDecimal("8.2")),
    )
    private val ada = mutableMapOf<String, Delegation>()
    private val adaKeys = mutableMapOf<String, String>()
    private val adaRewards = mutableMapOf<String, Long>()
    private val cennzStakes = mutableMapOf<String, CennzStake>()
    private val gson = Gson()

    /** How far a run has moved this service's clock on (an unbonding period passing). */
    var later = 0L
    /** The time this service reads; a run may stop it, so that rewards come out exact. */
    var clock: () -> Long = System::currentTimeMillis
    private fun now() = clock() + later

    /** What amount earned at the rate (per cent a year) since the time given. */
    private fun earned(amount: BigDecimal, rate: BigDecimal, since: Long) =
        amount * rate.movePointLeft(2) * BigDecimal(now() - since) / BigDecimal(YEAR_MS)

    override fun handle(call: Call): Reply? {
        if (!call.path.startsWith("/staking/")) return null
        val p = call.path.removePrefix("/staking/")
        val body: Map<String, Any?> = if (call.method == "POST") gson.fromJson(call.body.ifEmpty { "{}" }, Map::class.java) as Map<String, Any?> else emptyMap()
        return when {
            p == "coins" -> Reply.json(mapOf("data" to pools.groupBy { it.coin }.map { (coin, list) ->
                mapOf("coin" to coin, "pool_id" to list.first().poolId, "estimate_earn_per_year" to list.maxOf { it.rate }.toPlainString())
            }))
            p == "pools" -> Reply.json(mapOf("expired_at" to now() / 1000 + 3600, "data" to pools.filter { it.coin.equals(call.query["coin"], true) }
                .mapIndexed { i, pool ->
                    mapOf("id" to "${i + 1}", "address" to pool.address, "name" to pool.name, "estimate_earn_per_year" to pool.rate.toPlainString(),
                        "pool_id" to pool.poolId, "payment_address" to pool.address, "stake_address" to pool.address, "order" to i + 1,
                        "created_at" to "2020-08-01T00:00:00.000Z")
                }))
            p == "ada/address" -> adaAddress(body["data"] as String)
            p.startsWith("ada/summary/") -> adaSummary(p.removePrefix("ada/summary/"))
            p.startsWith("ada/") -> adaAction(p.removePrefix("ada/"), body)
            p == "cennz/summary" -> cennzSummary(body)
            p.startsWith("cennz/") -> cennzAction(p.removePrefix("cennz/"), body)
            else -> null
        }
    }

    private fun adaAddress(data: String): Reply {
        val der = Base64.getDecoder().decode(File(PRIVATE_KEY).readText().substringAfter("-----BEGIN PRIVATE KEY-----").substringBefore("-----END").replace("\\s".toRegex(), ""))
        val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
        cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(der)),
            OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec("SHA-256"), PSource.PSpecified.DEFAULT))
        val json = String(Base64.getDecoder().decode(cipher.doFinal(Base64.getDecoder().decode(data))))
        val mnemonic = (gson.fromJson(json, Map::class.java)["mnemonic"] as String).trim()
        val network = ACTNetwork(ACTCoin.Cardano, false)
        val wallet = ACTHDWallet(mnemonic)
        val payment = wallet.privateKeyWith("m/1852'/1815'/0'/0/0", network)
        val stake = wallet.privateKeyWith("m/1852'/1815'/0'/2/0", network)
        val stakeHash = CardanoLedger.blake2b(224, stake.publicKey().raw)
        val shelley = CardanoLedger.bech32("addr", byteArrayOf(0x01) + CardanoLedger.blake2b(224, payment.publicKey().raw) + stakeHash)
        val privateKey = Hex.toHexString(payment.raw + payment.chainCode)
        adaKeys[shelley] = privateKey
        return Reply.json(mapOf("data" to mapOf("privateKey" to privateKey, "shelleyAddress" to shelley,
            "stakeAddress" to CardanoLedger.bech32("stake", byteArrayOf(0xe1.toByte()) + stakeHash),
            "byronAddress" to com.obterix.cryptowallet.coinkits.cardano.model.CarAddress.fromPublicKey(payment.publicKey().raw, payment.chainCode))))
    }

    private fun stakeOf(shelley: String) = CardanoLedger.bech32("stake", byteArrayOf(0xe1.toByte()) + CardanoLedger.bytes(shelley).copyOfRange(29, 57))

    private fun rewards(stakeAddress: String): Long {
        val d = ada[stakeAddress]
        val accrued = if (d == null) 0L else earned(BigDecimal(cardano.controlled(stakeAddress)), d.pool.rate, d.since).toLong()
        return (adaRewards[stakeAddress] ?: 0L) + accrued
    }

    private fun adaSummary(stakeAddress: String): Reply {
        if (!stakeAddress.startsWith("stake")) return Reply.json(mapOf("error" to "Invalid stake address"))
        val d = ada[stakeAddress]
        val reward = rewards(stakeAddress)
        return Reply.json(mapOf("stake_address" to stakeAddress, "active" to (d != null), "controlled_amount" to (cardano.controlled(stakeAddress) + reward).toString(),
            "withdrawable_amount" to reward.toString(), "rewards_sum" to reward.toString(), "pool_id" to d?.pool?.poolId, "drep_id" to d?.drep))
    }

    private fun adaAction(action: String, body: Map<String, Any?>): Reply {
        val from = body["fromAddress"] as? String ?: return Reply.json(mapOf("msg" to "fromAddress is missing"), 400)
        if (adaKeys[from] == null || adaKeys[from] != body["privateKey"]) return Reply.json(mapOf("msg" to "The key does not own $from"), 400)
        val stake = stakeOf(from)
        val done = when (action) {
            "stake", "vote-delegation" -> {
                val pool = pools.firstOrNull { it.coin == "ADA" && it.address == body["poolId"] } ?: pools.first { it.coin == "ADA" }
                if (cardano.controlled(stake) == 0L) return Reply.json(mapOf("msg" to "No ADA to delegate"), 400)
                val before = ada[stake]
                if (before != null) adaRewards[stake] = rewards(stake).also { ada.remove(stake) }
                ada[stake] = if (action == "stake") Delegation(pool, now(), drep = before?.drep) else Delegation(before?.pool ?: pool, now(), drep = "drep_always_abstain")
                true
            }
            "unstake" -> {
                if (ada[stake] == null) return Reply.json(mapOf("msg" to "Not delegated"), 400)
                adaRewards[stake] = rewards(stake)
                ada.remove(stake)
                true
            }
            "claim-reward" -> {
                val reward = rewards(stake)
                if (reward < 1_000_000) return Reply.json(mapOf("msg" to "Nothing to claim"), 400)
                ada[stake]?.since = now()
                adaRewards.remove(stake)
                // The withdrawal pays the rewards to the address.
                return Reply.json(mapOf("data" to cardano.fund(from, BigDecimal(reward).movePointLeft(6)), "msg" to "success"))
            }
            "send" -> {
                val amount = BigDecimal(body["amount"].toString()).movePointRight(6).setScale(0, RoundingMode.DOWN).toLong()
                return send(from, body["toAddress"] as String, amount, body)
            }
            else -> false
        }
        return if (done) Reply.json(mapOf("data" to CardanoLedger.hex(CardanoLedger.blake2b(256, "$action$stake${now()}".toByteArray())), "msg" to "success"))
        else Reply.json(mapOf("msg" to "Unknown action $action"), 404)
    }

    /** A transaction from the address the key owns, built and signed here and submitted to the Cardano stand-in. */
    private fun send(from: String, to: String, amount: Long, body: Map<String, Any?>): Reply {
        val key = Hex.decode(body["privateKey"] as String)
        val utxos = cardano.unspent(listOf(from))
        var fee = 0L
        while (true) {
            val change = utxos.sumOf { it.amount } - amount - fee
            if (change < 0) return Reply.json(mapOf("msg" to "Not enough balance"), 400)
            val outputs = listOf(TxOut(to, amount)) + if (change > 0) listOf(TxOut(from, change)) else emptyList()
            val ttl = CardanoLedger.SHELLEY_SLOT + now() / 1000 - CardanoLedger.SHELLEY_START + 7200
            val tx = Tx(utxos.map { TxoPointer(it.txid, it.index.toLong()) }.toTypedArray(), outputs.toTypedArray(), fee, ttl)
            val aux = TxAux(tx, TransactionWitnessSet(TxWitnessBuilder.builder(tx.id(), arrayOf(key.copyOf(64)), arrayOf(key.copyOfRange(64, 96)))))
            val needed = 155_381L + 44L * aux.encode().size
            if (fee < needed) { fee = needed; continue }
            val reply = cardano.submit(aux.encode())
            return if (reply.status == 200) Reply.json(mapOf("data" to tx.id(), "msg" to "success")) else Reply.json(mapOf("msg" to reply.body), 400)
        }
    }

    private fun cennzAccount(body: Map<String, Any?>): Pair<String, CennzStake> {
        // StakingConfigFragment sends the seed, StakedCoinsFragment the phrase it comes from
        val seed = body["privateKey"] as? String ?: Hex.toHexString(ACTHDWallet(body["mnemonic"] as String).calculateSeed(ACTNetwork(ACTCoin.Centrality, false)))
        val address = CennzLedger.address(CennzLedger.publicKey(seed))
        return address to cennzStakes.getOrPut(address) { CennzStake() }
    }

    private fun units(amount: BigDecimal) = amount.movePointRight(CennzLedger.DECIMALS).setScale(0, RoundingMode.DOWN).toLong()
    private fun whole(units: Long) = BigDecimal(units).movePointLeft(CennzLedger.DECIMALS)

    private fun cennzReward(s: CennzStake): BigDecimal {
        val rate = pools.filter { it.address in s.validators }.map { it.rate }.maxOrNull() ?: BigDecimal.ZERO
        return earned(s.staked, rate, s.since).setScale(CennzLedger.DECIMALS, RoundingMode.DOWN)
    }

    private fun cennzSummary(body: Map<String, Any?>): Reply {
        val (address, s) = cennzAccount(body)
        return Reply.json(mapOf("data" to mapOf("staked" to s.staked.toPlainString(), "available" to whole(cennz.free(address)).toPlainString(),
            "reward" to cennzReward(s).toPlainString(), "reserved" to (s.staked + s.unlocking.sumOf { it.first }).toPlainString(),
            "validators" to s.validators,
            "unlocking" to s.unlocking.map { (amount, at) ->
                mapOf("unstaking" to amount.toPlainString(), "withdraw_in_days" to maxOf(0L, (at + UNBONDING_MS - now()) / DAY_MS))
            })))
    }

    private fun cennzAction(action: String, body: Map<String, Any?>): Reply {
        val (address, s) = cennzAccount(body)
        val amount = (body["amount"] as? Number)?.let { BigDecimal(it.toString()) }
        @Suppress("UNCHECKED_CAST")
        val validators = (body["validators"] as? List<Any?>)?.map { it.toString() }
        fun fail(msg: String) = Reply.json(mapOf("msg" to msg), 400)
        fun bondMore(more: BigDecimal): Reply? {
            if (cennz.free(address) < units(more)) return fail("Insufficient balance")
            s.staked += cennzReward(s) + more
            s.since = now()
            cennz.move(address, CennzLedger.CENNZ, -units(more))
            return null
        }
        when (action) {
            "stake" -> {
                if (s.staked.signum() > 0) return fail("Already staking")
                if (amount == null || validators.isNullOrEmpty()) return fail("amount and validators are needed")
                bondMore(amount)?.let { return it }
                s.validators = validators
            }
            "add-stake" -> {
                if (s.staked.signum() == 0) return fail("Not staking")
                bondMore(amount ?: return fail("amount is needed"))?.let { return it }
            }
            "unstake" -> {
                if (amount == null || amount > s.staked) return fail("Cannot unstake more than is staked")
                s.staked += cennzReward(s) - amount
                s.since = now()
                s.unlocking.add(amount to now())
            }
            "restake" -> {
                val back = s.unlocking.sumOf { it.first }.min(amount ?: return fail("amount is needed"))
                var left = back
                val it = s.unlocking.listIterator(s.unlocking.size)
                while (left.signum() > 0 && it.hasPrevious()) {
                    val (a, at) = it.previous()
                    if (a <= left) { it.remove(); left -= a } else { it.set((a - left) to at); left = BigDecimal.ZERO }
                }
                s.staked += cennzReward(s) + back
                s.since = now()
            }
            "change-validators" -> s.validators = validators ?: return fail("validators are needed")
            "withdraw" -> {
                val ready = s.unlocking.filter { it.second + UNBONDING_MS <= now() }
                if (ready.isEmpty()) return fail("Nothing to withdraw yet")
                s.unlocking.removeAll(ready)
                cennz.move(address, CennzLedger.CENNZ, units(ready.sumOf { it.first }))
            }
            else -> return Reply.json(mapOf("msg" to "Unknown action $action"), 404)
        }
        return Reply.json(mapOf("data" to "0x" + CardanoLedger.hex(CardanoLedger.blake2b(256, "$action$address${now()}".toByteArray())), "msg" to "success"))
    }

    companion object {
        const val PRIVATE_KEY = "stubs/server/keys/private_key.pem"
        const val DAY_MS = 86_400_000L
        const val YEAR_MS = 365 * DAY_MS
        /** CENNZ unbonds over 28 days. */
        const val UNBONDING_MS = 28 * DAY_MS
    }
}
