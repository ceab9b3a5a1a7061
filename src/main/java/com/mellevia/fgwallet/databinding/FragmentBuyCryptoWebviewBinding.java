/*
 * Declares the two parts of the fragment_buy_crypto_webview layout, a nested binding for the
 * loading layout and a WebView, as public final fields, with static factories that inflate or bind
 * that layout. A subclass passes both through the protected constructor, and the fields do not
 * change afterwards.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public abstract class FragmentBuyCryptoWebviewBinding extends ViewDataBinding {
    /**
     * loading is a binding for an included layout, not a View; its views are reached through this
     * object.
     */
    @NonNull
    public final FragmentDialogLoadingBinding loading;

    @NonNull
    public final WebView simplexWebView;

    /**
     * The loading binding comes before the WebView in the parameter list, and both are kept
     * exactly as passed.
     */
    protected FragmentBuyCryptoWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentDialogLoadingBinding loading, WebView simplexWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.simplexWebView = simplexWebView;
    }

    @NonNull
    public static FragmentBuyCryptoWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and otherwise forwards the arguments unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBuyCryptoWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_buy_crypto_webview and returns its binding.
        return ViewDataBinding.<FragmentBuyCryptoWebviewBinding>inflateInternal(inflater, R.layout.fragment_buy_crypto_webview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBuyCryptoWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBuyCryptoWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false flag mean no parent layout parameters are applied.
        return ViewDataBinding.<FragmentBuyCryptoWebviewBinding>inflateInternal(inflater, R.layout.fragment_buy_crypto_webview, null, false, component);
    }

    @NonNull
    public static FragmentBuyCryptoWebviewBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBuyCryptoWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_buy_crypto_webview.
        return (FragmentBuyCryptoWebviewBinding)bind(component, view, R.layout.fragment_buy_crypto_webview);
    }
}
