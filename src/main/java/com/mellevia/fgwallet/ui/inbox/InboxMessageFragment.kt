/*
 * Shows the user's inbox messages and lets them open, swipe-delete or delete all of them. Each
 * server call reads the auth token from authResponse and passes its request to ioMain together
 * with an OnDataServerListener. Each listener except the one for the unread count drives the
 * progress bar and reports errors in a dialog. Each read or delete that succeeds ends in
 * updateDataAdapter, which reloads the list and the unread count. Taps on a row come through
 * OnClickItemList, and taps on a swiped row come through SwipeController. The toolbar trash icon
 * leads to the delete-all confirmation.
 */
package com.mellevia.fgwallet.ui.inbox

import android.graphics.Canvas
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.fragment.BaseFragment
import com.mellevia.fgwallet.callback.OnDataServerListener
import com.mellevia.fgwallet.databinding.FragmentInboxMessageBinding
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.domain.error.ErrorMessage
import com.mellevia.fgwallet.ioMain
import com.mellevia.fgwallet.model.inbox.MessageModel
import com.mellevia.fgwallet.model.inbox.MessageModelResponse
import com.mellevia.fgwallet.model.inbox.SuccessResponse
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.showDialogError
import com.mellevia.fgwallet.ui.detail.BaseDetailActivity
import com.mellevia.fgwallet.ui.dialog.MessageDialog
import com.mellevia.fgwallet.utils.EmptyUtils
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.AppConstants
import com.mellevia.fgwallet.model.inbox.CountUnreadMessage

class InboxMessageFragment : BaseFragment<FragmentInboxMessageBinding>() {
    companion object {

        var instance: InboxMessageFragment? = null

    }

    var position: Int? = null

    internal var swipeController: SwipeController? = null

    /**
     * Built with an empty lambda. Row taps reach this fragment through setOnClick in initData
     * instead.
     */
    var inboxMessageAdapter: InboxMessageAdapter? = InboxMessageAdapter {
    }

    /**
     * Read from SPUtils once, when the fragment object is created. If it or its authToken is null,
     * every API method below does nothing and gives no feedback.
     */
    val authResponse: VerifyCodeResponse? =
        SPUtils.get(VerifyCodeResponse::class.java.name, VerifyCodeResponse::class.java)

    /**
     * Sent as the page-size argument of getListMessage, so the whole inbox is requested in one
     * call. It is unwrapped with !! at the call site.
     */
    val perPage: Int? = 999


    override fun getLayoutId(): Int {
        return R.layout.fragment_inbox_message
    }

    override fun initView() {
        (activity as BaseDetailActivity).toolbar().setIconTrashVisible(View.VISIBLE)
        setupRecyclerView()
    }

    override fun initData() {
        setTitleToolbar(requireContext().resources.getString(R.string.title_inbox))
        binding?.hasMessageInbox?.listMessageInbox?.layoutManager = LinearLayoutManager(context)
        binding?.hasMessageInbox?.listMessageInbox?.adapter = inboxMessageAdapter

        // Starts the first load of both the message list and the unread count.
        updateDataAdapter()

        inboxMessageAdapter?.setOnClick(object : OnClickItemList {
            override fun onClick(model: MessageModel.Data) {
                showDialog(
                    model.title,
                    model.message,
                    requireContext().resources.getString(R.string.title_close)
                )
                // The message is marked read only when it has an id. The dialog opens either way,
                // before the server answers.
                model.id?.let { putMessageAsRead(it) }

            }

        })

        (activity as BaseDetailActivity).toolbar().binding?.iconTrash?.setOnClickListener {
            // An empty adapter gets only a warning dialog. For example, with 0 items the user sees
            // the warning, and with 3 items the confirm-delete dialog opens.
            if (inboxMessageAdapter?.getSizeData() == 0) {
                showDialog(
                    requireContext().resources.getString(R.string.title_warning),
                    requireContext().resources.getString(R.string.content_warning),
                    requireContext().resources.getString(R.string.title_cancel)
                )
            } else{
                showDialogDeleteAll()
            }

        }
    }

    //--------------------------- API CALL ---------------------------//
    /** The unread count, kept where the home screen's bell reads it. */
    private fun getCountUnreadMessage() {
        authResponse?.authToken?.let { accessToken ->
            ioMain(WalletApi.getCountUnreadMessage(accessToken), object : OnDataServerListener<CountUnreadMessage> {
                // Failures and loading states of the count request are ignored. Only a successful
                // response changes the stored value.
                override fun onError(convertExceptionToMessage: ErrorMessage) {}
                override fun onDismissLoading() {}
                override fun onLoading() {}
                override fun onResponseData(t: CountUnreadMessage) {
                    // Stores the count under COUNT_UNREAD_MESSAGE so it outlives this screen. It
                    // is refreshed on each updateDataAdapter call.
                    SPUtils.saveInt(requireContext(), AppConstants.COUNT_UNREAD_MESSAGE, t.count)
                }
            })
        }
    }

    private fun getDataInboxMessage() {
        authResponse?.authToken?.let { accessToken ->
            ioMain(
                WalletApi.getListMessage(accessToken, perPage!!),
                object : OnDataServerListener<MessageModel> {

                    override fun onError(convertExceptionToMessage: ErrorMessage) {
                        // On failure the list layout is hidden but the no-message layout is left
                        // as it was, so the error dialog is the only feedback.
                        binding?.hasMessageInbox?.layoutHasMessage?.visibility = View.GONE
                        showDialogError(context!!, convertExceptionToMessage)
                    }

                    override fun onDismissLoading() {
                        binding?.progressBar?.visibility = View.GONE

                    }

                    override fun onLoading() {
                        binding?.progressBar?.visibility = View.VISIBLE

                    }

                    override fun onResponseData(t: MessageModel) {
                        // An empty or missing data list switches to the empty-state layout.
                        // Otherwise the items go to the adapter before the list layout is shown.
                        if (EmptyUtils.isEmpty(t.data)) {
                            switchLayout(false)
                        } else {
                            inboxMessageAdapter!!.addListAll(t.data)
                            switchLayout(true)
                        }
                    }
                })
        }
    }

    private fun switchLayout(isHasData: Boolean) {
        // Keeps the two layouts mutually exclusive: exactly one of the has-message and no-message
        // views is visible after each call.
        if (!isHasData) {
            binding?.hasMessageInbox?.layoutHasMessage?.visibility = View.GONE
            binding?.noMessageInbox?.layoutNoMessage?.visibility = View.VISIBLE
        } else {
            binding?.hasMessageInbox?.layoutHasMessage?.visibility = View.VISIBLE
            binding?.noMessageInbox?.layoutNoMessage?.visibility = View.GONE
        }

    }

    private fun setupRecyclerView() {
        // The swipe actions map a tapped swiped row back to its message through the adapter
        // position. The position must still match the adapter's current data when the tap arrives.
        swipeController = SwipeController(object : SwipeControllerActions() {
            override fun onRightClicked(position: Int) {
                deleteSingleMessage(inboxMessageAdapter!!.getDataItem(position)!!.id!!)
            }

        })
        // ItemTouchHelper takes an ItemTouchHelper.Callback, so SwipeController supplies the swipe
        // handling that this helper attaches to the list.
        val itemTouchHelper = ItemTouchHelper(swipeController!!)
        itemTouchHelper.attachToRecyclerView(binding?.hasMessageInbox?.listMessageInbox)
        binding?.hasMessageInbox?.listMessageInbox?.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                // Runs on every draw pass of the list, so SwipeController repaints its button,
                // labelled with the delete string, whenever the list redraws.
                swipeController!!.onDraw(c, requireContext().resources.getString(R.string.delete))
            }
        })
    }


    private fun putMessageAsRead(idMessage: Int) {
        authResponse?.authToken?.let { accessToken ->
            ioMain(
                WalletApi.putAsReadMessage(accessToken, idMessage),
                object : OnDataServerListener<MessageModelResponse> {
                    override fun onResponseData(t: MessageModelResponse) {
                        if (t.success) {
                            // A successful mark-as-read reloads the list and the unread count so
                            // the read state and the stored count both update.
                            updateDataAdapter()
                        } else {
                            // A response with success false shows the generic warning text rather
                            // than the server's message.
                            showDialog(
                                requireContext().resources.getString(R.string.title_warning),
                                requireContext().resources.getString(R.string.content_warning),
                                requireContext().resources.getString(R.string.title_cancel)
                            )
                        }
                    }

                    override fun onDismissLoading() {
                        binding?.progressBar?.visibility = View.GONE
                    }

                    override fun onLoading() {
                        binding?.progressBar?.visibility = View.VISIBLE
                    }

                    override fun onError(convertExceptionToMessage: ErrorMessage) {
                        showDialogError(context!!, convertExceptionToMessage)

                    }

                })
        }
    }

    private fun deleteSingleMessage(idMessage: Int) {
        authResponse?.authToken?.let { accessToken ->
            ioMain(
                WalletApi.deleteSingleMessage(accessToken, idMessage),
                object : OnDataServerListener<MessageModelResponse> {
                    override fun onResponseData(t: MessageModelResponse) {
                        if (t.success) {
                            // The list is reloaded from the server, not edited locally, so the
                            // deleted row disappears only after the refetch answers.
                            updateDataAdapter()
                        } else {
                            // Unlike putMessageAsRead, this shows the server's own message under a
                            // server-error title.
                            showDialog(
                                requireContext().resources.getString(R.string.server_error),
                                t.message,
                                requireContext().resources.getString(R.string.title_cancel)
                            )
                        }
                    }

                    override fun onDismissLoading() {
                        binding?.progressBar?.visibility = View.GONE
                    }

                    override fun onLoading() {
                        binding?.progressBar?.visibility = View.VISIBLE
                    }

                    override fun onError(convertExceptionToMessage: ErrorMessage) {
                        print(convertExceptionToMessage)
                        showDialogError(context!!, convertExceptionToMessage)
                    }
                })
        }
    }

    private fun deleteAllMessage() {
        // Switches to the empty-state layout before the request is sent, so the inbox looks empty
        // even if the delete later fails.
        switchLayout(false)
        authResponse?.authToken?.let { accessToken ->
            ioMain(
                WalletApi.deleteAllMessage(accessToken),
                object : OnDataServerListener<SuccessResponse> {
                    override fun onResponseData(t: SuccessResponse) {
                        if (t.success) {
                            updateDataAdapter()
                        } else {
                            showDialog(
                                requireContext().resources.getString(R.string.server_error),
                                t.message,
                                requireContext().resources.getString(R.string.title_cancel)
                            )                        }
                    }

                    override fun onDismissLoading() {
                        binding?.progressBar?.visibility = View.GONE
                    }

                    override fun onLoading() {
                        binding?.progressBar?.visibility = View.VISIBLE
                    }

                    override fun onError(convertExceptionToMessage: ErrorMessage) {
                        print(convertExceptionToMessage)
                        showDialogError(context!!, convertExceptionToMessage)
                    }
                })
        }
    }

    //--------------------------- DIALOG ---------------------------//

    private fun showDialogDeleteAll() {
        MessageDialog.Builder(requireContext())
            .setTitle(requireContext().resources.getString(R.string.delete_all))
            .setSubTitle(requireContext().resources.getString(R.string.delete_subtitle))
            .setNegativeText(requireContext().resources.getString(R.string.delete_all))
            .setPositiveText(requireContext().resources.getString(R.string.title_cancel))
            .settNegativeColor(R.color.red_color)
            .setOnNegativeClickListener(object : MessageDialog.OnClickNegativeListener {
                // Only the negative button, labelled delete all, triggers deletion. The positive
                // cancel button has no listener here.
                override fun onClick(v: View, dialogNotice: AlertDialog?) {
                    deleteAllMessage()
                }
            })
            .setCancelable_2(false)
            .create()
            .show()
    }


    private fun showDialog(title: String, subtitle: String, btnString: String) {
        val s = SpannableString(subtitle)
        // Linkify.ALL turns web addresses, email addresses, phone numbers and map addresses in the
        // text into clickable spans.
        Linkify.addLinks(s, Linkify.ALL)
        // show() is called in the builder chain because findViewById on the dialog's message view
        // only works once the dialog has been shown.
        val alertDialog = AlertDialog.Builder(requireActivity(), R.style.ReadMessageDialog)
            .setTitle(title).setMessage(s)
            .setNegativeButton(btnString) { dialog, which ->
            }
            .setCancelable(false).show()
        (alertDialog.findViewById<View>(android.R.id.message) as TextView).movementMethod =
            LinkMovementMethod.getInstance()
    }

    /**
     * Called on first load and after each successful read or delete. It fires two independent
     * requests, the list and the unread count, and their responses may arrive in either order.
     */
    private fun updateDataAdapter() {
        getDataInboxMessage()
        getCountUnreadMessage()
        inboxMessageAdapter!!.notifyDataSetChanged()
    }

}
