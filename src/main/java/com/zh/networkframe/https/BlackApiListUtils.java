/*
 * Keeps a shared list of blocked API fragments in ConstantUtils.blackApiList, which is created on
 * the first add. A URL counts as blocked when it contains any stored entry as a substring, and
 * both adding and removing use that same substring test.
 */
package com.zh.networkframe.https;

import com.zh.networkframe.utils.ConstantUtils;

import java.util.ArrayList;

public class BlackApiListUtils {

    public static void addBlackApi(String api) {
        if (ConstantUtils.blackApiList == null) {
            ConstantUtils.blackApiList = new ArrayList<>();
        }
        // A new entry is skipped when an existing entry is already a substring of it. For example,
        // with "/user" stored, adding "/user/info" does nothing.
        if (!isBlackApi(api)) {
            ConstantUtils.blackApiList.add(api);
        }
    }

    public static boolean isBlackApi(String api) {
        if (ConstantUtils.blackApiList != null && ConstantUtils.blackApiList.size() != 0) {
            int count = ConstantUtils.blackApiList.size();
            for (int i = 0; i < count; i++) {
                if (api.contains(ConstantUtils.blackApiList.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void removeBlackApi(String api) {
        if (ConstantUtils.blackApiList == null || ConstantUtils.blackApiList.size() == 0) {
            return;
        }
        int count = ConstantUtils.blackApiList.size();
        for (int i = 0; i < count; i++) {
            // Only the first stored entry that is a substring of api is removed. The method
            // returns right after the removal, so the shifted indices and the stale count are
            // never used.
            if (api.contains(ConstantUtils.blackApiList.get(i))) {
                ConstantUtils.blackApiList.remove(i);
                return;
            }
        }
    }


}
