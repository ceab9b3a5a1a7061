/*
 * Holds direct references to the three views of the fragment_stake layout (a FrameLayout root, a
 * TabLayout and a ViewPager2) and offers static factories that either inflate that layout or
 * attach to an already inflated root. Every factory passes R.layout.fragment_stake to the data
 * binding library, which builds the concrete subclass and fills these final fields through the
 * protected constructor. The overloads without a component delegate to the ones that take one,
 * passing the default component.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mellevia.fgwallet.R;

public abstract class FragmentStakeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout constMain;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Called only by a subclass after the library has located each view; the fields are final, so
   * they cannot be swapped later.
   */
  protected FragmentStakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout constMain, TabLayout tabLayout, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constMain = constMain;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentStakeBinding>inflateInternal(inflater, R.layout.fragment_stake, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStakeBinding>inflateInternal(inflater, R.layout.fragment_stake, null, false, component);
  }

  public static FragmentStakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStakeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStakeBinding)bind(component, view, R.layout.fragment_stake);
  }
}
