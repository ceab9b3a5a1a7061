/*
 * Gives typed access to the term layout: a web view and the binding of an included status-network
 * layout, which is a binding object rather than a view. The inflate overloads fall through to
 * ViewDataBinding.inflateInternal with R.layout.fragment_term, using DataBindingUtil's default
 * component when none is given; bind wraps an existing view.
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

@SuppressWarnings("deprecation")
public abstract class FragmentTermBinding extends ViewDataBinding {

    /**
     * Being a nested binding, statusNetwork has its own views and pending state, which a subclass
     * must keep in step with this one.
     */
    @NonNull
    public final ItemStatusNetworkBinding statusNetwork;

    @NonNull
    public final WebView webview;

    protected FragmentTermBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemStatusNetworkBinding statusNetwork, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusNetwork = statusNetwork;
        this.webview = webview;
    }

    @NonNull
    public static FragmentTermBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTermBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated tree to root; false leaves it detached and uses root
        // only for layout parameters.
        return ViewDataBinding.<FragmentTermBinding>inflateInternal(inflater, R.layout.fragment_term, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTermBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTermBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentTermBinding>inflateInternal(inflater, R.layout.fragment_term, null, false, component);
    }

    @NonNull
    public static FragmentTermBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTermBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_term.
        return (FragmentTermBinding)bind(component, view, R.layout.fragment_term);
    }
}
