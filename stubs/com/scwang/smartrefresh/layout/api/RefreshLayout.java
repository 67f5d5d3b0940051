// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout (not served
// on Maven Central in this package). Only what the app calls through this type.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** setPrimaryColorsId: the header/footer background colour and the text colour, as colour resource ids. */
    void setPrimaryColorsId(int... colorIds);
}
