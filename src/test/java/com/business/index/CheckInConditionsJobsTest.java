/*
 * Drives the overseas check-in conditions screen, opened from the home tab, through its plus and
 * minus buttons, the per-child age rows and the age dialog, then checks what the confirm button
 * leaves behind. Each test opens the screen with openConditions, taps controls and asserts counts
 * and enabled states. After confirming, it reads the stored "overseaSelectResultBean" JSON back
 * with fastjson and compares it with the home tab's labels. Together the tests pin that rooms
 * never outnumber adults, that children stop at nine, and that the under-one age is stored as 0.
 */
package com.business.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.business.index.bean.OverseaSelectResultBean;
import com.business.index.dialog.KidAgeSelectedDialog;
import com.business.index.ui.CheckInConditionsActivity;
import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityCheckInConditionsBinding;
import com.lormelia.xiata.databinding.FragmentHomeBinding;
import com.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Overseas rooms, adults, children and each child's age, set from the home tab. */
public class CheckInConditionsJobsTest extends HomeTest {

    @Test
    public void setsRoomsGuestsAndChildAges() {
        FragmentHomeBinding home = openHome();
        ActivityCheckInConditionsBinding conditions = openConditions(home).binding;
        // With one adult the room count cannot rise, so room plus starts disabled; the two adult
        // taps come first so a second room becomes possible.
        assertFalse(conditions.ivRoomPlus.isEnabled());
        tap(conditions.ivManPlus);
        tap(conditions.ivManPlus);
        tap(conditions.ivRoomPlus);
        // Each kid tap adds an age row, and every new row starts at the age shown as "1岁".
        tap(conditions.ivKidPlus);
        tap(conditions.ivKidPlus);
        assertEquals(Arrays.asList("1岁", "1岁"), texts(conditions.rvKidData, R.id.tv_years_old));

        // Tapping the second child's row shows the age dialog, fetched here as the latest dialog
        // Robolectric has seen.
        tap(row(conditions.rvKidData, "第二位儿童年龄"));
        KidAgeSelectedDialog ages = (KidAgeSelectedDialog) ShadowDialog.getLatestDialog();
        // Choosing an age closes the dialog and changes only the tapped row; the first child keeps
        // its default.
        tap(row(ages.recyclerView, "不满一岁"));
        assertFalse(ages.isShowing());
        assertEquals(Arrays.asList("1岁", "不满一岁"), texts(conditions.rvKidData, R.id.tv_years_old));
        tap(conditions.tvConfirm);

        // The counts follow from the taps: adults 1 + 2 = 3, rooms 1 + 1 = 2. The under-one choice
        // reads back as age 0.
        OverseaSelectResultBean saved = JSON.parseObject((String) SPUtils.get("overseaSelectResultBean", ""), OverseaSelectResultBean.class);
        assertEquals(2, saved.getSelectRoomNum());
        assertEquals(3, saved.getSelectMenNum());
        assertEquals(0, saved.getKidList().get(1).getAge());
        // Back on home, the room, adult and child labels show the confirmed counts.
        backToHome();
        assertEquals("2", home.overseaRoomNum.getText().toString());
        assertEquals("3", home.menNum.getText().toString());
        assertEquals("2", home.kidsNum.getText().toString());
    }

    @Test
    public void noTenthChildAtTheCapOfNine() {
        FragmentHomeBinding home = openHome();
        CheckInConditionsActivity first = openConditions(home);
        // Nine taps reach the cap, after which kid plus is disabled.
        for (int i = 0; i < 9; i++) {
            tap(first.binding.ivKidPlus);
        }
        assertFalse(first.binding.ivKidPlus.isEnabled());
        tap(first.binding.tvConfirm);

        // The reopened screen loads the nine saved children. A further tap must leave the shown
        // count, kidList and the saved list all at nine.
        CheckInConditionsActivity again = openConditions(home);
        tap(again.binding.ivKidPlus);
        assertEquals("9", again.binding.tvKidCount.getText().toString());
        assertEquals(9, again.kidList.size());
        tap(again.binding.tvConfirm);
        OverseaSelectResultBean saved = JSON.parseObject((String) SPUtils.get("overseaSelectResultBean", ""), OverseaSelectResultBean.class);
        assertEquals(9, saved.getKidList().size());
    }

    @Test
    public void fewerAdultsTakeTheRoomsDownWithThem() {
        FragmentHomeBinding home = openHome();
        ActivityCheckInConditionsBinding conditions = openConditions(home).binding;
        // A second adult allows a second room, and with rooms equal to adults, room plus turns
        // off.
        tap(conditions.ivManPlus);
        tap(conditions.ivRoomPlus);
        assertFalse(conditions.ivRoomPlus.isEnabled());
        // Dropping to one adult pulls the rooms down to one too. Both minus buttons are then at
        // their floor of one and disable, while adult plus stays on.
        tap(conditions.ivManMinus);
        assertEquals("1", conditions.tvManCount.getText().toString());
        assertEquals("1", conditions.tvRoomCount.getText().toString());
        assertFalse(conditions.ivManMinus.isEnabled());
        assertFalse(conditions.ivRoomMinus.isEnabled());
        assertTrue(conditions.ivManPlus.isEnabled());
        // as many adults as rooms again: no further room
        tap(conditions.ivManPlus);
        assertTrue(conditions.ivRoomPlus.isEnabled());
        tap(conditions.ivManMinus);
        assertFalse(conditions.ivRoomPlus.isEnabled());
    }

    private static CheckInConditionsActivity openConditions(FragmentHomeBinding home) {
        // The conditions entry is visible only in overseas mode, so the overseas tab is tapped
        // only while the entry is hidden; a test can then reopen the screen without switching
        // modes again.
        if (home.checkInConditions.getVisibility() != android.view.View.VISIBLE) {
            tap(home.overseaTab);
        }
        tap(home.checkInConditions);
        // Builds the activity from the intent the home tab started and returns it, so tests can
        // reach both binding and kidList.
        return open(CheckInConditionsActivity.class, started(CheckInConditionsActivity.class));
    }
}
