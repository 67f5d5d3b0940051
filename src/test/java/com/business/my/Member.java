package com.business.my;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.utils.ConstantURL;
import com.utils.ConstantUtils;
import com.utils.SPUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import backend.StubServer;

/** Test helpers: a new member logged in on the server stand-in, its token stored as LoginActivity stores it. */
final class Member {

    private Member() {
    }

    static String newMobile() {
        return "138" + (10000000 + new Random().nextInt(90000000));
    }

    /** Logs a new member in by SMS code and keeps the issued token as the app does; returns the mobile number. */
    static String logIn() {
        String mobile = newMobile();
        post("/api/sms/code", "mobile_no=" + mobile);
        String reply = post("/api/member_token/by_verifycode", "mobile_no=" + mobile + "&verify_code=" + StubServer.lastSmsCode(mobile));
        SPUtils.put(ConstantUtils.userTokenKey, JSON.parseObject(reply).getString("token"));
        return mobile;
    }

    /** The logged-in member's profile as the server holds it. */
    static JSONObject profile() {
        return JSON.parseObject(post("/api/membership/get_membership_detail", "")).getJSONObject("data");
    }

    static String post(String path, String form) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ConstantURL.serverUrl + path).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("authorization", "Bearer " + SPUtils.get(ConstantUtils.userTokenKey, ""));
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The row at this position of a list, laid out as the screen would show it. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder.itemView;
    }
}
