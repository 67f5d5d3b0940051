package backend;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * The backend stand-in that every test talks to: one server a test run, on 127.0.0.1, which the app
 * finds through the system property it reads before ConstantURL loads. The package is kept out of
 * Robolectric's sandboxes (AppTestRunner), so all tests share this one server and its data.
 * Only tests mark an order paid or its stay over: the server itself never does.
 */
public final class TestBackend {

    private static StubServer server;

    private TestBackend() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("hotel.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** The payment gateway's notice that an order (hotel or VIP) was paid. */
    public static boolean markPaid(int orderId) {
        synchronized (server) {
            JSONObject order = server.orders.get(orderId);
            if (order != null) {
                server.refresh(order);
                if (order.getIntValue("order_status") != 0) {
                    return false;
                }
                order.put("order_status", 2);
                order.put("pay_time", LocalDateTime.now().format(StubServer.TIME));
                return true;
            }
            JSONObject vip = server.vipOrders.get(orderId);
            if (vip == null || vip.getBooleanValue("paid")) {
                return false;
            }
            vip.put("paid", true);
            JSONObject member = server.members.get(vip.getIntValue("member_id"));
            LocalDate from = LocalDate.now();
            String current = member.getString("svip_date");
            if (current != null && !current.isEmpty() && !LocalDate.parse(current).isBefore(from)) {
                from = LocalDate.parse(current);
            }
            member.put("svip_date", from.plusYears(vip.getIntValue("year")).plusMonths(vip.getIntValue("month")).toString());
            return true;
        }
    }

    /** A paid hotel order's guest has left (order status 3), so it can be reviewed. */
    public static boolean markCheckedOut(int orderId) {
        synchronized (server) {
            JSONObject order = server.orders.get(orderId);
            if (order != null) {
                server.refresh(order);
                int status = order.getIntValue("order_status");
                if (status == 1 || status == 2) {
                    order.put("order_status", 3);
                    order.put("finish_time", LocalDateTime.now().format(StubServer.TIME));
                    return true;
                }
            }
            return false;
        }
    }
}
