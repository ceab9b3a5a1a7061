/*
 * Nested data classes that mirror a JSON-style response. A map from string keys to Datum entries,
 * each holding an Address with its balance, chain tip, fee and input/output totals, and a
 * transaction list whose entries carry their own inputs and outputs. A Context holds request
 * metadata such as cache, API and timing details. Every property is nullable and defaults to null,
 * so an instance can be built even when fields are absent. Every nested type is Serializable, so
 * the whole object graph can go through Java serialization.
 */
package com.mellevia.fgwallet.model.staking

import java.io.Serializable

data class Shelley12Model (
    val data: Map<String, Datum>? = null,
    val context: Context? = null
): Serializable {
    data class Datum (
        val address: Address? = null
    ): Serializable

    data class Address (
        val caAddress: String? = null,
        val caBalance: CABalance? = null,
        val caChainTip: CAChainTip? = null,
        val caTotalFee: CABalance? = null,
        val caTotalInput: CABalance? = null,
        val caTotalOutput: CABalance? = null,
        val caTxList: List<CATxList>? = null,
        val caTxNum: Long? = null,
        val caType: String? = null
    ): Serializable

    /**
     * This one-field wrapper is reused for the balance, fee and input/output totals and for each
     * input or output amount. The coin value is kept as a String, so callers must parse it before
     * doing arithmetic.
     */
    data class CABalance (
        val getCoin: String? = null
    ): Serializable

    data class CAChainTip (
        val ctBlockHash: String? = null,
        val ctBlockNo: Long? = null,
        val ctSlotNo: Long? = null
    ): Serializable

    data class CATxList (
        val ctbFees: CABalance? = null,
        val ctbId: String? = null,
        val ctbInputSum: String? = null,
        val ctbInputs: List<CtbPut>? = null,
        val ctbOutputSum: String? = null,
        val ctbOutputs: List<CtbPut>? = null,
        val ctbTimeIssued: Long? = null
    ): Serializable

    /**
     * The same shape describes entries in both ctbInputs and ctbOutputs of a transaction.
     */
    data class CtbPut (
        val ctaAddress: String? = null,
        val ctaAmount: CABalance? = null,
        val ctaTxHash: String? = null,
        val ctaTxIndex: Long? = null
    ): Serializable

    data class Context (
        val code: Long? = null,
        val source: String? = null,
        val results: Long? = null,
        val state: Long? = null,
        val marketPriceUsd: Double? = null,
        val cache: Cache? = null,
        val api: API? = null,
        val servers: String? = null,
        val time: Double? = null,
        val renderTime: Double? = null,
        val fullTime: Double? = null,
        val requestCost: Long? = null
    ): Serializable

    data class API (
        val version: String? = null,
        val lastMajorUpdate: String? = null,
        val nextMajorUpdate: Any? = null,
        val documentation: String? = null,
        val notice: String? = null
    ): Serializable

    data class Cache (
        val live: Boolean? = null,
        val duration: Long? = null,
        val since: String? = null,
        val until: String? = null,
        val time: Any? = null
    ): Serializable
}
