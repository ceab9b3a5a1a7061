/*
 * Declares the views of the fragment_buy_crypto_input screen as public final fields, with static
 * factories that inflate or bind that layout. The views form two matching groups: an exchange
 * group of a title, an EditText and a Spinner, and a receive group of a label, an EditText and a
 * Spinner. There are also three guidelines, two logo images, two notice texts and a continue
 * button. A subclass supplies every field once through the protected constructor, and the fields
 * do not change afterwards.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class FragmentBuyCryptoInputBinding extends ViewDataBinding {
    /**
     * buttonContinue uses the app's TextViewApp type, as do the title, the label and the notice
     * texts below.
     */
    @NonNull
    public final TextViewApp buttonContinue;

    @NonNull
    public final Guideline col005;

    /**
     * col055 is a third guideline, between col005 and col095.
     */
    @NonNull
    public final Guideline col055;

    @NonNull
    public final Guideline col095;

    /**
     * The exchange and receive groups each pair a Spinner with an EditText; since the types match,
     * code that uses them must take care to pick the right group.
     */
    @NonNull
    public final Spinner exchangeSpinner;

    @NonNull
    public final EditText exchangeTf;

    @NonNull
    public final TextViewApp exchangeTitle;

    @NonNull
    public final ImageView logoFG;

    @NonNull
    public final ImageView logoSimplex;

    @NonNull
    public final TextViewApp receiveLb;

    @NonNull
    public final Spinner receiveSpinner;

    @NonNull
    public final EditText receiveTf;

    @NonNull
    public final TextViewApp textNoticeFee;

    @NonNull
    public final TextViewApp textNoticeTime;

    /**
     * Views must arrive in exactly this parameter order; several parameters share the types
     * TextViewApp, Spinner, EditText or ImageView, so a swap would still compile but bind the
     * wrong view.
     */
    protected FragmentBuyCryptoInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextViewApp buttonContinue, Guideline col005, Guideline col055, Guideline col095, Spinner exchangeSpinner,
        EditText exchangeTf, TextViewApp exchangeTitle, ImageView logoFG, ImageView logoSimplex, TextViewApp receiveLb,
        Spinner receiveSpinner, EditText receiveTf, TextViewApp textNoticeFee, TextViewApp textNoticeTime) {
        // The superclass is set up before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = buttonContinue;
        this.col005 = col005;
        this.col055 = col055;
        this.col095 = col095;
        this.exchangeSpinner = exchangeSpinner;
        this.exchangeTf = exchangeTf;
        this.exchangeTitle = exchangeTitle;
        this.logoFG = logoFG;
        this.logoSimplex = logoSimplex;
        this.receiveLb = receiveLb;
        this.receiveSpinner = receiveSpinner;
        this.receiveTf = receiveTf;
        this.textNoticeFee = textNoticeFee;
        this.textNoticeTime = textNoticeTime;
    }

    @NonNull
    public static FragmentBuyCryptoInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and otherwise forwards the arguments unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBuyCryptoInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_buy_crypto_input under the given parent and returns
        // the matching binding.
        return ViewDataBinding.<FragmentBuyCryptoInputBinding>inflateInternal(inflater, R.layout.fragment_buy_crypto_input, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBuyCryptoInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBuyCryptoInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false flag mean the new view is neither attached nor given parent
        // layout parameters.
        return ViewDataBinding.<FragmentBuyCryptoInputBinding>inflateInternal(inflater, R.layout.fragment_buy_crypto_input, null, false, component);
    }

    @NonNull
    public static FragmentBuyCryptoInputBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBuyCryptoInputBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_buy_crypto_input.
        return (FragmentBuyCryptoInputBinding)bind(component, view, R.layout.fragment_buy_crypto_input);
    }
}
