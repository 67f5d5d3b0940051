/*
 * Sends a review for one order as a JSON POST through the RequestUtils singleton and tells the
 * caller only when the request succeeds. The order id, rating, text and list of uploaded image ids
 * go into one map that forms the request body.
 */
package com.business.order.presenter;

import com.business.order.ui.AddReviewsActivity;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;
import java.util.List;

/**
 * 写评论的presenter
 */
public class AddReviewsPresenter {
    public AddReviewsActivity activity;

    public AddReviewsPresenter(AddReviewsActivity activity) {
        this.activity = activity;
    }

    /**
     * 发送评论
     *
     * @param orderId  订单id
     * @param rate     评分
     * @param remark   评论内容
     * @param images   图片id
     * @param listener 监听
     */
    public void addReviews(final int orderId, final int rate, final String remark, final List<Integer> images, final AddReviewsListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("rate", rate);
        map.put("remark", remark);
        map.put("images", images);
        RequestUtils.getInstance().postJson(activity, ConstantURL.sendRemarkUrl, map, true, new RequestResultListener() {
            @Override
            public void onSuccess(String headers, String responseContent) {
                super.onSuccess(headers, responseContent);
                if (listener != null) {
                    // The response body is not read, so the listener only learns that success
                    // happened. Nothing reaches it on any other outcome, and a null listener is
                    // allowed.
                    listener.onSuccess();
                }
            }
        });
    }

    /**
     * 发表评论
     */
    public interface AddReviewsListener {
        public void onSuccess();
    }
}
