/*
 * Holds typed references to the views of the fragment_my layout, plus static factories that
 * inflate that layout or attach to a tree already inflated from it. The constructor stores each
 * view it receives in a final field, and a subclass supplies those views after finding them by id.
 * Each factory passes R.layout.fragment_my, so the data binding runtime builds the matching
 * subclass. Several fields use the NiceImageView and MoneyTextView types, so those views expose
 * their own methods rather than only those of a plain ImageView or TextView.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;
import com.shehuan.niv.NiceImageView;
import com.views.MoneyTextView;

public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivMail;
    @NonNull
    public final NiceImageView ivPortrait;
    @NonNull
    public final ImageView ivRadian;
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    public final ImageView ivSuperVip;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final LinearLayout llBusiness;
    @NonNull
    public final LinearLayout llCommonInfo;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llFootprint;
    @NonNull
    public final LinearLayout llIcon;
    @NonNull
    public final LinearLayout llKefu;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final LinearLayout llOpinion;
    @NonNull
    public final LinearLayout llShareApp;
    /**
     * Typed as RelativeLayout like rlCard, not LinearLayout, so the view under ll_top must be a
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout llTop;
    @NonNull
    public final LinearLayout llTopThree;
    @NonNull
    public final LinearLayout llVip;
    @NonNull
    public final RelativeLayout rlCard;
    /**
     * The three counters, tvCouponCount, tvLikeCount and tvFootprintCount, share the MoneyTextView
     * type.
     */
    @NonNull
    public final MoneyTextView tvCouponCount;
    @NonNull
    public final MoneyTextView tvFootprintCount;
    /**
     * tvInfo is the only AppCompatTextView, so AppCompat text methods can be called on it without
     * a cast.
     */
    @NonNull
    public final AppCompatTextView tvInfo;
    @NonNull
    public final MoneyTextView tvLikeCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvVipStatus;
    /**
     * vBusiness and vShare are plain Views, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View vBusiness;
    @NonNull
    public final View vShare;

    /**
     * Arguments are matched to fields by position, so a caller must keep this order. Several
     * neighbours share a type, such as the run of ImageView parameters, and swapping two of them
     * compiles but wires the wrong view to a field.
     */
    public FragmentMyBinding(Object _bindingComponent, View _root,
                                int _localFieldCount,
                                ImageView ivIcon,
                                ImageView ivMail,
                                NiceImageView ivPortrait,
                                ImageView ivRadian,
                                ImageView ivSetting,
                                ImageView ivSuperVip,
                                ImageView ivVip,
                                LinearLayout llBusiness,
                                LinearLayout llCommonInfo,
                                LinearLayout llCoupon,
                                LinearLayout llFootprint,
                                LinearLayout llIcon,
                                LinearLayout llKefu,
                                LinearLayout llLike,
                                LinearLayout llOpinion,
                                LinearLayout llShareApp,
                                RelativeLayout llTop,
                                LinearLayout llTopThree,
                                LinearLayout llVip,
                                RelativeLayout rlCard,
                                MoneyTextView tvCouponCount,
                                MoneyTextView tvFootprintCount,
                                AppCompatTextView tvInfo,
                                MoneyTextView tvLikeCount,
                                TextView tvName,
                                TextView tvVipStatus,
                                View vBusiness,
                                View vShare) {
        // Java requires the superclass to be initialized before any field is set; it receives the
        // component, the root and the field count.
        super(_bindingComponent, _root, _localFieldCount);
this.ivIcon = ivIcon;
this.ivMail = ivMail;
this.ivPortrait = ivPortrait;
this.ivRadian = ivRadian;
this.ivSetting = ivSetting;
this.ivSuperVip = ivSuperVip;
this.ivVip = ivVip;
this.llBusiness = llBusiness;
this.llCommonInfo = llCommonInfo;
this.llCoupon = llCoupon;
this.llFootprint = llFootprint;
this.llIcon = llIcon;
this.llKefu = llKefu;
this.llLike = llLike;
this.llOpinion = llOpinion;
this.llShareApp = llShareApp;
this.llTop = llTop;
this.llTopThree = llTopThree;
this.llVip = llVip;
this.rlCard = rlCard;
this.tvCouponCount = tvCouponCount;
this.tvFootprintCount = tvFootprintCount;
this.tvInfo = tvInfo;
this.tvLikeCount = tvLikeCount;
this.tvName = tvName;
this.tvVipStatus = tvVipStatus;
this.vBusiness = vBusiness;
this.vShare = vShare;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects the root of a tree inflated from fragment_my and looks up its binding with the
     * default component.
     */
    public static FragmentMyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component
    ) {
        // Uses R.layout.fragment_my, so the runtime inflates that layout and returns its binding
        // class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Like the one-argument form, but with an explicit component that may be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my, null, false, component);
    }

    @Deprecated
    public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
        // The general binding returned for this layout id is cast back to FragmentMyBinding.
        return (FragmentMyBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my);
    }
}
