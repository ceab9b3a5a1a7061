/*
 * Holds typed references to the four views of the stakeable-coins layout (a frame, a list, a
 * swipe-refresh layout and a no-data text) and offers the inflate and bind factories for it. The
 * component-free overloads forward DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which call into ViewDataBinding with R.layout.fragment_stakeable_coins. The protected
 * constructor just stores the views a subclass resolves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.mellevia.fgwallet.R;

@SuppressWarnings("deprecation")
public abstract class FragmentStakeableCoinsBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout constMain;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final SwipeRefreshLayout swipe;

    @NonNull
    public final MaterialTextView tvNoData;

    protected FragmentStakeableCoinsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout constMain, RecyclerView recyclerview,
        SwipeRefreshLayout swipe, MaterialTextView tvNoData) {
        // Runs the base setup first; the fields below are final, so this constructor is their only
        // assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.constMain = constMain;
        this.recyclerview = recyclerview;
        this.swipe = swipe;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragmentStakeableCoinsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwarding through the four-argument overload keeps a single path to inflateInternal for
        // every inflate call with a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStakeableCoinsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStakeableCoinsBinding>inflateInternal(inflater, R.layout.fragment_stakeable_coins, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStakeableCoinsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStakeableCoinsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and attachToRoot false mean the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<FragmentStakeableCoinsBinding>inflateInternal(inflater, R.layout.fragment_stakeable_coins, null, false, component);
    }

    @NonNull
    public static FragmentStakeableCoinsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStakeableCoinsBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view inflated elsewhere; the layout id lets the base class pick the binding
        // built for that layout.
        return (FragmentStakeableCoinsBinding)bind(component, view, R.layout.fragment_stakeable_coins);
    }
}
