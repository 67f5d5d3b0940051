/*
 * Walks the message screens reached from the home tab. Each tap is followed by building the next
 * screen from the intent `started(...)` reports, using the `tap`, `open`, `started` and `openHome`
 * helpers inherited from `HomeTest`. Each screen's title is checked, its list is checked to be
 * empty, and the test backs out. The taps must run in this order, because each screen is only
 * available after the tap on the screen before it.
 */
package com.business.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.business.index.HomeTest;
import com.business.notice.ui.ActivitiesNoticeActivity;
import com.business.notice.ui.NoticeActivity;
import com.business.notice.ui.OrderNoticeActivity;

import org.junit.Test;

/** Messages from the home tab: promotions and order notices. */
public class NoticeJobsTest extends HomeTest {

    @Test
    public void opensMessagesPromotionsAndOrderNotices() {
        tap(openHome().notice);
        NoticeActivity notice = open(NoticeActivity.class, started(NoticeActivity.class));
        assertEquals("消息", notice.binding.actionbar.tvTitle.getText().toString());

        tap(notice.binding.llActivity);
        ActivitiesNoticeActivity promotions = open(ActivitiesNoticeActivity.class, started(ActivitiesNoticeActivity.class));
        assertEquals("优惠活动", promotions.binding.actionbarBinding.tvTitle.getText().toString());
        assertEquals(0, promotions.binding.activitiesList.getAdapter().getItemCount());
        tap(promotions.binding.actionbarBinding.back);
        // Backing out of promotions finishes only that screen, so the message screen's `llOrder`
        // row can still be tapped next.
        assertTrue(promotions.isFinishing());

        tap(notice.binding.llOrder);
        OrderNoticeActivity orders = open(OrderNoticeActivity.class, started(OrderNoticeActivity.class));
        assertEquals("订单通知", orders.binding.actionbar.tvTitle.getText().toString());
        assertEquals(0, orders.binding.rvOrderNotice.getAdapter().getItemCount());
        tap(orders.binding.actionbar.back);
        // Both backs are tapped before the single assertion, so a failure there means one of the
        // two screens did not start finishing.
        tap(notice.binding.actionbar.back);
        assertTrue(orders.isFinishing() && notice.isFinishing());
    }
}
