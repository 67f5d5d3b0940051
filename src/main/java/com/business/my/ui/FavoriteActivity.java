/*
 * Shows the favorites list with an edit toggle in the action bar. Each tap flips the right-hand
 * text between 编辑 and 完成 and pushes the matching mode to FavoriteAdapter, followed by a full
 * redraw. The adapter starts on an empty Boolean list, and initData loads nothing.
 */
package com.business.my.ui;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityFavoriteBinding;
import com.base.BaseActivity;
import com.business.my.adapter.FavoriteAdapter;
import com.utils.RecyclerViewUtils;

import java.util.ArrayList;

/**
 * 收藏夹
 */
public class FavoriteActivity extends BaseActivity {
    public ActivityFavoriteBinding binding;
    public FavoriteAdapter adapter;
    /**
     * The current edit mode. It starts false, matching the setEditMode(false) call in initView.
     */
    public boolean isEditing;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favorite);
        binding.actionbar.title.setText("收藏");
        binding.actionbar.rightText.setText("编辑");
        binding.actionbar.rightText.setTextColor(ContextCompat.getColor(activity, R.color.cl_333));
        RecyclerViewUtils.setupLinearLayout(activity, binding.rvFavoriteData, 1);
        // An empty list; nothing in this class adds to it.
        ArrayList<Boolean> list = new ArrayList<>();
        adapter = new FavoriteAdapter(activity, list);
        adapter.setEditMode(false);
        binding.rvFavoriteData.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        binding.actionbar.backButton.setOnClickListener(v -> finish());
        binding.actionbar.rightText.setOnClickListener(v -> {
            if (!isEditing) {
                binding.actionbar.rightText.setText("完成");
                isEditing = true;
            } else {
                binding.actionbar.rightText.setText("编辑");
                isEditing = false;
            }
            // notifyDataSetChanged redraws every row so each one shows the new mode.
            adapter.setEditMode(isEditing);
            adapter.notifyDataSetChanged();
        });
    }
}
