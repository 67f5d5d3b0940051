// Stand-in for XXPermissions' (pre-9.x) com.hjq.permissions.OnPermission (not served on Maven Central in this package).
package com.hjq.permissions;

import java.util.List;

public interface OnPermission {

    /** The granted permissions; all is true when every requested permission is granted. */
    void hasPermission(List<String> granted, boolean all);

    /** The denied permissions; quick is true when Android will no longer ask for one of them. */
    void noPermission(List<String> denied, boolean quick);
}
