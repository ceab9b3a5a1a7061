/*
 * Abstract holder for the seed-word screen: it exposes four final view references and static
 * factories that inflate or bind the fragment_seed_word layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in ViewDataBinding.bind. The
 * overloads without a component parameter pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass locates the views and passes them to the protected constructor.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class FragmentSeedWordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainSeemWord;

  @NonNull
  public final TextViewApp mnemonic;

  @NonNull
  public final ScrollView scrollViewHolder;

  @NonNull
  public final TextViewApp tvContinue;

  /**
   * The views are assigned once here and never change. _localFieldCount tells ViewDataBinding how
   * many observable slots to reserve.
   */
  protected FragmentSeedWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainSeemWord, TextViewApp mnemonic, ScrollView scrollViewHolder,
      TextViewApp tvContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainSeemWord = mainSeemWord;
    this.mnemonic = mnemonic;
    this.scrollViewHolder = scrollViewHolder;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public static FragmentSeedWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so that callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeedWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding class registered for
    // R.layout.fragment_seed_word.
    return (FragmentSeedWordBinding)ViewDataBinding.<FragmentSeedWordBinding>inflateInternal(inflater, R.layout.fragment_seed_word, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeedWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeedWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false means the view comes back detached, and the
    // caller adds it to a container later.
    return (FragmentSeedWordBinding)ViewDataBinding.<FragmentSeedWordBinding>inflateInternal(inflater, R.layout.fragment_seed_word, null, false, component);
  }

  public static FragmentSeedWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeedWordBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind. The cast assumes the view was inflated from
    // fragment_seed_word.
    return (FragmentSeedWordBinding)bind(component, view, R.layout.fragment_seed_word);
  }
}
