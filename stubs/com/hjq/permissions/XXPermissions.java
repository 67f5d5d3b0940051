// Stand-in for XXPermissions' (pre-9.x) com.hjq.permissions.XXPermissions (not served on Maven Central in
// this package). Checks the permissions with Android; the missing ones are requested through the activity's
// ActivityResultRegistry (ActivityCompat.requestPermissions underneath), and the answer is reported to the
// callback as granted and denied lists.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Requests only the permissions not yet granted, then reports every requested one as granted or
 * denied; neither callback runs when the list is empty, and an activity that is not a
 * ComponentActivity is never asked, so its missing permissions come back as denied.
 */
public final class XXPermissions {

    private static int requestCount;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermission callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty() || !(activity instanceof ComponentActivity)) {
            report(Collections.emptyMap(), false, callback);
            return;
        }
        String key = "com.hjq.permissions#" + (++requestCount);
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        launcher.add(((ComponentActivity) activity).getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get(0).unregister();
                    report(result, true, callback);
                }));
        launcher.get(0).launch(missing.toArray(new String[0]));
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void report(Map<String, Boolean> answers, boolean asked, OnPermission callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean quick = false;
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(answers.get(permission)) || isGranted(permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                quick |= asked && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.hasPermission(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.noPermission(denied, quick);
        }
    }
}
