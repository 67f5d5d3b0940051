package com.views;

import android.widget.Toast;

import com.lormelia.xiata.MyApplication;

/**
 * Short toast shown from anywhere through the application context, so callers need no Context.
 * A new message replaces the one still on screen instead of queueing behind it. Call on the main
 * thread.
 */
public class FollowIosToast {

    private static Toast toast;

    public static void showToast(String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void show(String message) {
        showToast(message);
    }
}
