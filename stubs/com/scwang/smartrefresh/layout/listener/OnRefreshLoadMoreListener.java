// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener.
// The app implements it either with the real names (onLoadMore/onRefresh) or with the shrunk ones
// (a = onLoadMore, b = onRefresh); the layout calls onLoadMore/onRefresh, which reach a/b unless overridden.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        a(refreshLayout);
    }

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        b(refreshLayout);
    }

    /** onLoadMore under its shrunk name. */
    default void a(RefreshLayout refreshLayout) {
    }

    /** onRefresh under its shrunk name. */
    default void b(RefreshLayout refreshLayout) {
    }
}
