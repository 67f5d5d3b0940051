/*
 * Keeps a static, ordered list of Activity instances that callers register and unregister, so
 * other code can look up the earliest or most recent one and finish groups of them. List order is
 * registration order: index 0 is the earliest added and the last index is treated as the top. The
 * finish methods call finish() on chosen entries and then either clear the list or remove the
 * finished entries from it.
 */
package com.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifeUtils {
    /**
     * Shared by every method; addActivity appends without checking for duplicates, so the same
     * Activity can appear more than once.
     */
    public static List<Activity> activities = new ArrayList<>();

    //添加Activity
    public static void addActivity(Activity activity) {
        if (activity != null) {
            activities.add(activity);
        }
    }

    //移除Activity
    public static void removeActivity(Activity activity) {
        if (activity != null) {
            // List.remove(Object) drops only the first equal entry, so a duplicate registration
            // leaves a second copy behind.
            activities.remove(activity);
        }
    }

    // 获得列表中第一个activity
    public static Activity getFirstActivity() {
        if (activities.size() >= 1) {
            return activities.get(0);
        }
        return null;
    }

    //获取当前Activity（栈中最后一个）
    public static Activity getTopActivity() {
        if (activities.size() >= 1) {
            return activities.get(activities.size() - 1);
        }
        return null;
    }

    //获倒数第二个activity
    public static Activity getSecondTopActivity() {
        if (activities.size() >= 2) {
            return activities.get(activities.size() - 2);
        }
        return null;
    }

    //结束所有Activity
    public static void finishAllActivities() {
        for (int i = 0; i < activities.size(); i++) {
            if (null != activities.get(i)) {
                activities.get(i).finish();
            }
        }
        // The list is emptied at once rather than waiting for each finished Activity to unregister
        // itself, so later removeActivity calls find nothing to remove.
        activities.clear();
    }

    //结束除最后两个以外的Activity，并清空列表
    public static void finishAllExceptTop() {
        if (activities.size() >= 1) {
            Activity activity = activities.get(activities.size() - 1);
            // With one or two entries the bound is zero or negative, so nothing is finished, yet
            // the list is still cleared below.
            for (int i = 0; i < activities.size() - 2; i++) {
                if (null != activities.get(i)) {
                    activities.get(i).finish();
                }
            }
            activities.clear();
        }
    }

    //结束除了第一个以外的Activity
    public static void finishAllExceptFirst() {
        if (activities.size() >= 1) {
            for (int i = 1; i < activities.size(); i++) {
                if (null != activities.get(i)) {
                    activities.get(i).finish();
                    activities.remove(i);
                    // After remove(i) the next entry shifts into index i, so stepping back keeps
                    // it from being skipped; null entries are left in place.
                    i--;
                }
            }
        }
    }

}
