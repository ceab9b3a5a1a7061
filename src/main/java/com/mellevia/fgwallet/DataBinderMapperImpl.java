/*
 * Maps Android data binding layout resources to the binding classes that wrap their inflated
 * views, and answers reverse lookups from a root-view tag back to a layout resource id. The flow
 * has two steps. First, INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small private number
 * from 1 to 110. Then a switch on that number checks the root view's tag against one fixed string
 * and builds the matching binding. A separate holder table maps the same tag strings back to
 * R.layout ids, and another holds the single binding-variable name. All tables are static, filled
 * once in static initializers, and only read afterwards.
 */
package com.mellevia.fgwallet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.databinding.ActivityAboutBindingImpl;
import com.mellevia.fgwallet.databinding.ActivityBaseDetailBindingImpl;
import com.mellevia.fgwallet.databinding.ActivityChangeLanguageBindingImpl;
import com.mellevia.fgwallet.databinding.ActivityChangePinBindingImpl;
import com.mellevia.fgwallet.databinding.ActivityConfirmBeforeSendBindingImpl;
import com.mellevia.fgwallet.databinding.ActivityConfirmSseedWordBindingImpl;
import com.mellevia.fgwallet.databinding.ActivityImportantLayoutBindingImpl;
import com.mellevia.fgwallet.databinding.ActivityMainBindingImpl;
import com.mellevia.fgwallet.databinding.ActivityNewWalletBindingImpl;
import com.mellevia.fgwallet.databinding.ActivityRecoveryPhaseBindingImpl;
import com.mellevia.fgwallet.databinding.ActivityShowSeedWordBindingImpl;
import com.mellevia.fgwallet.databinding.ActivityStartBindingImpl;
import com.mellevia.fgwallet.databinding.AppMainBindingImpl;
import com.mellevia.fgwallet.databinding.BaseRecyclerViewBindingImpl;
import com.mellevia.fgwallet.databinding.BottomSheetDialogBindingImpl;
import com.mellevia.fgwallet.databinding.BottomSheetDialogPremiumBindingImpl;
import com.mellevia.fgwallet.databinding.ChangeCurrencyBindingImpl;
import com.mellevia.fgwallet.databinding.ChangeCurrencyFragmentBindingImpl;
import com.mellevia.fgwallet.databinding.ChartLayoutBindingImpl;
import com.mellevia.fgwallet.databinding.ConfirmSeedWordCloseBindingImpl;
import com.mellevia.fgwallet.databinding.CurrencyItemBindingImpl;
import com.mellevia.fgwallet.databinding.CustomDialogBindingImpl;
import com.mellevia.fgwallet.databinding.DialogBuyCryptoHistoryBindingImpl;
import com.mellevia.fgwallet.databinding.DialogChooseLanguageBindingImpl;
import com.mellevia.fgwallet.databinding.DialogDownloadNewAppBindingImpl;
import com.mellevia.fgwallet.databinding.DialogEditBindingImpl;
import com.mellevia.fgwallet.databinding.DialogFragmentMessageBindingImpl;
import com.mellevia.fgwallet.databinding.DialogMarketAutocompleteBindingImpl;
import com.mellevia.fgwallet.databinding.DialogMessageBindingImpl;
import com.mellevia.fgwallet.databinding.DialogPendingReceiptBindingImpl;
import com.mellevia.fgwallet.databinding.DialogPinCodeBindingImpl;
import com.mellevia.fgwallet.databinding.DialogSelectCountryBindingImpl;
import com.mellevia.fgwallet.databinding.FaqLayoutBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentAddManuallyTokenBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentAtmMapBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentBaseRvBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentBuyCryptoDetailBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentBuyCryptoHistoryBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentBuyCryptoInputBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentBuyCryptoWebviewBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentChangeNowBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentChangeNowHistoryBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentCoinSumaryDetailBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentConfirmSeedWordsBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentContactSupportBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentDetectQrCodeBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentDialogLoadingBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentInboxMessageBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentInputVerifyCodeBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentMainBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentManageTokenWalletBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentMapBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentMarketChartBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentNewWalletBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentPolicyBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentPremiumNewDetailBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentReceiveWalletBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentRestoreWalletBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentSeedWordBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentSendWalletBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentSettingBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentStakeBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentStakeConfigBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentStakeConfirmBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentStakeDetailsInfoBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentStakeableCoinsBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentStakedHistoryBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentTermBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentTransactionHistoryBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentTransactionHistoryDetailBindingImpl;
import com.mellevia.fgwallet.databinding.FragmentWarnSendAllBindingImpl;
import com.mellevia.fgwallet.databinding.FrameLoadingBindingImpl;
import com.mellevia.fgwallet.databinding.HasContentTransactionHistoryBindingImpl;
import com.mellevia.fgwallet.databinding.HasMessageInboxLayoutBindingImpl;
import com.mellevia.fgwallet.databinding.HasNoInboxLayoutBindingImpl;
import com.mellevia.fgwallet.databinding.ItemAmountBindingImpl;
import com.mellevia.fgwallet.databinding.ItemButtonKeyboardBindingImpl;
import com.mellevia.fgwallet.databinding.ItemBuyCryptoTxHistoryBindingImpl;
import com.mellevia.fgwallet.databinding.ItemChangeLanguageBindingImpl;
import com.mellevia.fgwallet.databinding.ItemChangeNowTxHistoryBindingImpl;
import com.mellevia.fgwallet.databinding.ItemCoinAddressBindingImpl;
import com.mellevia.fgwallet.databinding.ItemCoinSummaryBindingImpl;
import com.mellevia.fgwallet.databinding.ItemCoinSummaryFooterBindingImpl;
import com.mellevia.fgwallet.databinding.ItemCoinSurmaryTitleBindingImpl;
import com.mellevia.fgwallet.databinding.ItemContainDrawMenuBindingImpl;
import com.mellevia.fgwallet.databinding.ItemCountryBindingImpl;
import com.mellevia.fgwallet.databinding.ItemFromHistoryDetailBindingImpl;
import com.mellevia.fgwallet.databinding.ItemListInboxBindingImpl;
import com.mellevia.fgwallet.databinding.ItemListTokenWalletsBindingImpl;
import com.mellevia.fgwallet.databinding.ItemMenuBindingImpl;
import com.mellevia.fgwallet.databinding.ItemPoolBindingImpl;
import com.mellevia.fgwallet.databinding.ItemPremiumMemberBindingImpl;
import com.mellevia.fgwallet.databinding.ItemPremiumNewBindingImpl;
import com.mellevia.fgwallet.databinding.ItemRestoreSeemWordBindingImpl;
import com.mellevia.fgwallet.databinding.ItemSeemWordBindingImpl;
import com.mellevia.fgwallet.databinding.ItemStakeAbleCoinBindingImpl;
import com.mellevia.fgwallet.databinding.ItemStakedHistoryBindingImpl;
import com.mellevia.fgwallet.databinding.ItemStatusNetworkBindingImpl;
import com.mellevia.fgwallet.databinding.ItemTitleEditTextBindingImpl;
import com.mellevia.fgwallet.databinding.ItemToolAppBindingImpl;
import com.mellevia.fgwallet.databinding.ItemTransactionHistoryBindingImpl;
import com.mellevia.fgwallet.databinding.KeyboardViewBindingImpl;
import com.mellevia.fgwallet.databinding.LayoutItemSeemWordHorizontalBindingImpl;
import com.mellevia.fgwallet.databinding.NoContentTransactionHistoryBindingImpl;
import com.mellevia.fgwallet.databinding.PaymentSelectPayLayoutBindingImpl;
import com.mellevia.fgwallet.databinding.PremiumUpgradeBindingImpl;
import com.mellevia.fgwallet.databinding.SyncDataFragmentBindingImpl;
import com.mellevia.fgwallet.databinding.ToolbarSpinerLayoutBindingImpl;
import com.mellevia.fgwallet.databinding.ToolbarSpinerNormalLayoutBindingImpl;
import com.mellevia.fgwallet.databinding.WarningActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in five places that must agree: an import, a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in the single-view getDataBinder, and a put into
 * InnerLayoutIdLookup. A layout missing from the first lookup gets null from getDataBinder. A
 * layout whose case is missing also gets null, because the switch falls through. A layout missing
 * from InnerLayoutIdLookup makes getLayoutId return 0 for its tag. collectDependencies adds the
 * base-adapters mapper, so this mapper is not the only one consulted for bindings outside this
 * package.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants are private switch labels and are never exposed. Their values run from 1
   * to 110 with no gaps or repeats. Zero is deliberately unused, because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as "not a layout of this mapper". A
   * new layout must take an unused value above zero; reusing a value would make two case labels
   * collide and fail to compile.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYBASEDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPIN = 4;

  private static final int LAYOUT_ACTIVITYCONFIRMBEFORESEND = 5;

  private static final int LAYOUT_ACTIVITYCONFIRMSSEEDWORD = 6;

  private static final int LAYOUT_ACTIVITYIMPORTANTLAYOUT = 7;

  /**
   * LAYOUT_ACTIVITYMAIN (8) and LAYOUT_FRAGMENTMAIN (50) are separate entries. Each layout file
   * gets its own number even when the names are similar, and each has its own tag string in the
   * switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYNEWWALLET = 9;

  private static final int LAYOUT_ACTIVITYRECOVERYPHASE = 10;

  private static final int LAYOUT_ACTIVITYSHOWSEEDWORD = 11;

  private static final int LAYOUT_ACTIVITYSTART = 12;

  private static final int LAYOUT_APPMAIN = 13;

  private static final int LAYOUT_BASERECYCLERVIEW = 14;

  private static final int LAYOUT_BOTTOMSHEETDIALOG = 15;

  private static final int LAYOUT_BOTTOMSHEETDIALOGPREMIUM = 16;

  private static final int LAYOUT_CHANGECURRENCY = 17;

  private static final int LAYOUT_CHANGECURRENCYFRAGMENT = 18;

  private static final int LAYOUT_CHARTLAYOUT = 19;

  private static final int LAYOUT_CONFIRMSEEDWORDCLOSE = 20;

  private static final int LAYOUT_CURRENCYITEM = 21;

  private static final int LAYOUT_CUSTOMDIALOG = 22;

  private static final int LAYOUT_DIALOGBUYCRYPTOHISTORY = 23;

  private static final int LAYOUT_DIALOGCHOOSELANGUAGE = 24;

  private static final int LAYOUT_DIALOGDOWNLOADNEWAPP = 25;

  private static final int LAYOUT_DIALOGEDIT = 26;

  private static final int LAYOUT_DIALOGFRAGMENTMESSAGE = 27;

  private static final int LAYOUT_DIALOGMARKETAUTOCOMPLETE = 28;

  private static final int LAYOUT_DIALOGMESSAGE = 29;

  private static final int LAYOUT_DIALOGPENDINGRECEIPT = 30;

  private static final int LAYOUT_DIALOGPINCODE = 31;

  private static final int LAYOUT_DIALOGSELECTCOUNTRY = 32;

  private static final int LAYOUT_FAQLAYOUT = 33;

  private static final int LAYOUT_FRAGMENTADDMANUALLYTOKEN = 34;

  private static final int LAYOUT_FRAGMENTATMMAP = 35;

  /**
   * Value 36 belongs to fragment_base_rv, and 14 belongs to the similarly named
   * base_recycler_view. They are distinct resources with distinct binding classes, so they must
   * never share a number or a case.
   */
  private static final int LAYOUT_FRAGMENTBASERV = 36;

  private static final int LAYOUT_FRAGMENTBUYCRYPTODETAIL = 37;

  private static final int LAYOUT_FRAGMENTBUYCRYPTOHISTORY = 38;

  private static final int LAYOUT_FRAGMENTBUYCRYPTOINPUT = 39;

  private static final int LAYOUT_FRAGMENTBUYCRYPTOWEBVIEW = 40;

  private static final int LAYOUT_FRAGMENTCHANGENOW = 41;

  private static final int LAYOUT_FRAGMENTCHANGENOWHISTORY = 42;

  private static final int LAYOUT_FRAGMENTCOINSUMARYDETAIL = 43;

  private static final int LAYOUT_FRAGMENTCONFIRMSEEDWORDS = 44;

  private static final int LAYOUT_FRAGMENTCONTACTSUPPORT = 45;

  private static final int LAYOUT_FRAGMENTDETECTQRCODE = 46;

  private static final int LAYOUT_FRAGMENTDIALOGLOADING = 47;

  private static final int LAYOUT_FRAGMENTINBOXMESSAGE = 48;

  private static final int LAYOUT_FRAGMENTINPUTVERIFYCODE = 49;

  private static final int LAYOUT_FRAGMENTMAIN = 50;

  private static final int LAYOUT_FRAGMENTMANAGETOKENWALLET = 51;

  private static final int LAYOUT_FRAGMENTMAP = 52;

  private static final int LAYOUT_FRAGMENTMARKETCHART = 53;

  private static final int LAYOUT_FRAGMENTNEWWALLET = 54;

  private static final int LAYOUT_FRAGMENTPOLICY = 55;

  private static final int LAYOUT_FRAGMENTPREMIUMNEWDETAIL = 56;

  private static final int LAYOUT_FRAGMENTRECEIVEWALLET = 57;

  private static final int LAYOUT_FRAGMENTRESTOREWALLET = 58;

  private static final int LAYOUT_FRAGMENTSEEDWORD = 59;

  private static final int LAYOUT_FRAGMENTSENDWALLET = 60;

  private static final int LAYOUT_FRAGMENTSETTING = 61;

  /**
   * The stake-related constants break alphabetical-by-value order. LAYOUT_FRAGMENTSTAKE is 62, but
   * the next declared constant is 66. Nothing depends on declaration order; only the numeric
   * values matter.
   */
  private static final int LAYOUT_FRAGMENTSTAKE = 62;

  /**
   * LAYOUT_FRAGMENTSTAKEABLECOINS is declared before STAKECONFIG, yet its value is 66, after
   * STAKEDETAILSINFO (65) and before STAKEDHISTORY (67). That is why the run 62 to 67 appears
   * shuffled here. The set of values 62 to 67 is still complete and unique, and the switch matches
   * by value, so the order is harmless.
   */
  private static final int LAYOUT_FRAGMENTSTAKEABLECOINS = 66;

  private static final int LAYOUT_FRAGMENTSTAKECONFIG = 63;

  private static final int LAYOUT_FRAGMENTSTAKECONFIRM = 64;

  /**
   * Together with 62, 63, 64, 66 and 67, this value 65 closes the stake block, so the sequence
   * 1..110 has no holes. Keep it that way when inserting: shifting values requires no other
   * change, because every use refers to the constant name.
   */
  private static final int LAYOUT_FRAGMENTSTAKEDETAILSINFO = 65;

  private static final int LAYOUT_FRAGMENTSTAKEDHISTORY = 67;

  private static final int LAYOUT_FRAGMENTTERM = 68;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 69;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORYDETAIL = 70;

  private static final int LAYOUT_FRAGMENTWARNSENDALL = 71;

  private static final int LAYOUT_FRAMELOADING = 72;

  private static final int LAYOUT_HASCONTENTTRANSACTIONHISTORY = 73;

  private static final int LAYOUT_HASMESSAGEINBOXLAYOUT = 74;

  private static final int LAYOUT_HASNOINBOXLAYOUT = 75;

  private static final int LAYOUT_ITEMAMOUNT = 76;

  private static final int LAYOUT_ITEMBUTTONKEYBOARD = 77;

  private static final int LAYOUT_ITEMBUYCRYPTOTXHISTORY = 78;

  private static final int LAYOUT_ITEMCHANGELANGUAGE = 79;

  private static final int LAYOUT_ITEMCHANGENOWTXHISTORY = 80;

  private static final int LAYOUT_ITEMCOINADDRESS = 81;

  private static final int LAYOUT_ITEMCOINSUMMARY = 82;

  private static final int LAYOUT_ITEMCOINSUMMARYFOOTER = 83;

  private static final int LAYOUT_ITEMCOINSURMARYTITLE = 84;

  private static final int LAYOUT_ITEMCONTAINDRAWMENU = 85;

  private static final int LAYOUT_ITEMCOUNTRY = 86;

  private static final int LAYOUT_ITEMFROMHISTORYDETAIL = 87;

  private static final int LAYOUT_ITEMLISTINBOX = 88;

  private static final int LAYOUT_ITEMLISTTOKENWALLETS = 89;

  private static final int LAYOUT_ITEMMENU = 90;

  private static final int LAYOUT_ITEMPOOL = 91;

  private static final int LAYOUT_ITEMPREMIUMMEMBER = 92;

  private static final int LAYOUT_ITEMPREMIUMNEW = 93;

  private static final int LAYOUT_ITEMRESTORESEEMWORD = 94;

  private static final int LAYOUT_ITEMSEEMWORD = 95;

  private static final int LAYOUT_ITEMSTAKEABLECOIN = 96;

  private static final int LAYOUT_ITEMSTAKEDHISTORY = 97;

  private static final int LAYOUT_ITEMSTATUSNETWORK = 98;

  private static final int LAYOUT_ITEMTITLEEDITTEXT = 99;

  private static final int LAYOUT_ITEMTOOLAPP = 100;

  private static final int LAYOUT_ITEMTRANSACTIONHISTORY = 101;

  private static final int LAYOUT_KEYBOARDVIEW = 102;

  private static final int LAYOUT_LAYOUTITEMSEEMWORDHORIZONTAL = 103;

  private static final int LAYOUT_NOCONTENTTRANSACTIONHISTORY = 104;

  private static final int LAYOUT_PAYMENTSELECTPAYLAYOUT = 105;

  private static final int LAYOUT_PREMIUMUPGRADE = 106;

  private static final int LAYOUT_SYNCDATAFRAGMENT = 107;

  private static final int LAYOUT_TOOLBARSPINERLAYOUT = 108;

  private static final int LAYOUT_TOOLBARSPINERNORMALLAYOUT = 109;

  /**
   * 110 is both the highest value and the number of layouts. It matches the capacity hints of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a layout without raising those
   * hints still works, because both containers grow, but it may cost one extra internal resize.
   */
  private static final int LAYOUT_WARNINGACTIVITY = 110;

  /**
   * This table is keyed by R.layout resource ids, which are large resource integers, and valued by
   * the 1..110 constants above. SparseIntArray keeps its keys sorted and finds them by binary
   * search, so a lookup over 110 entries takes about seven comparisons. The constructor argument
   * 110 is only an initial capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

  static {
    // Runs once, when the class is initialized, before any getDataBinder call can read the table.
    // Example: R.layout.activity_about maps to 1, so a later get(R.layout.activity_about) returns
    // 1 and selects the first case. Each put inserts in sorted key position, so the order of these
    // lines does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_detail, LAYOUT_ACTIVITYBASEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pin, LAYOUT_ACTIVITYCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_before_send, LAYOUT_ACTIVITYCONFIRMBEFORESEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_sseed_word, LAYOUT_ACTIVITYCONFIRMSSEEDWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_important_layout, LAYOUT_ACTIVITYIMPORTANTLAYOUT);
    // activity_main maps to 8. If this line were removed, get(R.layout.activity_main) would return
    // the default 0, and getDataBinder would return null for that layout without ever checking its
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_wallet, LAYOUT_ACTIVITYNEWWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recovery_phase, LAYOUT_ACTIVITYRECOVERYPHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_seed_word, LAYOUT_ACTIVITYSHOWSEEDWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_main, LAYOUT_APPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_recycler_view, LAYOUT_BASERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog, LAYOUT_BOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_premium, LAYOUT_BOTTOMSHEETDIALOGPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_currency, LAYOUT_CHANGECURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_currency_fragment, LAYOUT_CHANGECURRENCYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_layout, LAYOUT_CHARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_seed_word_close, LAYOUT_CONFIRMSEEDWORDCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.currency_item, LAYOUT_CURRENCYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dialog, LAYOUT_CUSTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_crypto_history, LAYOUT_DIALOGBUYCRYPTOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_language, LAYOUT_DIALOGCHOOSELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_new_app, LAYOUT_DIALOGDOWNLOADNEWAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_message, LAYOUT_DIALOGFRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_market_autocomplete, LAYOUT_DIALOGMARKETAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_message, LAYOUT_DIALOGMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pending_receipt, LAYOUT_DIALOGPENDINGRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pin_code, LAYOUT_DIALOGPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_country, LAYOUT_DIALOGSELECTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq_layout, LAYOUT_FAQLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_manually_token, LAYOUT_FRAGMENTADDMANUALLYTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_atm_map, LAYOUT_FRAGMENTATMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_rv, LAYOUT_FRAGMENTBASERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_crypto_detail, LAYOUT_FRAGMENTBUYCRYPTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_crypto_history, LAYOUT_FRAGMENTBUYCRYPTOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_crypto_input, LAYOUT_FRAGMENTBUYCRYPTOINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_buy_crypto_webview, LAYOUT_FRAGMENTBUYCRYPTOWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_now, LAYOUT_FRAGMENTCHANGENOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_now_history, LAYOUT_FRAGMENTCHANGENOWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_sumary_detail, LAYOUT_FRAGMENTCOINSUMARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_seed_words, LAYOUT_FRAGMENTCONFIRMSEEDWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_support, LAYOUT_FRAGMENTCONTACTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detect_qr_code, LAYOUT_FRAGMENTDETECTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_loading, LAYOUT_FRAGMENTDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inbox_message, LAYOUT_FRAGMENTINBOXMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_verify_code, LAYOUT_FRAGMENTINPUTVERIFYCODE);
    // fragment_main maps to 50. R.layout ids are distinct per resource, so this key cannot
    // overwrite the activity_main entry above. SparseIntArray.put with an existing key would
    // replace the old value silently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_token_wallet, LAYOUT_FRAGMENTMANAGETOKENWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_chart, LAYOUT_FRAGMENTMARKETCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_wallet, LAYOUT_FRAGMENTNEWWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_new_detail, LAYOUT_FRAGMENTPREMIUMNEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receive_wallet, LAYOUT_FRAGMENTRECEIVEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restore_wallet, LAYOUT_FRAGMENTRESTOREWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seed_word, LAYOUT_FRAGMENTSEEDWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_wallet, LAYOUT_FRAGMENTSENDWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stake, LAYOUT_FRAGMENTSTAKE);
    // From here to fragment_staked_history, the puts are in resource-name order, while the values
    // go 63, 64, 65, 66, 67. The value for fragment_stakeable_coins is 66 even though it is put
    // fourth in the run. The mapping is by key, so the put order is irrelevant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stake_config, LAYOUT_FRAGMENTSTAKECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stake_confirm, LAYOUT_FRAGMENTSTAKECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stake_details_info, LAYOUT_FRAGMENTSTAKEDETAILSINFO);
    // fragment_stakeable_coins maps to 66, the value declared for LAYOUT_FRAGMENTSTAKEABLECOINS.
    // Its switch case below is also placed after STAKEDETAILSINFO (65), so the case order here
    // follows the values rather than the declarations.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stakeable_coins, LAYOUT_FRAGMENTSTAKEABLECOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_staked_history, LAYOUT_FRAGMENTSTAKEDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_term, LAYOUT_FRAGMENTTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history_detail, LAYOUT_FRAGMENTTRANSACTIONHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_warn_send_all, LAYOUT_FRAGMENTWARNSENDALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_loading, LAYOUT_FRAMELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.has_content_transaction_history, LAYOUT_HASCONTENTTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.has_message_inbox_layout, LAYOUT_HASMESSAGEINBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.has_no_inbox_layout, LAYOUT_HASNOINBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_amount, LAYOUT_ITEMAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_keyboard, LAYOUT_ITEMBUTTONKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_crypto_tx_history, LAYOUT_ITEMBUYCRYPTOTXHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_language, LAYOUT_ITEMCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_change_now_tx_history, LAYOUT_ITEMCHANGENOWTXHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_address, LAYOUT_ITEMCOINADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_summary, LAYOUT_ITEMCOINSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_summary_footer, LAYOUT_ITEMCOINSUMMARYFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coin_surmary_title, LAYOUT_ITEMCOINSURMARYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contain_draw_menu, LAYOUT_ITEMCONTAINDRAWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_from_history_detail, LAYOUT_ITEMFROMHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_inbox, LAYOUT_ITEMLISTINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_token_wallets, LAYOUT_ITEMLISTTOKENWALLETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pool, LAYOUT_ITEMPOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_member, LAYOUT_ITEMPREMIUMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_new, LAYOUT_ITEMPREMIUMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restore_seem_word, LAYOUT_ITEMRESTORESEEMWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seem_word, LAYOUT_ITEMSEEMWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stake_able_coin, LAYOUT_ITEMSTAKEABLECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_staked_history, LAYOUT_ITEMSTAKEDHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_status_network, LAYOUT_ITEMSTATUSNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_edit_text, LAYOUT_ITEMTITLEEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tool_app, LAYOUT_ITEMTOOLAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_history, LAYOUT_ITEMTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.keyboard_view, LAYOUT_KEYBOARDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_seem_word_horizontal, LAYOUT_LAYOUTITEMSEEMWORDHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_content_transaction_history, LAYOUT_NOCONTENTTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_select_pay_layout, LAYOUT_PAYMENTSELECTPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_upgrade, LAYOUT_PREMIUMUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sync_data_fragment, LAYOUT_SYNCDATAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_spiner_layout, LAYOUT_TOOLBARSPINERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_spiner_normal_layout, LAYOUT_TOOLBARSPINERNORMALLAYOUT);
    // The last of the 110 puts; warning_activity maps to 110. After this block the table holds
    // exactly one entry per LAYOUT_ constant, which getDataBinder relies on to reach every case of
    // its switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_activity, LAYOUT_WARNINGACTIVITY);
  }

  /**
   * Single-root binding factory. It translates layoutId to a local number. It returns null when
   * the layout is not in this mapper. Otherwise it requires the root view to carry a non-null tag,
   * and builds the one binding class whose expected tag string equals that tag exactly. For a
   * known layout, the result is a new binding object or an exception, never null. Each call
   * creates a fresh instance; nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table, such as an unrelated resource id, yields the
    // SparseIntArray default of 0. Zero fails the > 0 test, so control jumps straight to return
    // null, and the view's tag is never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only. The switch below compares it as an object, so any
      // non-String tag, for example an Integer set by other code, can never match and will end in
      // the IllegalArgumentException of its case.
      final Object tag = view.getTag();
      // A null tag is rejected for every known layout before the switch, with a RuntimeException
      // rather than the per-case IllegalArgumentException. Callers therefore see two different
      // exception types: missing tag versus wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: compare a literal "layout/<name>_0" string with the
      // tag, construct the matching BindingImpl with the component and view on success, and
      // otherwise throw an IllegalArgumentException that includes the received tag. The literal is
      // the receiver of equals, so the comparison never dereferences the tag.
      switch(localizedLayoutId) {
        // Worked trace: getDataBinder(c, v, R.layout.activity_about) gives a lookup result of 1,
        // which selects this case. If v's tag is "layout/activity_about_0", an
        // ActivityAboutBindingImpl is returned. If the tag is "layout/activity_about_1" or
        // "layout/activity_main_0", the call throws with a message naming activity_about and the
        // received tag.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASEDETAIL: {
          if ("layout/activity_base_detail_0".equals(tag)) {
            return new ActivityBaseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
          if ("layout/activity_change_language_0".equals(tag)) {
            return new ActivityChangeLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPIN: {
          if ("layout/activity_change_pin_0".equals(tag)) {
            return new ActivityChangePinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMBEFORESEND: {
          if ("layout/activity_confirm_before_send_0".equals(tag)) {
            return new ActivityConfirmBeforeSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_before_send is invalid. Received: " + tag);
        }
        // The expected tag spells the resource name exactly as activity_confirm_sseed_word. The
        // string must match the resource name character for character, as must the matching key in
        // InnerLayoutIdLookup. Renaming the layout file without updating both strings would make
        // every binding attempt for it throw.
        case  LAYOUT_ACTIVITYCONFIRMSSEEDWORD: {
          if ("layout/activity_confirm_sseed_word_0".equals(tag)) {
            return new ActivityConfirmSseedWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_sseed_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPORTANTLAYOUT: {
          if ("layout/activity_important_layout_0".equals(tag)) {
            return new ActivityImportantLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_important_layout is invalid. Received: " + tag);
        }
        // activity_main has value 8. A view inflated from fragment_main but passed here with
        // R.layout.activity_main would carry the tag "layout/fragment_main_0" and be rejected. The
        // layoutId and the tag must describe the same layout.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWWALLET: {
          if ("layout/activity_new_wallet_0".equals(tag)) {
            return new ActivityNewWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOVERYPHASE: {
          if ("layout/activity_recovery_phase_0".equals(tag)) {
            return new ActivityRecoveryPhaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recovery_phase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWSEEDWORD: {
          if ("layout/activity_show_seed_word_0".equals(tag)) {
            return new ActivityShowSeedWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_seed_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_APPMAIN: {
          if ("layout/app_main_0".equals(tag)) {
            return new AppMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_main is invalid. Received: " + tag);
        }
        // base_recycler_view and fragment_base_rv (case 36 further down) each check only their own
        // tag. A view tagged for one is never accepted by the other case.
        case  LAYOUT_BASERECYCLERVIEW: {
          if ("layout/base_recycler_view_0".equals(tag)) {
            return new BaseRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOG: {
          if ("layout/bottom_sheet_dialog_0".equals(tag)) {
            return new BottomSheetDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDIALOGPREMIUM: {
          if ("layout/bottom_sheet_dialog_premium_0".equals(tag)) {
            return new BottomSheetDialogPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_dialog_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGECURRENCY: {
          if ("layout/change_currency_0".equals(tag)) {
            return new ChangeCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_currency is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGECURRENCYFRAGMENT: {
          if ("layout/change_currency_fragment_0".equals(tag)) {
            return new ChangeCurrencyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_currency_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHARTLAYOUT: {
          if ("layout/chart_layout_0".equals(tag)) {
            return new ChartLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chart_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMSEEDWORDCLOSE: {
          if ("layout/confirm_seed_word_close_0".equals(tag)) {
            return new ConfirmSeedWordCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_seed_word_close is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENCYITEM: {
          if ("layout/currency_item_0".equals(tag)) {
            return new CurrencyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for currency_item is invalid. Received: " + tag);
        }
        // The comparison is case-sensitive, as String.equals always is. A tag of
        // "Layout/custom_dialog_0" would not match and would throw, even though it differs only in
        // letter case.
        case  LAYOUT_CUSTOMDIALOG: {
          if ("layout/custom_dialog_0".equals(tag)) {
            return new CustomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBUYCRYPTOHISTORY: {
          if ("layout/dialog_buy_crypto_history_0".equals(tag)) {
            return new DialogBuyCryptoHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_buy_crypto_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSELANGUAGE: {
          if ("layout/dialog_choose_language_0".equals(tag)) {
            return new DialogChooseLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOADNEWAPP: {
          if ("layout/dialog_download_new_app_0".equals(tag)) {
            return new DialogDownloadNewAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_new_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDIT: {
          if ("layout/dialog_edit_0".equals(tag)) {
            return new DialogEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTMESSAGE: {
          if ("layout/dialog_fragment_message_0".equals(tag)) {
            return new DialogFragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMARKETAUTOCOMPLETE: {
          if ("layout/dialog_market_autocomplete_0".equals(tag)) {
            return new DialogMarketAutocompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_market_autocomplete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMESSAGE: {
          if ("layout/dialog_message_0".equals(tag)) {
            return new DialogMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPENDINGRECEIPT: {
          if ("layout/dialog_pending_receipt_0".equals(tag)) {
            return new DialogPendingReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pending_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPINCODE: {
          if ("layout/dialog_pin_code_0".equals(tag)) {
            return new DialogPinCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pin_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCOUNTRY: {
          if ("layout/dialog_select_country_0".equals(tag)) {
            return new DialogSelectCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_country is invalid. Received: " + tag);
        }
        case  LAYOUT_FAQLAYOUT: {
          if ("layout/faq_layout_0".equals(tag)) {
            return new FaqLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for faq_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMANUALLYTOKEN: {
          if ("layout/fragment_add_manually_token_0".equals(tag)) {
            return new FragmentAddManuallyTokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_manually_token is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATMMAP: {
          if ("layout/fragment_atm_map_0".equals(tag)) {
            return new FragmentAtmMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_atm_map is invalid. Received: " + tag);
        }
        // fragment_base_rv, value 36. Like every other case, it returns immediately on a match, so
        // no case ever falls through into the next; the throw makes the closing brace unreachable.
        case  LAYOUT_FRAGMENTBASERV: {
          if ("layout/fragment_base_rv_0".equals(tag)) {
            return new FragmentBaseRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYCRYPTODETAIL: {
          if ("layout/fragment_buy_crypto_detail_0".equals(tag)) {
            return new FragmentBuyCryptoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_crypto_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYCRYPTOHISTORY: {
          if ("layout/fragment_buy_crypto_history_0".equals(tag)) {
            return new FragmentBuyCryptoHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_crypto_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYCRYPTOINPUT: {
          if ("layout/fragment_buy_crypto_input_0".equals(tag)) {
            return new FragmentBuyCryptoInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_crypto_input is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUYCRYPTOWEBVIEW: {
          if ("layout/fragment_buy_crypto_webview_0".equals(tag)) {
            return new FragmentBuyCryptoWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_buy_crypto_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGENOW: {
          if ("layout/fragment_change_now_0".equals(tag)) {
            return new FragmentChangeNowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_now is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGENOWHISTORY: {
          if ("layout/fragment_change_now_history_0".equals(tag)) {
            return new FragmentChangeNowHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_now_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOINSUMARYDETAIL: {
          if ("layout/fragment_coin_sumary_detail_0".equals(tag)) {
            return new FragmentCoinSumaryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coin_sumary_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMSEEDWORDS: {
          if ("layout/fragment_confirm_seed_words_0".equals(tag)) {
            return new FragmentConfirmSeedWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_seed_words is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTSUPPORT: {
          if ("layout/fragment_contact_support_0".equals(tag)) {
            return new FragmentContactSupportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETECTQRCODE: {
          if ("layout/fragment_detect_qr_code_0".equals(tag)) {
            return new FragmentDetectQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detect_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGLOADING: {
          if ("layout/fragment_dialog_loading_0".equals(tag)) {
            return new FragmentDialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINBOXMESSAGE: {
          if ("layout/fragment_inbox_message_0".equals(tag)) {
            return new FragmentInboxMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_inbox_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTVERIFYCODE: {
          if ("layout/fragment_input_verify_code_0".equals(tag)) {
            return new FragmentInputVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_verify_code is invalid. Received: " + tag);
        }
        // fragment_main, value 50, shares no state with activity_main (value 8). Each builds its
        // own binding class from the same component and view arguments, and the component may be
        // null here without any check, since it is only forwarded.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGETOKENWALLET: {
          if ("layout/fragment_manage_token_wallet_0".equals(tag)) {
            return new FragmentManageTokenWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_token_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMARKETCHART: {
          if ("layout/fragment_market_chart_0".equals(tag)) {
            return new FragmentMarketChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_market_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWWALLET: {
          if ("layout/fragment_new_wallet_0".equals(tag)) {
            return new FragmentNewWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICY: {
          if ("layout/fragment_policy_0".equals(tag)) {
            return new FragmentPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREMIUMNEWDETAIL: {
          if ("layout/fragment_premium_new_detail_0".equals(tag)) {
            return new FragmentPremiumNewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_premium_new_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIVEWALLET: {
          if ("layout/fragment_receive_wallet_0".equals(tag)) {
            return new FragmentReceiveWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESTOREWALLET: {
          if ("layout/fragment_restore_wallet_0".equals(tag)) {
            return new FragmentRestoreWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_restore_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEEDWORD: {
          if ("layout/fragment_seed_word_0".equals(tag)) {
            return new FragmentSeedWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seed_word is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDWALLET: {
          if ("layout/fragment_send_wallet_0".equals(tag)) {
            return new FragmentSendWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        // LAYOUT_FRAGMENTSTAKE, value 62, begins the stake group. The cases run in value order 62
        // to 67, which is also why fragment_stakeable_coins (66) comes after
        // fragment_stake_details_info (65) below.
        case  LAYOUT_FRAGMENTSTAKE: {
          if ("layout/fragment_stake_0".equals(tag)) {
            return new FragmentStakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stake is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAKECONFIG: {
          if ("layout/fragment_stake_config_0".equals(tag)) {
            return new FragmentStakeConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stake_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAKECONFIRM: {
          if ("layout/fragment_stake_confirm_0".equals(tag)) {
            return new FragmentStakeConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stake_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAKEDETAILSINFO: {
          if ("layout/fragment_stake_details_info_0".equals(tag)) {
            return new FragmentStakeDetailsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stake_details_info is invalid. Received: " + tag);
        }
        // Value 66. The switch order here differs from the constant declarations but agrees with
        // the numbers. Moving cases around changes nothing, because Java matches case labels by
        // value.
        case  LAYOUT_FRAGMENTSTAKEABLECOINS: {
          if ("layout/fragment_stakeable_coins_0".equals(tag)) {
            return new FragmentStakeableCoinsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stakeable_coins is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAKEDHISTORY: {
          if ("layout/fragment_staked_history_0".equals(tag)) {
            return new FragmentStakedHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staked_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERM: {
          if ("layout/fragment_term_0".equals(tag)) {
            return new FragmentTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_term is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
          if ("layout/fragment_transaction_history_0".equals(tag)) {
            return new FragmentTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONHISTORYDETAIL: {
          if ("layout/fragment_transaction_history_detail_0".equals(tag)) {
            return new FragmentTransactionHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWARNSENDALL: {
          if ("layout/fragment_warn_send_all_0".equals(tag)) {
            return new FragmentWarnSendAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_warn_send_all is invalid. Received: " + tag);
        }
        // frame_loading, value 72. A layout included inside another layout is still looked up by
        // its own resource id and its own tag string, so it needs its own entry in both tables.
        case  LAYOUT_FRAMELOADING: {
          if ("layout/frame_loading_0".equals(tag)) {
            return new FrameLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_loading is invalid. Received: " + tag);
        }
        // has_content_transaction_history (73) and no_content_transaction_history (104) are
        // separate layouts. Each demands its own exact tag, so a view cannot be bound with the
        // other's layoutId.
        case  LAYOUT_HASCONTENTTRANSACTIONHISTORY: {
          if ("layout/has_content_transaction_history_0".equals(tag)) {
            return new HasContentTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for has_content_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_HASMESSAGEINBOXLAYOUT: {
          if ("layout/has_message_inbox_layout_0".equals(tag)) {
            return new HasMessageInboxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for has_message_inbox_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HASNOINBOXLAYOUT: {
          if ("layout/has_no_inbox_layout_0".equals(tag)) {
            return new HasNoInboxLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for has_no_inbox_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMOUNT: {
          if ("layout/item_amount_0".equals(tag)) {
            return new ItemAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUTTONKEYBOARD: {
          if ("layout/item_button_keyboard_0".equals(tag)) {
            return new ItemButtonKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_button_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUYCRYPTOTXHISTORY: {
          if ("layout/item_buy_crypto_tx_history_0".equals(tag)) {
            return new ItemBuyCryptoTxHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_buy_crypto_tx_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGELANGUAGE: {
          if ("layout/item_change_language_0".equals(tag)) {
            return new ItemChangeLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGENOWTXHISTORY: {
          if ("layout/item_change_now_tx_history_0".equals(tag)) {
            return new ItemChangeNowTxHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_now_tx_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINADDRESS: {
          if ("layout/item_coin_address_0".equals(tag)) {
            return new ItemCoinAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINSUMMARY: {
          if ("layout/item_coin_summary_0".equals(tag)) {
            return new ItemCoinSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINSUMMARYFOOTER: {
          if ("layout/item_coin_summary_footer_0".equals(tag)) {
            return new ItemCoinSummaryFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_summary_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOINSURMARYTITLE: {
          if ("layout/item_coin_surmary_title_0".equals(tag)) {
            return new ItemCoinSurmaryTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coin_surmary_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTAINDRAWMENU: {
          if ("layout/item_contain_draw_menu_0".equals(tag)) {
            return new ItemContainDrawMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contain_draw_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFROMHISTORYDETAIL: {
          if ("layout/item_from_history_detail_0".equals(tag)) {
            return new ItemFromHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_from_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTINBOX: {
          if ("layout/item_list_inbox_0".equals(tag)) {
            return new ItemListInboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_inbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTTOKENWALLETS: {
          if ("layout/item_list_token_wallets_0".equals(tag)) {
            return new ItemListTokenWalletsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_token_wallets is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOOL: {
          if ("layout/item_pool_0".equals(tag)) {
            return new ItemPoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pool is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREMIUMMEMBER: {
          if ("layout/item_premium_member_0".equals(tag)) {
            return new ItemPremiumMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_premium_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPREMIUMNEW: {
          if ("layout/item_premium_new_0".equals(tag)) {
            return new ItemPremiumNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_premium_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESTORESEEMWORD: {
          if ("layout/item_restore_seem_word_0".equals(tag)) {
            return new ItemRestoreSeemWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_restore_seem_word is invalid. Received: " + tag);
        }
        // item_seem_word (95) and layout_item_seem_word_horizontal (103) have different expected
        // tags. The shared words in their names have no effect on matching, which is exact and
        // whole-string.
        case  LAYOUT_ITEMSEEMWORD: {
          if ("layout/item_seem_word_0".equals(tag)) {
            return new ItemSeemWordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seem_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAKEABLECOIN: {
          if ("layout/item_stake_able_coin_0".equals(tag)) {
            return new ItemStakeAbleCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stake_able_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTAKEDHISTORY: {
          if ("layout/item_staked_history_0".equals(tag)) {
            return new ItemStakedHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_staked_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTATUSNETWORK: {
          if ("layout/item_status_network_0".equals(tag)) {
            return new ItemStatusNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_status_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTITLEEDITTEXT: {
          if ("layout/item_title_edit_text_0".equals(tag)) {
            return new ItemTitleEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_title_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOOLAPP: {
          if ("layout/item_tool_app_0".equals(tag)) {
            return new ItemToolAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tool_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSACTIONHISTORY: {
          if ("layout/item_transaction_history_0".equals(tag)) {
            return new ItemTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_KEYBOARDVIEW: {
          if ("layout/keyboard_view_0".equals(tag)) {
            return new KeyboardViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for keyboard_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSEEMWORDHORIZONTAL: {
          if ("layout/layout_item_seem_word_horizontal_0".equals(tag)) {
            return new LayoutItemSeemWordHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_seem_word_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_NOCONTENTTRANSACTIONHISTORY: {
          if ("layout/no_content_transaction_history_0".equals(tag)) {
            return new NoContentTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_content_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTSELECTPAYLAYOUT: {
          if ("layout/payment_select_pay_layout_0".equals(tag)) {
            return new PaymentSelectPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_select_pay_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMUPGRADE: {
          if ("layout/premium_upgrade_0".equals(tag)) {
            return new PremiumUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_SYNCDATAFRAGMENT: {
          if ("layout/sync_data_fragment_0".equals(tag)) {
            return new SyncDataFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sync_data_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSPINERLAYOUT: {
          if ("layout/toolbar_spiner_layout_0".equals(tag)) {
            return new ToolbarSpinerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_spiner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSPINERNORMALLAYOUT: {
          if ("layout/toolbar_spiner_normal_layout_0".equals(tag)) {
            return new ToolbarSpinerNormalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_spiner_normal_layout is invalid. Received: " + tag);
        }
        // Last case, value 110. Every value from 1 to 110 has exactly one case, so for any
        // layoutId found in INTERNAL_LAYOUT_ID_LOOKUP the switch always either returns or throws.
        case  LAYOUT_WARNINGACTIVITY: {
          if ("layout/warning_activity_0".equals(tag)) {
            return new WarningActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for warning_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layoutId is not one of this mapper's 110
    // layouts. Returning null lets the caller treat the layout as not handled by this mapper
    // instead of failing.
    return null;
  }

  /**
   * Multi-root variant. It returns null when views is null or empty, or when layoutId is unknown.
   * For a known layout, it checks only that the first view has a tag, throws if the tag is null,
   * and otherwise returns null. No layout here is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes first so that views[0] below is never read from an empty array, which
    // would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table and the same zero-means-unknown rule as the single-view overload. An unknown
    // layoutId returns null without touching any view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected. Tags on the remaining views in the array are not checked at
      // all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that reaches here returns null. A caller that needs a binding for one of these
    // layouts must use the single-view overload.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, using InnerLayoutIdLookup. A
   * null tag and an unknown tag both return 0, so callers cannot tell "no tag" from "unrecognised
   * tag" by the result alone.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check is needed because HashMap accepts a null key. Without it, get(null) would
    // simply miss and return null; the explicit check just returns 0 earlier.
    if (tag == null) {
      return 0;
    }
    // The first call here loads InnerLayoutIdLookup and runs its static block, filling all 110
    // entries. Later calls reuse the same map. Example: the tag "layout/dialog_pin_code_0" returns
    // R.layout.dialog_pin_code, while "layout/dialog_pin_code_1" misses and returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer from the map is unboxed only after the null test. Returning tmpVal directly on a
    // miss would throw NullPointerException during unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name using InnerBrLookup. Only id 0 is known and yields
   * "_all"; every other id yields null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No fallback is applied. A null result is passed straight back to the caller, so callers must
    // handle null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that should be consulted alongside this one. Here that is a single
   * base-adapters mapper from the data binding library. A new ArrayList and a new mapper instance
   * are created on every call, so callers get independent lists.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Uses the fully qualified name because this class is also called DataBinderMapperImpl. An
    // unqualified name would refer to this class itself, and the dependency list would then
    // contain this mapper instead of the library's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the binding-variable name table. Being a separate static nested class, it is
   * initialized only on first access, which happens in convertBrIdToString, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches its single entry. Keys are binding-variable ids and values are their
     * names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only registered variable id, under the name "_all". Adding a binding variable
      // would need another put here with its id, or convertBrIdToString would return null for it.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. It is the inverse direction of
   * INTERNAL_LAYOUT_ID_LOOKUP plus the switch: it keys on the same "layout/<name>_0" strings the
   * switch compares. It returns the R.layout id rather than the 1..110 constants. Java initializes
   * it lazily on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, capacity 110 is rounded up to a table of 128 slots,
     * which resizes once 96 entries are exceeded. Filling all 110 entries therefore triggers one
     * resize to 256 slots during the static block. This affects only startup cost, not results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

    static {
      // Keys must be character-for-character identical to the literals in getDataBinder. For
      // example, "layout/activity_about_0" here and in the activity_about case both resolve to
      // R.layout.activity_about. A typo in either place breaks only one direction of the lookup.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_base_detail_0", R.layout.activity_base_detail);
      sKeys.put("layout/activity_change_language_0", R.layout.activity_change_language);
      sKeys.put("layout/activity_change_pin_0", R.layout.activity_change_pin);
      sKeys.put("layout/activity_confirm_before_send_0", R.layout.activity_confirm_before_send);
      // Same spelling as the switch literal for activity_confirm_sseed_word.
      // getLayoutId("layout/activity_confirm_sseed_word_0") returns
      // R.layout.activity_confirm_sseed_word, and any other spelling returns 0.
      sKeys.put("layout/activity_confirm_sseed_word_0", R.layout.activity_confirm_sseed_word);
      sKeys.put("layout/activity_important_layout_0", R.layout.activity_important_layout);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_new_wallet_0", R.layout.activity_new_wallet);
      sKeys.put("layout/activity_recovery_phase_0", R.layout.activity_recovery_phase);
      sKeys.put("layout/activity_show_seed_word_0", R.layout.activity_show_seed_word);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/app_main_0", R.layout.app_main);
      sKeys.put("layout/base_recycler_view_0", R.layout.base_recycler_view);
      sKeys.put("layout/bottom_sheet_dialog_0", R.layout.bottom_sheet_dialog);
      sKeys.put("layout/bottom_sheet_dialog_premium_0", R.layout.bottom_sheet_dialog_premium);
      sKeys.put("layout/change_currency_0", R.layout.change_currency);
      sKeys.put("layout/change_currency_fragment_0", R.layout.change_currency_fragment);
      sKeys.put("layout/chart_layout_0", R.layout.chart_layout);
      sKeys.put("layout/confirm_seed_word_close_0", R.layout.confirm_seed_word_close);
      sKeys.put("layout/currency_item_0", R.layout.currency_item);
      sKeys.put("layout/custom_dialog_0", R.layout.custom_dialog);
      sKeys.put("layout/dialog_buy_crypto_history_0", R.layout.dialog_buy_crypto_history);
      sKeys.put("layout/dialog_choose_language_0", R.layout.dialog_choose_language);
      sKeys.put("layout/dialog_download_new_app_0", R.layout.dialog_download_new_app);
      sKeys.put("layout/dialog_edit_0", R.layout.dialog_edit);
      sKeys.put("layout/dialog_fragment_message_0", R.layout.dialog_fragment_message);
      sKeys.put("layout/dialog_market_autocomplete_0", R.layout.dialog_market_autocomplete);
      sKeys.put("layout/dialog_message_0", R.layout.dialog_message);
      sKeys.put("layout/dialog_pending_receipt_0", R.layout.dialog_pending_receipt);
      sKeys.put("layout/dialog_pin_code_0", R.layout.dialog_pin_code);
      sKeys.put("layout/dialog_select_country_0", R.layout.dialog_select_country);
      sKeys.put("layout/faq_layout_0", R.layout.faq_layout);
      sKeys.put("layout/fragment_add_manually_token_0", R.layout.fragment_add_manually_token);
      sKeys.put("layout/fragment_atm_map_0", R.layout.fragment_atm_map);
      // fragment_base_rv's key, alongside base_recycler_view's key above. Two distinct strings map
      // to two distinct R.layout ids, so HashMap.put never overwrites one with the other.
      sKeys.put("layout/fragment_base_rv_0", R.layout.fragment_base_rv);
      sKeys.put("layout/fragment_buy_crypto_detail_0", R.layout.fragment_buy_crypto_detail);
      sKeys.put("layout/fragment_buy_crypto_history_0", R.layout.fragment_buy_crypto_history);
      sKeys.put("layout/fragment_buy_crypto_input_0", R.layout.fragment_buy_crypto_input);
      sKeys.put("layout/fragment_buy_crypto_webview_0", R.layout.fragment_buy_crypto_webview);
      sKeys.put("layout/fragment_change_now_0", R.layout.fragment_change_now);
      sKeys.put("layout/fragment_change_now_history_0", R.layout.fragment_change_now_history);
      sKeys.put("layout/fragment_coin_sumary_detail_0", R.layout.fragment_coin_sumary_detail);
      sKeys.put("layout/fragment_confirm_seed_words_0", R.layout.fragment_confirm_seed_words);
      sKeys.put("layout/fragment_contact_support_0", R.layout.fragment_contact_support);
      sKeys.put("layout/fragment_detect_qr_code_0", R.layout.fragment_detect_qr_code);
      sKeys.put("layout/fragment_dialog_loading_0", R.layout.fragment_dialog_loading);
      sKeys.put("layout/fragment_inbox_message_0", R.layout.fragment_inbox_message);
      sKeys.put("layout/fragment_input_verify_code_0", R.layout.fragment_input_verify_code);
      // "layout/fragment_main_0" maps to R.layout.fragment_main and "layout/activity_main_0" to
      // R.layout.activity_main. If two puts used the same key, the later one would win silently,
      // and the earlier layout could no longer be found by tag.
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_manage_token_wallet_0", R.layout.fragment_manage_token_wallet);
      sKeys.put("layout/fragment_map_0", R.layout.fragment_map);
      sKeys.put("layout/fragment_market_chart_0", R.layout.fragment_market_chart);
      sKeys.put("layout/fragment_new_wallet_0", R.layout.fragment_new_wallet);
      sKeys.put("layout/fragment_policy_0", R.layout.fragment_policy);
      sKeys.put("layout/fragment_premium_new_detail_0", R.layout.fragment_premium_new_detail);
      sKeys.put("layout/fragment_receive_wallet_0", R.layout.fragment_receive_wallet);
      sKeys.put("layout/fragment_restore_wallet_0", R.layout.fragment_restore_wallet);
      sKeys.put("layout/fragment_seed_word_0", R.layout.fragment_seed_word);
      sKeys.put("layout/fragment_send_wallet_0", R.layout.fragment_send_wallet);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_stake_0", R.layout.fragment_stake);
      sKeys.put("layout/fragment_stake_config_0", R.layout.fragment_stake_config);
      sKeys.put("layout/fragment_stake_confirm_0", R.layout.fragment_stake_confirm);
      sKeys.put("layout/fragment_stake_details_info_0", R.layout.fragment_stake_details_info);
      // Placed in name order, like the other stake keys. Order does not matter in a HashMap, so
      // this entry may sit anywhere in the block as long as its key and value match the
      // fragment_stakeable_coins case.
      sKeys.put("layout/fragment_stakeable_coins_0", R.layout.fragment_stakeable_coins);
      sKeys.put("layout/fragment_staked_history_0", R.layout.fragment_staked_history);
      sKeys.put("layout/fragment_term_0", R.layout.fragment_term);
      sKeys.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
      sKeys.put("layout/fragment_transaction_history_detail_0", R.layout.fragment_transaction_history_detail);
      sKeys.put("layout/fragment_warn_send_all_0", R.layout.fragment_warn_send_all);
      sKeys.put("layout/frame_loading_0", R.layout.frame_loading);
      sKeys.put("layout/has_content_transaction_history_0", R.layout.has_content_transaction_history);
      sKeys.put("layout/has_message_inbox_layout_0", R.layout.has_message_inbox_layout);
      sKeys.put("layout/has_no_inbox_layout_0", R.layout.has_no_inbox_layout);
      sKeys.put("layout/item_amount_0", R.layout.item_amount);
      sKeys.put("layout/item_button_keyboard_0", R.layout.item_button_keyboard);
      sKeys.put("layout/item_buy_crypto_tx_history_0", R.layout.item_buy_crypto_tx_history);
      sKeys.put("layout/item_change_language_0", R.layout.item_change_language);
      sKeys.put("layout/item_change_now_tx_history_0", R.layout.item_change_now_tx_history);
      sKeys.put("layout/item_coin_address_0", R.layout.item_coin_address);
      sKeys.put("layout/item_coin_summary_0", R.layout.item_coin_summary);
      sKeys.put("layout/item_coin_summary_footer_0", R.layout.item_coin_summary_footer);
      sKeys.put("layout/item_coin_surmary_title_0", R.layout.item_coin_surmary_title);
      sKeys.put("layout/item_contain_draw_menu_0", R.layout.item_contain_draw_menu);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_from_history_detail_0", R.layout.item_from_history_detail);
      sKeys.put("layout/item_list_inbox_0", R.layout.item_list_inbox);
      sKeys.put("layout/item_list_token_wallets_0", R.layout.item_list_token_wallets);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_pool_0", R.layout.item_pool);
      sKeys.put("layout/item_premium_member_0", R.layout.item_premium_member);
      sKeys.put("layout/item_premium_new_0", R.layout.item_premium_new);
      sKeys.put("layout/item_restore_seem_word_0", R.layout.item_restore_seem_word);
      // item_seem_word's key. Lookup is by the exact whole string, so this key and
      // "layout/item_restore_seem_word_0" above never interfere, although one name contains the
      // other.
      sKeys.put("layout/item_seem_word_0", R.layout.item_seem_word);
      sKeys.put("layout/item_stake_able_coin_0", R.layout.item_stake_able_coin);
      sKeys.put("layout/item_staked_history_0", R.layout.item_staked_history);
      sKeys.put("layout/item_status_network_0", R.layout.item_status_network);
      sKeys.put("layout/item_title_edit_text_0", R.layout.item_title_edit_text);
      sKeys.put("layout/item_tool_app_0", R.layout.item_tool_app);
      sKeys.put("layout/item_transaction_history_0", R.layout.item_transaction_history);
      sKeys.put("layout/keyboard_view_0", R.layout.keyboard_view);
      sKeys.put("layout/layout_item_seem_word_horizontal_0", R.layout.layout_item_seem_word_horizontal);
      sKeys.put("layout/no_content_transaction_history_0", R.layout.no_content_transaction_history);
      sKeys.put("layout/payment_select_pay_layout_0", R.layout.payment_select_pay_layout);
      sKeys.put("layout/premium_upgrade_0", R.layout.premium_upgrade);
      sKeys.put("layout/sync_data_fragment_0", R.layout.sync_data_fragment);
      sKeys.put("layout/toolbar_spiner_layout_0", R.layout.toolbar_spiner_layout);
      sKeys.put("layout/toolbar_spiner_normal_layout_0", R.layout.toolbar_spiner_normal_layout);
      // The 110th and last key, warning_activity. After this block the map's size should equal the
      // number of LAYOUT_ constants. A shortfall means some tag would return 0 from getLayoutId
      // even though getDataBinder still accepts it.
      sKeys.put("layout/warning_activity_0", R.layout.warning_activity);
    }
  }
}
