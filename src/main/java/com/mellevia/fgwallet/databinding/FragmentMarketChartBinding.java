/*
 * Binding for the market-chart layout. It exposes the price labels, the line chart, a spinner,
 * tabs, a pager, two LinearLayout containers and the binding of an included network-status layout.
 * The static inflate and bind methods all resolve to R.layout.fragment_market_chart through
 * ViewDataBinding. A concrete subclass collects the views and the included binding and passes them
 * to the protected constructor. statusNetwork is a binding object rather than a view, so its own
 * views are reached through it.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.mellevia.fgwallet.R;

public abstract class FragmentMarketChartBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView highPrice;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView lowPrice;

  @NonNull
  public final LinearLayout mainMarketChart;

  @NonNull
  public final LinearLayout mainPrice;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Spinner spinnerId;

  /**
   * A nested binding, not a View. Its root and children belong to the included layout, and the
   * subclass drives its pending work.
   */
  @NonNull
  public final ItemStatusNetworkBinding statusNetwork;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Views come in alphabetical field order. The four price and time parameters are all TextView,
   * so passing them out of order would still compile and would show values in the wrong labels.
   */
  protected FragmentMarketChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentPrice, TextView currentTime, TextView highPrice, LineChart lineChart,
      TextView lowPrice, LinearLayout mainMarketChart, LinearLayout mainPrice, ViewPager pager,
      Spinner spinnerId, ItemStatusNetworkBinding statusNetwork, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPrice = currentPrice;
    this.currentTime = currentTime;
    this.highPrice = highPrice;
    this.lineChart = lineChart;
    this.lowPrice = lowPrice;
    this.mainMarketChart = mainMarketChart;
    this.mainPrice = mainPrice;
    this.pager = pager;
    this.spinnerId = spinnerId;
    this.statusNetwork = statusNetwork;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentMarketChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketChartBinding>inflateInternal(inflater, R.layout.fragment_market_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMarketChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller is free to place the returned root.
    return ViewDataBinding.<FragmentMarketChartBinding>inflateInternal(inflater, R.layout.fragment_market_chart, null, false, component);
  }

  public static FragmentMarketChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of this layout, cast to this type.
    return (FragmentMarketChartBinding)bind(component, view, R.layout.fragment_market_chart);
  }
}
