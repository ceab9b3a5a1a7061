/*
 * Declares the views of the fragment_buy_crypto_detail screen as public final fields, plus static
 * inflate and bind factories that return a binding for that layout. A subclass fills the fields
 * through the protected constructor, and the fields never change after that. Callers get an
 * instance by inflating the layout or by binding a view that was already inflated. The overloads
 * that take no component use DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
 */
package com.mellevia.fgwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellevia.fgwallet.R;
import com.mellevia.fgwallet.widget.textview.TextViewApp;

public abstract class FragmentBuyCryptoDetailBinding extends ViewDataBinding {
    /**
     * buttonSupport is the app's own TextViewApp rather than a plain TextView, so it keeps that
     * type here.
     */
    @NonNull
    public final TextViewApp buttonSupport;

    /**
     * col005 and col095 are ConstraintLayout guidelines; they are exposed as fields but carry no
     * content.
     */
    @NonNull
    public final Guideline col005;

    @NonNull
    public final Guideline col095;

    @NonNull
    public final ImageView copyPaymentId;

    @NonNull
    public final ImageView copyToAddress;

    @NonNull
    public final TextView cryptoAmount;

    @NonNull
    public final TextView dateTimeLb;

    @NonNull
    public final TextView dateTimeValue;

    /**
     * divide1 to divide6 are typed as plain View because the binding needs nothing more specific
     * from them.
     */
    @NonNull
    public final View divide1;

    @NonNull
    public final View divide2;

    @NonNull
    public final View divide3;

    @NonNull
    public final View divide4;

    @NonNull
    public final View divide5;

    @NonNull
    public final View divide6;

    @NonNull
    public final TextView exchangeAmount;

    @NonNull
    public final TextView exchangeRate;

    @NonNull
    public final TextView exchangeValue;

    @NonNull
    public final TextView paymentLb;

    @NonNull
    public final TextView paymentValue;

    @NonNull
    public final TextView rateValue;

    @NonNull
    public final TextView statusTitle;

    @NonNull
    public final TextView toLb;

    @NonNull
    public final TextView toValue;

    /**
     * Subclasses must pass the views in exactly this parameter order; many of them share the type
     * TextView, so two swapped arguments still compile but wire a field to the wrong view.
     */
    protected FragmentBuyCryptoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextViewApp buttonSupport, Guideline col005, Guideline col095, ImageView copyPaymentId,
        ImageView copyToAddress, TextView cryptoAmount, TextView dateTimeLb, TextView dateTimeValue, View divide1,
        View divide2, View divide3, View divide4, View divide5, View divide6, TextView exchangeAmount,
        TextView exchangeRate, TextView exchangeValue, TextView paymentLb, TextView paymentValue, TextView rateValue,
        TextView statusTitle, TextView toLb, TextView toValue) {
        // The superclass is set up first with the component, the root and the number of observed
        // fields, and only then are the fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSupport = buttonSupport;
        this.col005 = col005;
        this.col095 = col095;
        this.copyPaymentId = copyPaymentId;
        this.copyToAddress = copyToAddress;
        this.cryptoAmount = cryptoAmount;
        this.dateTimeLb = dateTimeLb;
        this.dateTimeValue = dateTimeValue;
        this.divide1 = divide1;
        this.divide2 = divide2;
        this.divide3 = divide3;
        this.divide4 = divide4;
        this.divide5 = divide5;
        this.divide6 = divide6;
        this.exchangeAmount = exchangeAmount;
        this.exchangeRate = exchangeRate;
        this.exchangeValue = exchangeValue;
        this.paymentLb = paymentLb;
        this.paymentValue = paymentValue;
        this.rateValue = rateValue;
        this.statusTitle = statusTitle;
        this.toLb = toLb;
        this.toValue = toValue;
    }

    @NonNull
    public static FragmentBuyCryptoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil; the call is otherwise the same as the
        // deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBuyCryptoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fragment_buy_crypto_detail layout under the given parent
        // and returns the binding created for it; with attachToRoot false, the parent only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentBuyCryptoDetailBinding>inflateInternal(inflater, R.layout.fragment_buy_crypto_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBuyCryptoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the view is inflated unattached and without parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBuyCryptoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false attach flag match the overload above that takes no parent.
        return ViewDataBinding.<FragmentBuyCryptoDetailBinding>inflateInternal(inflater, R.layout.fragment_buy_crypto_detail, null, false, component);
    }

    @NonNull
    public static FragmentBuyCryptoDetailBinding bind(@NonNull View view) {
        // Binds a view that has already been inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBuyCryptoDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_buy_crypto_detail; the layout id is passed
        // so the matching binding class is chosen.
        return (FragmentBuyCryptoDetailBinding)bind(component, view, R.layout.fragment_buy_crypto_detail);
    }
}
