/*
 * A bottom-sheet dialog listing ages from under one year to seventeen. Tapping a row passes that
 * row's position to the listener as the age and closes the dialog; the back icon only closes it.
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
import com.business.index.adapter.KidSelectAdapter;
import com.utils.RecyclerViewUtils;
import com.zh.androidtweak.utils.ScreenUtils;

import java.util.ArrayList;

public class KidAgeSelectedDialog extends BaseDialog {
    public RecyclerView recyclerView;
    public Context context;
    public ImageView backView;
    public OnAgeSelectedListener listener;
    public KidSelectAdapter adapter;
    /**
     * Filled in initViews, so it is null until the dialog has built its views.
     */
    public ArrayList<String> ages;

    public interface OnAgeSelectedListener {
        void onAgeSelected(int age);
    }

    public void setOnAgeSelectedListener(OnAgeSelectedListener onAgeSelectedListener) {
        this.listener = onAgeSelectedListener;
    }

    public KidAgeSelectedDialog(Context context) {
        super(context, R.style.dialog_bottom_full);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_kid_age_select;
    }

    @Override
    public void initViews() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The height is 43% of the screen height, truncated to int. For example, 2340 px gives
        // 1006 px.
        lp.height = (int) (ScreenUtils.getInstance(context).getHeightPx() * 0.43);
        lp.width = ScreenUtils.getInstance(context).getWidthPx();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        window.setAttributes(lp);

        ages = new ArrayList<>();
        // Builds eighteen labels: index 0 means under one year and index i means i years. So a
        // row's position equals the age in whole years.
        for (int i = 0; i < 18; i++) {
            if (i == 0) {
                ages.add("不满一岁");
            } else {
                ages.add(i + "岁");
            }
        }
        recyclerView = findViewById(R.id.rv_data);
        backView = findViewById(R.id.iv_back);
        RecyclerViewUtils.setupLinearLayout(context, recyclerView, LinearLayoutManager.VERTICAL);
        backView.setOnClickListener(v -> {
            dismiss();
        });
        adapter = new KidSelectAdapter(context, ages);
        adapter.setOnItemClickListener((holder, position) -> {
            // Without a listener a tap does nothing, not even dismiss, so set the listener before
            // users can tap.
            if (listener != null) {
                listener.onAgeSelected(position);
                dismiss();
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
