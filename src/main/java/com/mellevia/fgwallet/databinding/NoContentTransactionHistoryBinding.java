/*
 * Exposes the title text, the content text and the LinearLayout container of the
 * no_content_transaction_history layout through fixed public fields, and builds the binding by
 * inflating that layout or by attaching to an existing view. All paths reach the ViewDataBinding
 * helpers keyed by R.layout.no_content_transaction_history, and those helpers construct the
 * concrete subclass. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

@SuppressWarnings("unchecked")
public abstract class NoContentTransactionHistoryBinding extends ViewDataBinding {

  @NonNull
  public final TextViewApp coinStatusTitle;

  /**
   * In the concrete subclass shown alongside, this container is the layout's root view itself, not
   * a child of it.
   */
  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final TextViewApp transactionHistoryContent;

  /**
   * Only subclasses call this. The argument order is title, container, content, and it must match
   * how the subclass reads its bindings array.
   */
  protected NoContentTransactionHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewApp coinStatusTitle, LinearLayout noData,
      TextViewApp transactionHistoryContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinStatusTitle = coinStatusTitle;
    this.noData = noData;
    this.transactionHistoryContent = transactionHistoryContent;
  }

  @NonNull
  public static NoContentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, the inflater takes layout params from it. The new tree is added to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoContentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class; the result is cast without a check.
    return ViewDataBinding.<NoContentTransactionHistoryBinding>inflateInternal(inflater, R.layout.no_content_transaction_history, root, attachToRoot, component);
  }

  @NonNull
  public static NoContentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoContentTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller owns placing the returned root.
    return ViewDataBinding.<NoContentTransactionHistoryBinding>inflateInternal(inflater, R.layout.no_content_transaction_history, null, false, component);
  }

  public static NoContentTransactionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoContentTransactionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of a no_content_transaction_history tree; any other view will not
    // resolve to this binding type.
    return (NoContentTransactionHistoryBinding)bind(component, view, R.layout.no_content_transaction_history);
  }
}
