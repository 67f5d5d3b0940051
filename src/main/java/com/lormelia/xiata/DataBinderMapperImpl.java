/*
 * Registers every binding layout of the app once, in a static block, and answers the data-binding
 * runtime's lookups from those registrations. Each call to add fills three tables under the same
 * layout id: id to name, id to binding constructor, and root-view tag to id. getDataBinder goes
 * from a layout id to its name, then checks the view's tag, then calls the constructor.
 * getLayoutId goes the other way, from a tag to an id. Only the BR id _all is given a name.
 */
package com.lormelia.xiata;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.databinding.*;

import java.util.HashMap;
import java.util.function.BiFunction;

/**
 * Maps each binding layout of the app to its binding class, as the data-binding compiler would.
 * A layout's root view must carry the tag "layout/<name>_0". No layout has a merge root, so the
 * View[] form finds nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to its layout name. getDataBinder uses this table to spot a layout that is
   * not registered here, because SparseArray.get gives null for an absent key.
   */
  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<>();
  /**
   * Maps a layout id to the constructor of its binding class, which takes the component and the
   * root view. It is filled only next to LAYOUT_NAMES, so any id that has a name also has a
   * binder.
   */
  private static final SparseArray<BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDERS = new SparseArray<>();
  /**
   * Maps a root-view tag back to its layout id, the reverse of the other two tables. For example,
   * "layout/activity_login_0" maps to R.layout.activity_login.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  static {
    // The three tables are declared above this block, so their initializers run first. If the
    // block were moved above them, add would write into null fields. If a layout id were repeated,
    // the later call would overwrite the earlier name and binder.
    add(R.layout.actionbar_left_iv_right_tv, "actionbar_left_iv_right_tv", ActionbarLeftIvRightTvBindingImpl::new);
    add(R.layout.activity_about_us, "activity_about_us", ActivityAboutUsBindingImpl::new);
    add(R.layout.activity_activities_notice, "activity_activities_notice", ActivityActivitiesNoticeBindingImpl::new);
    add(R.layout.activity_add_and_edit_passenger, "activity_add_and_edit_passenger", ActivityAddAndEditPassengerBindingImpl::new);
    add(R.layout.activity_add_invoice, "activity_add_invoice", ActivityAddInvoiceBindingImpl::new);
    add(R.layout.activity_add_reviews, "activity_add_reviews", ActivityAddReviewsBindingImpl::new);
    add(R.layout.activity_bind_mobile, "activity_bind_mobile", ActivityBindMobileBindingImpl::new);
    add(R.layout.activity_change_mobile, "activity_change_mobile", ActivityChangeMobileBindingImpl::new);
    add(R.layout.activity_change_name, "activity_change_name", ActivityChangeNameBindingImpl::new);
    add(R.layout.activity_check_in_conditions, "activity_check_in_conditions", ActivityCheckInConditionsBindingImpl::new);
    add(R.layout.activity_check_in_info, "activity_check_in_info", ActivityCheckInInfoBindingImpl::new);
    add(R.layout.activity_comment, "activity_comment", ActivityCommentBindingImpl::new);
    add(R.layout.activity_coupon, "activity_coupon", ActivityCouponBindingImpl::new);
    add(R.layout.activity_edit_invoice, "activity_edit_invoice", ActivityEditInvoiceBindingImpl::new);
    add(R.layout.activity_email, "activity_email", ActivityEmailBindingImpl::new);
    add(R.layout.activity_favorite, "activity_favorite", ActivityFavoriteBindingImpl::new);
    add(R.layout.activity_foot_print, "activity_foot_print", ActivityFootPrintBindingImpl::new);
    add(R.layout.activity_general_info, "activity_general_info", ActivityGeneralInfoBindingImpl::new);
    add(R.layout.activity_guide, "activity_guide", ActivityGuideBindingImpl::new);
    add(R.layout.activity_home_hotel_list, "activity_home_hotel_list", ActivityHomeHotelListBindingImpl::new);
    add(R.layout.activity_home_map, "activity_home_map", ActivityHomeMapBindingImpl::new);
    add(R.layout.activity_hotel_detail, "activity_hotel_detail", ActivityHotelDetailBindingImpl::new);
    add(R.layout.activity_hotel_info, "activity_hotel_info", ActivityHotelInfoBindingImpl::new);
    add(R.layout.activity_hotel_search, "activity_hotel_search", ActivityHotelSearchBindingImpl::new);
    add(R.layout.activity_internal_city, "activity_internal_city", ActivityInternalCityBindingImpl::new);
    add(R.layout.activity_invoice, "activity_invoice", ActivityInvoiceBindingImpl::new);
    add(R.layout.activity_invoice_detail, "activity_invoice_detail", ActivityInvoiceDetailBindingImpl::new);
    add(R.layout.activity_login, "activity_login", ActivityLoginBindingImpl::new);
    add(R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
    add(R.layout.activity_map, "activity_map", ActivityMapBindingImpl::new);
    add(R.layout.activity_member, "activity_member", ActivityMemberBindingImpl::new);
    add(R.layout.activity_notice, "activity_notice", ActivityNoticeBindingImpl::new);
    add(R.layout.activity_opinion, "activity_opinion", ActivityOpinionBindingImpl::new);
    add(R.layout.activity_order_detail, "activity_order_detail", ActivityOrderDetailBindingImpl::new);
    add(R.layout.activity_order_notice, "activity_order_notice", ActivityOrderNoticeBindingImpl::new);
    add(R.layout.activity_oversea_city, "activity_oversea_city", ActivityOverseaCityBindingImpl::new);
    add(R.layout.activity_passenger_detail, "activity_passenger_detail", ActivityPassengerDetailBindingImpl::new);
    add(R.layout.activity_passenger_list, "activity_passenger_list", ActivityPassengerListBindingImpl::new);
    add(R.layout.activity_real_name, "activity_real_name", ActivityRealNameBindingImpl::new);
    add(R.layout.activity_refund_details, "activity_refund_details", ActivityRefundDetailsBindingImpl::new);
    add(R.layout.activity_search_by_area, "activity_search_by_area", ActivitySearchByAreaBindingImpl::new);
    add(R.layout.activity_search_city, "activity_search_city", ActivitySearchCityBindingImpl::new);
    add(R.layout.activity_setting, "activity_setting", ActivitySettingBindingImpl::new);
    add(R.layout.activity_share, "activity_share", ActivityShareBindingImpl::new);
    add(R.layout.activity_splash, "activity_splash", ActivitySplashBindingImpl::new);
    add(R.layout.activity_user_info, "activity_user_info", ActivityUserInfoBindingImpl::new);
    add(R.layout.activity_web, "activity_web", ActivityWebBindingImpl::new);
    add(R.layout.fragment_area, "fragment_area", FragmentAreaBindingImpl::new);
    add(R.layout.fragment_coupon, "fragment_coupon", FragmentCouponBindingImpl::new);
    add(R.layout.fragment_general_info, "fragment_general_info", FragmentGeneralInfoBindingImpl::new);
    add(R.layout.fragment_home, "fragment_home", FragmentHomeBindingImpl::new);
    add(R.layout.fragment_my, "fragment_my", FragmentMyBindingImpl::new);
    add(R.layout.fragment_order, "fragment_order", FragmentOrderBindingImpl::new);
    add(R.layout.fragment_order_list, "fragment_order_list", FragmentOrderListBindingImpl::new);
    add(R.layout.fragment_oversea_all_city, "fragment_oversea_all_city", FragmentOverseaAllCityBindingImpl::new);
    add(R.layout.fragment_sort_detail, "fragment_sort_detail", FragmentSortDetailBindingImpl::new);
    add(R.layout.layout_electronic_invoice, "layout_electronic_invoice", LayoutElectronicInvoiceBindingImpl::new);
    add(R.layout.layout_invoice_common, "layout_invoice_common", LayoutInvoiceCommonBindingImpl::new);
    add(R.layout.layout_pop_bot, "layout_pop_bot", LayoutPopBotBindingImpl::new);
    add(R.layout.layout_search_by_area_edit, "layout_search_by_area_edit", LayoutSearchByAreaEditBindingImpl::new);
  }

  /**
   * Builds each tag with the same "layout/" + name + "_0" pattern that getDataBinder expects. If
   * the pattern changes, both places must change together, or every bind will fail the tag check.
   */
  private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binder) {
    LAYOUT_NAMES.put(layoutId, name);
    BINDERS.put(layoutId, binder);
    LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was not registered yields null at once, and the view is not touched.
    String name = LAYOUT_NAMES.get(layoutId);
    if (name == null) {
      return null;
    }
    // The tag is checked before any binding is built. A view with no tag fails with
    // RuntimeException, and a view whose tag differs fails with IllegalArgumentException naming
    // the expected layout.
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The tag is an Object, so a tag that is not a String never equals the expected text. For
    // activity_login, only "layout/activity_login_0" passes.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // BINDERS has an entry for every id that LAYOUT_NAMES has, so this get cannot return null once
    // the name was found.
    return BINDERS.get(layoutId).apply(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the lookup, and an unknown tag also ends as 0, which stands for no match.
    // The Integer is unboxed only after the null case is handled, so this line cannot throw.
    Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any BR id other than _all has no name in this module and gives null.
    return localId == BR._all ? "_all" : null;
  }
}
