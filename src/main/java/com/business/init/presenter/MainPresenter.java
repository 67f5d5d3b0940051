/*
 * Sends the app's version-check request for MainActivity and hands the parsed update data back
 * through a listener. The activity passes itself in, so the request has a context, and supplies an
 * UpdateListener whose onUpdate may receive a null data object.
 */
package com.business.init.presenter;

import com.alibaba.fastjson.JSON;
import com.business.init.bean.UpdateBean;
import com.business.init.ui.MainActivity;
import com.utils.ConstantURL;
import com.utils.RequestUtils;
import com.zh.androidtweak.utils.StringUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description : 主页p层
 */

public class MainPresenter {
    public MainActivity activity;

    public MainPresenter(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Asks for the latest version with app_type 2. Update data is read only in onSuccess, by
     * parsing errorInfo as JSON; an empty errorInfo gives no callback.
     */
    public void checkUpdate(UpdateListener updateListener) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("app_type", 2);
        // Only onSuccess is overridden, so a failed request produces no callback at all.
        RequestUtils.getInstance().post(activity, ConstantURL.latestVersionUrl, paramsMap, false, new RequestResultListener() {
            @Override
            public void onSuccess(String errorCode, String errorInfo) {
                super.onSuccess(errorCode, errorInfo);
                if (!StringUtils.isEmpty(errorInfo)) {
                    UpdateBean updateBean = JSON.parseObject(errorInfo, UpdateBean.class);
                    // The listener is optional, and getData() may still return null; MainActivity
                    // checks for that before showing a dialog.
                    if (updateListener != null) {
                        updateListener.onUpdate(updateBean.getData());
                    }
                }
            }
        });
    }

    public interface UpdateListener {
        void onUpdate(UpdateBean.DataBean dataBean);
    }
}
