/*
 * Drives the orders tab, the order detail, the review screen and the invoice form against the
 * backend that `call(...)` reaches, then reads the backend to check what the app sent. A test logs
 * a member in with `login`, which stores the token the app's requests use. It books nights with
 * `createOrder`, moves orders along with `TestBackend.markPaid` and `markCheckedOut` where needed,
 * then opens a screen. Screens load asynchronously, so each check first polls with `waitUntil`
 * until a list or field holds the expected data. Rows are reached through `row`, which forces a
 * layout so the `RecyclerView` has bound the holder before a view in it is read or clicked.
 */
package com.business.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.business.hotel.ui.HotelDetailActivity;
import com.business.init.ui.MainActivity;
import com.business.my.bean.InvoiceBean;
import com.business.order.dialog.CancelPolicyDialog;
import com.business.order.dialog.CostDetailDialog;
import com.business.order.ui.AddReviewsActivity;
import com.business.order.ui.InvoiceActivity;
import com.business.order.ui.OrderDetailActivity;
import com.business.order.ui.OrderFragment;
import com.business.order.ui.OrderListFragment;
import com.business.order.ui.RefundDetailsActivity;
import com.jalrato.FileUploadTask;
import com.lormelia.xiata.AppTest;
import com.lormelia.xiata.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.utils.ConstantUtils;
import com.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import backend.StubServer;
import backend.TestBackend;

/**
 * The Orders tab's jobs, each from its screen through the app's code to the backend stand-in.
 * Orders are made as the booking screen makes them (order/create_hotel with the member's token); each test
 * logs in its own member and books its own nights, since the server is shared by the whole run.
 */
public class OrderJobsTest extends AppTest {

    /**
     * Books 17 orders so the all-orders list needs a second page, then checks the status texts,
     * paging, a one-order tab and an empty tab.
     */
    @Test
    public void listShowsOrdersByTabAndLoadsMore() throws IOException {
        String token = login("13900110001");
        // `i % 3` cycles the hotels 101 to 103 and `i / 3` moves the date every third order: `i` =
        // 0..2 book day 50, and `i` = 15 books hotel 101 on day 55. The 16 orders therefore spread
        // over days 50 to 55.
        for (int i = 0; i < 16; i++) {
            createOrder(token, 101 + i % 3, 50 + i / 3);
        }
        // This 17th order is created last and marked paid. The list shows it at row 0 with the 待入住
        // status, ahead of the unpaid order at row 1, and it is the only order expected on the 待入住
        // tab.
        int paid = createOrder(token, 104, 50);
        assertTrue(TestBackend.markPaid(paid));
        OrderFragment orders = openOrdersTab();
        OrderListFragment all = orders.allOrdersFragment;
        // The first load holds 15 of the 17 orders, leaving 2 for the next page.
        waitUntil("first page", () -> all.orderList.size() == 15);
        assertEquals("待入住", text(row(all, 0), R.id.tv_status));
        assertEquals("待付款", text(row(all, 1), R.id.tv_status));
        assertEquals("立即支付", text(row(all, 1), R.id.tv_pay));

        // Scrolling by a distance far beyond the list's height reaches its end, after which the
        // list is expected to grow to all 17 orders.
        all.binding.recyclerView.scrollBy(0, 100000);
        waitUntil("next page", () -> all.orderList.size() == 17);

        // Tab 2 is backed by `upcomingFragment` and tab 3 by `checkedOutFragment`; each tab has
        // its own `OrderListFragment`, which loads when its tab is opened.
        click(orders.binding.tabLayout.getTabAt(2).view);
        OrderListFragment upcoming = orders.upcomingFragment;
        waitUntil("待入住 tab", () -> upcoming.orderList.size() == 1);
        assertEquals(paid, upcoming.orderList.get(0).getId());
        assertEquals("取消订单", text(row(upcoming, 0), R.id.tv_delete));

        click(orders.binding.tabLayout.getTabAt(3).view);
        OrderListFragment checkedOut = orders.checkedOutFragment;
        // With no checked-out orders, the empty `container` is shown and the `refreshLayout`
        // holding the list is hidden.
        waitUntil("empty 已离店 tab", () -> checkedOut.binding.container.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, checkedOut.binding.refreshLayout.getVisibility());
    }

    /**
     * Hotel 101 gives a domestic order and hotel 201 an overseas one on the same day. The lists
     * start on the domestic region, so each tab first shows only the 101 booking.
     */
    @Test
    public void switchesBetweenDomesticAndOverseasOrders() throws IOException {
        String token = login("13900110002");
        createOrder(token, 101, 53);
        createOrder(token, 201, 53);
        OrderFragment orders = openOrdersTab();
        OrderListFragment all = orders.allOrdersFragment;
        waitUntil("domestic orders", () -> all.orderList.size() == 1);
        assertEquals("甬江畔酒店", text(row(all, 0), R.id.tv_name));
        // Opening tab 1 here loads its domestic orders before the region changes. The final check
        // then proves that the tab reloads, instead of keeping what it already had.
        click(orders.binding.tabLayout.getTabAt(1).view);
        OrderListFragment unpaid = orders.unpaidFragment;
        waitUntil("domestic unpaid orders", () -> unpaid.orderList.size() == 1);
        click(orders.binding.tabLayout.getTabAt(0).view);

        // Tapping the title opens `areaPopWindow`. Choosing `tvOversea` retitles the screen and
        // makes the all-orders page reload with overseas orders only.
        click(orders.binding.tvTitle);
        click(orders.areaPopWindow.tvOversea);
        assertEquals("海外酒店", orders.binding.tvTitle.getText().toString());
        waitUntil("overseas orders", () -> all.orderList.size() == 1 && all.orderList.get(0).isOver_seas());
        assertEquals("新宿站前酒店", text(row(all, 0), R.id.tv_name));
        // a tab that still shows the other region's orders reloads when it is opened
        click(orders.binding.tabLayout.getTabAt(1).view);
        waitUntil("overseas unpaid orders", () -> unpaid.orderList.size() == 1 && unpaid.orderList.get(0).isOver_seas());
    }

    /**
     * Recreating `MainActivity` while the orders tab is open restores its fragments. The second
     * child page of the restored `OrderFragment` must still carry `orderType` 1.
     */
    @Test
    public void turningTheScreenKeepsTheOrderTabs() throws IOException {
        login("13900110017");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.tab_order));
        main.recreate();
        // The fragment is looked up again after `recreate`, because the controller then holds a
        // new `MainActivity` instance.
        Fragment orders = main.get().getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof OrderFragment).findFirst().get();
        assertEquals(1, ((OrderListFragment) orders.getChildFragmentManager().getFragments().get(1)).orderType);
    }

    /**
     * Two unpaid orders are booked on day 54, hotel 104 first and hotel 102 second. The later one,
     * `id`, is at row 0, so paying row 0 acts on `id`.
     */
    @Test
    public void paysAnUnpaidOrderFromTheList() throws IOException {
        String token = login("13900110003");
        createOrder(token, 104, 54);
        int id = createOrder(token, 102, 54);
        OrderListFragment all = openOrdersTab().allOrdersFragment;
        waitUntil("orders", () -> all.orderList.size() == 2);

        click(row(all, 0).findViewById(R.id.tv_pay));
        // The row's pay button opens a dialog showing the order amount; its own `tv_pay` then
        // starts the payment.
        Dialog pay = ShadowDialog.getLatestDialog();
        assertEquals("￥420.0", ((TextView) pay.findViewById(R.id.tv_money)).getText().toString());
        click(pay.findViewById(R.id.tv_pay));
        // The payment here ends with the `pay_error` toast, and the backend still has the order at
        // status 0.
        waitUntil("the payment's answer", () -> text(R.string.pay_error).equals(ShadowToast.getTextOfLatestToast()));
        JSONObject order = detail(token, id);
        assertEquals(0, order.getIntValue("order_status"));

        // The same dialog then shows the next order's amount.
        click(row(all, 1).findViewById(R.id.tv_pay));
        // Row 1 is the hotel 104 order, so the same dialog must now show its ￥260.0 rather than
        // the first order's ￥420.0.
        assertEquals("￥260.0", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_money)).getText().toString());
    }

    /**
     * Cancels an order through the API. On the cancelled row, `tv_pay` acts as book-again: it
     * opens the hotel detail and records the hotel in `SPUtils`.
     */
    @Test
    public void booksAgainFromTheList() throws IOException {
        String token = login("13900110004");
        int id = createOrder(token, 103, 54);
        call("/api/order/cancel_hotel", token, new JSONObject().fluentPut("order_id", id));
        OrderListFragment all = openOrdersTab().allOrdersFragment;
        waitUntil("orders", () -> all.orderList.size() == 1);
        assertEquals("已取消", text(row(all, 0), R.id.tv_status));

        click(row(all, 0).findViewById(R.id.tv_pay));
        next(HotelDetailActivity.class);
        // `SPUtils.get` returns an `Object`, so it is cast to `Integer` and unboxed to pick the
        // int overload of `assertEquals`.
        assertEquals(103, (int) (Integer) SPUtils.get("hotelId", 0));
    }

    /**
     * On a paid order, `tv_delete` cancels after the confirm dialog. Status 6 appears in the list
     * as 退款中, and the backend holds the same status.
     */
    @Test
    public void cancelFromTheListShowsTheNewState() throws IOException {
        String token = login("13900110005");
        int id = createOrder(token, 101, 55);
        TestBackend.markPaid(id);
        OrderListFragment all = openOrdersTab().allOrdersFragment;
        waitUntil("orders", () -> all.orderList.size() == 1);

        click(row(all, 0).findViewById(R.id.tv_delete));
        confirm();
        // The wait reads the refreshed row data rather than the toast, because the status text is
        // only right after the list reloads.
        waitUntil("the list after cancelling", () -> all.orderList.get(0).getOrder_status() == 6);
        assertEquals("取消成功，退款将原路返回", ShadowToast.getTextOfLatestToast());
        assertEquals("退款中", text(row(all, 0), R.id.tv_status));
        assertEquals(6, detail(token, id).getIntValue("order_status"));
    }

    /**
     * On an unpaid order, the same `tv_delete` button deletes the order. After the confirm, both
     * the list and the backend's order list are empty.
     */
    @Test
    public void deletesAnOrderFromTheList() throws IOException {
        String token = login("13900110006");
        createOrder(token, 102, 55);
        OrderListFragment all = openOrdersTab().allOrdersFragment;
        waitUntil("orders", () -> all.orderList.size() == 1);

        click(row(all, 0).findViewById(R.id.tv_delete));
        confirm();
        waitUntil("the row to go", () -> all.orderList.isEmpty());
        assertTrue(call("/api/order/get_hotel_orders", token, new JSONObject()).getJSONArray("data").isEmpty());
    }

    /**
     * A paid and checked-out order offers a review from `tv_delete`. The review screen is titled
     * with the hotel name, and sending it stores the text and star count under that hotel.
     */
    @Test
    public void reviewsACheckedOutOrderWithoutPhotos() throws IOException {
        String token = login("13900110007");
        int id = createOrder(token, 103, 56);
        TestBackend.markPaid(id);
        TestBackend.markCheckedOut(id);
        OrderListFragment all = openOrdersTab().allOrdersFragment;
        waitUntil("orders", () -> all.orderList.size() == 1);

        click(row(all, 0).findViewById(R.id.tv_delete));
        AddReviewsActivity review = next(AddReviewsActivity.class);
        assertEquals("东钱湖度假酒店", review.binding.actionbar.title.getText().toString());
        // `ratingBar` children are counted from 0, so clicking child 3 gives 4 stars, which the
        // backend keeps as `rate` 4.
        click(review.binding.ratingBar.getChildAt(3));
        review.binding.wordsInput.setText("安静干净，早餐丰富");
        click(review.binding.actionbar.rightText);
        waitUntil("the review to be sent", review::isFinishing);
        assertEquals("提交成功，感谢您的评论", ShadowToast.getTextOfLatestToast());
        // The loading popup shown while sending must be dismissed once the screen finishes.
        assertFalse(review.loadingPopup.isShowing());
        JSONObject comment = comments(103).getJSONObject(0);
        assertEquals("安静干净，早餐丰富", comment.getString("remark"));
        assertEquals(4, comment.getIntValue("rate"));
        assertTrue(detailRemarked(token, id));
    }

    /**
     * Opens the review screen directly with the extras the list passes, picks two pictures, and
     * checks that both reach the review after the larger one is uploaded in chunks.
     */
    @Test
    public void reviewsWithPhotosUploadedInChunks() throws IOException {
        String token = login("13900110008");
        int id = createOrder(token, 104, 56);
        TestBackend.markPaid(id);
        TestBackend.markCheckedOut(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddReviewsActivity.class)
                .putExtra("hotelName", "外滩观景酒店").putExtra("orderId", id);
        AddReviewsActivity review = Robolectric.buildActivity(AddReviewsActivity.class, intent).setup().get();
        // The permissions are granted before the picker is tapped, so the screen can go on to
        // start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Without a measure and layout pass the photo list has no bound holder, and
        // `findViewHolderForAdapterPosition(0)` would return null.
        review.binding.photoList.measure(0, 0);
        review.binding.photoList.layout(0, 0, 1000, 1000);
        click(review.binding.photoList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img));
        // The picker is only recorded as started for a result, so the test keeps its intent to
        // answer it below.
        Intent picker = shadowOf(review).getNextStartedActivityForResult().intent;
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(photo(review, "a.png", 200));
        picked.add(photo(review, "b.png", 20));
        // The 200 by 200 noise picture must exceed `FileUploadTask.CHUNK_SIZE`, so at least one
        // upload is split. The 20 by 20 one stays small, giving a mix of sizes.
        assertTrue("two chunks or more", new File(picked.get(0).getCompressPath()).length() > FileUploadTask.CHUNK_SIZE);
        // `PictureSelector.putIntentResult` packs the list the way the picker returns it, and
        // `receiveResult` delivers it to the screen as if the picker had finished.
        shadowOf(review).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));

        // Child 4 is the fifth star, giving `rate` 5.
        click(review.binding.ratingBar.getChildAt(4));
        click(review.binding.actionbar.rightText);
        waitUntil("the photos and the review to be sent", review::isFinishing);
        JSONObject comment = comments(104).getJSONObject(0);
        assertEquals(5, comment.getIntValue("rate"));
        assertEquals(2, comment.getJSONArray("images").size());
    }

    /**
     * Books hotel 101 on day 57 with a company invoice, then checks the detail fields, both policy
     * dialogs, the phone link and the map link.
     */
    @Test
    public void detailShowsTheOrderAndItsPolicies() throws IOException {
        String token = login("13900110009");
        LocalDate in = LocalDate.now().plusDays(57);
        createOrder(token, 101, 57, new JSONObject().fluentPut("name", "宁波甬江科技有限公司").fluentPut("email", "fp@example.com"));
        OrderListFragment all = openOrdersTab().allOrdersFragment;
        waitUntil("orders", () -> all.orderList.size() == 1);
        click(row(all, 0));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitUntil("the detail", () -> detail.orderDetail != null);

        // The number after the status may read 30 or already 29, depending on how long the detail
        // took to appear after booking, so both are accepted.
        assertTrue(detail.binding.tvStatus.getText().toString().matches("待付款 +(29|30) : \\d\\d"));
        // `LocalDate.toString` gives yyyy-MM-dd, so the expected range reads, for example,
        // 2030-01-01至2030-01-02 for a one-night stay.
        assertEquals(in + "至" + in.plusDays(1), detail.binding.tvCheckData.getText().toString());
        // `createOrder` sends last name 张 and first name 三, and the detail joins them last name
        // first as 张三.
        assertEquals("张三", detail.binding.tvPassengers.getText().toString());
        assertEquals("￥420.0", detail.binding.tvFee.getText().toString());
        assertEquals("宁波甬江科技有限公司", detail.binding.tvInvoiceName.getText().toString());
        assertEquals("立即支付", detail.binding.tvPay.getText().toString());
        // An unpaid order offers delete, not cancel, in `tvCancel`.
        assertEquals("删除订单", detail.binding.tvCancel.getText().toString());

        click(detail.binding.layoutCostDetail);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CostDetailDialog);
        click(detail.binding.llCancelInfo);
        CancelPolicyDialog policy = (CancelPolicyDialog) ShadowDialog.getLatestDialog();
        assertTrue(policy.editText.getText().toString().contains("入住前24小时内取消收取50%房费"));
        click(detail.binding.layoutPhone);
        // The phone row starts an `ACTION_DIAL` intent with a `tel:` URI, which the shadow records
        // without dialling.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getData().toString().startsWith("tel:"));
        click(detail.binding.layoutMap);
        // With no map app installed in the test environment, the map row only shows this toast.
        assertEquals("请安装高德地图或者百度地图", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Pays from the detail, where the payment again ends with the `pay_error` toast, then deletes
     * the still unpaid order from the same screen.
     */
    @Test
    public void paysAndDeletesFromTheDetail() throws IOException {
        String token = login("13900110010");
        int id = createOrder(token, 102, 57);
        OrderListFragment all = openOrdersTab().allOrdersFragment;
        waitUntil("orders", () -> all.orderList.size() == 1);
        click(row(all, 0));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitUntil("the detail", () -> detail.orderDetail != null);
        click(detail.binding.tvPay);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay));
        waitUntil("the payment's answer", () -> text(R.string.pay_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, detail(token, id).getIntValue("order_status"));

        click(detail.binding.tvCancel);
        confirm();
        waitUntil("the detail to close", detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After the delete, the detail request answers `code` 0, not the 1 that `createOrder`
        // expects on success.
        assertEquals(0, call("/api/order_hotel/detail", token, new JSONObject().fluentPut("id", id)).getIntValue("code"));
        // The list page opened earlier is still alive behind the detail and must reload without
        // the deleted order.
        waitUntil("the list without it", () -> all.orderList.isEmpty());
    }

    /**
     * Adds a personal invoice to an order booked without one, from the invoice form the detail
     * opens for a result.
     */
    @Test
    public void addsAnInvoiceToAnOrderFromTheDetail() throws IOException {
        String token = login("13900110016");
        int id = createOrder(token, 105, 60);
        OrderDetailActivity detail = openDetail(id, false);
        assertEquals("不需要", detail.binding.tvInvoiceName.getText().toString());
        click(detail.binding.tvInvoiceName);
        Intent form = shadowOf(detail).getNextStartedActivityForResult().intent;
        // The form is built from the exact intent the detail started, so it gets the same extras
        // the detail sent.
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class, form).setup().get();
        click(invoice.binding.tvPerson);
        invoice.binding.electronicInvoice.etName.setText("王小明");
        invoice.binding.electronicInvoice.etEmail.setText("wang@example.com");
        click(invoice.binding.actionbar.rightText);
        waitUntil("the invoice to be sent", invoice::isFinishing);
        assertEquals("王小明", detail(token, id).getJSONObject("invoice").getString("name"));

        // The result of a separately built activity is not routed back automatically, so the
        // form's result code is passed to the detail by hand, with no data. The detail then has to
        // reload the order to show the invoice.
        shadowOf(detail).receiveResult(form, shadowOf(invoice).getResultCode(), null);
        waitUntil("the detail with the invoice", () -> detail.binding.tvInvoiceName.getText().toString().equals("王小明"));
        assertEquals("wang@example.com", detail.binding.tvInvoiceEmail.getText().toString());
    }

    /**
     * Cancels a paid order from its detail. The list page behind it must refresh to status 6, and
     * reopening the order shows the refund state.
     */
    @Test
    public void cancelFromTheDetailRefreshesTheListAndShowsTheRefund() throws IOException {
        String token = login("13900110011");
        int id = createOrder(token, 103, 58);
        TestBackend.markPaid(id);
        OrderListFragment all = openOrdersTab().allOrdersFragment;
        waitUntil("orders", () -> all.orderList.size() == 1);
        click(row(all, 0));
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitUntil("the detail", () -> detail.orderDetail != null);
        assertEquals("取消订单", detail.binding.tvCancel.getText().toString());

        click(detail.binding.tvCancel);
        confirm();
        waitUntil("the detail to close", detail::isFinishing);
        waitUntil("the list to refresh", () -> all.orderList.get(0).getOrder_status() == 6);

        click(row(all, 0));
        OrderDetailActivity refunding = next(OrderDetailActivity.class);
        waitUntil("the detail", () -> refunding.orderDetail != null);
        assertEquals("退款中", refunding.binding.tvStatus.getText().toString());
        // While the refund is in progress, the bottom action bar is hidden, so neither pay nor
        // cancel is offered.
        assertEquals(View.GONE, refunding.binding.llBot.getVisibility());
        click(refunding.binding.llRefundProgress);
        next(RefundDetailsActivity.class);
    }

    /**
     * Opens an overseas, checked-out order directly. On this state, `tvCancel` leads to the review
     * screen and `tvPay` leads to booking again.
     */
    @Test
    public void reviewsAndBooksAgainFromTheDetail() throws IOException {
        String token = login("13900110012");
        int id = createOrder(token, 201, 58);
        TestBackend.markPaid(id);
        TestBackend.markCheckedOut(id);
        // `overseas` is true here because hotel 201 is the overseas hotel, as the region test
        // above shows.
        OrderDetailActivity detail = openDetail(id, true);
        assertEquals("已离店", detail.binding.tvStatus.getText().toString());

        click(detail.binding.tvCancel);
        AddReviewsActivity review = next(AddReviewsActivity.class);
        assertEquals("新宿站前酒店", review.binding.actionbar.title.getText().toString());
        // The review screen is finished by hand, so the next tap acts on the detail again.
        review.finish();

        click(detail.binding.tvPay);
        next(HotelDetailActivity.class);
        assertEquals(201, (int) (Integer) SPUtils.get("hotelId", 0));
    }

    /**
     * Saves a company title through the API, then checks that typing part of its name in the form
     * offers it. Choosing it fills the form, and submitting hands the filled invoice back to the
     * caller.
     */
    @Test
    public void invoiceFromASavedTitleGoesBackToTheBookingScreen() throws IOException {
        String token = login("13900110013");
        call("/api/invoice_info/add", token, new JSONObject().fluentPut("name", "夏塔旅行社有限公司")
                .fluentPut("tax_no", "91330200MA2AAAAA1X").fluentPut("email", "tax@xiata.example").fluentPut("telephone", "0574-88888888"));
        // The `switch` extra set to true makes the form treat an invoice as wanted; the last part
        // of this test shows an intent without it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class).putExtra("switch", true);
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class, intent).setup().get();

        invoice.binding.electronicInvoice.etName.setText("夏塔");
        // Suggestions arrive asynchronously after the text changes, so the wait covers both the
        // popup's creation and its showing.
        waitUntil("suggestions", () -> invoice.popWindow != null && invoice.popWindow.isShowing());
        RecyclerView suggestions = invoice.popWindow.recyclerView;
        // The popup's list is laid out by hand so `getChildAt(0)` exists.
        suggestions.measure(0, 0);
        suggestions.layout(0, 0, 1000, 1000);
        assertEquals("夏塔旅行社有限公司", text(suggestions.getChildAt(0), R.id.tv_company_name));
        click(suggestions.getChildAt(0));
        assertEquals("91330200MA2AAAAA1X", invoice.binding.electronicInvoice.etTaxNo.getText().toString());

        click(invoice.binding.actionbar.rightText);
        assertTrue(invoice.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(invoice).getResultCode());
        InvoiceBean result = (InvoiceBean) shadowOf(invoice).getResultIntent().getSerializableExtra("invoiceInfo");
        assertEquals("夏塔旅行社有限公司", result.getName());
        assertEquals("91330200MA2AAAAA1X", result.getTax_no());
        // The email comes from the saved title, not from the typing, which shows the whole saved
        // record was applied.
        assertEquals("tax@xiata.example", result.getEmail());
        assertFalse(result.isPersonClick());

        // no invoice wanted: the empty form is not checked
        InvoiceActivity none = Robolectric.buildActivity(InvoiceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class)).setup().get();
        click(none.binding.actionbar.rightText);
        assertTrue(none.isFinishing());
        assertFalse(shadowOf(none).getResultIntent().hasExtra("invoiceInfo"));
    }

    /**
     * Sending a review with text but no stars must be refused on the screen, leaving the order
     * unreviewed on the backend.
     */
    @Test
    public void aReviewWithoutStarsIsNotSent() throws IOException {
        String token = login("13900110014");
        int id = createOrder(token, 105, 59);
        TestBackend.markPaid(id);
        TestBackend.markCheckedOut(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddReviewsActivity.class)
                .putExtra("hotelName", "陆家嘴商务酒店").putExtra("orderId", id);
        AddReviewsActivity review = Robolectric.buildActivity(AddReviewsActivity.class, intent).setup().get();

        review.binding.wordsInput.setText("还不错");
        click(review.binding.actionbar.rightText);
        // `settle()` lets pending work run, so a request sent by mistake would have had time to
        // mark the order remarked.
        settle();
        assertEquals("请先打分", ShadowToast.getTextOfLatestToast());
        assertFalse(review.isFinishing());
        assertFalse(detailRemarked(token, id));
    }

    /**
     * The form starts as a company invoice and refuses to submit without a tax number. Switching
     * to personal with the same name and email lets the form finish and return `personClick` true.
     */
    @Test
    public void aCompanyInvoiceNeedsItsTaxNumberAPersonalOneDoesNot() throws IOException {
        login("13900110015");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InvoiceActivity.class).putExtra("switch", true);
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class, intent).setup().get();
        invoice.binding.electronicInvoice.etName.setText("王小明");
        invoice.binding.electronicInvoice.etEmail.setText("wang@example.com");

        click(invoice.binding.actionbar.rightText);
        assertEquals("请填写纳税人识别号", ShadowToast.getTextOfLatestToast());
        assertFalse(invoice.isFinishing());

        click(invoice.binding.tvPerson);
        click(invoice.binding.actionbar.rightText);
        assertTrue(invoice.isFinishing());
        InvoiceBean result = (InvoiceBean) shadowOf(invoice).getResultIntent().getSerializableExtra("invoiceInfo");
        assertTrue(result.isPersonClick());
        assertEquals("王小明", result.getName());
    }

    // ---- screens

    private static OrderFragment openOrdersTab() {
        // The orders fragment's pages load their lists asynchronously, so callers wait on
        // `orderList` before reading rows.
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.tab_order));
        return main.orderFragment;
    }

    private static OrderDetailActivity openDetail(int id, boolean overseas) {
        // Starts the detail the way a row tap would, with the order id and the region flag, and
        // returns only after `orderDetail` has loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("orderId", id).putExtra("oversea", overseas);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        waitUntil("the detail", () -> detail.orderDetail != null);
        return detail;
    }

    private static View row(OrderListFragment page, int position) {
        RecyclerView list = page.binding.recyclerView;
        // `scrollToPosition` only asks for a scroll. The measure and layout at the list's current
        // bounds make it happen and bind the row, so `findViewHolderForAdapterPosition` can find
        // it. An unbound row fails with its position in the message.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        // The view with this id must be a `TextView`, or the cast throws.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(int id) {
        // Resolves a string resource, so comparisons follow the app's own text.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Taps 确定 in the confirm dialog shown last. */
    private static void confirm() {
        // Looks through the latest dialog's whole view tree for the button labelled 确定, so it
        // works for any confirm dialog that uses that label.
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    /** A picture the gallery picker hands back, compressed as the picker would; noise keeps a big one big. */
    private static LocalMedia photo(Activity activity, String name, int size) throws IOException {
        // Seeding `Random` with the size makes each picture identical on every run. Random opaque
        // pixels hardly compress as PNG, so a 200 by 200 picture (40,000 pixels, 160,000 bytes
        // uncompressed) stays large, while 20 by 20 gives only 400 pixels.
        File file = new File(activity.getCacheDir(), name);
        int[] pixels = new int[size * size];
        Random random = new Random(size);
        for (int i = 0; i < pixels.length; i++) {
            // OR-ing in `0xFF000000` forces full alpha, so every pixel is opaque and only the
            // colour bits are random.
            pixels[i] = 0xFF000000 | random.nextInt();
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        // The same file serves as both the original and the compressed path, and the item is
        // flagged as compressed, so whichever path the screen reads gives this file.
        media.setCompressPath(file.getAbsolutePath());
        media.setCompressed(true);
        media.setMimeType("image/png");
        return media;
    }

    // ---- setup as the login and booking screens do it, and what the server then holds

    /** Logs in by SMS and keeps the token as LoginActivity does. */
    private static String login(String mobile) throws IOException {
        // Asks for an SMS code, reads it back with `StubServer.lastSmsCode`, and exchanges it for
        // a token. The token is stored under `userTokenKey`, so the app's own requests carry it,
        // and it is also returned for direct `call`s.
        call("/api/sms/code", null, new JSONObject().fluentPut("mobile_no", mobile));
        JSONObject reply = call("/api/member_token/by_verifycode", null,
                new JSONObject().fluentPut("mobile_no", mobile).fluentPut("verify_code", StubServer.lastSmsCode(mobile)));
        String token = reply.getString("token");
        SPUtils.put(ConstantUtils.userTokenKey, token);
        return token;
    }

    private static int createOrder(String token, int hotelId, int daysAhead) throws IOException {
        // With no invoice, the full overload sends an empty string as `invoice_info`.
        return createOrder(token, hotelId, daysAhead, null);
    }

    /** Books one night of the hotel's first rate plan, as CheckInInfoActivity sends it. */
    private static int createOrder(String token, int hotelId, int daysAhead, JSONObject invoice) throws IOException {
        // Check-out is one day after check-in, so every order here is one night. The dates come
        // from today, so each test's `daysAhead` sets its own nights.
        String in = LocalDate.now().plusDays(daysAhead).toString(), out = LocalDate.now().plusDays(daysAhead + 1).toString();
        // The hotel detail is read for the same dates, and its first room type and first price
        // item supply the room, meal and rate fields the order needs.
        JSONObject hotel = call("/api/hotel/detail", null, new JSONObject().fluentPut("id", hotelId)
                .fluentPut("check_in_date", in).fluentPut("check_out_date", out)).getJSONObject("data");
        JSONObject type = hotel.getJSONArray("room_types").getJSONObject(0);
        JSONObject rate = type.getJSONArray("price_items").getJSONObject(0);
        // Every order uses the same guest, phone, one room and one adult. The invoice, when given,
        // is sent as a JSON string inside the request.
        JSONObject reply = call("/api/order/create_hotel", token, new JSONObject().fluentPut("pay_type", 1)
                .fluentPut("hotel_id", hotelId).fluentPut("room_type", type.getIntValue("id"))
                .fluentPut("room_id", rate.getIntValue("room_id")).fluentPut("meal_id", rate.getIntValue("meal_id"))
                .fluentPut("rate_code", rate.getString("rate_code")).fluentPut("check_in_date", in).fluentPut("check_out_date", out)
                .fluentPut("telephone", "13900110000").fluentPut("rooms", 1).fluentPut("adults", 1)
                .fluentPut("adult_first_names", new JSONArray().fluentAdd("三")).fluentPut("adult_last_names", new JSONArray().fluentAdd("张"))
                .fluentPut("invoice_info", invoice == null ? "" : invoice.toJSONString()));
        // The whole reply is the failure message, so an unexpected `code` shows what the backend
        // said.
        assertEquals(reply.toJSONString(), 1, reply.getIntValue("code"));
        return reply.getIntValue("order_id");
    }

    private static JSONObject detail(String token, int id) throws IOException {
        // Returns only the `data` object; the caller reads fields such as `order_status` or
        // `invoice` from it.
        return call("/api/order_hotel/detail", token, new JSONObject().fluentPut("id", id)).getJSONObject("data");
    }

    private static boolean detailRemarked(String token, int id) throws IOException {
        // Queries status 3 with `overseas` false, so it only finds checked-out domestic orders.
        // The tests call it for hotels 103 and 105.
        JSONArray orders = call("/api/order/get_hotel_orders", token, new JSONObject().fluentPut("status", 3)
                .fluentPut("overseas", false)).getJSONArray("data");
        return orders.stream().anyMatch(o -> ((JSONObject) o).getIntValue("id") == id && ((JSONObject) o).getBooleanValue("remarked"));
    }

    private static JSONArray comments(int hotelId) throws IOException {
        // Lists a hotel's reviews without a token. The tests read element 0 as the review just
        // sent, and each of them reviews a different hotel.
        return call("/api/remark/list", null, new JSONObject().fluentPut("hotel_id", hotelId)).getJSONArray("data");
    }
}
