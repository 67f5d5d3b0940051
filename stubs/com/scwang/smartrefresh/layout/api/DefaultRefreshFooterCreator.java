// Stand-in for SmartRefreshLayout 1.x's default footer creator (not served on Maven Central in this package).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

public interface DefaultRefreshFooterCreator {
    View createRefreshFooter(Context context, RefreshLayout layout);
}
