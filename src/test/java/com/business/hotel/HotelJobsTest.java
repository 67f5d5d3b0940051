/*
 * Drives the hotel screens under Robolectric the way a user would, from MainActivity through
 * search, filters, keyword page, detail, map, comments and booking, and checks both the screens'
 * fields and views and what the backend stub stored. Each test opens its screens through the
 * private helpers at the bottom, waits for asynchronous answers with waitUntil or settle, and then
 * asserts on the activity's public fields and on list rows. All tests share one stub server and
 * its data, and SPUtils storage, so each booking or comment test logs in with its own mobile
 * number to keep its orders out of the other tests' queries. Backend calls made through call and
 * TestBackend set up data that the screens would otherwise need many steps to reach, such as
 * travellers and finished stays.
 */
package com.business.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.business.hotel.bean.HotWordBean;
import com.business.hotel.bean.HotelSearchListBean;
import com.business.hotel.dialog.FeeDetailDialog;
import com.business.hotel.dialog.MapDialog;
import com.business.hotel.dialog.OrderInfoDialog;
import com.business.hotel.ui.CheckInInfoActivity;
import com.business.hotel.ui.CommentActivity;
import com.business.hotel.ui.HotelDetailActivity;
import com.business.hotel.ui.HotelInfoActivity;
import com.business.hotel.ui.HotelSearchActivity;
import com.business.hotel.ui.MapActivity;
import com.business.hotel.ui.PassengerListActivity;
import com.business.hotel.ui.SearchByAreaActivity;
import com.business.index.dialog.CalendarDialog;
import com.business.index.dialog.RoomSelectDialog;
import com.business.index.ui.InternalCityActivity;
import com.business.init.ui.MainActivity;
import com.business.my.dialog.PayDialog;
import com.business.my.ui.MemberActivity;
import com.business.order.ui.InvoiceActivity;
import com.lormelia.xiata.AppTest;
import com.lormelia.xiata.R;
import com.previewlibrary.GPreviewActivity;
import com.utils.ConstantUtils;
import com.utils.MapUtils;
import com.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import backend.StubServer;
import backend.TestBackend;

/** Hotel search, filters, detail, comments, map and booking, from the screens to the backend stand-in. */
public class HotelJobsTest extends AppTest {

    // ---- results

    @Test
    public void resultsInTheCityRefreshAndLoadMore() {
        HotelSearchActivity search = openSearch();
        // Results come back asynchronously, so nothing is asserted until the list holds at least
        // one hotel.
        waitUntil("results", () -> search.hotelList.size() > 0);
        assertEquals(List.of(101, 102, 103), ids(search.hotelList));
        assertEquals("甬江畔酒店", text(row(search.binding.searchDataList, 0), R.id.tv_name));
        // excludeIds joins the shown hotels' ids with commas, in list order.
        assertEquals("101,102,103", search.excludeIds);

        // load more asks past the hotels shown, so nothing comes twice
        search.binding.refreshLayout.autoLoadMore();
        settle();
        // The city has only these three hotels, and all three are excluded, so load more adds
        // nothing and the list keeps the same three ids in the same order.
        assertEquals(List.of(101, 102, 103), ids(search.hotelList));

        // A refresh starts over rather than appending, so the list still holds the three hotels
        // once each.
        search.binding.refreshLayout.autoRefresh();
        settle();
        assertEquals(List.of(101, 102, 103), ids(search.hotelList));
    }

    @Test
    public void overseasResultsInADestination() {
        // openOverseasSearch puts 东京 with id 20001 into the overseas history, so the search runs
        // for that destination.
        HotelSearchActivity search = openOverseasSearch(20001, "东京");
        waitUntil("results", () -> search.hotelList.size() > 0);
        assertEquals(List.of(201, 202, 203), ids(search.hotelList));
        // With no room count chosen, the overseas bar shows one room.
        assertEquals("间数 1", search.binding.overseaRoomText.getText().toString());
        assertEquals("新宿站前酒店", text(row(search.binding.searchDataList, 0), R.id.tv_name_cn));
        // the market price is struck through beside the selling price
        assertEquals("520", text(row(search.binding.searchDataList, 0), R.id.tv_min_money));
        assertEquals("￥416起", text(row(search.binding.searchDataList, 0), R.id.tv_money));
        // the cover is asked for at the size it is shown at
        ImageView cover = row(search.binding.searchDataList, 0).findViewById(R.id.iv_img);
        // The tag Glide keeps on the view is turned into text. That text is also the assertion
        // message, so a failure shows the whole request.
        String coverRequest = String.valueOf(cover.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertTrue(coverRequest, coverRequest.contains("&w=" + cover.getWidth() + "&h=" + cover.getHeight()));
    }

    /**
     * The sort popup's row 3 is the highest-price sort. Waiting for hotel 103 to come first proves
     * the new order has arrived, because 103 is the priciest of the three.
     */
    @Test
    public void sortByHighestPrice() {
        HotelSearchActivity search = openSearch();
        waitUntil("results", () -> search.hotelList.size() > 0);
        click(search.binding.typeLayout);
        clickRow(search.typePopWindow.getContentView().findViewById(R.id.rv_pop_data), 3);
        waitUntil("sorted", () -> search.hotelList.get(0).getId() == 103);
        assertEquals("价格最高", search.binding.typeText.getText().toString());
        // Choosing a sort closes the popup as well as setting the label.
        assertFalse(search.typePopWindow.isShowing());
    }

    @Test
    public void priceRangeAndStarFilter() {
        HotelSearchActivity search = openSearch();
        waitUntil("results", () -> search.hotelList.size() > 0);
        click(search.binding.priceLayout);
        // The popup's content view is kept in pop and used again for the later openings, which
        // relies on the same popup view being shown each time.
        View pop = search.pricePopWindow.getContentView();
        // the user drags the right end of the price bar down to about 500
        View bar = pop.findViewById(R.id.rs_price);
        // The drag starts one pixel inside the bar's right end and stops at 60% of its width; on a
        // 1000 px bar that is from 999 to 600, which the slider turns into a maximum of 500.
        drag(bar, bar.getWidth() - 1, bar.getWidth() * 0.6f);
        clickRow(pop.findViewById(R.id.rv_hotel_type), 2);
        click(pop.findViewById(R.id.tv_confirm));
        // Only 101 and 102 pass both the price cap and the chosen hotel type, so the wait is on a
        // list of two.
        waitUntil("filtered", () -> search.hotelList.size() == 2);
        assertEquals(List.of(101, 102), ids(search.hotelList));
        assertEquals(500, search.maxPrice);
        // The chosen type row is kept as the string "4" in priceRange.
        assertEquals("4", search.priceRange);

        // no five-star hotel under ￥150: the earlier hotels go and the empty view shows
        click(search.binding.priceLayout);
        clickRow(pop.findViewById(R.id.rv_price_range), 0);
        clickRow(pop.findViewById(R.id.rv_hotel_type), 3);
        click(pop.findViewById(R.id.tv_confirm));
        waitUntil("nothing found", () -> search.hotelList.isEmpty());
        // Both the activity's list and the adapter are checked, so old rows left on screen would
        // fail the test even though the model list is empty.
        assertEquals(0, search.binding.searchDataList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.binding.noDataLayout.getVisibility());
        click(search.binding.priceLayout);
        // 清空 resets the price and type choices, but nothing changes until confirm is tapped.
        click(pop.findViewById(R.id.tv_clear));
        click(pop.findViewById(R.id.tv_confirm));
        waitUntil("all hotels", () -> search.hotelList.size() == 3);
        // The refresh layout shows again once the full list of three is back.
        assertEquals(View.VISIBLE, search.binding.refreshLayout.getVisibility());
    }

    @Test
    public void areaAndDistanceFilter() {
        HotelSearchActivity search = openSearch();
        waitUntil("results", () -> search.hotelList.size() > 0);
        click(search.binding.areaLayout);
        // The area names load after the popup opens, so the test waits for them.
        waitUntil("areas", () -> search.areaPopWindow.nameItems.size() > 0);
        assertEquals(List.of("老外滩", "东钱湖"), names(search.areaPopWindow.nameItems));
        // Picking another type row swaps the name list; row 1 holds only 天一广场. Row 0 is picked
        // again so that the distance choice below applies to the first group.
        clickRow(search.areaPopWindow.typeList, 1);
        assertEquals(List.of("天一广场"), names(search.areaPopWindow.nameItems));
        clickRow(search.areaPopWindow.typeList, 0);

        // Distance row 0 and value row 0 together give the 1 km radius around 老外滩.
        clickRow(search.areaPopWindow.distanceList, 0);
        clickRow(search.areaPopWindow.valueList, 0);
        click(search.areaPopWindow.confirmView);
        // within 1 km of 老外滩 there is one hotel
        waitUntil("near the area", () -> search.hotelList.size() == 1);
        assertEquals(103, search.hotelList.get(0).getId());
        // The only hotel in range reports a distance of 1.
        assertEquals(1, search.hotelList.get(0).getDistance());

        // in another city the area and distance are dropped and the popup lists that city's areas
        chooseCity(search, "上海市");
        // Ningbo's hotels are 101 to 103, so a first id above 103 shows that the list now holds
        // the other city's hotels.
        waitUntil("shanghai", () -> !search.hotelList.isEmpty() && search.hotelList.get(0).getId() > 103);
        // Shanghai's order is not fixed, so the ids are sorted before comparing.
        assertEquals(List.of(104, 105, 106), sorted(ids(search.hotelList)));
        click(search.binding.areaLayout);
        waitUntil("areas", () -> search.areaPopWindow.nameItems.size() > 0);
        assertEquals(List.of("外滩"), names(search.areaPopWindow.nameItems));
        clickRow(search.areaPopWindow.valueList, 0);
        click(search.areaPopWindow.confirmView);
        // Picking the only value row stores that area's id, 5005, once confirm is tapped.
        assertEquals(5005, search.areaId);
        // 清空 drops the area too
        click(search.binding.areaLayout);
        click(search.areaPopWindow.clearView);
        click(search.areaPopWindow.confirmView);
        // After 清空 and confirm, the area id goes back to 0.
        assertEquals(0, search.areaId);
        settle();
    }

    @Test
    public void brandAndFacilityFilterPanel() {
        HotelSearchActivity search = openSearch();
        waitUntil("results", () -> search.hotelList.size() > 0);
        // The panel is opened only after all four tag counts have arrived, so every tag row is
        // present.
        waitUntil("filter tags", () -> search.sortCounts.size() == 4);
        click(search.binding.selectLayout);
        assertEquals(View.VISIBLE, search.binding.relativeLayout.getVisibility());
        RecyclerView tags = search.sortDetailFragment.binding.recyclerView;
        // position finds a tag row by its group tag and its name and skips title rows, so the test
        // does not rely on where the rows fall in the panel.
        clickRow(tags, position(search.sortTags, "0", "云栖度假"));
        clickRow(tags, position(search.sortTags, "2", "游泳池"));
        click(search.binding.popBotBinding.confirmView);
        // Only hotel 103 is both of that brand and has a pool.
        waitUntil("filtered", () -> search.hotelList.size() == 1);
        assertEquals(103, search.hotelList.get(0).getId());
        assertEquals(List.of(2), search.brandIds);
        // The chosen tags end up as the brand id 2 and the facility id 3.
        assertEquals(List.of(3), search.facilityIds);
    }

    @Test
    public void changeDatesAndCityFromResults() {
        HotelSearchActivity search = openSearch();
        waitUntil("results", () -> search.hotelList.size() > 0);
        click(search.binding.internalDateLayout);
        CalendarDialog calendar = (CalendarDialog) ShadowDialog.getLatestDialog();
        // tapDay uses the calendar's second month row; the first tap sets check-in on the 10th and
        // the second sets check-out on the 12th.
        tapDay(calendar.calendarView, 1, 10);
        tapDay(calendar.calendarView, 1, 12);
        click(calendar.confirmView);
        // Only the day part of the date text is checked, so the test holds whatever month and year
        // the calendar shows.
        assertTrue(search.binding.internalCheckInText.getText().toString().endsWith("-10"));
        assertTrue(search.binding.internalCheckOutText.getText().toString().endsWith("-12"));
        settle();

        chooseCity(search, "上海市");
        waitUntil("shanghai", () -> !search.hotelList.isEmpty() && search.hotelList.get(0).getId() > 103);
        assertEquals(List.of(104, 105, 106), sorted(ids(search.hotelList)));
        assertEquals("上海市", search.binding.internalCityText.getText().toString());

        // hotels in 广州 have no reviews yet: their score reads 0.0
        chooseCity(search, "广州市");
        // 110 is the first Guangzhou hotel; waiting for that id also tells the new results apart
        // from Shanghai's.
        waitUntil("guangzhou", () -> !search.hotelList.isEmpty() && search.hotelList.get(0).getId() == 110);
        assertEquals("0.0", text(row(search.binding.searchDataList, 0), R.id.tv_score));
        HotelDetailActivity detail = openDetail(search, 110);
        // The detail page shows the same 0.0 score, in priceText.
        assertEquals("0.0", detail.binding.priceText.getText().toString());
    }

    // ---- keyword search page

    @Test
    public void keywordPageSuggestsAndChosenBrandReplacesResults() {
        HotelSearchActivity search = openSearch();
        waitUntil("results", () -> search.hotelList.size() > 0);
        // A second page is asked for first, so the list is not fresh when the brand is chosen and
        // a brand search that appended would show up.
        search.binding.refreshLayout.autoLoadMore();
        settle();

        click(search.binding.internalSearchText);
        SearchByAreaActivity page = next(SearchByAreaActivity.class);
        // The wait only needs four groups, but the assertion then checks all five names in order.
        waitUntil("groups", () -> page.areas != null && page.areas.size() >= 4);
        assertEquals(List.of("热门搜索", "品牌", "地标", "商圈", "交通枢纽"), groupNames(page));

        page.binding.etSearch.setText("云栖");
        // matchedWords stays null until suggestions come back for the typed text.
        waitUntil("suggestions", () -> page.matchedWords != null);
        assertEquals("云栖度假", page.matchedWords.get(0).getName());
        clickRow(page.binding.layoutSearchByAreaEdit.rvWords, 0);
        // Choosing a suggestion closes the keyword page and hands the word back to the results.
        assertTrue(page.isFinishing());
        // the brand's hotels replace the list, though more had been loaded before
        waitUntil("brand results", () -> search.hotelList.size() == 1);
        assertEquals(103, search.hotelList.get(0).getId());
        assertEquals("云栖度假", search.binding.internalSearchText.getText().toString());
    }

    @Test
    public void typedKeywordsAreKeptInHistoryUntilCleared() {
        HotelSearchActivity search = openSearch();
        waitUntil("results", () -> search.hotelList.size() > 0);
        // Each word is typed and sent with the keyboard's done action, the way a user searches
        // without picking a suggestion.
        for (String word : new String[]{"东钱湖", "天一"}) {
            click(search.binding.internalSearchText);
            SearchByAreaActivity page = next(SearchByAreaActivity.class);
            page.binding.etSearch.setText(word);
            page.binding.etSearch.onEditorAction(EditorInfo.IME_ACTION_DONE);
            settle();
        }
        // Only the last word sent is in effect; it matches hotel 102 alone.
        assertEquals("天一", search.keyword);
        assertEquals(List.of(102), ids(search.hotelList));

        click(search.binding.internalSearchText);
        SearchByAreaActivity page = next(SearchByAreaActivity.class);
        waitUntil("groups", () -> page.areas != null && page.areas.size() >= 4);
        assertEquals("历史搜索", page.areas.get(0).getType_name());
        // History lists the newest word first.
        assertEquals(List.of("天一", "东钱湖"), wordNames(page.areas.get(0).getPois()));
        // Clearing the history row drops the history group, so 热门搜索 moves to the top, and the
        // stored history becomes the empty string.
        click(row(page.binding.rvData, 0).findViewById(R.id.tv_history_clear));
        assertEquals("热门搜索", page.areas.get(0).getType_name());
        assertEquals("", SPUtils.get("hotWordsHistoryData", ""));
    }

    @Test
    public void keywordPageOfACityWithoutBrandsStillShowsItsGroups() {
        // The page is built directly with area_id 1001, a city that has no brands.
        SearchByAreaActivity page = Robolectric.buildActivity(SearchByAreaActivity.class,
                new Intent().putExtra("area_id", 1001)).setup().get();
        // The wait is only for the groups to be set at all, because this city has fewer than four
        // of them.
        waitUntil("groups", () -> page.areas != null);
        assertEquals(List.of("热门搜索"), groupNames(page));
    }

    // ---- hotel detail

    @Test
    public void hotelDetailRatePlansRoomsAndFullInfo() {
        HotelDetailActivity detail = openDetail();
        // On this screen commentCountText holds the hotel's name.
        assertEquals("甬江畔酒店", detail.binding.commentCountText.getText().toString());
        RecyclerView rooms = detail.binding.rvOne;
        // The banner's first child is a ViewPager whose page count must equal the hotel's image
        // count.
        assertEquals(detail.hotelData.getImages().length, ((ViewPager) detail.binding.banner.getChildAt(0)).getAdapter().getCount());
        assertEquals(detail.roomTypes.size(), rooms.getAdapter().getItemCount());
        assertEquals(detail.hotelData.getHotel_facilities().size(), detail.binding.rvTwo.getAdapter().getItemCount());
        assertEquals(detail.hotelData.getHotel_policies().size(), detail.binding.rvThree.getAdapter().getItemCount());
        assertEquals(detail.hotelData.getNearby_hotels().size(), detail.binding.rvFour.getAdapter().getItemCount());

        // Tapping a room type lists its rate plans right under it, so the adapter grows by the
        // plan count and row 1 becomes the first plan.
        clickRow(rooms, 0);
        int plans = detail.roomTypes.get(0).getPrice_items().size();
        assertEquals(detail.roomTypes.size() + plans, rooms.getAdapter().getItemCount());
        // The first plan costs ￥420 for one room and one night.
        assertEquals("￥420", text(row(rooms, 1), R.id.tv_money));
        click(row(rooms, 1));
        // Tapping the plan row opens the plan dialog; its meal text must match the first plan's
        // meal name.
        OrderInfoDialog plan = (OrderInfoDialog) ShadowDialog.getLatestDialog();
        assertTrue(plan.isShowing());
        assertEquals(detail.roomTypes.get(0).getPrice_items().get(0).getMeal_name(), plan.mealView.getText().toString());
        plan.dismiss();

        click(detail.binding.flContainer);
        // Tapping flContainer marks the hotel as liked.
        assertTrue(detail.liked);
        click(detail.binding.ivFour);
        // ivFour leads to MemberActivity.
        assertEquals(MemberActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // two rooms for two nights: the rate plans are priced for the whole stay
        click(detail.binding.llEight);
        RoomSelectDialog roomDialog = (RoomSelectDialog) ShadowDialog.getLatestDialog();
        // Row 1 of the room dialog is two rooms.
        clickRow(roomDialog.recyclerView, 1);
        assertEquals("间数2", detail.binding.tagText.getText().toString());
        // Two rooms for one night: 2 × 420 = 840.
        waitUntil("two rooms", () -> detail.roomTypes.get(0).getPrice_items().get(0).getPrice() == 840);
        click(detail.binding.llThree);
        CalendarDialog calendar = (CalendarDialog) ShadowDialog.getLatestDialog();
        tapDay(calendar.calendarView, 1, 10);
        tapDay(calendar.calendarView, 1, 12);
        click(calendar.confirmView);
        assertEquals("共2晚", detail.binding.openTimeText.getText().toString());
        // Two rooms for two nights: 2 × 2 × 420 = 1680.
        waitUntil("two nights", () -> detail.roomTypes.get(0).getPrice_items().get(0).getPrice() == 1680);

        click(detail.binding.rlTwo);
        HotelInfoActivity info = next(HotelInfoActivity.class);
        // The full info page starts the name with the label 酒店名称：.
        assertEquals("酒店名称：甬江畔酒店", info.nameText.getText().toString());
        assertTrue(info.policyRecycler.getAdapter().getItemCount() > 0);
    }

    @Test
    public void hotelOnTheMap() {
        HotelDetailActivity detail = openDetail();
        click(detail.binding.rlFour);
        MapActivity map = next(MapActivity.class);
        // The map gets the hotel's own latitude, compared to within 1e-9.
        assertEquals(detail.hotelData.getLatitude(), map.latitude, 1e-9);
        assertEquals("甬江畔酒店", map.name);
        // the marker sits in the middle of the map; no navigation app is installed here
        View mapView = map.binding.mvMap;
        // The tap lands 4 px above the map's centre, on the marker drawn there.
        tap(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f - 4);
        // With neither navigation app installed, the marker only shows this toast.
        assertEquals("请安装高德地图或者百度地图", ShadowToast.getTextOfLatestToast());

        // with a navigation app installed, the marker offers it
        PackageInfo amap = new PackageInfo();
        amap.packageName = MapUtils.AMAP_PACKAGE;
        // The AMap package is installed through the shadow package manager; no Baidu package is
        // installed, so only the Gaode choice shows.
        shadowOf(map.getPackageManager()).installPackage(amap);
        tap(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f - 4);
        MapDialog navigation = (MapDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, navigation.tvGaode.getVisibility());
        assertEquals(View.GONE, navigation.tvBaidu.getVisibility());
    }

    @Test
    public void commentsOfAnOverseasHotelByTabLoadMoreAndPhotoPreview() throws IOException {
        // This user's number is used only here, so the orders made below belong to this test
        // alone.
        String token = login("13900100004");
        for (int i = 0; i < 13; i++) {
            // guests who stayed before left good reviews (3 were there already)
            int order = createOrder(token, 212, 60 + i);
            // markPaid moves a new order from status 0 to 2, and markCheckedOut then moves it from
            // 2 to 3, which lets the review below be sent.
            TestBackend.markPaid(order);
            TestBackend.markCheckedOut(order);
            call("/api/remark/send", token, new JSONObject().fluentPut("order_id", order).fluentPut("rate", 5).fluentPut("remark", "很好"));
        }
        HotelDetailActivity detail = openDetail(openOverseasSearch(20201, "巴黎"), 212);
        click(detail.binding.llOne);
        CommentActivity comments = next(CommentActivity.class);
        waitUntil("comments", () -> comments.comments.size() > 0);
        // With 3 reviews already there plus these 13 there are 16; the first page shows 15.
        assertEquals(15, comments.comments.size());
        comments.binding.refreshLayout.autoLoadMore();
        // Load more brings the last one: 3 + 13 = 16.
        waitUntil("more", () -> comments.comments.size() == 16);

        click(comments.binding.badLayout);
        // The bad tab holds one review, rated 1, which carries photos.
        waitUntil("bad ones", () -> comments.comments.size() == 1);
        assertEquals(1, comments.comments.get(0).getRate());
        // Tapping the first photo starts the preview screen from the application.
        clickRow((RecyclerView) row(comments.binding.dataRecycler, 0).findViewById(R.id.rv_img), 0);
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GPreviewActivity.class.getName(), preview.getComponent().getClassName());
    }

    // ---- booking

    @Test
    public void bookARoomWithSavedTravellerAndInvoiceLeavesOrderUnpaid() throws IOException {
        String token = login("13900100001");
        // A saved traveller is added through the backend, so the traveller list has one row to
        // pick.
        call("/api/passenger/add", token, new JSONObject().fluentPut("first_name_cn", "三").fluentPut("last_name_cn", "张")
                .fluentPut("first_name", "SAN").fluentPut("last_name", "ZHANG").fluentPut("mobile_no", "13900100001")
                .fluentPut("cert_type", 1).fluentPut("cert_code", "330203199001011234"));
        CheckInInfoActivity book = openBooking();
        // The booking screen fills in the hotel name once the server answers; this wait marks that
        // point.
        waitUntil("hotel name", () -> book.binding.tvValue3.getText().length() > 0);
        assertEquals("甬江畔酒店", book.binding.tvValue3.getText().toString());

        click(book.binding.tvTitle1);
        PassengerListActivity travellers = next(PassengerListActivity.class);
        waitUntil("travellers", () -> travellers.passengers.size() > 0);
        clickRow(travellers.binding.rvData, 0);
        // Ticking a row does nothing until tvRight confirms the choice and finishes the list page.
        click(travellers.binding.actionbar.tvRight);
        // returnResult hands the finished page's result back to the booking screen by hand.
        returnResult(book, travellers);
        assertEquals("ZHANG", ((EditText) row(book.binding.rvList1, 0).findViewById(R.id.et_last_name)).getText().toString());

        click(book.binding.llSection7);
        InvoiceActivity invoice = next(InvoiceActivity.class);
        // ivSwitch turns the invoice on and tvPerson picks a personal invoice before the name and
        // email are typed.
        click(invoice.binding.ivSwitch);
        click(invoice.binding.tvPerson);
        invoice.binding.electronicInvoice.etName.setText("张三");
        invoice.binding.electronicInvoice.etEmail.setText("zhang@example.com");
        click(invoice.binding.actionbar.rightText);
        returnResult(book, invoice);
        assertEquals("张三", book.binding.tvValue2.getText().toString());

        // On this screen etLastName takes the contact mobile number.
        book.binding.etLastName.setText("13900100001");
        // tvTitle8 opens the fee details, and confirming there opens the pay dialog.
        click(book.binding.tvTitle8);
        FeeDetailDialog fees = (FeeDetailDialog) ShadowDialog.getLatestDialog();
        click(fees.tvConfirm);
        PayDialog pay = (PayDialog) ShadowDialog.getLatestDialog();
        click(pay.findViewById(R.id.tv_pay));
        // Payment fails here, so the test waits for the failure toast, and the booking screen
        // stays open.
        waitUntil("payment answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(book.isFinishing());

        // The unpaid list is asked for with status 1, no excluded ids and up to 15 orders; this
        // user has just one.
        JSONArray unpaid = call("/api/order/get_hotel_orders", token, new JSONObject().fluentPut("status", 1)
                .fluentPut("overseas", false).fluentPut("exclude_ids", "").fluentPut("request_count", 15)).getJSONArray("data");
        assertEquals(1, unpaid.size());
        int orderId = unpaid.getJSONObject(0).getIntValue("id");
        // The booking screen keeps the created order's id in orderPay.
        assertEquals(orderId, book.orderPay.getOrder_id());
        JSONObject order = call("/api/order_hotel/detail", token, new JSONObject().fluentPut("id", orderId)).getJSONObject("data");
        // The order is stored with order_status 0, since only tests ever mark orders paid.
        assertEquals(0, order.getIntValue("order_status"));
        assertEquals("甬江畔酒店", order.getString("hotel_name"));
        assertEquals("张三", order.getJSONObject("invoice").getString("name"));
        // passengers is stored as a JSON string, so it is parsed again to read the adult first
        // names.
        assertEquals(List.of("SAN"), JSON.parseObject(order.getString("passengers")).getJSONArray("adult_first_names").toJavaList(String.class));
    }

    @Test
    public void bookAnOverseasRoomWithEmail() throws IOException {
        String token = login("13900100003");
        HotelDetailActivity detail = openDetail(openOverseasSearch(20001, "东京"), 201);
        // Tapping the first room type shows its plans; row 1's order button books the first plan.
        clickRow(detail.binding.rvOne, 0);
        click(row(detail.binding.rvOne, 1).findViewById(R.id.ll_order));
        CheckInInfoActivity book = next(CheckInInfoActivity.class);
        waitUntil("hotel name", () -> book.binding.tvValue4.getText().length() > 0);
        // Overseas guests sit in a list nested inside row 0 of rvList2.
        View guest = row((RecyclerView) row(book.binding.rvList2, 0).findViewById(R.id.rv_data), 0);
        ((EditText) guest.findViewById(R.id.et_last_name)).setText("LI");
        ((EditText) guest.findViewById(R.id.et_first_name)).setText("LEI");
        book.binding.etLastName.setText("13900100003");
        // On the overseas form etFirstName takes the email.
        book.binding.etFirstName.setText("li@example.com");
        // Here tvTitle5 opens the pay dialog straight away; the order exists once orderPay is set.
        click(book.binding.tvTitle5);
        click(((PayDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_pay));
        waitUntil("order", () -> book.orderPay != null);
        JSONObject order = call("/api/order_hotel/detail", token, new JSONObject().fluentPut("id", book.orderPay.getOrder_id())).getJSONObject("data");
        assertTrue(order.getBooleanValue("over_seas"));
        assertEquals("li@example.com", order.getString("email"));
        // The order is kept as overseas with the email, and it is still unpaid.
        assertEquals(0, order.getIntValue("order_status"));
    }

    @Test
    public void bookingWithAGuestNameLeftEmptyIsRefused() throws IOException {
        String token = login("13900100002");
        CheckInInfoActivity book = openBooking();
        // llSection9 opens the room count, and row 1 sets two rooms, which makes one guest row per
        // room.
        click(book.binding.llSection9);
        clickRow(((RoomSelectDialog) ShadowDialog.getLatestDialog()).recyclerView, 1);
        assertEquals(2, book.binding.rvList1.getAdapter().getItemCount());
        // the server prices two rooms
        waitUntil("two rooms' price", () -> "￥840.00".equals(book.binding.moneyAmount.getText().toString()));
        book.binding.etLastName.setText("13900100002");
        // two rooms, but the second guest's name is left empty
        ((EditText) row(book.binding.rvList1, 0).findViewById(R.id.et_last_name)).setText("张");
        ((EditText) row(book.binding.rvList1, 0).findViewById(R.id.et_first_name)).setText("三");
        click(book.binding.tvTitle5);
        assertEquals("请填写完入住人姓名", ShadowToast.getTextOfLatestToast());
        // The form is refused before any pay dialog is made, so payDialog stays null.
        assertNull(book.payDialog);
        settle();
        // No order was made: this user has none with status 0.
        assertEquals(0, call("/api/order/get_hotel_orders", token, new JSONObject().fluentPut("status", 0)
                .fluentPut("overseas", false)).getJSONArray("data").size());

        ((EditText) row(book.binding.rvList1, 1).findViewById(R.id.et_last_name)).setText("李");
        ((EditText) row(book.binding.rvList1, 1).findViewById(R.id.et_first_name)).setText("四");
        click(book.binding.tvTitle8);
        FeeDetailDialog fees = (FeeDetailDialog) ShadowDialog.getLatestDialog();
        // Both the total and the amount paid are ￥840.00, with no discount.
        assertEquals("房费总额  ￥840.00", fees.tvTotalMoney.getText().toString());
        assertEquals("实付  ￥840.00", fees.tvRealFee.getText().toString());
        click(fees.tvConfirm);
        assertEquals("￥840.00", ((TextView) book.payDialog.findViewById(R.id.tv_money)).getText().toString());
        click(book.payDialog.findViewById(R.id.tv_pay));
        waitUntil("order", () -> book.orderPay != null);
        // The stored fee matches the 840 shown, to within 0.001.
        assertEquals(840, call("/api/order_hotel/detail", token, new JSONObject().fluentPut("id", book.orderPay.getOrder_id()))
                .getJSONObject("data").getDoubleValue("fee"), 0.001);
    }

    // ---- the user's way to the screens

    private static HotelSearchActivity openSearch() {
        // Location permissions are granted before MainActivity starts, so the home page runs as it
        // would for a user who had allowed them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = start(MainActivity.class);
        settle();
        click(main.findViewById(R.id.tv_internal_search));
        return next(HotelSearchActivity.class);
    }

    /** The user picked the destination before (history), switches the home page to overseas and searches. */
    private static HotelSearchActivity openOverseasSearch(int destinationId, String name) {
        // The history JSON is built by string joining, so the name must hold no quotes or
        // backslashes.
        SPUtils.put("overseaHistoryData", "[{\"id\":" + destinationId + ",\"name\":\"" + name + "\"}]");
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tv_oversea));
        click(main.findViewById(R.id.tv_search));
        return next(HotelSearchActivity.class);
    }

    private static HotelDetailActivity openDetail() {
        return openDetail(openSearch(), 101);
    }

    private static HotelDetailActivity openDetail(HotelSearchActivity search, int hotelId) {
        waitUntil("results", () -> search.hotelList.size() > 0);
        // The hotel is found by its id in the current list, so it must be among the results; its
        // index is the row to tap.
        clickRow(search.binding.searchDataList, ids(search.hotelList).indexOf(hotelId));
        HotelDetailActivity detail = next(HotelDetailActivity.class);
        // The detail page is only returned once its hotel data has loaded.
        waitUntil("detail", () -> detail.hotelData != null);
        return detail;
    }

    private static void chooseCity(HotelSearchActivity search, String name) {
        click(search.binding.internalCityText);
        InternalCityActivity cities = next(InternalCityActivity.class);
        int city = 0;
        // The city list is scanned by name until a match; a name missing from the list ends in an
        // index error.
        while (!name.equals(cities.cities.get(city).getName())) {
            city++;
        }
        clickRow(cities.binding.cityList, city);
    }

    private static CheckInInfoActivity openBooking() {
        HotelDetailActivity detail = openDetail();
        // Tapping the first room type lists its plans; the order button in row 1 books the first
        // plan.
        clickRow(detail.binding.rvOne, 0);
        click(row(detail.binding.rvOne, 1).findViewById(R.id.ll_order));
        CheckInInfoActivity book = next(CheckInInfoActivity.class);
        // settle lets the booking screen's first requests start before the caller uses it.
        settle();
        return book;
    }

    private static int createOrder(String token, int hotelId, int daysAhead) throws IOException {
        // Check-in is daysAhead days from today and check-out is the day after, both as ISO dates.
        String in = LocalDate.now().plusDays(daysAhead).toString(), out = LocalDate.now().plusDays(daysAhead + 1).toString();
        // The detail call needs no token; the first room type and its first rate plan are the ones
        // booked.
        JSONObject type = call("/api/hotel/detail", null, new JSONObject().fluentPut("id", hotelId).fluentPut("check_in_date", in)
                .fluentPut("check_out_date", out)).getJSONObject("data").getJSONArray("room_types").getJSONObject(0);
        JSONObject rate = type.getJSONArray("price_items").getJSONObject(0);
        // The order uses the first plan's room and meal ids, one adult named LI LEI, pay_type 1
        // and no invoice; only its new id is returned.
        return call("/api/order/create_hotel", token, new JSONObject().fluentPut("pay_type", 1).fluentPut("hotel_id", hotelId)
                .fluentPut("room_type", type.getIntValue("id")).fluentPut("room_id", rate.getIntValue("room_id"))
                .fluentPut("meal_id", rate.getIntValue("meal_id")).fluentPut("check_in_date", in).fluentPut("check_out_date", out)
                .fluentPut("telephone", "13900100004").fluentPut("adult_first_names", List.of("LEI")).fluentPut("adult_last_names", List.of("LI"))
                .fluentPut("invoice_info", "")).getIntValue("order_id");
    }

    /** The user signed in before (LoginPresenter keeps the server's token in SP). */
    private static String login(String mobile) throws IOException {
        // A code is asked for first, so the stub has one to hand back through lastSmsCode for this
        // number.
        call("/api/sms/code", null, new JSONObject().fluentPut("mobile_no", mobile));
        String token = call("/api/member_token/by_verifycode", null, new JSONObject().fluentPut("mobile_no", mobile)
                .fluentPut("verify_code", StubServer.lastSmsCode(mobile))).getString("token");
        // The token is stored where the app reads it, so screens opened later act as this user.
        SPUtils.put(ConstantUtils.userTokenKey, token);
        return token;
    }

    /** Android hands a finished screen's result to the one that started it. */
    private static void returnResult(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        // The caller's shadow holds the intent it started for a result; the finished page's code
        // and data are delivered against it.
        Intent started = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Idling the main looper runs the caller's result handling before the test reads the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // Pending layout and adapter work runs first, so a freshly changed list has its rows
        // bound.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // lists inside a scroll view or a popup: lay them out at full length
            list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 1080), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
            holder = list.findViewHolderForAdapterPosition(position);
        }
        // A position past the end still has no holder here, and the call fails.
        return holder.itemView;
    }

    private static void clickRow(RecyclerView list, int position) {
        click(row(list, position));
    }

    private static void drag(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        // The drag runs along the view's middle row, from fromX to toX.
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        // Down, move and up are stamped 50 ms apart, so the view sees one gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, y, 0));
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The looper is idled after the tap, so clicks and dialogs it causes happen before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapDay(RecyclerView calendar, int month, int day) {
        // month picks the row of the calendar list, counted from 0.
        ViewGroup monthView = (ViewGroup) row(calendar, month);
        for (int i = 0; i < monthView.getChildCount(); i++) {
            // Only child groups are treated as weeks; other children, such as the month title, are
            // skipped.
            if (!(monthView.getChildAt(i) instanceof ViewGroup)) {
                continue;
            }
            ViewGroup week = (ViewGroup) monthView.getChildAt(i);
            for (int j = 0; j < week.getChildCount(); j++) {
                // The first cell whose text equals the day is clicked, so a day number that shows
                // twice in a month row matches its first cell.
                if (week.getChildAt(j) instanceof TextView && ((TextView) week.getChildAt(j)).getText().toString().equals(String.valueOf(day))) {
                    click(week.getChildAt(j));
                    return;
                }
            }
        }
        // A day missing from that month row fails the test.
        throw new AssertionError("no day " + day);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static List<Integer> ids(List<HotelSearchListBean.HotelItemBean> hotels) {
        List<Integer> ids = new ArrayList<>();
        hotels.forEach(hotel -> ids.add(hotel.getId()));
        return ids;
    }

    private static List<Integer> sorted(List<Integer> ids) {
        // The list is sorted in place in natural order and the same list is returned.
        ids.sort(null);
        return ids;
    }

    private static List<String> names(List<com.business.hotel.bean.TypeBean> items) {
        List<String> names = new ArrayList<>();
        items.forEach(item -> names.add(item.getTypeName()));
        return names;
    }

    private static List<String> wordNames(List<HotWordBean> words) {
        List<String> names = new ArrayList<>();
        words.forEach(word -> names.add(word.getName()));
        return names;
    }

    private static List<String> groupNames(SearchByAreaActivity page) {
        List<String> names = new ArrayList<>();
        page.areas.forEach(group -> names.add(group.getType_name()));
        return names;
    }

    private static int position(List<com.business.hotel.bean.SortRightBean> tags, String tag, String name) {
        for (int i = 0; i < tags.size(); i++) {
            // Title rows are skipped, and both the tag group and the name must match, since a name
            // alone may not be unique.
            if (!tags.get(i).isTitle() && tag.equals(tags.get(i).getTag()) && name.equals(tags.get(i).getName())) {
                return i;
            }
        }
        // A tag missing from the panel fails the test with its name.
        throw new AssertionError("no tag " + name);
    }
}
