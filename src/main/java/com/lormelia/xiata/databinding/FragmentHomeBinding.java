/*
 * Holds typed references to the views of the fragment_home layout, plus static factories that
 * inflate that layout or attach to a view tree already inflated from it. The abstract class only
 * stores what its constructor receives. A subclass finds each view in the tree and passes it in,
 * and the data binding runtime picks that subclass from the layout id named in each factory. A
 * second set of fields gives several of the same view objects other names, so either name reaches
 * one widget and a change made through one is seen through the other.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

/**
 * Every field is final and set once in the constructor, so the view references stay fixed for the
 * life of the binding.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCard;
    @NonNull
    public final ImageView ivGoodHotel;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivMail;
    @NonNull
    public final ImageView ivSaleHotel;
    @NonNull
    public final LinearLayout llArea;
    @NonNull
    public final LinearLayout llBotHotel;
    @NonNull
    public final LinearLayout llDate;
    /**
     * Typed as TextView, unlike the LinearLayout fields around it, so the view under
     * ll_domestic_room_info must be a TextView or the cast that feeds this constructor fails.
     */
    @NonNull
    public final TextView llDomesticRoomInfo;
    @NonNull
    public final LinearLayout llForOversea;
    @NonNull
    public final LinearLayout llInternalSearch;
    @NonNull
    public final TextView tvDomestic;
    @NonNull
    public final TextView tvFirstDay;
    @NonNull
    public final TextView tvFirstWeek;
    @NonNull
    public final TextView tvInternalSearch;
    @NonNull
    public final TextView tvKidNum;
    @NonNull
    public final TextView tvLastDay;
    @NonNull
    public final TextView tvLastWeek;
    @NonNull
    public final TextView tvMap;
    @NonNull
    public final TextView tvMenNum;
    @NonNull
    public final TextView tvOversea;
    @NonNull
    public final TextView tvPreciseLocation;
    @NonNull
    public final TextView tvRoomNum;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSearchByBrand;
    /**
     * The only AppCompatTextView field; the narrower type lets callers use AppCompat text methods
     * on it without a cast, and it is also reachable as cityName.
     */
    @NonNull
    public final AppCompatTextView tvSelectCity;
    @NonNull
    public final TextView tvStayDays;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View view;
    // HomeFragment calls the same views by these names.
    public final TextView internalTab, overseaTab, cityName, locate, checkInDate, checkInLabel, stayDays, checkOutDate, checkOutLabel;
    /**
     * Each of these names is another reference to a view already held above; for example menNum is
     * tvMenNum and roomNum is llDomesticRoomInfo, the same object, not a copy.
     */
    public final TextView overseaRoomNum, menNum, kidsNum, roomNum, keyword, overseaSearch, internalSearch, map;
    /**
     * These are the ImageView fields under other names: notice is ivMail, tabBar is ivImg,
     * memberBanner is ivCard, internalHotel is ivGoodHotel and overseaHotel is ivSaleHotel.
     */
    public final ImageView notice, tabBar, memberBanner, internalHotel, overseaHotel;
    /**
     * checkInConditions and overseaPanel both hold llForOversea, so hiding the view through either
     * name hides the same panel; llBotHotel and view get no second name.
     */
    public final LinearLayout cityPicker, dateRange, checkInConditions, overseaPanel, internalPanel;

    /**
     * Views are matched to fields by position only, so a caller must pass them in exactly this
     * order; swapping two arguments of the same type still compiles but wires the wrong widget to
     * a field.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount,
                                  ImageView ivCard,
                                  ImageView ivGoodHotel,
                                  ImageView ivImg,
                                  ImageView ivMail,
                                  ImageView ivSaleHotel,
                                  LinearLayout llArea,
                                  LinearLayout llBotHotel,
                                  LinearLayout llDate,
                                  TextView llDomesticRoomInfo,
                                  LinearLayout llForOversea,
                                  LinearLayout llInternalSearch,
                                  TextView tvDomestic,
                                  TextView tvFirstDay,
                                  TextView tvFirstWeek,
                                  TextView tvInternalSearch,
                                  TextView tvKidNum,
                                  TextView tvLastDay,
                                  TextView tvLastWeek,
                                  TextView tvMap,
                                  TextView tvMenNum,
                                  TextView tvOversea,
                                  TextView tvPreciseLocation,
                                  TextView tvRoomNum,
                                  TextView tvSearch,
                                  TextView tvSearchByBrand,
                                  AppCompatTextView tvSelectCity,
                                  TextView tvStayDays,
                                  View view) {
        super(_bindingComponent, _root, _localFieldCount);
this.ivCard = ivCard;
this.ivGoodHotel = ivGoodHotel;
this.ivImg = ivImg;
this.ivMail = ivMail;
this.ivSaleHotel = ivSaleHotel;
this.llArea = llArea;
this.llBotHotel = llBotHotel;
this.llDate = llDate;
this.llDomesticRoomInfo = llDomesticRoomInfo;
this.llForOversea = llForOversea;
this.llInternalSearch = llInternalSearch;
this.tvDomestic = tvDomestic;
this.tvFirstDay = tvFirstDay;
this.tvFirstWeek = tvFirstWeek;
this.tvInternalSearch = tvInternalSearch;
this.tvKidNum = tvKidNum;
this.tvLastDay = tvLastDay;
this.tvLastWeek = tvLastWeek;
this.tvMap = tvMap;
this.tvMenNum = tvMenNum;
this.tvOversea = tvOversea;
this.tvPreciseLocation = tvPreciseLocation;
this.tvRoomNum = tvRoomNum;
this.tvSearch = tvSearch;
this.tvSearchByBrand = tvSearchByBrand;
this.tvSelectCity = tvSelectCity;
this.tvStayDays = tvStayDays;
this.view = view;
// The alias fields are filled from the same parameters as the fields above, so both sets refer to
// identical view objects from the start.
this.internalTab = tvDomestic;
this.overseaTab = tvOversea;
this.cityName = tvSelectCity;
this.locate = tvPreciseLocation;
this.checkInDate = tvFirstDay;
this.checkInLabel = tvFirstWeek;
this.stayDays = tvStayDays;
this.checkOutDate = tvLastDay;
this.checkOutLabel = tvLastWeek;
this.overseaRoomNum = tvRoomNum;
this.menNum = tvMenNum;
this.kidsNum = tvKidNum;
this.roomNum = llDomesticRoomInfo;
this.keyword = tvSearchByBrand;
this.overseaSearch = tvSearch;
this.internalSearch = tvInternalSearch;
this.map = tvMap;
this.notice = ivMail;
this.tabBar = ivImg;
this.memberBanner = ivCard;
this.internalHotel = ivGoodHotel;
this.overseaHotel = ivSaleHotel;
this.cityPicker = llArea;
this.dateRange = llDate;
// Java assigns this chain right to left: overseaPanel receives llForOversea first, and
// checkInConditions then receives that same value.
this.checkInConditions = this.overseaPanel = llForOversea;
this.internalPanel = llInternalSearch;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a tree inflated from fragment_home; the lookup uses that layout
     * id with the default component.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component
    ) {
        // Passing R.layout.fragment_home makes the runtime inflate that layout and build the
        // binding class registered for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime returns a general ViewDataBinding for the layout id, which is cast back to
        // this type.
        return (FragmentHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home);
    }
}
