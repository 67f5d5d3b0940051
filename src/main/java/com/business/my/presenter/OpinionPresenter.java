/*
 * Submits user feedback text together with a list of image ids as one JSON post, and notifies an
 * optional listener on success.
 */
package com.business.my.presenter;

import com.business.my.ui.OpinionActivity;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;
import java.util.List;

public class OpinionPresenter {
    public OpinionActivity activity;

    public OpinionPresenter(OpinionActivity activity){
        this.activity = activity;
    }

    public void submitOpinion(String suggestion, List<Integer> imageIdList, OnUploadListener listener){
        HashMap<String, Object> params = new HashMap<>();
        params.put("suggestion", suggestion);
        params.put("images",imageIdList);
        RequestUtils.getInstance().postJson(activity, ConstantURL.sendFeedbackUrl, params, false, new RequestResultListener(){

            @Override
            public void onSuccess(String s, String s1) {
                super.onSuccess(s, s1);
                // Unlike most presenters here, a null listener is allowed and simply skips the
                // callback.
                if (listener != null){
                    listener.onOpinionUploaded();
                }
            }
        });
    }

    public interface OnUploadListener{
        void onOpinionUploaded();
    }
}
