package com.obterix.cryptowallet.coinkits.ripple.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The result of the node's "submit".
 */
class XRPSubmitResponse {
    /** tesSUCCESS, tecNO_DST_INSUF_XRP, ... */
    @SerializedName("engine_result")
    var engineResult: String? = null

    @SerializedName("engine_result_code")
    var engineResultCode: Int = 0

    @SerializedName("engine_result_message")
    var engineResultMessage: String? = null

    @SerializedName("tx_blob")
    var txBlob: String? = null

    /** The decoded transaction: hash, Sequence, ... */
    @SerializedName("tx_json")
    var txJson: JsonObject? = null
}
