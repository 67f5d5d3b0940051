/*
 * A bottom-sheet dialog listing one to nine rooms. Tapping a row saves the count in SPUtils,
 * reports it to the listener if one is set, and closes the dialog.
 */
package com.business.index.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.base.BaseDialog;
import com.business.index.adapter.RoomSelectAdapter;
import com.utils.RecyclerViewUtils;
import com.utils.SPUtils;
import com.zh.androidtweak.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomSelectDialog extends BaseDialog {
    public RecyclerView recyclerView;
    public Context context;
    public ImageView backView;
    public OnRoomSelectedListener listener;
    public RoomSelectAdapter adapter;
    /**
     * Built in initViews, so it is null before the views are created.
     */
    public List<String> rooms;

    public interface OnRoomSelectedListener {
        void onRoomSelected(int roomNum);
    }

    public void setOnRoomSelectedListener(OnRoomSelectedListener onRoomSelectedListener) {
        this.listener = onRoomSelectedListener;
    }

    public RoomSelectDialog(Context context) {
        super(context, R.style.dialog_bottom_full);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_room_select;
    }

    @Override
    public void initViews() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The height is 70% of the screen height, truncated to int. For example, 2340 px gives
        // 1638 px.
        lp.height = (int) (ScreenUtils.getInstance(context).getHeightPx() * 0.7);
        lp.width = ScreenUtils.getInstance(context).getWidthPx();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        window.setAttributes(lp);

        rooms = new ArrayList<>();
        // Labels are built for indices 0 to 8 as i+1, so the list shows nine entries starting at
        // one room.
        for (int i = 0; i < 9; i++) {
            rooms.add((i + 1) + "间");
        }
        recyclerView = findViewById(R.id.rv_data);
        backView = findViewById(R.id.iv_back);
        RecyclerViewUtils.setupLinearLayout(context, recyclerView, LinearLayoutManager.VERTICAL);
        backView.setOnClickListener(v -> {
            dismiss();
        });
        adapter = new RoomSelectAdapter(context, rooms);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((holder, position) -> {
            // The position is zero-based, so row 2 saves and reports 3 rooms. The value is written
            // to SPUtils under internalSelectedRoomNum before the listener runs, so a listener can
            // read it back.
            SPUtils.put("internalSelectedRoomNum", position + 1);
            if (listener != null) listener.onRoomSelected(position + 1);
            // Unlike the kid-age dialog, this one closes on every tap, whether or not a listener
            // is set.
            dismiss();
        });
    }
}
