/*
 * Holds two custom permission name strings as constants inside a nested permission class.
 */
package com.lormelia.xiata;

public final class Manifest {
    public static final class permission {
        public static final String ANDPERMISSION_BRIDGE = "com.lormelia.xiata.andpermission.bridge";
        public static final String JPUSH_MESSAGE = "com.lormelia.xiata.permission.JPUSH_MESSAGE";
    }
}
