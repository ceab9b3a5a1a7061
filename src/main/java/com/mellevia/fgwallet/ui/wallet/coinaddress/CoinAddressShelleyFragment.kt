/*
 * Shows the ADA Shelley wallet's used addresses, checks the one saved as the receive address, and
 * lets the user choose a receive address or rename one. On init it asks the wallet manager for
 * used addresses, inserts any new ones into the local database with saveDB, and then reloads the
 * database rows so that addList can pair each address with its stored name. Tapping a row saves
 * that address under the "ADAS" key and rebuilds the list. The edit callback opens a dialog that
 * updates the name on a background thread and then refreshes the list.
 */
package com.mellevia.fgwallet.ui.wallet.coinaddress

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseRVFragment
import com.mellevia.fgwallet.databinding.DialogEditBinding
import com.mellevia.fgwallet.model.CoinAddressModel
import com.mellevia.fgwallet.room.AddressEntry
import com.mellevia.fgwallet.room.AddressReponseCallback
import com.mellevia.fgwallet.room.AddressResponse
import com.mellevia.fgwallet.ui.detail.BaseDetailActivity
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoShelleyManager
import com.obterix.cryptowallet.coinkits.cardano.networking.ADAAddressUsedHandle

class CoinAddressShelleyFragment : BaseRVFragment<CoinAddressModel>() {

    /**
     * Row tap: stores the tapped address as the ADAS receive address, then reloads so that the
     * check mark moves to that row.
     */
    val adapter: CoinAddressAdapter = CoinAddressAdapter {
        SPUtils.putReceiveAddress(requireContext(), it.address, "ADAS")
        getUseAddressFromDB()
    }

    /**
     * Set in initData; the later !! uses depend on initData running first.
     */
    private var adaWallet: WalletCardanoShelleyManager? = null
    /**
     * Filled only by the wallet callback; addList builds one row per entry and dereferences it
     * with !!.
     */
    var mAddressUsed: Array<String>? = null
    /**
     * Latest database snapshot of "ada" entries with status true; getAddressName looks up names
     * here.
     */
    private var usedAddress = arrayListOf<AddressEntry>()
    override fun initAdapter(): CoinAddressAdapter = adapter

    override fun initData() {
        super.initData()
        adaWallet = WalletCardanoShelleyManager.getInstance(requireContext())
        (activity as BaseDetailActivity).setTitleToolbar(resources.getString(R.string.use_address_title))
        adapter.setEditOnclick(object : EditAddressCallback {
            override fun edit(model: CoinAddressModel) {
                openDialog(model)
            }
        })
        // On error the callback shows a toast on the UI thread and returns, so the list is not
        // built and nothing is saved.
        adaWallet!!.getAddressUsed(object : ADAAddressUsedHandle {
            override fun completionHandler(addressUsed: Array<String>, err: Throwable?) {
                if (err != null) {
                    activity?.runOnUiThread {
                        Toast.makeText(requireContext(), err.localizedMessage ?: err.toString(), Toast.LENGTH_LONG).show()
                    }
                    return
                }
                mAddressUsed = addressUsed
                // Inserts unknown addresses first, then reads the database back to build the rows
                // with names.
                saveDB(mAddressUsed!!)
                getUseAddressFromDB()
            }
        })

    }

    /** Stores the given addresses that are not yet in the database. **/
    fun saveDB(address: Array<String>) {
        // Collects only the addresses that are missing from the database; for example, if the
        // wallet reports A, B and C and the database holds B, then A and C are inserted.
        val tempArray = arrayListOf<AddressEntry>()
        AddressResponse(requireContext()).getAddressByStatus(object : AddressReponseCallback{
            override fun getListAddress(data: List<AddressEntry>) {
                usedAddress = data as ArrayList<AddressEntry>
                for (addr in address){
                    var check = false
                    for(addressEntry in usedAddress){
                        if(addressEntry.address == addr ){
                            check = true
                        }
                    }
                    if(!check){
                        tempArray.add(AddressEntry(null,"ada",1,1,addr,true,""))
                    }
                }
                // Runs even when tempArray is empty, in which case no new address is passed.
                AddressResponse(requireContext()).addListAddress(tempArray)
            }
        },true,"ada")

    }

    fun addList() {
        val list = arrayListOf<CoinAddressModel>()
        // Only rows whose address equals this saved value are checked; if nothing is saved or it
        // is not among the used addresses, no row is checked.
        val addressReceive = SPUtils.getReceiveAddress(requireContext(), "ADAS")
        for (item in mAddressUsed!!) {
            if (item == addressReceive) {
                list.add(CoinAddressModel(getAddressName(item),item, "12/12/1990", true))
            } else {
                list.add(CoinAddressModel(getAddressName(item),item, "12/12/1990", false))
            }
        }
        addListAll(list)
    }

    fun getUseAddressFromDB() {
        // Uses the same status and coin filter as saveDB; addList is posted to the UI thread
        // because it changes the adapter's contents.
        AddressResponse(requireContext()).getAddressByStatus(object :AddressReponseCallback{
            override fun getListAddress(data: List<AddressEntry>) {
                usedAddress = data as ArrayList<AddressEntry>
                requireActivity().runOnUiThread{
                    addList()
                }
            }
        }, true, "ada")
    }

    /**
     * Linear scan where a later match overwrites an earlier one; an address with no database entry
     * gets an empty name.
     */
    private fun getAddressName(address:String) : String{
        var name = ""
        for(item in usedAddress){
            if(item.address == address){
                name = item.name
            }
        }
        return name
    }

    /** Dialog for editing an address name **/
    private fun openDialog(model: CoinAddressModel){
        // The dialog is built only while the fragment still has a context.
        context?.let { cxt ->
            val builder : AlertDialog.Builder = AlertDialog.Builder(context, R.style.EdiDialogTheme)
            builder.setTitle(cxt.getString(R.string.title_dialog_edit_address_name))
            val inflater : LayoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView : DialogEditBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_edit, null, true)
            builder.setView(dialogView.root)
            builder.setNegativeButton(cxt.getString(R.string.title_cancel)) { _, _ ->
            }
            builder.setPositiveButton(cxt.getString(R.string.title_save)) { _, _ ->
                val updateMemo : String = dialogView.memoEditText.text.toString().trim()
                // The database read and write run off the main thread; the refresh is posted back
                // to the UI thread even when no matching entry was found.
                Thread{
                    AddressResponse(requireContext()).getSingleAddress("ada", model.address)?.let {
                        AddressResponse(requireContext()).addressDao!!.updateNameById(updateMemo, it.id!!)
                    }
                    requireActivity().runOnUiThread {
                        getUseAddressFromDB()
                    }
                }.start()
            }

            val dialog : AlertDialog = builder.create()
            dialog.show()

            // getButton is called after show because the dialog's buttons are not available before
            // that.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(cxt.getColor(R.color.edit_memo_save_color))
        }
    }
}
