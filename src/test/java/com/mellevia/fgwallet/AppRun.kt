package com.mellevia.fgwallet

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellevia.fgwallet.domain.api.WalletApi
import com.mellevia.fgwallet.extension.toSHA256
import com.mellevia.fgwallet.model.verifycode.VerifyCodeResponse
import com.mellevia.fgwallet.security.PostAuth
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.utils.SPUtils
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.mellevia.fgwallet.widget.TitleEditText
import com.mellevia.fgwallet.ui.wallet.seedword.adapter.SeemWordAdapter
import java.time.Duration
import org.junit.Assert.assertTrue
import java.util.WeakHashMap
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import standin.StandIn

/**
 * Test helper for the jobs' tests: the stand-in servers in this JVM with the setting pointed at them, the app
 * started from its manifest's launcher activity, and the user's part (tap, type, follow to the next screen).
 */
object AppRun {
    private val started: StandIn by lazy { StandIn.start(0) }
    /** The stand-in servers, with the setting pointed at them (each Robolectric sandbox has its own AppRun and servers). */
    val standIn: StandIn get() = started.also { System.setProperty("fgwallet.stubs", it.url) }

    /**
     * What the create job leaves behind, done through the app's own calls: a new phrase in the keystore, the backend
     * login by the code its mail carries, the PIN and the confirmed phrase.
     */
    fun withWallet(pin: String = "1234", email: String = "user@example.com"): String {
        standIn
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        PostAuth.instance.onCreateWalletAuth(activity)
        WalletApi.postSendVerifyCode(email, "5550100", "+1").blockingFirst()
        val code = standIn.log.last { it.startsWith("mail to $email") }.takeLast(4)
        SPUtils.put(VerifyCodeResponse::class.java.name, WalletApi.postVerifyCode(email, "5550100", code, "+1").blockingFirst())
        SPUtils.saveString(activity, "SP_PIN_CODE_LOGIN", pin.toSHA256())
        SPUtils.saveBool(activity, "SP_CONFIRM_SEEM_WORD", true)
        return WalletKeyStore.getPhraseString(activity)
    }

    /** An existing wallet's start: the launcher, the sync screen's PIN, then the main screen. */
    fun toMain(pin: String = "1234"): FragmentActivity {
        withWallet(pin)
        return unlock(pin)
    }

    /** The app started again from the launcher over the wallet it has: the sync screen's PIN, then the main screen. */
    fun unlock(pin: String = "1234"): FragmentActivity {
        val sync = follow(launch())
        keys(dialog(sync)!!.requireView(), pin)
        return follow(sync) as FragmentActivity
    }

    /** Starts the app as the phone's launcher does and returns its first screen. */
    fun launch(): Activity {
        standIn
        val app = RuntimeEnvironment.getApplication()
        // the phone is online
        val net = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET) })
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        val activity = controller.get().also { controllers[it] = controller }
        idle()
        return activity
    }

    private val controllers = WeakHashMap<Activity, ActivityController<Activity>>()

    /** The lifecycle of a screen [start] created (pause, stop, resume it as the phone would). */
    fun controller(activity: Activity) = controllers[activity]!!

    /** The screen that [from] started last, created as Android would create it. */
    fun follow(from: Activity): Activity {
        idle()
        var intent: Intent? = null
        waitFor("a screen started by ${from.javaClass.simpleName}") {
            intent = intent ?: shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            intent != null
        }
        return start(intent!!)
    }

    /** Runs the main looper, letting background threads answer, for [ms] or until [done] holds. */
    fun idle(ms: Long = 300, done: () -> Boolean = { false }) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** Waits until [done] holds (returning as soon as it does), failing after [ms]: room for a slow, loaded machine. */
    fun waitFor(what: String, ms: Long = 90_000, done: () -> Boolean) {
        idle(ms, done)
        assertTrue("timed out waiting for $what", done())
    }

    fun click(activity: Activity, id: Int) {
        assertTrue(activity.findViewById<View>(id).performClick())
        idle()
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        idle(50)
    }

    /** The dialog shown last over [activity], such as the PIN dialog. */
    fun dialog(activity: Activity): DialogFragment? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()

    /** Taps [digits] on the app's own number keyboard (keyboard_view) inside [root]. */
    fun keys(root: View, digits: String) = digits.forEach {
        assertTrue(root.findViewById<View>(root.resources.getIdentifier("pin_code_button_$it", "id", root.context.packageName)).performClick())
        idle(50)
    }

    /** Opens the main screen's drawer and taps the entry titled [title] (a string resource). */
    fun menu(main: Activity, title: Int) {
        click(main, R.id.menu)
        val list = main.findViewById<RecyclerView>(R.id.lstMenu)
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val name = main.getString(title)
        assertTrue((0 until list.childCount).map(list::getChildAt).first { name in texts(it) }.performClick())
        idle()
    }

    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Fills the new-wallet form (also the restore PIN form) of [form] with a valid entry and submits it. */
    fun fillForm(form: Activity, email: String, pin: String = "1234", rePin: String = pin) {
        waitFor("the country list") { form.findViewById<TextView>(R.id.phoneCountry).text.contains("+") }
        form.findViewById<TitleEditText>(R.id.email).setText(email)
        type(form, R.id.phoneNumber, "9012345678")
        form.findViewById<TitleEditText>(R.id.newPin).setText(pin)
        form.findViewById<TitleEditText>(R.id.reEnterPin).setText(rePin)
        click(form, R.id.createWallet)
    }

    /** Types the code the backend stand-in mailed to [email] on the code screen's keyboard and sends it. */
    fun enterCode(screen: Activity, email: String) {
        val mail = Regex("mail to ${Regex.escape(email)}: your verification code is (\\d{4})")
        val mailed = { synchronized(standIn.log) { standIn.log.lastOrNull(mail::matches) } }
        waitFor("the code screen") { screen.findViewById<View>(R.id.keyBoardPin)?.isShown == true && mailed() != null }
        val code = mail.find(mailed()!!)!!.groupValues[1]
        keys(screen.findViewById(R.id.keyBoardPin), code)
        click(screen, R.id.tvSend)
    }

    /** Taps the home screen's row of the wallet named [name] and returns the wallet screen it opens. */
    fun wallet(main: Activity, name: String): Activity {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS) // a row takes one tap a second (SafeClickListener)
        listRows(main).first { name in texts(it) }.performClick()
        return follow(main)
    }

    /**
     * From the launcher through the home row of the wallet named [name], its receive address funded by [fund] until
     * [balance] shows, to its send screen; returns the send screen and the funded address.
     */
    fun sendScreen(name: String, balance: String, fund: (String) -> Unit): Pair<Activity, String> {
        val wallet = wallet(toMain(), name)
        val address = wallet.findViewById<TextView>(R.id.keyQrCode)
        waitFor("the address") { address.text.isNotEmpty() }
        fund(address.text.toString())
        waitFor("the funded balance") { balance in texts(wallet) }
        click(wallet, R.id.tvSend)
        return follow(wallet) to address.text.toString()
    }

    /** Passes the phrase quiz on [screen]: taps the word at each of the two positions asked. */
    fun confirmPhrase(screen: Activity) {
        var before = ""
        repeat(2) {
            val ask = screen.findViewById<TextView>(R.id.tvContentSelectWord)
            waitFor("a question") { ask.isShown && ask.text.isNotEmpty() && ask.text.toString() != before }
            before = ask.text.toString()
            val asked = Regex("\\d+").find(before)!!.value.toInt()
            val list = screen.findViewById<RecyclerView>(R.id.recyclerView).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
            list.findViewHolderForAdapterPosition((list.adapter as SeemWordAdapter).dataList.indexOfFirst { it.index == asked })!!.itemView.performClick()
            repeat(2) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); idle() }
        }
    }

    /** Taps the first row of a list [id] in [root] with a text matching [text], as a finger does (the staking lists answer touches, not clicks). */
    fun tapRow(root: View, text: String, id: Int = R.id.recyclerview) {
        fun lists(v: View): List<RecyclerView> = (if (v.id == id) listOf(v as RecyclerView) else emptyList()) +
            if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        val (list, row) = lists(root).asSequence().onEach { it.measure(0, 0); it.layout(0, 0, 1000, 3000) }
            .flatMap { l -> (0 until l.childCount).map { l to l.getChildAt(it) } }.first { (_, r) -> texts(r).any(Regex(text)::matches) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, row.left + 10f, row.top + 10f, 0))
        idle()
    }

    /** The staking dialog shown last: its [amount] (if asked) typed, its confirm tapped; returns the result sheet's status. */
    fun confirm(amount: String? = null): String {
        amount?.let { ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtAmount).setText(it) }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick())
        waitFor("the result") { ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_status) != null }
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_status).text.toString()
    }

    /** The rows of the list (recyclerView) on [screen]: home's wallets, or a coin's used addresses. */
    fun listRows(screen: Activity): List<View> {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map(list::getChildAt)
    }

    /** Renames the row of [address] in the used-address list on [screen] to [name] and sees the list show it at once. */
    fun renameAddress(screen: Activity, address: String, name: String) {
        listRows(screen).first { address in texts(it) }.findViewById<View>(R.id.editLinear).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.memoEditText).setText(name)
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick())
        waitFor("the new name") { listRows(screen).any { texts(it).containsAll(listOf(address, name)) } }
    }
}
