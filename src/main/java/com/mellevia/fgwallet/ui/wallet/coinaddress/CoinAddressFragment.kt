/*
 * Lists the wallet's used external Bitcoin receive addresses, lets the user pick the current
 * receive address and name an address. In initData, getFromDb shows stored data at once and
 * getFirstHistory asks for history, whose callback calls getFromDb again. The chain getFromDb,
 * getAddressGap, getUseAddressFromDB and addList fills addressSet with addresses, loads the stored
 * names into usedAddress and rebuilds the adapter list. initData must run first, because it sets
 * xpub and bitcoinWallet.
 */
package com.mellevia.fgwallet.ui.wallet.coinaddress

import android.app.AlertDialog
import android.content.Context
import android.util.ArraySet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonObject
import com.mellevia.fgwallet.MainApplication
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseRVFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.DialogEditBinding
import com.mellevia.fgwallet.domain.bitcoin_service.BitcoinApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.CoinAddressModel
import com.mellevia.fgwallet.model.TransactionHistory
import com.mellevia.fgwallet.model.bitcoin.TxsItem
import com.mellevia.fgwallet.room.AddressEntry
import com.mellevia.fgwallet.room.AddressReponseCallback
import com.mellevia.fgwallet.room.AddressResponse
import com.mellevia.fgwallet.room.BtcTransactionEntry
import com.mellevia.fgwallet.room.BtcTransactionResponse
import com.mellevia.fgwallet.showDialogError
import com.mellevia.fgwallet.ui.detail.BaseDetailActivity
import com.mellevia.fgwallet.utils.AddressStuff
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.Utils
import com.mellevia.fgwallet.wallets.TransactionCallback
import com.mellevia.fgwallet.wallets.bitcoin.WalletBitcoinManager

class CoinAddressFragment : BaseRVFragment<CoinAddressModel>() {
    /**
     * Set in initData. getAddressGap dereferences it with !!, so a scan before initData throws.
     */
    var bitcoinWallet: WalletBitcoinManager ?= null
    private val coinAddressAdapter: CoinAddressAdapter by lazy {
        // A click stores the tapped address as the receive address for the wallet's ISO, then
        // rebuilds the list so the current mark moves to it.
        CoinAddressAdapter{
            MainApplication.application?.applicationContext?.let { it1 ->
                SPUtils.putReceiveAddress(it1,it.address,WalletBitcoinManager.getISO())
            }
            addList()
        }
    }
    /**
     * Addresses to list. Entries are only ever added, and addUseAddress adds each address once.
     */
    var addressSet = ArraySet<String>()
    /**
     * Replaced as a whole by getUseAddressFromDB. getAddressName reads the display names from it.
     */
    var usedAddress = ArrayList<AddressEntry>()

    override fun initAdapter(): CoinAddressAdapter {
        return coinAddressAdapter
    }

    /**
     * A refresh repeats the history request, and its callback reloads from the database.
     */
    override fun requestRefresh() {
        super.requestRefresh()
        getFirstHistory()
    }

    /**
     * Read in initData. getFromDb keeps only inputs and outputs whose xpub.m equals this value.
     */
    var xpub = ""
    override fun initData() {
        super.initData()
        // The !! throws if no key has been stored.
        xpub = SPUtils.getString(requireContext(), "SP_KEY_X_PUB")!!
        bitcoinWallet = WalletBitcoinManager.getInstance(requireContext())
        (activity as BaseDetailActivity).setTitleToolbar(resources.getString(R.string.use_address_title))
        getFromDb()
        getFirstHistory()
        coinAddressAdapter.setEditOnclick(object : EditAddressCallback{
            override fun edit(model: CoinAddressModel) {
                openDialog(model)
            }
        })
    }

    /**
     * Requests history for the stored key and first address from index 0. The returned data is not
     * used; the callback only re-reads the database.
     */
    private fun getFirstHistory() {
        WalletBitcoinManager.getInstance(requireContext())?.callBitcoinHistory(
            xpub,
            SPUtils.getFirstAddress(requireContext())!!,
            0,
            object : TransactionCallback {
                override fun transactionData(data: List<TransactionHistory>, options: HashMap<String, String>) {
                    getFromDb()
                }
            },
            requireContext()
        )
    }

    private fun openDialog(model: CoinAddressModel) {
        context?.let { context ->
            val builder = AlertDialog.Builder(getContext(), R.style.EdiDialogTheme)
            builder.setTitle(context.getString(R.string.title_dialog_edit_address_name))
            val binding: DialogEditBinding = DataBindingUtil.inflate(
                context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE
                ) as LayoutInflater, R.layout.dialog_edit,
                null, true
            )
            builder.setView(binding.root)
            // The empty handler leaves the dialog to dismiss itself without saving anything.
            builder.setNegativeButton(context.getString(R.string.title_cancel)) { dialog, which -> }
            builder.setPositiveButton(context.getString(R.string.title_save)) { dialog, which ->
                val data = binding.memoEditText.text.toString().trim()
                // The database work runs on a worker thread, and the list refresh is posted back
                // to the UI thread.
                Thread{
                    // Only an address that already has a stored entry gets renamed. The list reads
                    // its names from the used entries, and a "New address" may have only an unused
                    // one, so its used entry is stored first. The list is refreshed either way.
                    AddressResponse(requireContext()).getSingleAddress("btc",model.address)?.let {
                        val dao = AddressResponse(requireContext()).addressDao!!
                        dao.insertAddress(it.copy(id = null, is_used = true))
                        // first matches the used entry for this address, either the one just
                        // inserted or an earlier one, and takes its id for the rename.
                        dao.updateNameById(data, dao.getUseStatusAddress("btc", true).first { u -> u.address == model.address }.id!!)
                    }
                    requireActivity().runOnUiThread {
                        getUseAddressFromDB()
                    }
                }.start()
            }
            val dialog = builder.create()
            dialog.show()
            // The dialog's buttons exist only once show() has run, so the colour is set after it.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(context.getColor(R.color.edit_memo_save_color));
        }
    }

    /**
     * Parses each stored transaction as a TxsItem and skips entries that do not parse. Addresses
     * come from inputs' previous outputs and from outputs that carry this wallet's key. Only those
     * whose path parses as external are added, so change addresses are left out. Afterwards the
     * gap scan starts from the saved current index.
     */
    fun getFromDb() {
        BtcTransactionResponse(requireContext()).getTransaction(object : BtcTransactionResponse.BtcTransactionCallback {
            override fun getNewleastRow(data: List<BtcTransactionEntry>) {
                data.forEach { entry ->
                    val dataList = SPUtils.getDataFromString(entry.transactionData, TxsItem::class.java) ?: return@forEach
                    if (dataList.inputs != null)
                        for (item in dataList.inputs!!) {
                            if (xpub == item?.prev_out?.xpub?.m) {
                                // The path is split into chain, account and index, and the
                                // callback only acts on the external flag.
                                Utils.parseAddress(item.prev_out.xpub?.path!!,object :AddressStuff{
                                    override fun parseAddressInfo(
                                        isExternal: Boolean,
                                        account: Int,
                                        index: Int
                                    ) {
                                        if (isExternal) {
                                            addUseAddress(item?.prev_out?.addr!!)
                                        }
                                    }
                                })

                            }
                        }
                    if (dataList.out != null)
                        for (item in dataList.out!!) {
                            if (xpub == item?.xpub?.m) {
                                Utils.parseAddress(item.xpub?.path!!,object :AddressStuff{
                                    override fun parseAddressInfo(
                                        isExternal: Boolean,
                                        account: Int,
                                        index: Int
                                    ) {
                                        if (isExternal) {
                                            addUseAddress(item?.addr!!)
                                        }
                                    }
                                })

                            }
                        }
                }
                val currentPosition = SPUtils.getInt(requireContext(),"SP_CURRENT_USE_BTC_INDEX")
                getAddressGap(currentPosition,true)
            }
        })
    }

    /**
     * Builds one balance query from the key plus derived addresses. For example, currentIndex 5
     * derives indices 25 through 157, which is 133 addresses. Funded addresses are added, then the
     * names are reloaded and the list rebuilt.
     */
    fun getAddressGap(currentIndex:Int,withGapAddress:Boolean) {
        val gapAddress = ArrayList<String>()
        // Derive the external addresses past the current index to look for ones holding a balance
        if (withGapAddress)
            for (i in (currentIndex + 20)..(currentIndex + 152)) {
                gapAddress.add(bitcoinWallet!!.getDerivedAddress(0,i))
            }
        // This local copy shadows the field and is read from preferences again.
        var xpub = SPUtils.getString(requireContext(), "SP_KEY_X_PUB")
        for (address in gapAddress) {
            // Joins the query as the key followed by "|address" for each derived address.
            xpub += "|" + address
        }
        ioMain(BitcoinApi.getBitcoinBlance(xpub!!), object : OnDataServerListener<JsonObject> {
            override fun onResponseData(t: JsonObject) {
                for (address in gapAddress) {
                    // The response is keyed by address. Absent addresses are skipped, and only a
                    // final_balance above zero counts as used.
                    if(t.get(address)!=null){
                        val tmpJsonObj = t.get(address).asJsonObject.get("final_balance")
                        if (tmpJsonObj.toString().toLong()>0){
                            addUseAddress(address)
                        }
                    }
                }
                // Runs even when no derived address had funds, so the names and list still
                // refresh.
                getUseAddressFromDB()
            }

            // On error the list is not rebuilt along this path. Only the error dialog shows.
            override fun onError(errorMessage: ErrorMessage) {
                showDialogError(context,errorMessage)
            }

            override fun onLoading() {
            }

            override fun onDismissLoading() {

            }

        })

    }

    /**
     * Loads the used "btc" entries. The cast assumes the database returns an ArrayList, and the
     * list rebuild is posted to the UI thread.
     */
    fun getUseAddressFromDB() {
        AddressResponse(requireContext()).getAddressByStatus(object: AddressReponseCallback {
            override fun getListAddress(data: List<AddressEntry>) {
                usedAddress = data as ArrayList<AddressEntry>
                requireActivity().runOnUiThread { addList() }
            }

        },true,"btc")
    }

    /**
     * Each address in addressSet becomes a row with its stored name, flagged true only when it
     * equals the saved receive address. The date passed is a fixed string.
     */
    fun addList(){
        val listData = ArrayList<CoinAddressModel>()
        SPUtils.getReceiveAddress(requireContext(), WalletBitcoinManager.getISO()).let { currentAddress ->
            for (address in addressSet){
                if (address==currentAddress){
                    listData.add(CoinAddressModel(getAddressName(address),address,"12/12/1990",true))
                }else{
                    listData.add(CoinAddressModel(getAddressName(address),address,"12/12/1990",false))
                }
            }
        }
        addListAll(listData)
    }

    /**
     * If several entries share the address, the last one's name wins. An address with no entry
     * gets an empty name.
     */
    fun getAddressName(address:String):String{
        var result = ""
        usedAddress.forEach { addressEntry ->
            if (addressEntry.address.equals(address)){
                result = addressEntry.name
            }
        }
        return result
    }
    fun addUseAddress(address:String){
        if(!addressSet.contains(address)){
            addressSet.add(address)
        }
    }

}
