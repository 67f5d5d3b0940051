/*
 * Declares the typed view fields of the hotel search screen and the static factories that inflate
 * or bind R.layout.activity_hotel_search into this type. The constructor only stores the views it
 * is given and registers the included LayoutPopBotBinding as a child; nothing is computed.
 * ActivityHotelSearchBindingImpl fills these fields from a slot array, so a field's type here must
 * match the cast made there for its slot.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHotelSearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Bound from R.id.iv_back_internal; overseaBackIcon below comes from R.id.iv_back_oversea.
   */
  @NonNull
  public final ImageView internalBackIcon;

  @NonNull
  public final ImageView overseaBackIcon;

  /**
   * A binding for the included layout_pop_bot rather than a view; the constructor registers it as
   * a contained binding.
   */
  @NonNull
  public final LayoutPopBotBinding popBotBinding;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout internalDateLayout;

  @NonNull
  public final LinearLayout internalSearchLayout;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final LinearLayout overseaDateLayout;

  @NonNull
  public final LinearLayout overseaSearchLayout;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * Bound from R.id.ll_room_and_men.
   */
  @NonNull
  public final LinearLayout roomAndMenLayout;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final LinearLayout topSearchLayout;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Has no view id; this is slot 1, the view that contains the popBotBinding include, and
   * ActivityHotelSearchBindingImpl clears its tag.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView searchDataList;

  @NonNull
  public final RecyclerView sortList;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView internalCheckInText;

  @NonNull
  public final TextView internalCheckOutText;

  @NonNull
  public final TextView internalCityText;

  @NonNull
  public final TextView internalSearchText;

  /**
   * Typed as ImageView, although it is bound from R.id.tv_map.
   */
  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView overseaCheckInText;

  @NonNull
  public final TextView overseaCheckOutText;

  @NonNull
  public final TextView overseaMenText;

  @NonNull
  public final TextView overseaRoomText;

  @NonNull
  public final TextView overseaSearchText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView typeText;

  /**
   * Bound from R.id.view and typed as a plain View.
   */
  @NonNull
  public final View divider;

  public ActivityHotelSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, ImageView internalBackIcon, ImageView overseaBackIcon,
      LayoutPopBotBinding popBot, LinearLayout areaLayout, LinearLayout internalDateLayout,
      LinearLayout internalSearchLayout, LinearLayout noDataLayout, LinearLayout overseaDateLayout,
      LinearLayout overseaSearchLayout, LinearLayout priceLayout, LinearLayout roomAndMenLayout,
      LinearLayout selectLayout, LinearLayout topSearchLayout, LinearLayout typeLayout,
      SmartRefreshLayout refreshLayout, RelativeLayout relativeLayout,
      RecyclerView searchDataList, RecyclerView sortList, TextView areaText,
      TextView internalCheckInText, TextView internalCheckOutText, TextView internalCityText,
      TextView internalSearchText, ImageView mapIcon, TextView overseaCheckInText,
      TextView overseaCheckOutText, TextView overseaMenText, TextView overseaRoomText,
      TextView overseaSearchText, TextView priceText, TextView selectText, TextView typeText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.internalBackIcon = internalBackIcon;
    this.overseaBackIcon = overseaBackIcon;
    // The parameter named popBot is stored as popBotBinding; registering it as contained ties it
    // to this binding's rebinding.
    this.popBotBinding = popBot;
    setContainedBinding(this.popBotBinding);
    this.areaLayout = areaLayout;
    this.internalDateLayout = internalDateLayout;
    this.internalSearchLayout = internalSearchLayout;
    this.noDataLayout = noDataLayout;
    this.overseaDateLayout = overseaDateLayout;
    this.overseaSearchLayout = overseaSearchLayout;
    this.priceLayout = priceLayout;
    this.roomAndMenLayout = roomAndMenLayout;
    this.selectLayout = selectLayout;
    this.topSearchLayout = topSearchLayout;
    this.typeLayout = typeLayout;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.searchDataList = searchDataList;
    this.sortList = sortList;
    this.areaText = areaText;
    this.internalCheckInText = internalCheckInText;
    this.internalCheckOutText = internalCheckOutText;
    this.internalCityText = internalCityText;
    this.internalSearchText = internalSearchText;
    this.mapIcon = mapIcon;
    this.overseaCheckInText = overseaCheckInText;
    this.overseaCheckOutText = overseaCheckOutText;
    this.overseaMenText = overseaMenText;
    this.overseaRoomText = overseaRoomText;
    this.overseaSearchText = overseaSearchText;
    this.priceText = priceText;
    this.selectText = selectText;
    this.typeText = typeText;
    this.divider = divider;
  }

  @NonNull
  public static ActivityHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot go unchanged to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHotelSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout resource maps to this binding type.
    return (ActivityHotelSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hotel_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotelSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHotelSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root to a parent.
    return (ActivityHotelSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hotel_search, null, false, component);
  }

  @Deprecated
  public static ActivityHotelSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one.
    return (ActivityHotelSearchBinding)ViewDataBinding.bind(component, view, R.layout.activity_hotel_search);
  }
}
