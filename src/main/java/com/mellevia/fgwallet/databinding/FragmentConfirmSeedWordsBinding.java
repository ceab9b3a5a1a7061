/*
 * Exposes typed references to the confirm-seed-words layout's RecyclerView and its instruction
 * TextViewApp, and supplies the static ways to obtain them. Inflate overloads create
 * R.layout.fragment_confirm_seed_words through ViewDataBinding.inflateInternal. Bind overloads
 * wrap a root view that is already inflated. In both cases the subclass registered for the layout
 * sets the two final fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class FragmentConfirmSeedWordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextViewApp tvContentSelectWord;

  /**
   * Only stores the two views. The list's adapter and layout manager are not set in this class.
   */
  protected FragmentConfirmSeedWordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextViewApp tvContentSelectWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvContentSelectWord = tvContentSelectWord;
  }

  @NonNull
  public static FragmentConfirmSeedWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards using the default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmSeedWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters.
    return (FragmentConfirmSeedWordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_seed_words, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmSeedWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmSeedWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must attach the returned root.
    return (FragmentConfirmSeedWordsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_seed_words, null, false, component);
  }

  public static FragmentConfirmSeedWordsBinding bind(@NonNull View view) {
    // Binds an existing root view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentConfirmSeedWordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of fragment_confirm_seed_words.
    return (FragmentConfirmSeedWordsBinding)bind(component, view, R.layout.fragment_confirm_seed_words);
  }
}
