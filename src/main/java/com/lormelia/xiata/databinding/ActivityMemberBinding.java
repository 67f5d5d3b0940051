/*
 * Typed handle for the activity_member layout. It holds twelve final view references: card and
 * header containers, several images, agreement and pay rows, a scroll view, two text views and a
 * plain View. Static factories inflate or bind that layout. The short inflate and bind overloads
 * add DataBindingUtil's default component and forward to deprecated overloads. Those overloads
 * pass R.layout.activity_member to ViewDataBinding, which builds the concrete subclass and fills
 * every field through the constructor.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public abstract class ActivityMemberBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clCard;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivHotelDis;

    @NonNull
    public final ImageView ivKefu;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final ImageView ivVoucher;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final LinearLayout llPay;

    @NonNull
    public final NestedScrollView svScroll;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvText;

    /**
     * Typed only as View, so callers have no widget-specific methods on it without a cast.
     */
    @NonNull
    public final View vBack;

    /**
     * The view arguments come in alphabetical field order. The subclass decides which mapped slot
     * supplies each one, so a mismatch in the casts there would put the wrong view in a field.
     */
    public ActivityMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clCard
        , ConstraintLayout clTop
        , ImageView ivHotelDis
        , ImageView ivKefu
        , ImageView ivVip
        , ImageView ivVoucher
        , LinearLayout llAgreement
        , LinearLayout llPay
        , NestedScrollView svScroll
        , TextView tvBuy
        , TextView tvText
        , View vBack
    ) {
        // The superclass must be set up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCard = clCard;
        this.clTop = clTop;
        this.ivHotelDis = ivHotelDis;
        this.ivKefu = ivKefu;
        this.ivVip = ivVip;
        this.ivVoucher = ivVoucher;
        this.llAgreement = llAgreement;
        this.llPay = llPay;
        this.svScroll = svScroll;
        this.tvBuy = tvBuy;
        this.tvText = tvText;
        this.vBack = vBack;
    }
    /**
     * Passing attachToRoot as true adds the inflated root to the given parent.
     */
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller is responsible for placing the
     * returned view.
     */
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view tree that already came from activity_member. Nothing new is inflated.
     */
    public static ActivityMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation paths end here, with the layout id fixed to activity_member.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_member, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_member, null, false, component);
    }
    @Deprecated
    public static ActivityMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the library resolves activity_member to this binding type.
        return (ActivityMemberBinding)ViewDataBinding.bind(component, view, R.layout.activity_member);
    }
}
