/*
 * Exposes four views of the activity_show_seed_word layout as final fields that the constructor
 * sets: two TextViews named phraseRawText and textCenter, a TextViewApp named seedWord and a
 * ToolbarApp named toolBar. Inflating through any inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_show_seed_word, while bind wraps an
 * existing tree. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.ToolbarApp;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ActivityShowSeedWordBinding extends ViewDataBinding {
  @NonNull
  public final TextView phraseRawText;

  @NonNull
  public final TextViewApp seedWord;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final ToolbarApp toolBar;

  /**
   * A concrete subclass passes the views it found in the order phraseRawText, seedWord,
   * textCenter, toolBar. Swapping the two TextView arguments would still compile but would point
   * each reference at the other view.
   */
  protected ActivityShowSeedWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView phraseRawText, TextViewApp seedWord, TextView textCenter, ToolbarApp toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phraseRawText = phraseRawText;
    this.seedWord = seedWord;
    this.textCenter = textCenter;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityShowSeedWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and the tree joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowSeedWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShowSeedWordBinding>inflateInternal(inflater, R.layout.activity_show_seed_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowSeedWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowSeedWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowSeedWordBinding>inflateInternal(inflater, R.layout.activity_show_seed_word, null, false, component);
  }

  public static ActivityShowSeedWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowSeedWordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_show_seed_word tree for the cast to hold.
    return (ActivityShowSeedWordBinding)bind(component, view, R.layout.activity_show_seed_word);
  }
}
