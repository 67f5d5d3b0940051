/*
 * Typed access to forty views of R.layout.activity_hotel_detail: a Banner, a FrameLayout, numbered
 * groups of ImageViews, LinearLayouts, RelativeLayouts and RecyclerViews, named text views and two
 * plain views. The constructor copies each view argument into the final field of the same name.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id, and every
 * bind overload ends in ViewDataBinding.bind. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.views.MoneyTextView;
import com.youth.banner.Banner;

public abstract class ActivityHotelDetailBinding extends ViewDataBinding {

    /**
     * Its type is com.youth.banner.Banner. Like every field here, it is final and assigned only in
     * the constructor.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final FrameLayout flContainer;

    /**
     * This is the first of four ImageView fields named One to Four, and their constructor
     * parameters come in that same order.
     */
    @NonNull
    public final ImageView ivOne;

    @NonNull
    public final ImageView ivTwo;

    @NonNull
    public final ImageView ivThree;

    @NonNull
    public final ImageView ivFour;

    /**
     * Eight LinearLayout fields, One to Eight, take eight consecutive parameters of one type, so
     * only position tells them apart.
     */
    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final LinearLayout llTwo;

    @NonNull
    public final LinearLayout llThree;

    @NonNull
    public final LinearLayout llFour;

    @NonNull
    public final LinearLayout llFive;

    @NonNull
    public final LinearLayout llSix;

    @NonNull
    public final LinearLayout llSeven;

    @NonNull
    public final LinearLayout llEight;

    /**
     * There are five RelativeLayout fields, One to Five, and they also depend on argument position
     * alone.
     */
    @NonNull
    public final RelativeLayout rlOne;

    @NonNull
    public final RelativeLayout rlTwo;

    @NonNull
    public final RelativeLayout rlThree;

    @NonNull
    public final RelativeLayout rlFour;

    @NonNull
    public final RelativeLayout rlFive;

    /**
     * There are four RecyclerView fields, One to Four, and they are passed consecutively in that
     * order.
     */
    @NonNull
    public final RecyclerView rvOne;

    @NonNull
    public final RecyclerView rvTwo;

    @NonNull
    public final RecyclerView rvThree;

    @NonNull
    public final RecyclerView rvFour;

    /**
     * This is the only numbered TextView. The text fields after it carry descriptive names
     * instead.
     */
    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView starText;

    @NonNull
    public final TextView commentCountText;

    @NonNull
    public final TextView distanceText;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView openTimeText;

    @NonNull
    public final TextView roomCountText;

    @NonNull
    public final TextView discountText;

    /**
     * It is declared as AppCompatTextView rather than TextView, so callers get the AppCompat type
     * without a cast. tagText is declared the same way.
     */
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Its type is com.views.MoneyTextView. The view in the layout must be of that class for a
     * subclass's cast to succeed.
     */
    @NonNull
    public final MoneyTextView priceText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final AppCompatTextView tagText;

    /**
     * viewOne and viewTwo are typed only as View, so callers get no widget-specific methods
     * without casting.
     */
    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTwo;

    /**
     * The constructor takes forty views in a fixed order that a subclass must follow: banner,
     * flContainer, four ImageViews, eight LinearLayouts, five RelativeLayouts, four RecyclerViews,
     * the TextViews from tvOne to discountText, titleText, priceText, descriptionText, tagText,
     * viewOne and viewTwo. Long runs of a single type mean that a misordered call still compiles.
     */
    public ActivityHotelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner, FrameLayout flContainer, ImageView ivOne
        , ImageView ivTwo, ImageView ivThree, ImageView ivFour
        , LinearLayout llOne, LinearLayout llTwo, LinearLayout llThree
        , LinearLayout llFour, LinearLayout llFive, LinearLayout llSix
        , LinearLayout llSeven, LinearLayout llEight, RelativeLayout rlOne
        , RelativeLayout rlTwo, RelativeLayout rlThree, RelativeLayout rlFour
        , RelativeLayout rlFive, RecyclerView rvOne, RecyclerView rvTwo
        , RecyclerView rvThree, RecyclerView rvFour, TextView tvOne
        , TextView nameText, TextView addressText, TextView ratingText
        , TextView starText, TextView commentCountText, TextView distanceText
        , TextView phoneText, TextView openTimeText, TextView roomCountText
        , TextView discountText, AppCompatTextView titleText, MoneyTextView priceText
        , TextView descriptionText, AppCompatTextView tagText, View viewOne
        , View viewTwo
    ) {
        // _localFieldCount sets how many observable fields the base class tracks before any view
        // fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.flContainer = flContainer;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.ivThree = ivThree;
        this.ivFour = ivFour;
        this.llOne = llOne;
        this.llTwo = llTwo;
        this.llThree = llThree;
        this.llFour = llFour;
        this.llFive = llFive;
        this.llSix = llSix;
        this.llSeven = llSeven;
        this.llEight = llEight;
        this.rlOne = rlOne;
        this.rlTwo = rlTwo;
        this.rlThree = rlThree;
        this.rlFour = rlFour;
        this.rlFive = rlFive;
        this.rvOne = rvOne;
        this.rvTwo = rvTwo;
        this.rvThree = rvThree;
        this.rvFour = rvFour;
        this.tvOne = tvOne;
        // From here the named text fields are assigned in parameter order.
        this.nameText = nameText;
        this.addressText = addressText;
        this.ratingText = ratingText;
        this.starText = starText;
        this.commentCountText = commentCountText;
        this.distanceText = distanceText;
        this.phoneText = phoneText;
        this.openTimeText = openTimeText;
        this.roomCountText = roomCountText;
        this.discountText = discountText;
        this.titleText = titleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.tagText = tagText;
        this.viewOne = viewOne;
        // This is the last of forty assignments; each parameter goes to the field of the same
        // name.
        this.viewTwo = viewTwo;
    }

    @NonNull
    public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This delegates to the deprecated four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and no attachment by way of the two-argument deprecated
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // This casts the inflateInternal result for R.layout.activity_hotel_detail to this type.
        return (ActivityHotelDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hotel_detail, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityHotelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The new tree is left unattached, so the caller must add getRoot() to a container.
        return (ActivityHotelDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hotel_detail, null, false, _bindingComponent);
    }

    public static ActivityHotelDetailBinding bind(@NonNull View view) {
        // This is the same as the deprecated two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHotelDetailBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // This wraps a view already inflated from activity_hotel_detail instead of creating a new
        // tree.
        return (ActivityHotelDetailBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_hotel_detail);
    }
}
