/*
 * Lists the Cardano wallet's used addresses, lets the user pick one as the ADA receive address,
 * and lets them rename entries. On setup the wallet is asked for its used addresses. Its callback
 * stores any address not yet in the database, then reloads the stored "ada" rows so addList can
 * give each address its stored name and mark the saved receive address. Tapping a row saves that
 * address and reloads, while the edit icon opens a dialog whose save renames the row off the main
 * thread and reloads. mAddressUsed is read with !!, so it must be set before addList runs.
 */
package com.mellevia.fgwallet.ui.wallet.coinaddress

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.Button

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
import com.mellevia.fgwallet.wallets.cardano.WalletCardanoManager
import com.obterix.cryptowallet.coinkits.cardano.networking.ADAAddressUsedHandle

class CoinAddressAdaFragment : BaseRVFragment<CoinAddressModel>() {
    private var adaWallet: WalletCardanoManager? = null
    /**
     * Addresses reported by the wallet; addList builds one row from each.
     */
    var mAddressUsed: Array<String>? = null
    /**
     * A row tap stores that address as the ADA receive address, then reloads so the bookmark mark
     * moves to it.
     */
    val adapter = CoinAddressAdapter {
        SPUtils.putReceiveAddress(requireContext(), it.address, "ADA")
        getUseAddressFromDB()
    }
    /**
     * Latest "ada" rows read from the database; getAddressName looks names up here.
     */
    private var usedAddress = ArrayList<AddressEntry>()

    override fun initAdapter(): CoinAddressAdapter {
        return adapter
    }

    override fun initData() {
        super.initData()
        adaWallet = WalletCardanoManager.getInstance(requireContext())

        (activity as BaseDetailActivity).setTitleToolbar(resources.getString(R.string.use_address_title))
        adapter.setEditOnclick(object :EditAddressCallback{
            override fun edit(model: CoinAddressModel) {
                openDialog(model)
            }
        })

        // The callback asks for new addresses to be saved and then for the list to be rebuilt from
        // the database.
        adaWallet!!.getAddressUsed(object : ADAAddressUsedHandle{
            override fun completionHandler(addressUsed: Array<String>, err: Throwable?) {
                mAddressUsed = addressUsed
                saveDB(mAddressUsed!!)
                getUseAddressFromDB()
            }
        })
    }

    /**
     * Adds as new rows only the wallet addresses missing from the stored "ada" rows; if none are
     * missing, an empty list is passed to addListAddress.
     */
    fun saveDB(address: Array<String>){
        val addressEntryList = ArrayList<AddressEntry>()
        AddressResponse(requireContext()).getAddressByStatus( object : AddressReponseCallback{
            override fun getListAddress(data: List<AddressEntry>) {
                usedAddress = data as ArrayList<AddressEntry>
                // store only the used addresses that are not in the database yet
                address.forEach {
                    // Each address is compared with every stored row, so 3 addresses against 5
                    // rows take 15 comparisons.
                    var existsInDB = false
                    usedAddress.forEach { item ->
                        if (item.address == it) {
                            existsInDB = true
                        }
                    }
                    if (!existsInDB) {
                        // New rows differ only in their address; every other argument is fixed.
                        addressEntryList.add(AddressEntry(null, "ada", 1, 1, it, true, ""))
                    }
                }
                AddressResponse(requireContext()).addListAddress(addressEntryList)

            }

        },true,"ada")
    }
    /**
     * Builds one row per wallet address, in wallet order, and marks as bookmarked only the address
     * equal to the stored ADA receive address. Names come from usedAddress, so an address not
     * stored yet gets an empty name.
     */
    fun addList(){
        val list: ArrayList<CoinAddressModel> = ArrayList<CoinAddressModel>()
        val receiveAddress = SPUtils.getReceiveAddress(requireContext(), "ADA")
        mAddressUsed!!.forEach {
            if(it == receiveAddress) {
                list.add(
                    CoinAddressModel(
                        getAddressName(it),
                        it,
                        "12/12/1990",
                        true
                    )
                )

            } else {
                list.add(
                    CoinAddressModel(
                        getAddressName(it),
                        it,
                        "12/12/1990",
                        false

                    )
                )
            }
        }

        addListAll(list)
    }
    /**
     * Refreshes usedAddress from the database, then rebuilds the list on the UI thread, because
     * the list is touched from inside the callback.
     */
    fun getUseAddressFromDB() {
        AddressResponse(requireContext()).getAddressByStatus( object : AddressReponseCallback{
            override fun getListAddress(data: List<AddressEntry>) {
                usedAddress = data as ArrayList<AddressEntry>
                requireActivity().runOnUiThread { addList() }

            }

        },true,"ada")
    }

    /**
     * Returns the name of the last matching stored row, or an empty string when nothing matches;
     * for an address stored twice, the later row's name wins.
     */
    private fun getAddressName(address: String): String {
        var name = ""
        usedAddress.forEach { addressEntry ->
            if(addressEntry.address == address) {
                name = addressEntry.name
            }
        }
        return name
    }

    /**
     * Does nothing when the fragment is detached, because context is then null.
     */
    private fun openDialog(model: CoinAddressModel) {
        context?.let {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.EdiDialogTheme)
            builder.setTitle(it.getString(R.string.title_dialog_edit_address_name));
            val inflater: LayoutInflater =
                context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding: DialogEditBinding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_edit, null, true)
            builder.setView(binding.getRoot())
            builder.setNegativeButton(it.getString(R.string.title_cancel),
                DialogInterface.OnClickListener { _, _ ->

                })
            builder.setPositiveButton(it.getString(R.string.title_save),
                DialogInterface.OnClickListener { _, _ ->
                    val newName = binding.memoEditText.text.toString().trim()
                    // Database work uses the application context, so it still has one if the
                    // fragment is detached in the meantime.
                    val appContext = it.applicationContext
                    // The lookup and rename run on a plain background thread, off the main thread.
                    Thread {
                        val address = AddressResponse(appContext).getSingleAddress("ada", model.address)
                        // With no stored row for the address the rename is skipped, but the list
                        // still reloads.
                        if (address != null) {
                            AddressResponse(appContext).addressDao!!.updateNameById(newName, address.id!!)
                        }
                        // Reloads only while the fragment is attached, since getUseAddressFromDB
                        // needs its context.
                        activity?.runOnUiThread { if (isAdded) getUseAddressFromDB()  }

                    }.start()
                })
            val dialog: AlertDialog = builder.create()
            dialog.show()

            // The button exists only after show, so its colour is set after the dialog appears.
            val positiveButton: Button =
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)

            positiveButton.setTextColor(it.getColor(R.color.edit_memo_save_color))


        }
    }

}
