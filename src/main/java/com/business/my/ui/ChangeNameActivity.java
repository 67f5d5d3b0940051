/*
 * Edits the user's nickname: the confirm button trims the input, rejects an empty value with a
 * toast, and otherwise passes it to ChangeNamePresenter, closing the screen once the success
 * callback runs.
 */
package com.business.my.ui;

import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityChangeNameBinding;
import com.base.BaseActivity;
import com.business.my.presenter.ChangeNamePresenter;
import com.utils.InputUtils;
import com.views.FollowIosToast;
import com.zh.androidtweak.utils.StringUtils;

public class ChangeNameActivity extends BaseActivity {

    public ActivityChangeNameBinding binding;
    public ChangeNamePresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_name);
        binding.actionbar.titleText.setText("修改昵称");
        // Created here together with the binding; the confirm listener needs both.
        presenter = new ChangeNamePresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        binding.actionbar.backView.setOnClickListener(view -> {
            InputUtils.hideKeyboard(activity, binding.etName);
            finish();
        });
        binding.tvConfirm.setOnClickListener(view -> {
            String name = binding.etName.getText().toString().trim();
            // The value is trimmed first, so input made only of spaces counts as empty and is
            // rejected.
            if (StringUtils.isEmpty(name)) {
                FollowIosToast.showToast("昵称不能为空");
                return;
            }
            presenter.changeName(name, () -> {
                FollowIosToast.showToast("修改成功");
                finish();
            });
        });
    }
}
