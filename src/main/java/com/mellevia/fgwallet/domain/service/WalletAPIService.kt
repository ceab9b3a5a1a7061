/*
 * Declares the Retrofit interface for the app's own backend: verification, tokens, exchange and
 * payment orders, notifications, news, transactions, fees, versions, logs and user settings. Every
 * call returns an RxJava 2 Observable, and the relative api/v1 paths resolve against the base URL
 * of the Retrofit instance that creates it. Most calls take a nullable Authorization header.
 * Retrofit leaves out a header, query or form field whose value is null, but it throws for a null
 * @Path or @Body. Calls typed Observable<T> signal non-2xx replies as HttpException, which
 * ErrorUseCase can convert into a message.
 */
package com.mellevia.fgwallet.domain.service

import com.google.gson.JsonObject
import com.mellevia.fgwallet.model.ChangeNowListCoin
import com.mellevia.fgwallet.model.ChangeNowMinMaxRange
import com.mellevia.fgwallet.model.CoinCapModel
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
import io.reactivex.Observable
import java.util.ArrayList
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WalletAPIService {
    /**
     * All four fields are nullable and a null one is left out of the form body, so a call with
     * only email set sends no phoneNumber or countryCode field.
     */
    @POST("api/v1/verifications/verify")
    @FormUrlEncoded
    fun postVerifyCode(
        @Field("email") email: String?,
        @Field("phoneNumber") phoneNumber: String?,
        @Field("verificationCode") verificationCode: String?,
        @Field("countryCode") countryCode: String?
    ): Observable<VerifyCodeResponse>

    @POST("api/v1/verifications")
    @FormUrlEncoded
    fun postSendVerifyCode(
        @Field("email") email: String?,
        @Field("phoneNumber") phoneNumber: String?,
        @Field("countryCode") countryCode: String?
    ): Observable<MessageVerifyCode>

    /**
     * The reply must be a top-level JSON array; Gson maps each element to
     * CoinCapModel.CoinCapDataBean.
     */
    @GET("api/v1/cryptocurrencies")
    fun getCryptocurrency(): Observable<ArrayList<CoinCapModel.CoinCapDataBean>>

    @GET("api/v1/change_now/currencies")
    fun getListCoinChangeNow(): Observable<ArrayList<ChangeNowListCoin>>

    /**
     * The RequestBody is sent as the caller built it, with its own content type. The Gson
     * converter does not touch it, and a null body throws before anything is sent.
     */
    @POST("api/v1/change_now/estimated_exchange")
    fun getEstimatedChange(
        @Header("Authorization") token: String?,
        @Body body: RequestBody?
    ): Observable<EstimateAmountExchange>

    @POST("api/v1/change_now/order")
    fun createOrder(
        @Header("Authorization") token: String?,
        @Body body: RequestBody?
    ): Observable<ExchangeResponseObject>

    @GET("api/v1/change_now_orders")
    fun getHistoryExchangeNow(@Header("Authorization") token: String?): Observable<ArrayList<ExchangeResponseObject>>

    @GET("api/v1/atms")
    fun getListAtm(): Observable<ArrayList<AtmModel>>

    @GET("api/v1/premium_packages")
    fun getListPremiumPackages(): Observable<ArrayList<PremiumMemberModel>>

    /**
     * path goes in as one URL-encoded segment, so a slash inside the value is encoded rather than
     * adding a segment; null throws.
     */
    @GET("api/v1/crypto_tokens/{path}")
    fun getInfoToken(@Path("path") path: String?): Observable<ManualAddTokenModel>

    /**
     * The trailing slash is kept, so this posts to crypto_tokens/ while the list call uses
     * crypto_tokens without it.
     */
    @POST("api/v1/crypto_tokens/")
    fun addManualToken(
        @Header("Authorization") token: String?,
        @Body body: RequestBody?
    ): Observable<CreateTokenModel>

    @GET("api/v1/crypto_tokens")
    fun getListErcTokens(@Header("Authorization") token: String?): Observable<ArrayList<Erc20TokenModel>>

    /**
     * id is written in decimal, e.g. 42 gives api/v1/crypto_tokens/42.
     */
    @DELETE("api/v1/crypto_tokens/{id}")
    fun deleteToken(
        @Header("Authorization") token: String?,
        @Path("id") id: Int
    ): Observable<ResponseCommon>

    @GET("api/v1/users/me")
    fun getUserProfile(@Header("Authorization") token: String?): Observable<UserModel>
    @GET("api/v1/notifications/unread")
    fun getUnreadMessage(@Header("Authorization") token: String?): Observable<CountUnreadMessage>

    @POST("api/v1/premium_packages/{id}/register")
    fun upgradePremium(
        @Header("Authorization") token: String?,
        @Path("id") id: Int
    ): Observable<UserModel>

    @POST("api/v1/simplex_services/order")
    fun createPaymentOrder(
        @Header("Authorization") token: String?,
        @Body body: RequestBody?
    ): Observable<PaymentPostData>

    @POST("api/v1/simplex_services/quote")
    fun createQuoteOrder(
        @Header("Authorization") token: String?,
        @Body body: RequestBody?
    ): Observable<SimplexQuote>

    @GET("api/v1/simplex_services/supported_currencies")
    fun getSimplexSupport(): Observable<SupportedCurrencies>

    @GET("api/v1/simplex_orders")
    fun getSimplexOrderHistory(@Header("Authorization") token: String?): Observable<ArrayList<SimplexOrder>>

    @GET("api/v1/change_now/exchange_range/{path}")
    fun getMinMaxSendAmount(@Path("path") path: String?): Observable<ChangeNowMinMaxRange>

    @GET("api/v1/news")
    fun getListAllNew(@Header("Authorization") token: String?): Observable<AllNewsResponse>

    @GET("api/v1/news/{id}")
    fun getNewDetail(
        @Header("Authorization") token: String?,
        @Path("id") id: Int
    ): Observable<NewsResponse>

    /**
     * auth goes in the header and token in the form field; swapping the arguments sends each value
     * to the wrong place.
     */
    @POST("api/v1/devices")
    @FormUrlEncoded
    fun sendNotificationToken(
        @Header("Authorization") auth: String?,
        @Field("token") token: String?,
        @Field("platform") platform: String?
    ): Observable<ResponseCommon>

    /**
     * perPage is sent as a query value, e.g. 20 gives ?perPage=20.
     */
    @GET("api/v1/notifications")
    fun getListNotification(
        @Header("Authorization") auth: String?,
        @Query("perPage") perPage: Int
    ): Observable<MessageModel>

    @PUT("api/v1/notifications/{id}")
    fun putAsReadMessage(
        @Header("Authorization") token: String?,
        @Path("id") id: Int
    ): Observable<MessageModelResponse>

    /**
     * Uses the same path shape as putAsReadMessage and differs only by HTTP method.
     */
    @DELETE("api/v1/notifications/{id}")
    fun deleteSingleMessage(
        @Header("Authorization") token: String?,
        @Path("id") id: Int
    ): Observable<MessageModelResponse>

    /**
     * The literal delete-all segment makes this a different URL from the numeric id path of
     * deleteSingleMessage.
     */
    @DELETE("api/v1/notifications/delete-all")
    fun deleteAllMessage(@Header("Authorization") token: String?): Observable<SuccessResponse>

    /**
     * Returning Response<JsonObject> makes the Observable emit non-2xx replies as values instead
     * of HttpException errors, so callers must check the status themselves. A null address is left
     * out of the query.
     */
    @GET("api/v1/users/jasmy/{invitationCode}")
    fun registerAirDrop(
        @Header("Authorization") token: String?,
        @Path("invitationCode") invitationCode: String?,
        @Query("address") address: String?
    ): Observable<Response<JsonObject>>

    /**
     * Uses the same Response wrapper as registerAirDrop, so HTTP error replies do not arrive as
     * HttpException.
     */
    @POST("api/v1/wallets")
    @FormUrlEncoded
    fun sendWalletForPushNotification(
        @Header("Authorization") header: String?,
        @Field("address") address: String?,
        @Field("cryptocurrency") cryptocurrency: String?
    ): Observable<Response<JsonObject>>

    /**
     * There is no Authorization header here; the question parameter is sent under the form key
     * inquiry.
     */
    @POST("api/v1/consultations")
    @FormUrlEncoded
    fun sendContactSupport(
        @Field("name") name: String?,
        @Field("inquiry") question: String?,
        @Field("email") email: String?
    ): Observable<ResponseCommon>

    /**
     * txId and comment are the form keys for transactionID and memo; a null memo leaves the
     * comment field out.
     */
    @POST("api/v1/transactions")
    @FormUrlEncoded
    fun postTransactionMetaData(
        @Header("Authorization") token: String?,
        @Field("txId") transactionID: String?,
        @Field("comment") memo: String?
    ): Observable<ResponseCommon>

    /**
     * Unlike the form calls, this map is serialized by Gson as JSON, e.g. one key with two ids
     * becomes an object whose value is a two-string array.
     */
    @POST("api/v1/transactions/index")
    fun postTransactionMemo(
        @Header("Authorization") token: String?,
        @Body txIds: HashMap<String, ArrayList<String>>
    ): Observable<ArrayList<TransactionMemoModel>>

    /**
     * A null iso drops the cryptocurrency query and requests plain api/v1/fees.
     */
    @GET("api/v1/fees")
    fun getCryptoCurrencyFee(@Query("cryptocurrency") iso: String?): Observable<WalletFeeModel>

    @GET("api/v1/mobile_versions/android")
    fun getVersion(): Observable<Version>

    /**
     * The Authorization header is the last parameter here; Retrofit matches parameters by
     * annotation, so their order does not change the request.
     */
    @POST("api/v1/app_logs")
    @FormUrlEncoded
    fun postServerAppLog(
        @Field("tag_name") tagName: String?,
        @Field("message") message: String?,
        @Field("request_data") requestData: String?,
        @Field("response_data") responseData: String?,
        @Header("Authorization") token: String?
    ): Observable<ServerAppLog>

    /**
     * notification is sent in its string form, true or false. A null value leaves that field out,
     * so a call can send only lang.
     */
    @PUT("api/v1/users/me")
    @FormUrlEncoded
    fun updateSettings(
        @Header("Authorization") token: String?,
        @Field("notification") notification: Boolean?,
        @Field("lang") lang: String?
    ): Observable<UserModel>
}
