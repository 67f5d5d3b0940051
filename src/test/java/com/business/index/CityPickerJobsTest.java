/*
 * Walks through the home tab's city pickers: the domestic list with its letter bar, hot, history
 * and located rows; the name search used by both modes; and the overseas picker with its
 * destination lists, history and area tabs. Each test opens a picker with openDomesticPicker or
 * openOverseasPicker, which wait for the list data before returning. It then taps rows found by
 * their text and checks the home city label and the history strings kept in SPUtils. Search
 * results travel back through ShadowActivity: the test reads the search activity's result and
 * hands it to the picker's receiveResult, as the system would when the search finishes.
 */
package com.business.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.business.index.bean.DestinationsBean;
import com.business.index.ui.AreaTypesFragment;
import com.business.index.ui.InternalCityActivity;
import com.business.index.ui.OverSeaAllCityFragment;
import com.business.index.ui.OverseaCityActivity;
import com.business.index.ui.SearchCityActivity;
import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.FragmentHomeBinding;
import com.utils.SPUtils;
import com.views.SideLetterBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

/** Picking the city or destination from home: the domestic list, search by name, the overseas picker. */
public class CityPickerJobsTest extends HomeTest {

    @Test
    public void picksADomesticCityThroughTheLetterBar() {
        FragmentHomeBinding home = openHome();
        InternalCityActivity picker = openDomesticPicker();
        // The letter touched on the bar appears in the middle overlay before the 杭州市 row is
        // tapped.
        touchLetter(picker.binding.sideLetterBar, 'H');
        assertEquals("H", picker.binding.middleText.getText().toString());
        tap(row(picker.binding.cityList, "杭州市"));
        // A pick finishes the picker, sets the home label and records the name in the stored
        // "internalHistoryData" string.
        assertTrue(picker.isFinishing());
        assertEquals("杭州市", home.cityName.getText().toString());
        assertTrue(((String) SPUtils.get("internalHistoryData", "")).contains("杭州市"));
    }

    @Test
    public void picksAHotCityThenClearsTheHistory() {
        FragmentHomeBinding home = openHome();
        InternalCityActivity picker = openDomesticPicker();
        // Hot cities sit in a nested grid inside the row titled 热门城市, so the grid is found first
        // and the city row inside it.
        tap(row(grid(picker.binding.cityList, "热门城市"), "上海市"));
        assertEquals("上海市", home.cityName.getText().toString());

        InternalCityActivity again = openDomesticPicker();
        // The reopened picker's history row must already list the earlier pick; row is called here
        // only for that check.
        View history = row(again.binding.cityList, "历史城市");
        row((RecyclerView) history.findViewById(R.id.tv_city), "上海市");
        // Clearing empties the stored history and hides both the city grid and the clear button in
        // that row.
        tap(history.findViewById(R.id.tv_clear));
        assertEquals("", SPUtils.get("internalHistoryData", ""));
        assertEquals(View.GONE, history.findViewById(R.id.tv_city).getVisibility());
        assertEquals(View.GONE, history.findViewById(R.id.tv_clear).getVisibility());
    }

    @Test
    public void picksTheLocatedCity() {
        // The located row shows the address text given here, but the home label takes the city
        // name 苏州市, not the address.
        locateAt("29.8683", "121.544", "江苏省", "苏州市", "江苏省苏州市姑苏区");
        FragmentHomeBinding home = openHome();
        InternalCityActivity picker = openDomesticPicker();
        tap(row(picker.binding.cityList, "江苏省苏州市姑苏区").findViewById(R.id.tv_address));
        // The tap's effect is awaited with idle before the checks.
        idle();
        assertTrue(picker.isFinishing());
        assertEquals("苏州市", home.cityName.getText().toString());
    }

    @Test
    public void searchesADomesticCityByName() {
        FragmentHomeBinding home = openHome();
        InternalCityActivity picker = openDomesticPicker();
        tap(picker.binding.rlSelect);
        // The request intent is kept because receiveResult needs it to route the search result
        // back to the picker.
        Intent request = started(SearchCityActivity.class);
        SearchCityActivity search = open(SearchCityActivity.class, request);

        // The list follows the current text and does not accumulate: "北" matches two entries, and
        // "北京" narrows them to one.
        search.binding.etSearch.setText("北");
        assertEquals(Arrays.asList("北京市", "湖北省"), texts(search.binding.rvSearchData, R.id.tv_city_name));
        search.binding.etSearch.setText("北京");
        assertEquals(Collections.singletonList("北京市"), texts(search.binding.rvSearchData, R.id.tv_city_name));
        tap(row(search.binding.rvSearchData, "北京市"));

        ShadowActivity result = shadowOf(search);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        // RESULT_OK and the result intent are delivered to the picker by hand, and the picker then
        // updates home.
        shadowOf(picker).receiveResult(request, result.getResultCode(), result.getResultIntent());
        assertEquals("北京市", home.cityName.getText().toString());
    }

    @Test
    public void clearingTheSearchWordEmptiesTheList() {
        openHome();
        tap(openDomesticPicker().binding.rlSelect);
        SearchCityActivity search = open(SearchCityActivity.class, started(SearchCityActivity.class));
        search.binding.etSearch.setText("州");
        assertTrue(texts(search.binding.rvSearchData, R.id.tv_city_name).contains("苏州市"));
        // An empty word shows no rows at all, not the full list.
        search.binding.etSearch.setText("");
        assertEquals(Collections.emptyList(), texts(search.binding.rvSearchData, R.id.tv_city_name));
    }

    @Test
    public void searchesAnOverseasDestinationByName() {
        FragmentHomeBinding home = openHome();
        OverseaCityActivity picker = openOverseasPicker(home);
        tap(picker.binding.tvSearch);
        Intent request = started(SearchCityActivity.class);
        SearchCityActivity search = open(SearchCityActivity.class, request);

        search.binding.etSearch.setText("东京");
        // Overseas matches fill destinations later than the text change, so the test waits before
        // reading rows; each row shows its country in tv_distract.
        waitUntil("destinations", () -> search.destinations.size() > 0);
        View tokyo = row(search.binding.rvSearchData, "东京,Tokyo");
        assertEquals("日本", ((TextView) tokyo.findViewById(R.id.tv_distract)).getText().toString());
        tap(tokyo);

        ShadowActivity result = shadowOf(search);
        // Same hand-off as in the domestic search; the overseas pick is kept in
        // "overseaHistoryData".
        shadowOf(picker).receiveResult(request, result.getResultCode(), result.getResultIntent());
        assertEquals("东京,Tokyo", home.cityName.getText().toString());
        assertTrue(((String) SPUtils.get("overseaHistoryData", "")).contains("东京"));
    }

    @Test
    public void picksAnOverseasDestinationFromTheListHistoryAndAreas() {
        FragmentHomeBinding home = openHome();
        OverseaCityActivity picker = openOverseasPicker(home);
        OverSeaAllCityFragment all = picker.allCityFragment;
        // Rows are looked up only once the full list holds six destinations and the hot list at
        // least one. With no earlier pick, the history list is hidden.
        waitUntil("destinations", () -> all.listDestinations.size() == 6 && all.topDestinations.size() > 0);
        assertEquals(View.GONE, all.binding.rvHistory.getVisibility());
        row(all.binding.rvHotCities, "东京");
        tap(row(all.binding.rvCities, "大阪,Osaka"));
        assertEquals("大阪,Osaka", home.cityName.getText().toString());

        // After the first pick, a reopened picker shows the history title and a 大阪 entry.
        OverseaCityActivity again = openOverseasPicker(home);
        OverSeaAllCityFragment allAgain = again.allCityFragment;
        assertEquals(View.VISIBLE, allAgain.binding.tvHistory.getVisibility());
        row(allAgain.binding.rvHistory, "大阪");

        // Tapping an area type adds an AreaTypesFragment tagged with the area's name. Its cityList
        // must reach three entries before the hot-city grid and the 日本 grid are looked up.
        tap(row(again.binding.rvTypes, "亚洲"));
        AreaTypesFragment asia = (AreaTypesFragment) again.getSupportFragmentManager().findFragmentByTag("亚洲");
        waitUntil("asian countries", () -> asia.cityList.size() == 3);
        row(grid(asia.binding.recyclerView, "热门城市"), "曼谷");
        tap(row(grid(asia.binding.recyclerView, "日本"), "东京"));
        assertTrue(again.isFinishing());
        assertEquals("东京,Tokyo", home.cityName.getText().toString());
        // The newest pick comes first in the stored history array, so its id is that of the
        // destination just tapped.
        DestinationsBean latest = JSON.parseArray((String) SPUtils.get("overseaHistoryData", ""), DestinationsBean.class).get(0);
        assertEquals(20001, latest.getId());
    }

    private InternalCityActivity openDomesticPicker() {
        tap(home.cityPicker);
        InternalCityActivity picker = open(InternalCityActivity.class, started(InternalCityActivity.class));
        // Waiting for the hot cities makes sure the list data is in before any test looks up a
        // row.
        waitUntil("hot cities", () -> picker.hotCities.size() > 0);
        return picker;
    }

    private static OverseaCityActivity openOverseasPicker(FragmentHomeBinding home) {
        tap(home.overseaTab);
        tap(home.cityPicker);
        OverseaCityActivity picker = open(OverseaCityActivity.class, started(OverseaCityActivity.class));
        // The picker is usable once four area types are in and the all-cities fragment exists with
        // destinations. The null checks cover the moments before the fragment and its list are
        // created.
        waitUntil("area types", () -> picker.areas.size() == 4 && picker.allCityFragment != null
                && picker.allCityFragment.listDestinations != null && picker.allCityFragment.listDestinations.size() > 0);
        return picker;
    }

    /** The grid of cities in the list row with this title (domestic list: tv_city; an area's list: rv_city). */
    private static RecyclerView grid(RecyclerView list, String title) {
        // In the domestic list a row keeps its grid in tv_city, and in an area's list (rv_data) in
        // rv_city, so the outer list's id decides which to look up.
        return row(list, title).findViewById(list.getId() == R.id.rv_data ? R.id.rv_city : R.id.tv_city);
    }

    private static void touchLetter(SideLetterBar bar, char letter) {
        // The bar is taken as 26 equal slots from A to Z, and the touch goes to the middle of the
        // letter's slot. Example: H is index 7, so y = height × 7.5 / 26, about 29% of the way
        // down.
        float y = bar.getHeight() * (letter - 'A' + 0.5f) / 26;
        long now = SystemClock.uptimeMillis();
        // A down event, then an up 50 ms later at the same point, make one short touch; idle lets
        // the bar's handling run.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        idle();
    }
}
