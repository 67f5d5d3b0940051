/*
 * Checks paging in three hotel lists reached from home: a city's best buys, a destination's super
 * deals and a city's search results. Each test sets a location or a stored destination and opens
 * the list through the home tab. It then hands the list's RecyclerView and the activity's
 * hotelList to loadsTwoPages, which checks the first page's ids, scrolls to the bottom and checks
 * the whole id range once the second page is appended.
 */
package com.business.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.business.hotel.bean.HotelSearchListBean;
import com.business.hotel.ui.HotelSearchActivity;
import com.business.index.ui.HomeHotelListActivity;
import com.lormelia.xiata.databinding.FragmentHomeBinding;
import com.utils.SPUtils;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** Lists of more than one page (20 hotels): the user scrolls to the end and the rest is appended. */
public class FeaturedLoadMoreTest extends HomeTest {

    @Test
    public void bestBuysOfACityLoadTheirSecondPageAtTheEnd() {
        // With the location in 广州市 the expected ids run from 110 to 132, 23 hotels, so the second
        // page holds 3.
        locateAt("23.1291", "113.2644", "广东省", "广州市", null);
        FragmentHomeBinding home = openHome();
        tap(home.internalHotel);
        HomeHotelListActivity list = open(HomeHotelListActivity.class, started(HomeHotelListActivity.class));
        loadsTwoPages(list.binding.rvData, list.hotelList, 110, 132);
        // autoLoadMore must not start a further load once the last page has been appended.
        assertFalse("load-more stays on after the last page", list.binding.refreshLayout.autoLoadMore());
    }

    @Test
    public void superDealsOfADestinationLoadTheirSecondPageAtTheEnd() {
        // A stored history entry makes the 伦敦,London destination current on the overseas tab, and
        // its deals are expected to run from id 216 to 238.
        SPUtils.put("overseaHistoryData", "[{\"id\":20401,\"name\":\"伦敦,London\"}]");
        FragmentHomeBinding home = openHome();
        tap(home.overseaTab);
        tap(home.overseaHotel);
        HomeHotelListActivity list = open(HomeHotelListActivity.class, started(HomeHotelListActivity.class));
        loadsTwoPages(list.binding.rvData, list.hotelList, 216, 238);
        assertFalse("load-more stays on after the last page", list.binding.refreshLayout.autoLoadMore());
    }

    @Test
    public void searchResultsOfACityLoadTheirSecondPageAtTheEnd() {
        locateAt("23.1291", "113.2644", "广东省", "广州市", null);
        FragmentHomeBinding home = openHome();
        tap(home.internalSearch);
        HotelSearchActivity search = open(HotelSearchActivity.class, started(HotelSearchActivity.class));
        loadsTwoPages(search.binding.searchDataList, search.hotelList, 110, 132);
    }

    /** A first page of 20 rows; scrolled to its end, the list appends the rest of the hotels first to last, none twice. */
    private static void loadsTwoPages(RecyclerView rows, List<HotelSearchListBean.HotelItemBean> hotels, int first, int last) {
        waitUntil("first page", () -> hotels.size() > 0);
        idle();
        // Example: with first 110, the first page must be exactly ids 110 to 129 in order, and the
        // adapter must show the same 20 rows.
        assertEquals(IntStream.range(first, first + 20).boxed().collect(Collectors.toList()), ids(hotels));
        assertEquals(20, rows.getAdapter().getItemCount());

        // A scroll far longer than the list reaches its end, which is what starts loading the next
        // page.
        rows.scrollBy(0, 100000);
        waitUntil("second page", () -> hotels.size() > 20);
        idle();
        // rangeClosed includes last, so the full list is last − first + 1 rows, 23 for 110 to 132,
        // in order with no gap or repeat.
        assertEquals(IntStream.rangeClosed(first, last).boxed().collect(Collectors.toList()), ids(hotels));
        assertEquals(last - first + 1, rows.getAdapter().getItemCount());
    }

    private static List<Integer> ids(List<HotelSearchListBean.HotelItemBean> hotels) {
        return hotels.stream().map(HotelSearchListBean.HotelItemBean::getId).collect(Collectors.toList());
    }
}
