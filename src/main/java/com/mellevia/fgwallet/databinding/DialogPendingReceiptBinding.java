/*
 * Holds the eight views of the dialog_pending_receipt layout. These are a MaterialCardView, close
 * and icon ImageViews, an amount LinearLayout, a page-title TextView, and three MaterialTextViews
 * for status, transaction hash and transaction title. The static inflate overloads all end in
 * inflateInternal with this layout id, and the shorter ones add DataBindingUtil's default
 * component. The bind overloads return the binding already tied to a view from this layout, cast
 * to this type.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.mellevia.fgwallet.R;

public abstract class DialogPendingReceiptBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardData;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linAmount;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final MaterialTextView tvStatus;

  @NonNull
  public final MaterialTextView tvTxnHash;

  @NonNull
  public final MaterialTextView txnTitle;

  /**
   * Each parameter goes straight into the field of the same name. The order is fixed, so the
   * subclass has to cast and pass its slots in exactly this sequence.
   */
  protected DialogPendingReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardData, ImageView ivClose, ImageView ivIcon, LinearLayout linAmount,
      TextView tvPageTitle, MaterialTextView tvStatus, MaterialTextView tvTxnHash,
      MaterialTextView txnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardData = cardData;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.linAmount = linAmount;
    this.tvPageTitle = tvPageTitle;
    this.tvStatus = tvStatus;
    this.tvTxnHash = tvTxnHash;
    this.txnTitle = txnTitle;
  }

  @NonNull
  public static DialogPendingReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPendingReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added under root. When it is false, root
    // only provides layout parameters.
    return ViewDataBinding.<DialogPendingReceiptBinding>inflateInternal(inflater, R.layout.dialog_pending_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPendingReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPendingReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<DialogPendingReceiptBinding>inflateInternal(inflater, R.layout.dialog_pending_receipt, null, false, component);
  }

  public static DialogPendingReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPendingReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_pending_receipt.
    return (DialogPendingReceiptBinding)bind(component, view, R.layout.dialog_pending_receipt);
  }
}
