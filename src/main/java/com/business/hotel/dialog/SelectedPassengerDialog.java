/*
 * Lets the user pick passengers from a list in a bottom sheet and forwards the clicks to a
 * listener. initViews sizes the sheet, builds the adapter from the current passenger list and
 * listener, and wires the back, done and item clicks. setPassengers can be called before or after
 * the views exist. Before, it only stores the list for the adapter to be built with; after, it
 * pushes the list into the existing adapter.
 */
package com.business.hotel.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.base.BaseDialog;
import com.business.hotel.adapter.SelectPassengerAdapter;
import com.business.my.bean.PassengerBean;
import com.utils.RecyclerViewUtils;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.ScreenUtils;
import com.zh.androidtweak.utils.StringUtils;

import java.util.List;

public class SelectedPassengerDialog extends BaseDialog {
    public Context context;
    public TextView tvBack;
    public RecyclerView passengerList;
    public TextView tvDone;
    public List<PassengerBean> passengers;
    public SelectPassengerAdapter adapter;
    public itemSelectListener listener;

    public SelectedPassengerDialog(Context context) {
        super(context, R.style.dialog_style);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_passenger;
    }

    /**
     * The adapter is null until initViews has run, so until then the list is only stored. The
     * dialog keeps the same list object it was given.
     */
    public void setPassengers(List<PassengerBean> selectedList) {
        this.passengers = selectedList;
        if (adapter != null) {
            adapter.setData(passengers);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initViews() {
        //设置 宽高 位置
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The sheet uses the full screen width, with a height of 460/667 of it. For example, a
        // 1080 px wide screen gives 1080 * 460 / 667 = 744 px after integer division.
        attributes.width = ScreenUtils.getInstance(context).getWidthPx();
        attributes.height = attributes.width * 460 / 667;
        window.setAttributes(attributes);

        window.setBackgroundDrawableResource(R.drawable.shape_solid_white_top_corner_10);

        // 初始化视图和适配器
        tvBack = findViewById(R.id.tv_back);
        passengerList = findViewById(R.id.rv_data);
        tvDone = findViewById(R.id.tv_done);
        // 设置返回和完成按钮的点击事件
        tvBack.setOnClickListener(v -> dismiss());


        // 设置RecyclerView和适配器
        RecyclerViewUtils.setupLinearLayout(context, passengerList, RecyclerView.VERTICAL);
        // The adapter receives the listener as it is at this moment, so setItemSelectListener must
        // be called before the views are built for the adapter to get it. The click handlers below
        // read the field at click time instead.
        adapter = new SelectPassengerAdapter(context, passengers, listener);
        passengerList.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            if(listener != null){
                // A passenger missing either the English first name or last name cannot be picked.
                // A toast asks the user to complete the name, and the listener is not called.
                if(StringUtils.isEmpty(passengers.get(position).getFirst_name()) || StringUtils.isEmpty(passengers.get(position).getLast_name())){
                    FollowIosToast.showToast("请先完善英文姓名");
                }else{
                    listener.onItemClick(view,position);
                }
            }
        });
        // Done reports to the listener first, then closes the sheet.
        tvDone.setOnClickListener(v -> {
            if(listener != null){
                listener.onDone();
            }
            dismiss();
        });
    }

    public void setItemSelectListener(itemSelectListener listener) {
        this.listener = listener;
    }

    public interface itemSelectListener {
        void onItemSelected(int position);

        void onItemUnselected(int position);

        void onItemClick(View view, int position);

        void onDone();
    }
}
