/*
 * Holds typed references to the item_status_network layout: a LinearLayout named error, a
 * ProgressBar and an app text view named retry. Its static factories inflate that layout or attach
 * to a view already inflated from it. The default-component overloads forward to the deprecated
 * overloads, which pass item_status_network to the data binding library and return the typed
 * binding.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class ItemStatusNetworkBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout error;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextViewApp retry;

    /**
     * Stores error, progressBar and retry in that order. The component, root and observed-field
     * count go to the base class.
     */
    protected ItemStatusNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout error, ProgressBar progressBar, TextViewApp retry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.error = error;
        this.progressBar = progressBar;
        this.retry = retry;
    }

    @NonNull
    public static ItemStatusNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component. root supplies layout params if not null, and
        // attachToRoot decides whether the tree is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStatusNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Deprecated overload with an explicit binding component. It inflates item_status_network.
        return ViewDataBinding.<ItemStatusNetworkBinding>inflateInternal(inflater, R.layout.item_status_network, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStatusNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params, until a caller adds the view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStatusNetworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemStatusNetworkBinding>inflateInternal(inflater, R.layout.item_status_network, null, false, bindingComponent);
    }

    public static ItemStatusNetworkBinding bind(@NonNull View view) {
        // Binds an already inflated view instead of inflating. The cast in the overload needs it
        // to come from item_status_network.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStatusNetworkBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemStatusNetworkBinding)bind(bindingComponent, view, R.layout.item_status_network);
    }
}
