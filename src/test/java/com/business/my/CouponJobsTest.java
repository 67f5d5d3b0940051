/*
 * Drives the coupon screen from the My tab through the Robolectric activity lifecycle against the
 * test server: one member claims coupons through the coupon-centre dialog, loads more, and uses
 * one, and a second test checks that a recreated coupon screen keeps each tab's behaviour. The
 * waits poll until the asynchronous server replies have reached the views. Coupons claimed in one
 * step are counted in the next, so the steps must run in this order.
 */
package com.business.my;

import static com.business.my.Member.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.business.init.ui.MainActivity;
import com.business.my.dialog.GetMoreCouponDialog;
import com.business.my.ui.CouponActivity;
import com.business.my.ui.CouponListFragment;
import com.lormelia.xiata.AppTest;
import com.lormelia.xiata.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Coupons: the two tabs, claiming more, load-more, and "use now" back to the home tab. */
public class CouponJobsTest extends AppTest {

    @Test
    public void couponsAreClaimedListedAndUsed() {
        Member.logIn();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.tab_my));
        click(main.get().myFragment.binding.llCoupon);
        // Pausing the main screen here lets the later resume() replay its return to the foreground
        // once the coupon screen finishes.
        main.pause();
        CouponActivity coupons = next(CouponActivity.class);
        // Both fields are read only after next() has produced the coupon activity, so its two tab
        // fragments already exist.
        CouponListFragment unused = coupons.allCouponsFragment;
        CouponListFragment unavailable = coupons.unusedCouponsFragment;
        waitUntil("the empty tabs", () -> unused.binding.noDataLayout.getVisibility() == View.VISIBLE
                && unavailable.binding.noDataLayout.getVisibility() == View.VISIBLE);
        // With no coupons, only the first tab offers the claim link; the second keeps it hidden.
        assertEquals(View.GONE, unavailable.binding.getMoreCouponText.getVisibility());
        assertTrue(unused.binding.getMoreCouponText.isShown());

        // Each claim adds one row, so the list grows from 0 to 1 to 2 across the two calls.
        claimFirst(unused);
        waitUntil("the claimed coupon", () -> unused.couponList.size() == 1);
        assertEquals(View.VISIBLE, unused.binding.dataLayout.getVisibility());
        claimFirst(unused);
        waitUntil("the second coupon", () -> unused.couponList.size() == 2);
        assertEquals("悦居酒店满300减30", ((TextView) row(unused.binding.couponList, 0).findViewById(R.id.tv_title)).getText().toString());

        // Loading more skips the coupons shown: the two are all there is.
        assertTrue(unused.binding.refreshLayout.autoLoadMore());
        settle();
        assertEquals(2, unused.couponList.size());

        click(row(unused.binding.couponList, 0));
        // Clicking a row expands it, showing its lower section.
        assertEquals(View.VISIBLE, row(unused.binding.couponList, 0).findViewById(R.id.ll_bot).getVisibility());

        click(row(unused.binding.couponList, 0).findViewById(R.id.fl_fast_use));
        assertTrue(coupons.isFinishing());
        main.resume();
        assertTrue(((RadioButton) main.get().findViewById(R.id.tab_home)).isChecked());
    }

    @Test
    public void turningTheScreenKeepsEachTab() {
        Member.logIn();
        ActivityController<CouponActivity> coupons = Robolectric.buildActivity(CouponActivity.class).setup();
        coupons.recreate();
        CouponListFragment restored = (CouponListFragment) coupons.get().getSupportFragmentManager().getFragments().get(1);
        waitUntil("the empty tab", () -> restored.binding.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, restored.binding.getMoreCouponText.getVisibility());
    }

    /** Opens the coupon centre and claims the first coupon it offers. */
    private static void claimFirst(CouponListFragment unused) {
        click(unused.binding.getMoreCouponText);
        GetMoreCouponDialog dialog = (GetMoreCouponDialog) ShadowDialog.getLatestDialog();
        // The dialog's offer list fills asynchronously, so the row can only be clicked once it is
        // non-empty.
        waitUntil("the coupons on offer", () -> !dialog.coupons.isEmpty());
        click(row(dialog.dataList, 0).findViewById(R.id.ll_get));
        // The dialog closes itself after a successful claim, which is the point at which the
        // success toast has been shown.
        waitUntil("the claim", () -> !dialog.isShowing());
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
    }
}
