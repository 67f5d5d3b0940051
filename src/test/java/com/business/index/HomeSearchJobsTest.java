/*
 * Follows the paths from the home tab into the hotel screens: the domestic search, the overseas
 * search after picking a destination and rooms and guests, the keyword search by area, and the two
 * featured lists. Each test checks the extras the home tab puts on the started intent and opens
 * that activity with the intent. It then waits for hotelList to fill and matches the hotel ids
 * against the range expected for that city or destination; ids turns hotel items into the id list
 * used for these comparisons.
 */
package com.business.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSON;
import com.business.hotel.bean.HotWordBean;
import com.business.hotel.bean.HotelSearchListBean;
import com.business.hotel.ui.HotelDetailActivity;
import com.business.hotel.ui.HotelSearchActivity;
import com.business.hotel.ui.SearchByAreaActivity;
import com.business.index.ui.CheckInConditionsActivity;
import com.business.index.ui.HomeHotelListActivity;
import com.business.index.ui.OverseaCityActivity;
import com.ixrafen.calendarlibrary.model.CalendarDay;
import com.lormelia.xiata.databinding.ActivityCheckInConditionsBinding;
import com.lormelia.xiata.databinding.FragmentHomeBinding;
import com.utils.SPUtils;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

/** From home into the hotel screens: search in the chosen city, keyword search, the featured lists. */
public class HomeSearchJobsTest extends HomeTest {

    @Test
    public void searchesTheChosenCityOnTheChosenDates() {
        FragmentHomeBinding home = openHome();
        tap(home.internalSearch);
        Intent intent = started(HotelSearchActivity.class);
        // The default city goes out as id 977, and the search header repeats its name and the
        // stored check-in day as 住 followed by month-day.
        assertEquals(977, intent.getIntExtra("cityId", 0));
        HotelSearchActivity search = open(HotelSearchActivity.class, intent);

        CalendarDay in = JSON.parseObject((String) SPUtils.get("firstSelectDay", ""), CalendarDay.class);
        assertEquals("宁波市", search.binding.internalCityText.getText().toString());
        assertEquals("住" + in.getMonth() + "-" + in.getDay(), search.binding.internalCheckInText.getText().toString());
        waitUntil("hotels", () -> search.hotelList.size() > 0);
        // Every hotel in the result must have an id from 101 to 103.
        assertTrue(ids(search.hotelList).stream().allMatch(id -> id >= 101 && id <= 103));
    }

    @Test
    public void searchesTheChosenDestinationForTheChosenRoomsAndGuests() {
        FragmentHomeBinding home = openHome();
        tap(home.overseaTab);
        tap(home.cityPicker);
        OverseaCityActivity picker = open(OverseaCityActivity.class, started(OverseaCityActivity.class));
        waitUntil("destinations", () -> picker.allCityFragment != null && picker.allCityFragment.listDestinations.size() > 0);
        // Picking 东京,Tokyo, then adding one adult and one room, should yield a search for
        // destination 20001 with 2 rooms and 2 guests.
        tap(row(picker.allCityFragment.binding.rvCities, "东京,Tokyo"));

        tap(home.checkInConditions);
        ActivityCheckInConditionsBinding conditions = open(CheckInConditionsActivity.class, started(CheckInConditionsActivity.class)).binding;
        tap(conditions.ivManPlus);
        tap(conditions.ivRoomPlus);
        tap(conditions.tvConfirm);
        backToHome();

        tap(home.overseaSearch);
        Intent intent = started(HotelSearchActivity.class);
        assertEquals(20001, intent.getIntExtra("cityId", 0));
        HotelSearchActivity search = open(HotelSearchActivity.class, intent);
        assertEquals("间数 2", search.binding.overseaRoomText.getText().toString());
        assertEquals("人数 2", search.binding.overseaMenText.getText().toString());
        waitUntil("hotels", () -> search.hotelList.size() > 0);
        assertTrue(ids(search.hotelList).stream().allMatch(id -> id >= 201 && id <= 203));
    }

    @Test
    public void searchesByAKeywordForTheCity() {
        FragmentHomeBinding home = openHome();
        tap(home.keyword);
        Intent intent = started(SearchByAreaActivity.class);
        assertEquals(977, intent.getIntExtra("area_id", 0));
        SearchByAreaActivity byArea = open(SearchByAreaActivity.class, intent);
        byArea.binding.etSearch.setText("天一");
        // The done action finishes the area search and puts the word in the home keyword field.
        // The next search carries it as the hotWord extra.
        byArea.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(byArea.isFinishing());
        assertEquals("天一", home.keyword.getText().toString());

        tap(home.internalSearch);
        HotWordBean word = (HotWordBean) started(HotelSearchActivity.class).getSerializableExtra("hotWord");
        assertEquals("天一", word.getName());
    }

    @Test
    public void browsesTheBestBuysAndOpensOne() {
        FragmentHomeBinding home = openHome();
        tap(home.internalHotel);
        Intent intent = started(HomeHotelListActivity.class);
        // The best-buys list is opened with the internal type, and for the default city it holds
        // only hotel 102.
        assertEquals(HomeHotelListActivity.TYPE_INTERNAL_HOTEL, intent.getIntExtra("index_hotel_type", -1));
        HomeHotelListActivity list = open(HomeHotelListActivity.class, intent);
        waitUntil("best buys", () -> list.hotelList.size() > 0);
        assertEquals(List.of(102), ids(list.hotelList));

        // autoRefresh reloads the list; once excludeIds has entries, the list still holds only
        // 102.
        list.binding.refreshLayout.autoRefresh();
        idle();
        waitUntil("refresh", () -> !list.excludeIds.isEmpty());
        assertEquals(List.of(102), ids(list.hotelList));

        // Tapping a hotel opens the detail screen and stores the hotel's id under "hotelId".
        tap(row(list.binding.rvData, "天一广场商务酒店"));
        started(HotelDetailActivity.class);
        assertEquals(102, (int) SPUtils.get("hotelId", 0));
    }

    @Test
    public void aCityWithoutSuperDealsShowsNoList() {
        // With the location in 杭州市, the deals entry sends city 975 with the overseas type. No
        // hotels come back, so the list layout is hidden.
        locateAt("30.2741", "120.1551", "浙江省", "杭州市", null);
        FragmentHomeBinding home = openHome();
        tap(home.overseaHotel);
        Intent intent = started(HomeHotelListActivity.class);
        assertEquals(975, intent.getIntExtra("cityId", 0));
        assertEquals(HomeHotelListActivity.TYPE_OVERSEAS_HOTEL, intent.getIntExtra("index_hotel_type", -1));
        HomeHotelListActivity list = open(HomeHotelListActivity.class, intent);
        // refreshLayout turning GONE is the sign that the answer has arrived.
        waitUntil("answer", () -> list.binding.refreshLayout.getVisibility() == View.GONE);
        assertTrue(list.hotelList.isEmpty());
    }

    private static List<Integer> ids(List<HotelSearchListBean.HotelItemBean> hotels) {
        return hotels.stream().map(HotelSearchListBean.HotelItemBean::getId).collect(Collectors.toList());
    }
}
