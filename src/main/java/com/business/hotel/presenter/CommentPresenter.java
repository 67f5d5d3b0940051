/*
 * Loads hotel reviews in batches of 15 for CommentActivity and feeds the parsed list to a
 * listener. The activity's binding is kept so that, when any request ends, both the
 * pull-to-refresh and the load-more indicators on its refresh layout are stopped.
 */
package com.business.hotel.presenter;

import com.lormelia.xiata.databinding.ActivityCommentBinding;
import com.alibaba.fastjson.JSON;
import com.business.hotel.bean.CommentBean;
import com.business.hotel.ui.CommentActivity;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.androidtweak.utils.StringUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentPresenter {

    private CommentActivity activity;
    private ActivityCommentBinding binding;

    public CommentPresenter(CommentActivity activity, ActivityCommentBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * The hotel, the oversea flag, excludeId as exclude_ids and type are passed to the server
     * unchanged; only the batch size is fixed here.
     */
    public void loadComments(int hotelId, boolean isOversea, String excludeId, int type, CommentListener commentListener) {
        Map<String, Object> params = new HashMap<>();
        params.put("hotel_id", hotelId);
        params.put("over_seas", isOversea);
        params.put("exclude_ids", excludeId);
        params.put("type", type);
        params.put("request_count", 15);

        RequestUtils.getInstance().post(activity, ConstantURL.listRemarkUrl, params, false, new RequestResultListener() {
            // Both indicators are stopped on every finish, success or not, because this one
            // request serves both refresh and load-more.
            @Override
            public void onFinish(String url) {
                super.onFinish(url);
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(String errorCode, String message) {
                super.onSuccess(errorCode, message);
                // An empty body produces no callback, so the caller's list is left untouched in
                // that case.
                if (!StringUtils.isEmpty(message)) {
                    CommentBean commentBean = JSON.parseObject(message, CommentBean.class);
                    if (commentListener != null)
                        commentListener.onCommentsLoaded(commentBean.getData());
                }
            }
        });

    }

    public interface CommentListener {
        void onCommentsLoaded(List<CommentBean.DataBean> dataBeans);
    }
}
