/*
 * Runs the launch screen that decides how an existing install starts and lets the user pick a
 * language or go on to create or restore a wallet. onCreate checks for a PIN from
 * SPUtils.getOldVersionPin: if there is one, it migrates that PIN and recovers the wallet from the
 * matching old seed phrase; otherwise it either starts an existing wallet or wipes the key store
 * and login flags. initView wires the buttons, checks Google Play Services and restores the
 * language index, which onClick then updates from ChangeLanguageDialog. onCreate ends by reading a
 * Firebase Dynamic Link and keeping any referral code in SPUtils.
 */
package com.mellevia.fgwallet.ui.splash

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.mellevia.fgwallet.R
import com.mellevia.fgwallet.base.activity.BaseActivity
import com.mellevia.fgwallet.databinding.ActivityStartBinding
import com.mellevia.fgwallet.domain.WalletClient
import com.mellevia.fgwallet.extension.isBip39
import com.mellevia.fgwallet.model.LanguageModel
import com.mellevia.fgwallet.security.PostAuth
import com.mellevia.fgwallet.security.WalletKeyStore
import com.mellevia.fgwallet.ui.dialog.loading.LoadingDialogFragment
import com.mellevia.fgwallet.ui.language.ChangeLanguageDialog
import com.mellevia.fgwallet.ui.wallet.bip39_restore.WarningActivity
import com.mellevia.fgwallet.ui.wallet.create.NewWalletActivity
import com.mellevia.fgwallet.ui.wallet.restore.RestoreWalletActivity
import com.mellevia.fgwallet.utils.AppConstants
import com.mellevia.fgwallet.utils.JavaUtil
import com.mellevia.fgwallet.utils.LanguageUtils
import com.mellevia.fgwallet.utils.SPUtils
import com.mellevia.fgwallet.utils.ToastUtil
import com.mellevia.fgwallet.wallets.WalletsMaster
import com.mellevia.fgwallet.widget.SafeClickListener
import com.obterix.cryptowallet.coinkits.CoinsManager
import java.util.Locale

class StartActivity : BaseActivity<ActivityStartBinding>(), View.OnClickListener {

    /**
     * Index used in both R.array.locale and AppConstants.getLanguageModels; initLanguage and the
     * language dialog keep it equal to the saved SP_KEY_LANGUAGE value.
     */
    private var idLanguage: Int = 0
    /**
     * Set only when the device language matches an entry of R.array.locale during the first
     * language setup.
     */
    private var defaultFound: Boolean = false

    companion object {
        /**
         * Loads the native library named core when the class is first initialized, before any
         * StartActivity instance exists.
         */
        init {
            System.loadLibrary("core")
        }

        /**
         * Request code handed to showErrorDialogFragment when Play Services are not usable.
         */
        private const val GOOGLE_PLAY_SERVICE_ERROR = 1
        private val TAG = "StartActivity"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_start
    }

    override fun initView() {
        setTheme(R.style.SplashTheme)
        // A view keeps only its latest click listener, so the two wallet buttons lose these
        // listeners to the SafeClickListener wrappers below, and onClick is reached only through
        // mainLanguage.
        binding?.mainLanguage?.setOnClickListener(this)
        binding?.titleNewWallet?.setOnClickListener(this)
        binding?.titleRestoreWallet?.setOnClickListener(this)
        checkGooglePlayServicesAvailable()
        initLanguage()
        setSafeOnClickListener (binding!!.titleNewWallet) {
            openActivity(NewWalletActivity::class.java)
        }
        setSafeOnClickListener (binding!!.titleRestoreWallet) {
            openActivity(RestoreWalletActivity::class.java)
        }
    }

    /**
     * Chooses the language index once and remembers it. Until SP_KEY_START_LANGUAGE is set, it
     * matches the device's language code against R.array.locale: if the device language equals
     * locales[2], idLanguage becomes 2 and both keys are saved. With no match it falls back to
     * index 1. Later launches only read SP_KEY_LANGUAGE. The same index is used in
     * getLanguageModels, so both lists must share one order.
     */
    private fun initLanguage() {
        val context = this
        // Shows the entry for the current index before any detected or saved value is applied;
        // each branch below then overwrites it.
        binding!!.titleLanguage.text = AppConstants.getLanguageModels(context)[this.idLanguage].language
        if (!SPUtils.getBoolValue(context, "SP_KEY_START_LANGUAGE")) {
            val locales = resources.getStringArray(R.array.locale)
            var currentLanguage = Locale.getDefault().language
            val locale = locales.size
            // The first match wins and returns at once, so the fallback below runs only when no
            // entry equals the device language.
            for (i in 0 until locale){
                if (locales[i] == currentLanguage){
                    defaultFound = true
                    this.idLanguage = i
                    SPUtils.saveInt(context, "SP_KEY_LANGUAGE", idLanguage)
                    SPUtils.saveBool(context, "SP_KEY_START_LANGUAGE", true)
                    binding?.titleLanguage?.text = AppConstants.getLanguageModels(context)[this.idLanguage].language
                    return
                }
            }
            if (defaultFound == false){
                idLanguage = 1
                SPUtils.saveInt(context, "SP_KEY_LANGUAGE", idLanguage)
                SPUtils.saveBool(context, "SP_KEY_START_LANGUAGE", true)
                binding?.titleLanguage?.text = AppConstants.getLanguageModels(context)[this.idLanguage].language
            }
        } else {
            // The saved value is used unchanged as an index, so it must be a valid position in
            // getLanguageModels.
            idLanguage = (SPUtils.getInt(context, "SP_KEY_LANGUAGE"))
            binding?.titleLanguage?.text = AppConstants.getLanguageModels(context)[this.idLanguage].language
        }
    }


    override fun initData() {

    }

    private fun checkGooglePlayServicesAvailable() {
        val status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this)

        if (status != ConnectionResult.SUCCESS) {
            // Đã có lỗi xảy ra với Google Play Services, thực hiện xử lý tương ứng
            GoogleApiAvailability.getInstance().showErrorDialogFragment(this, status, GOOGLE_PLAY_SERVICE_ERROR)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // cleanAll empties the shared CoinsManager state before either start path runs.
        CoinsManager.getShared().cleanAll()
        val oldPinCode = SPUtils.getOldVersionPin(baseContext)
        // An empty value from getOldVersionPin selects the normal path; any other value is treated
        // as a PIN to migrate together with its seed phrase.
        if (oldPinCode.isEmpty()) {
            //Normal Start path
            if (AppConstants.isCheckLoginStartApp(this)) {
                Log.e(TAG, "START NORMAL")
                // Turns the PIN lock flag on and stores any click_url extra from the launch intent
                // under CLICK_URL, which SyncDataActivity opens and deletes on its next resume.
                SPUtils.saveBool(this, "SP_PIN_CODE_LOCK", true)
                this.intent.extras?.getString("click_url")?.let {
                    SPUtils.saveString(this, "CLICK_URL", it)
                }
                WalletsMaster.getInstance().startTheWalletIfExists(this)

            } else {
                //Wipe all information that was saved in secure storage and wallet data
                WalletsMaster.getInstance().wipeKeyStore(this)
                // Clears the lock, seed-confirmed and login PIN entries to match the wiped key
                // store.
                SPUtils.saveBool(this, "SP_PIN_CODE_LOCK", false)
                SPUtils.saveBool(this, "SP_CONFIRM_SEEM_WORD", false)
                SPUtils.saveString(this, "SP_PIN_CODE_LOGIN", "")
            }
        } else {
            // The migrated PIN becomes the login PIN before recovery starts, whether or not a seed
            // phrase is found.
            SPUtils.saveString(this, "SP_PIN_CODE_LOGIN", oldPinCode)
            try {
                val paperKeyOld = JavaUtil.getOldSeedWord(baseContext)
                // A blank or whitespace-only old phrase skips recovery, which leaves this screen
                // showing with no loading dialog.
                if (!paperKeyOld!!.trim().isEmpty()) {
                    val postAuth = PostAuth.instance
                    postAuth.setPaperKey(paperKeyOld)
                    LoadingDialogFragment.show(supportFragmentManager)
                    // The loading dialog stays up until finish is called, and the next screen is
                    // chosen there, after recovery.
                    postAuth.onRecoverWalletAuth(this, object : PostAuth.GetXPubInteface {
                        override fun finish() {
                            LoadingDialogFragment.dismiss(supportFragmentManager)
                            // A phrase that fails isBip39 is stored in WalletKeyStore and leads to
                            // WarningActivity; a valid BIP39 phrase sets SP_CONFIRM_SEEM_WORD to
                            // true and leads to SyncDataActivity.
                            if (!paperKeyOld.isBip39()) {
                                WalletKeyStore.putPhrase(paperKeyOld.toByteArray(), this@StartActivity, true)
                                Log.e(TAG, "Warning screen")
                                openActivity(WarningActivity::class.java)
                            } else {
                                SPUtils.saveBool(this@StartActivity, "SP_CONFIRM_SEEM_WORD", true)
                                Log.e(TAG, "Sync data screen")
                                openActivity(SyncDataActivity::class.java, true)
                            }
                        }
                    })
                }
            } catch (e: Error) {
                // Errors thrown during the migration are shown to the user as a toast with their
                // message.
                ToastUtil.toast(e.message.toString())
            }
        }
        getDynamicLink()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.mainLanguage -> {
                goToDialogFragment(ChangeLanguageDialog.getInstance(object :
                    ChangeLanguageDialog.OnResultLanguage {
                    override fun onResult(languageModel: LanguageModel) {
                        // Choosing the current language does nothing. Otherwise the new id is
                        // saved, setLocale returns a context whose resources give the two button
                        // titles in the new language, and the language label is looked up by id,
                        // so each model's id must equal its position in getLanguageModels.
                        if (this@StartActivity.idLanguage != languageModel.id){
                            this@StartActivity.idLanguage = languageModel.id
                            SPUtils.saveInt(this@StartActivity, "SP_KEY_LANGUAGE", languageModel.id)
                            val context = LanguageUtils.setLocale(this@StartActivity, languageModel.locale)
                            val resources = context.resources
                            binding?.titleNewWallet?.text = resources.getString(R.string.title_new_wallet)
                            binding?.titleRestoreWallet?.text = resources.getString(R.string.title_restore_wallet)
                            binding?.titleLanguage?.text = AppConstants.getLanguageModels(this@StartActivity)[this@StartActivity.idLanguage].language
                            // Clears the shared WalletClient instance once the language has
                            // changed.
                            WalletClient.setInstance(null)
                        }
                    }
                }), null
                )
            }
        }
    }

    /**
     * Wraps the action in SafeClickListener and installs it, which replaces any listener the view
     * already had.
     */
    private fun setSafeOnClickListener(view: View, onSafeClick: (View) -> Unit) {
        view.setOnClickListener(SafeClickListener {
            onSafeClick(it)
        })
    }

    /**
     * Reads the Firebase Dynamic Link from the launch intent. The success listener is tied to this
     * activity, so it is removed if the activity stops first. If the link carries
     * invited_by=ABC123, then ABC123 is saved as REFERRAL_CODE; a missing link or parameter saves
     * nothing and leaves any earlier code in place.
     */
    private fun getDynamicLink() {
        val pendingDynamicLinkData = FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
        pendingDynamicLinkData.addOnSuccessListener(this) { pendingDynamicLinkData ->
            // Get deep link from result (may be null if no link is found)
            var deepLink: Uri? = null
            if (pendingDynamicLinkData != null) {
                deepLink = pendingDynamicLinkData.link
                deepLink?.let { mDeepLink ->
                    Log.e("AIRDROP LINK", deepLink.toString())
                    mDeepLink.getQueryParameter("invited_by")?.let {
                        Log.e("AIRDROP", it)
                        SPUtils.saveString(baseContext, "REFERRAL_CODE", it)
                    }
                }
            }
        }
    }
}
