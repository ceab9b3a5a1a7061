/*
 * Abstract binding for the chart_layout layout, exposing a LineChart from the MPAndroidChart
 * library, a RelativeLayout named mainInfoNetwork, the app's TextViewApp message view and a
 * ProgressBar as final fields. Callers obtain it with inflate, which creates the view tree from
 * R.layout.chart_layout, or with bind on a tree inflated earlier. Each overload without a
 * component argument forwards DataBindingUtil's default component to its Object-typed sibling.
 * ChartLayoutBindingImpl fills the fields from mapped slots 1 to 4 in constructor order.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ChartLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LineChart chart;

  @NonNull
  public final RelativeLayout mainInfoNetwork;

  @NonNull
  public final TextViewApp message;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * References are stored as given and stay fixed because the fields are final.
   */
  protected ChartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart chart, RelativeLayout mainInfoNetwork, TextViewApp message,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.mainInfoNetwork = mainInfoNetwork;
    this.message = message;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes root the parent of the inflated tree; false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chart_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChartLayoutBinding>inflateInternal(inflater, R.layout.chart_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chart_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent at all, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ChartLayoutBinding>inflateInternal(inflater, R.layout.chart_layout, null, false, component);
  }

  public static ChartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only on the root of a chart_layout tree, since the result is cast to this type.
    return (ChartLayoutBinding)bind(component, view, R.layout.chart_layout);
  }
}
