/*
 * Builds the loading dialog that RequestUtils shows: a Dialog in the TransparentDialog style whose
 * content is an inflated progress layout showing one string resource.
 */
package com.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lormelia.xiata.R;

/**
 * UI辅助工具类
 *
 */
public class UIUtils {
    /**
     * 创建等待对话框
     *
     * @param isFullScreen 对话框是否可取消
     * @param resourceHintId   资源引用，或 -1、998、100、101 等预设提示
     * @return Dialog
     */
    public static Dialog createLoadingDialog(int resourceHintId, Activity activity, boolean isFullScreen) {
        int useResId = resourceHintId;

        // -1, 998, 100 and 101 are preset codes for the loading, safe_verify, send_data and
        // clear_cache strings; any other value is used directly as a string resource id.
        if (resourceHintId == -1) {
            useResId = R.string.loading;
        } else if (resourceHintId == 998) {
            useResId = R.string.safe_verify;
        } else if (resourceHintId == 100) {
            useResId = R.string.send_data;

        } else if (resourceHintId == 101) {
            useResId = R.string.clear_cache;

        }


        final Dialog dialog = new Dialog(activity, R.style.TransparentDialog);
        dialog.setContentView(createProgressView(useResId, activity));
        // isFullScreen only sets cancelability; true lets the back key close the dialog.
        dialog.setCancelable(isFullScreen);

        return dialog;
    }

    public static View createProgressView(int resourceId, Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        View progView = inflater.inflate(R.layout.toast_progress_text, null);

        TextView txtInfo = (TextView) progView.findViewById(R.id.toast_textview);

        // setText resolves the id as a string resource, so an id that is not one throws
        // Resources.NotFoundException.
        txtInfo.setText(resourceId);
        return progView;
    }
}
