/*
 * Shows the dialog_cost_detail layout as a full-width dialog pinned to the bottom of the screen,
 * with an animation and a white top-rounded background. initViews only sets up the window; it puts
 * no data into any view.
 */
package com.business.order.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lormelia.xiata.R;
import com.base.BaseDialog;

public class CostDetailDialog extends BaseDialog {
    public Context context;

    public CostDetailDialog(Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    @Override
    public void initViews() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        // The background drawable is set after the layout parameters and replaces the window's
        // default background.
        window.setBackgroundDrawableResource(R.drawable.shape_solid_white_top_corner_10);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cost_detail;
    }
}
