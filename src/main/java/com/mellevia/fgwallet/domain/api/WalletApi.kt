package com.mellevia.fgwallet.domain.api

import com.google.gson.JsonObject
import com.mellevia.fgwallet.domain.WalletClient
import com.mellevia.fgwallet.domain.service.WalletAPIService
import com.mellevia.fgwallet.model.ChangeNowListCoin
import com.mellevia.fgwallet.model.ChangeNowMinMaxRange
import com.mellevia.fgwallet.model.EstimateAmountExchange
import com.mellevia.fgwallet.model.ExchangeResponseObject
import com.mellevia.fgwallet.model.PremiumMemberModel
import com.mellevia.fgwallet.model.ResponseCommon
import com.mellevia.fgwallet.model.ServerAppLog
import com.mellevia.fgwallet.model.Version
import com.mellevia.fgwallet.model.WalletFeeModel
import com.mellevia.fgwallet.model.atm.AtmModel
import com.mellevia.fgwallet.model.coin.CreateTokenModel
import com.mellevia.fgwallet.model.coin.Erc20TokenModel
import com.mellevia.fgwallet.model.coin.ManualAddTokenModel
import com.mellevia.fgwallet.model.history.TransactionMemoModel
import com.mellevia.fgwallet.model.inbox.CountUnreadMessage
import com.mellevia.fgwallet.model.inbox.MessageModel
import com.mellevia.fgwallet.model.inbox.MessageModelResponse
import com.mellevia.fgwallet.model.inbox.SuccessResponse
import com.mellevia.fgwallet.model.news.AllNewsResponse
import com.mellevia.fgwallet.model.news.NewsResponse
import com.mellevia.fgwallet.model.simplex.PaymentPostData
import com.mellevia.fgwallet.model.simplex.SimplexOrder
import com.mellevia.fgwallet.model.simplex.SimplexQuote
import com.mellevia.fgwallet.model.simplex.SupportedCurrencies
import com.mellevia.fgwallet.model.user.UserModel
import com.mellevia.fgwallet.model.verifycode.MessageVerifyCode
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.utils.SPUtils

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Response

/**
 * Every method asks WalletClient for its instance and builds a new WalletAPIService proxy on each
 * call, so nothing is cached in this object and each call takes up any change to the client.
 */
object WalletApi {
    /**
     * get list of ATMs
     * */
    fun getListAtm(): Observable<ArrayList<AtmModel>> = WalletClient.getInstanceService().create(WalletAPIService::class.java).getListAtm()

    /**
     * Send verification code
     * @param email: Email address
     * @param phoneNumber: Phone number
     * @param countryCode: Country code of phone number
     * */
    fun postSendVerifyCode(email: String, phoneNumber: String, countryCode: String): Observable<MessageVerifyCode> {
        // Positional pass-through: email, phone number and country code must stay in the service's
        // parameter order.
        return WalletClient.getInstanceService().create(WalletAPIService::class.java).postSendVerifyCode(email, phoneNumber, countryCode)
    }

    /**
     * send verification code to server for checking
     * @param email: Email address
     * @param phoneNumber: Phone number
     * @param verificatioinCode: Verification code
     * @param countryCode: Country code of phone number
     * */
    fun postVerifyCode(email: String, phoneNumber: String, verificatioinCode: String, countryCode: String): Observable<VerifyCodeResponse> {
        // Arguments are passed by position. Their order must match the order of the parameters in
        // WalletAPIService.postVerifyCode.
        return WalletClient.getInstanceService().create(WalletAPIService::class.java).postVerifyCode(email, phoneNumber, verificatioinCode, countryCode)
    }

    /*
      get list all news
     @param: auth: user token
     */
    fun getListAllNew(auth: String): Observable<AllNewsResponse> = WalletClient.getInstanceService().create(WalletAPIService::class.java).getListAllNew(auth)

    /*
    get new detail of some special item
    @param: token: Token from user
    @param: id: id of specific news
     */
    fun getNewDetail(token: String, id: Int): Observable<NewsResponse> = WalletClient.getInstanceService().create(WalletAPIService::class.java).getNewDetail(token, id)

    /**
     * get list premium package
     * */
    fun getListPremiumPackages(): Observable<ArrayList<PremiumMemberModel>> = WalletClient.getInstanceService().create(WalletAPIService::class.java).getListPremiumPackages()

    /*
        get fee of a currency
        @param: iso: currency name
     */
    fun getCryptoCurrencyFee(iso: String): Observable<WalletFeeModel> = WalletClient.getInstanceService().create(WalletAPIService::class.java).getCryptoCurrencyFee(iso)

    /**
     * send a support request
     * @param: name: Name of user
     * @param: question: comment of user
     * @param: email: contact information of user
     */
    fun sendContactSupport(name: String, question: String, email: String): Observable<ResponseCommon> {
        return WalletClient.getInstanceService().create(WalletAPIService::class.java).sendContactSupport(name, question, email)
    }

    /**
     * save a memo for a transaction
     * @param: auth: token user
     * @param: transactionId: transactionId of specific transaction
     * @param: memo: memo of the transaction
     */
    fun sendTransactionMemo(auth: String, transactionId: String, memo: String): Observable<ResponseCommon> {
        return WalletClient.getInstanceService().create(WalletAPIService::class.java).postTransactionMetaData(auth, transactionId, memo)
    }

    /**
     * get memos for multiple transactions at once
     * @param : auth: user token
     * @param : transactionId: HashMap<String,ArrayList> Example: item["transactionId"] = arrayList_ids
     */
    fun postTransactionMemo(auth: String, transactionId: HashMap<String, ArrayList<String>>): Observable<ArrayList<TransactionMemoModel>> = WalletClient.getInstanceService().create(WalletAPIService::class.java).postTransactionMemo(auth, transactionId)

    /*
    send notification token to server.
    @param: auth: data of user
     */
    fun sendNotificationToken(auth: String, token: String, platform: String): Observable<ResponseCommon> = WalletClient.getInstanceService().create(WalletAPIService::class.java).sendNotificationToken(auth, token, platform)

    /**
     * user can update language and notification of their setting
     *@param: auth: user session key
     */
    fun updateSettings(auth: String, notification: Boolean? = null, language: String? = null): Observable<UserModel> {
        // Both settings default to null, so a caller can change only notification or only
        // language. The nulls are handed to the service unchanged.
        return WalletClient.getInstanceService().create(WalletAPIService::class.java).updateSettings(auth, notification, language)
    }

    /**
     *
     * @param: auth: user session
     * @param: address: wallet address of cryptocurrency
     * @param: cryptocurrency name of currency
     */
    fun postWalletToNotification(auth: String, address: String, cryptocurrency: String): Observable<Response<JsonObject>> = WalletClient.getInstanceService().create(WalletAPIService::class.java).sendWalletForPushNotification(auth, address, cryptocurrency)

    /**
     * get profile of user
     * @param: auth: token from user
     */
    fun getUserProfile(auth: String): Observable<UserModel> = WalletClient.getInstanceService().create(WalletAPIService::class.java).getUserProfile(auth)

    /**
     * upgrade user to premium
     * @param: auth: token from user
     * @param: id: id of the package
     */
    fun upgradePremium(auth: String, id: Int): Observable<UserModel> = WalletClient.getInstanceService().create(WalletAPIService::class.java).upgradePremium(auth, id)

    /**
     * get list of messages
     * @param: auth: token from user
     * @param: perPage: get multiple record by page
     */
    fun getListMessage(auth: String, perPage: Int): Observable<MessageModel> = WalletClient.getInstanceService().create(WalletAPIService::class.java).getListNotification(auth = auth, perPage = perPage)

    /*
    mark a single message as read by ID
     @param: auth: token user
     @param: id: id message
     */
    fun putAsReadMessage(auth: String, id: Int): Observable<MessageModelResponse> = WalletClient.getInstanceService().create(WalletAPIService::class.java).putAsReadMessage(auth, id)

    /*
    user can delete single message by idMessage
    @param: auth: token user
    @param: id: id message
     */
    fun deleteSingleMessage(auth: String, id: Int): Observable<MessageModelResponse> = WalletClient.getInstanceService().create(WalletAPIService::class.java).deleteSingleMessage(auth, id)

    /**
     * user can delete all item in list
     * @param: auth: token user
     */
    fun deleteAllMessage(auth: String): Observable<SuccessResponse> = WalletClient.getInstanceService().create(WalletAPIService::class.java).deleteAllMessage(auth)

    /**
     * Get list of ERC tokens of user
     * @param: auth: user token
     */
    fun getListErcTokens(auth: String): Observable<ArrayList<Erc20TokenModel>> {
        return WalletClient.getInstanceService().create(WalletAPIService::class.java).getListErcTokens(auth)
    }

    /**
     * get unread message of notification
     * @param: auth: user token
     */
    fun getCountUnreadMessage(auth: String): Observable<CountUnreadMessage> {
        return WalletClient.getInstanceService().create(WalletAPIService::class.java).getUnreadMessage(auth)
    }

    /**
     * Takes no user token, so it can run before login.
     */
    val simplexSupport: Observable<SupportedCurrencies> get() = WalletClient.getInstanceService().create(WalletAPIService::class.java).getSimplexSupport()

    /**
     * create a Simplex quote
     * @param: auth: token user
     * @param: body: json body
     */
    fun createQuoteOrder(auth: String, body: JSONObject): Observable<SimplexQuote> {
        // The JSONObject is sent exactly as the caller built it, with no Gson mapping, so its keys
        // must already match what the server expects. The media type literal is valid, so
        // toMediaTypeOrNull never gives null here. OkHttp adds charset=utf-8 and encodes the
        // string as UTF-8.
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), body.toString())
        return WalletClient.getInstanceService().create(WalletAPIService::class.java).createQuoteOrder(auth, requestBody)
    }

    /**
     * create a Simplex payment order
     * @param: auth: token user
     * @param: body: body for creating payment order
     */
    fun createPaymentOrder(auth: String, body: JSONObject): Observable<PaymentPostData> {
        // Built the same way as the quote body. The caller's JSONObject is serialised as is and
        // sent as application/json.
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), body.toString())
        return WalletClient.getInstanceService().create(WalletAPIService::class.java).createPaymentOrder(auth, requestBody)
    }

    /**
     * get Simplex order history
     * @param: auth: token user
     */
    fun getSimplexOrderHistory(auth: String): Observable<ArrayList<SimplexOrder>> {
        return WalletClient.getInstanceService().create(WalletAPIService::class.java).getSimplexOrderHistory(auth)
    }

    /**
     * register for airdrop
     * @param: auth: token of user
     * @param: invitationCode: code
     * @param: address: address wallet of user
     */
    fun registerAirDrop(auth: String, invitationCode: String, address: String): Observable<Response<JsonObject>> {
        // Wrapped in Response like postWalletToNotification, so the caller must check the status
        // code itself. A rejected registration does not raise onError.
        return WalletClient.getInstanceService().create(WalletAPIService::class.java).registerAirDrop(auth, invitationCode, address)
    }

    /**
     * send an app log to server, with the saved auth token if any
     * @param: tagName: name of the log tag
     * @param: message: log message
     * @param: requestData: request data
     * @param: responseData: response data
     */
    fun postServerAppLog(tagName: String, message: String? = null, requestData: String? = null, responseData: String? = null): Observable<ServerAppLog> {
        // Reads the VerifyCodeResponse saved in SPUtils under its class name as key. When none is
        // saved yet, sync is null and the log is sent with a null auth token, so logging still
        // works before the user has verified.
        val sync = SPUtils.get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java)
        return WalletClient.getInstanceService().create(WalletAPIService::class.java).postServerAppLog(tagName, message, requestData, responseData, sync?.authToken)
    }

    /**
     * Takes no user token, unlike the history and order calls below.
     */
    fun getListExchangeCoin(): Observable<ArrayList<ChangeNowListCoin>> = WalletClient.getInstanceService().create(WalletAPIService::class.java).getListCoinChangeNow()

    /**
     * path is handed over unchanged, so the caller must build it in the form the service expects.
     */
    fun getMinMaxExchange(path: String): Observable<ChangeNowMinMaxRange> = WalletClient.getInstanceService().create(WalletAPIService::class.java).getMinMaxSendAmount(path)

    fun getEstimatedExchange(auth: String, body: JSONObject): Observable<EstimateAmountExchange> {
        // Same raw JSON body handling as the Simplex calls. The server receives the caller's keys
        // unchanged.
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), body.toString())
        return WalletClient.getInstanceService().create(WalletAPIService::class.java).getEstimatedChange(auth, requestBody)
    }

    fun getHistoryExchangeNow(auth: String): Observable<ArrayList<ExchangeResponseObject>> = WalletClient.getInstanceService().create(WalletAPIService::class.java).getHistoryExchangeNow(auth)

    fun createOrder(auth: String, body: JSONObject): Observable<ExchangeResponseObject> {
        // Same raw JSON body handling as the other order and estimate calls.
        val requestBody = RequestBody.create("application/json".toMediaTypeOrNull(), body.toString())
        return WalletClient.getInstanceService().create(WalletAPIService::class.java).createOrder(auth, requestBody)
    }

    /**
     * Takes no user token, so the version can be checked before login.
     */
    fun getVersion(): Observable<Version> = WalletClient.getInstanceService().create(WalletAPIService::class.java).getVersion()

    /**
     * Looks up token info only by smartContract, with no user token. Adding the token is a
     * separate call to addManualToken.
     */
    fun getInfoToken(smartContract: String): Observable<ManualAddTokenModel> = WalletClient.getInstanceService().create(WalletAPIService::class.java).getInfoToken(smartContract)

    fun deleteToken(auth: String, idToken: Int): Observable<ResponseCommon> = WalletClient.getInstanceService().create(WalletAPIService::class.java).deleteToken(auth, idToken)

    fun addManualToken(auth: String, fieldObject: JSONObject): Observable<CreateTokenModel> {
        // fieldObject goes out unchanged as the JSON body, so the caller decides which token
        // fields are sent.
        val body = RequestBody.create("application/json".toMediaTypeOrNull(), fieldObject.toString())
        return WalletClient.getInstanceService().create(WalletAPIService::class.java).addManualToken(auth, body)
    }
}
