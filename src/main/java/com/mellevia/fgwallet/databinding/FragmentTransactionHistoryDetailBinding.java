package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class FragmentTransactionHistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp actionName;

  @NonNull
  public final TextViewApp coinAmount;

  @NonNull
  public final TextViewApp dateTime;

  @NonNull
  public final TextViewApp destinationTag;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final TextViewApp invoicedConfirm;

  @NonNull
  public final LinearLayout layoutOnlyRippleDetail;

  @NonNull
  public final LinearLayout llMinerFee;

  @NonNull
  public final TextViewApp memo;

  @NonNull
  public final TextViewApp minerFee;

  @NonNull
  public final TextViewApp minerFeeTitle;

  @NonNull
  public final ImageView parseTransactionId;

  @NonNull
  public final RecyclerView rycFrom;

  @NonNull
  public final RecyclerView rycTo;

  @NonNull
  public final TextViewApp totalAmountFee;

  @NonNull
  public final TextViewApp transactionId;

  @NonNull
  public final TextViewApp tvVerifyBlockChain;

  protected FragmentTransactionHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewApp actionName,
      TextViewApp coinAmount,
      TextViewApp dateTime,
      TextViewApp destinationTag,
      ImageView edit,
      TextViewApp invoicedConfirm,
      LinearLayout layoutOnlyRippleDetail,
      LinearLayout llMinerFee,
      TextViewApp memo,
      TextViewApp minerFee,
      TextViewApp minerFeeTitle,
      ImageView parseTransactionId,
      RecyclerView rycFrom,
      RecyclerView rycTo,
      TextViewApp totalAmountFee,
      TextViewApp transactionId,
      TextViewApp tvVerifyBlockChain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionName = actionName;
    this.coinAmount = coinAmount;
    this.dateTime = dateTime;
    this.destinationTag = destinationTag;
    this.edit = edit;
    this.invoicedConfirm = invoicedConfirm;
    this.layoutOnlyRippleDetail = layoutOnlyRippleDetail;
    this.llMinerFee = llMinerFee;
    this.memo = memo;
    this.minerFee = minerFee;
    this.minerFeeTitle = minerFeeTitle;
    this.parseTransactionId = parseTransactionId;
    this.rycFrom = rycFrom;
    this.rycTo = rycTo;
    this.totalAmountFee = totalAmountFee;
    this.transactionId = transactionId;
    this.tvVerifyBlockChain = tvVerifyBlockChain;
  }

  @NonNull
  public static FragmentTransactionHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_transaction_history_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransactionHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransactionHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransactionHistoryDetailBinding>inflateInternal(inflater, R.layout.fragment_transaction_history_detail, null, false, component);
  }

  public static FragmentTransactionHistoryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransactionHistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransactionHistoryDetailBinding)bind(component, view, R.layout.fragment_transaction_history_detail);
  }
}
