// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener.
// Both callbacks do nothing unless overridden.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
    }
}
