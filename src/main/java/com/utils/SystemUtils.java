package com.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device facts sent with requests, and the app version check.
 */
public class SystemUtils {

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * The device id saved under deviceImeiKey; the first call saves the system's ANDROID_ID there,
     * or a random id when the system has none, so the id stays the same from then on.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Activity activity) {
        String deviceId = (String) SPUtils.get(ConstantUtils.deviceImeiKey, "");
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString().replace("-", "");
            }
            SPUtils.put(ConstantUtils.deviceImeiKey, deviceId);
        }
        return deviceId;
    }

    /**
     * Apps may no longer read the IMEI, so the device id stands in for it.
     */
    public static String getImei(Activity activity) {
        return getDeviceId(activity);
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * True when the server's version is newer than the current one. Versions are compared number by
     * number ("1.0.10" is newer than "1.0.9"); a missing number counts as 0 and characters other
     * than digits are skipped. No server version means no update.
     */
    public static boolean hasNewVersion(String current, String server) {
        if (TextUtils.isEmpty(server)) {
            return false;
        }
        String[] currentParts = current.split("\\.");
        String[] serverParts = server.split("\\.");
        for (int i = 0; i < Math.max(currentParts.length, serverParts.length); i++) {
            long currentNumber = i < currentParts.length ? versionNumber(currentParts[i]) : 0;
            long serverNumber = i < serverParts.length ? versionNumber(serverParts[i]) : 0;
            if (serverNumber != currentNumber) {
                return serverNumber > currentNumber;
            }
        }
        return false;
    }

    private static long versionNumber(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
