/*
 * Binds a list of strings to rows of the activities notice layout and resizes each row's
 * background image to fit the screen. The string item itself is never read while binding.
 */
package com.business.notice.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.zh.androidtweak.utils.ScreenUtils;

import java.util.List;

public class ActivitiesAdapter extends BaseRecyclerAdapter<String> {
    public Context context;
    public ActivitiesAdapter(Context context, List<String> data) {
        super(context, data);
        this.context=context;
    }

    @Override
    public int getLayoutId(int position) {
        return R.layout.item_notice_activities;
    }

    @Override
    public void convert(RecyclerViewHolder helper, int position, String item) {
        ImageView view = helper.getImageView(R.id.iv_bg);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width=ScreenUtils.getInstance(context).getWidthPx()-ScreenUtils.getInstance(context).dpToPx(20);
        // The width is the screen width less 20dp, and the height keeps a 133:355 ratio to it. For
        // example, on a 1080px screen where 20dp comes to 60px, the width is 1020 and the height
        // is 1020*133/355 = 382 after integer division.
        layoutParams.height=(layoutParams.width *133)/355;
        view.setLayoutParams(layoutParams);
    }
}
