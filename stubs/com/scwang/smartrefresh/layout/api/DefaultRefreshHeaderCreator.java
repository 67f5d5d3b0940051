// Stand-in for SmartRefreshLayout 1.x's default header creator (not served on Maven Central in this package).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

public interface DefaultRefreshHeaderCreator {
    View createRefreshHeader(Context context, RefreshLayout layout);
}
