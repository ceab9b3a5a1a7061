/*
 * Gives typed access to the item_stake_able_coin layout: a RelativeLayout field, an image view and
 * two text views. Its static factories inflate the layout or bind to a view already built from it,
 * all through the data binding library using item_stake_able_coin. The default-component overloads
 * forward to deprecated overloads that take the component explicitly, so the binding is created in
 * one place for each path.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;

public abstract class ItemStakeAbleCoinBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout coinStake;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvEstEarn;

    /**
     * Assigns the four views in the order coinStake, icon, tvCoin, tvEstEarn. A subclass must pass
     * them in that order.
     */
    protected ItemStakeAbleCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout coinStake, ImageView icon, TextView tvCoin, TextView tvEstEarn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinStake = coinStake;
        this.icon = icon;
        this.tvCoin = tvCoin;
        this.tvEstEarn = tvEstEarn;
    }

    @NonNull
    public static ItemStakeAbleCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component. root gives layout params when not null, and
        // attachToRoot decides whether the tree becomes its child.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStakeAbleCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Deprecated variant with an explicit binding component. It inflates item_stake_able_coin.
        return ViewDataBinding.<ItemStakeAbleCoinBinding>inflateInternal(inflater, R.layout.item_stake_able_coin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStakeAbleCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the caller adds the returned root view to a container later.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStakeAbleCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemStakeAbleCoinBinding>inflateInternal(inflater, R.layout.item_stake_able_coin, null, false, bindingComponent);
    }

    public static ItemStakeAbleCoinBinding bind(@NonNull View view) {
        // Reuses an inflated view instead of inflating again. The cast in the overload requires a
        // view built from item_stake_able_coin.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStakeAbleCoinBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ItemStakeAbleCoinBinding)bind(bindingComponent, view, R.layout.item_stake_able_coin);
    }
}
