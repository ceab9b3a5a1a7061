/*
 * Wraps the coin summary footer layout, which exposes a single TextViewApp for showing more
 * tokens. Static helpers inflate R.layout.item_coin_summary_footer or bind an existing view. The
 * short overloads supply DataBindingUtil's default component and delegate to the deprecated ones,
 * which call ViewDataBinding's inflateInternal or bind with the layout id. Callers set the label
 * and its click handling through showMoreToken.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ItemCoinSummaryFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextViewApp showMoreToken;

  protected ItemCoinSummaryFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewApp showMoreToken) {
    // The local field count comes from the subclass, and the single view is stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.showMoreToken = showMoreToken;
  }

  @NonNull
  public static ItemCoinSummaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_summary_footer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinSummaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the returned binding's root has already been added to root, so a
    // caller such as a RecyclerView adapter must pass false.
    return ViewDataBinding.<ItemCoinSummaryFooterBinding>inflateInternal(inflater, R.layout.item_coin_summary_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoinSummaryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_coin_summary_footer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemCoinSummaryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attachment.
    return ViewDataBinding.<ItemCoinSummaryFooterBinding>inflateInternal(inflater, R.layout.item_coin_summary_footer, null, false, component);
  }

  public static ItemCoinSummaryFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemCoinSummaryFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this view and this footer layout id.
    return (ItemCoinSummaryFooterBinding)bind(component, view, R.layout.item_coin_summary_footer);
  }
}
