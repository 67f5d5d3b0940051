/*
 * Lets the user set room, adult and child counts and each child's age for an overseas search,
 * working on a bean read from and written back to SPUtils under "overseaSelectResultBean".
 * initView loads that bean, shows its counts, sets the starting enabled state of each plus/minus
 * button and binds the kid list. initListener sends each button to increaseCount, decreaseCount or
 * increaseCountWithLimit, which read and rewrite the count text views directly. Those views hold
 * the edits until confirm parses them back into the bean, saves it and returns RESULT_OK.
 */
package com.business.index.ui;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityCheckInConditionsBinding;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.BaseRecyclerAdapter;
import com.business.index.adapter.KidCountAdapter;
import com.business.index.bean.OverseaSelectResultBean;
import com.business.index.bean.SelectKidBean;
import com.business.index.dialog.KidAgeSelectedDialog;
import com.utils.RecyclerViewUtils;
import com.utils.SPUtils;

import java.util.List;

public class CheckInConditionsActivity extends BaseActivity {
    public ActivityCheckInConditionsBinding binding;
    public OverseaSelectResultBean resultBean;
    public KidCountAdapter kidAdapter;
    public List<SelectKidBean> kidList;
    public KidAgeSelectedDialog ageDialog;
    /**
     * maxKidsCount caps adults as well as kids, because increaseCount checks every count against
     * it; rooms are capped by the adult count instead.
     */
    public int maxKidsCount = 9,
            minMenCount = 1,
            minKidsCount = 0, minRoomCount = 1;

    @Override
    public void initView() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_check_in_conditions);
        binding.actionbar.tvTitle.setText("选择人数");


        // The getters below are called on the result directly, so a bean must already be saved
        // under this key before this screen opens.
        resultBean = JSON.parseObject((String) SPUtils.get("overseaSelectResultBean", ""), OverseaSelectResultBean.class);

        binding.tvRoomCount.setText(resultBean.getSelectRoomNum() + "");
        binding.tvManCount.setText(resultBean.getSelectMenNum() + "");
        binding.tvKidCount.setText(resultBean.getSelectKidsNum() + "");


        // Rooms may not exceed adults: with 2 adults and 2 rooms the room plus starts disabled.
        if (resultBean.getSelectMenNum() == resultBean.getSelectRoomNum()) {
            binding.ivRoomPlus.setImageResource(R.mipmap.ic_gray_plus);
            binding.ivRoomPlus.setEnabled(false);
        } else {
            binding.ivRoomPlus.setImageResource(R.mipmap.ic_yellow_plus);
            binding.ivRoomPlus.setEnabled(true);
        }

        if (resultBean.getSelectRoomNum() == 1) {
            binding.ivRoomMinus.setEnabled(false);
        } else {
            binding.ivRoomMinus.setEnabled(true);
            binding.ivRoomMinus.setImageResource(R.mipmap.ic_yellow_minus);
        }

        if (resultBean.getSelectMenNum() == 1) {
            binding.ivManMinus.setEnabled(false);
        } else {
            binding.ivManMinus.setEnabled(true);
            binding.ivManMinus.setImageResource(R.mipmap.ic_yellow_minus);
        }


        if (resultBean.getSelectKidsNum() == 0) {
            binding.ivKidMinus.setEnabled(false);
        } else {
            binding.ivKidMinus.setEnabled(true);
            binding.ivKidMinus.setImageResource(R.mipmap.ic_yellow_minus);
        }

        //初始化孩子年纪
        RecyclerViewUtils.setupLinearLayout(activity, binding.rvKidData, 1);
        // The adapter shares this list, so adding or removing entries and then notifying is enough
        // to redraw it.
        kidList = resultBean.getKidList();
        kidAdapter = new KidCountAdapter(activity, kidList);
        binding.rvKidData.setAdapter(kidAdapter);


    }

    @Override
    public void initData() {


    }

    @Override
    public void initListener() {

        binding.actionbar.ivBack.setOnClickListener(view -> {
            finish();
        });

        kidAdapter.setOnItemClickListener((BaseRecyclerAdapter.OnItemClickListener) (view, i) -> {
            // One dialog is reused, and its listener is replaced on each tap so the chosen age
            // goes to the kid at the tapped position i. Age 0 gets the label 不满一岁 instead of "0岁".
            if (ageDialog == null) {
                ageDialog = new KidAgeSelectedDialog(activity);
            }
            ageDialog.setOnAgeSelectedListener(age -> {
                if (age == 0) {
                    kidList.get(i).setAgeText("不满一岁");
                    kidList.get(i).setAge(0);
                } else {
                    kidList.get(i).setAgeText(age + "岁");
                    kidList.get(i).setAge(age);
                }
                kidAdapter.notifyDataSetChanged();
            });
            ageDialog.show();
        });
        binding.ivRoomPlus.setOnClickListener(view -> {
            // The limit is read from the adult text at click time: with 3 adults and 2 rooms, one
            // tap gives 3 rooms and disables room plus.
            increaseCountWithLimit(binding.tvRoomCount, binding.ivRoomMinus, binding.ivRoomPlus, Integer.parseInt(binding.tvManCount.getText().toString()));
        });
        binding.ivRoomMinus.setOnClickListener(v -> {
            decreaseCount(binding.tvRoomCount, binding.ivRoomPlus, binding.ivRoomMinus, minRoomCount, 0);
        });

        binding.ivManPlus.setOnClickListener(v -> {
            increaseCount(binding.tvManCount, binding.ivManMinus, binding.ivManPlus, false);
        });
        binding.ivManMinus.setOnClickListener(v -> {
            decreaseCount(binding.tvManCount, binding.ivManPlus, binding.ivManMinus, minMenCount, 1);
        });

        binding.ivKidPlus.setOnClickListener(v -> {
            // increaseCount stops at 9, so at 9 kids the count does not pass the list size and no
            // entry is added; otherwise each new kid starts at age 1.
            increaseCount(binding.tvKidCount, binding.ivKidMinus, binding.ivKidPlus, true);
            //增加孩子个数
            if (Integer.parseInt(binding.tvKidCount.getText().toString().trim()) > kidList.size()) {
                SelectKidBean addKid = new SelectKidBean();
                addKid.setAgeText("1岁");
                addKid.setAge(1);
                kidList.add(addKid);
                kidAdapter.notifyDataSetChanged();
            }
        });
        binding.ivKidMinus.setOnClickListener(v -> {
            // After the count drops, the newest kid entry is removed so the list length keeps
            // matching the count.
            decreaseCount(binding.tvKidCount, binding.ivKidPlus, binding.ivKidMinus, minKidsCount, 2);
            //减少孩子个数
            if (Integer.parseInt(binding.tvKidCount.getText().toString().trim()) >= minKidsCount) {
                kidList.remove(kidList.size() - 1);
                kidAdapter.notifyDataSetChanged();
            }
        });

        binding.tvConfirm.setOnClickListener(v -> {
            // The counts are parsed from the views because no field tracks them while editing.
            resultBean.setSelectKidsNum(Integer.parseInt(binding.tvKidCount.getText().toString().trim()));
            resultBean.setSelectMenNum(Integer.parseInt(binding.tvManCount.getText().toString().trim()));
            resultBean.setSelectRoomNum(Integer.parseInt(binding.tvRoomCount.getText().toString().trim()));
            resultBean.setKidList(kidList);

            SPUtils.put("overseaSelectResultBean", JSON.toJSONString(resultBean));

            // The result intent carries no extras; the new selection travels only through the
            // saved preference.
            setResult(RESULT_OK, new Intent());
            finish();
        });

    }

    /**
     * Enables minus first, since any increase makes a decrease possible. For adults (isKid false)
     * it rechecks room plus: going from 2 to 3 adults with 2 rooms enables it, as 3 > 2. Reaching
     * 9 disables plus, so 8 becomes 9 and plus turns grey.
     */
    private void increaseCount(TextView countTextView, ImageView minusImageView, ImageView plusImageView, boolean isKid) {
        int count = Integer.parseInt(countTextView.getText().toString().trim());
        minusImageView.setEnabled(true);
        minusImageView.setImageResource(R.mipmap.ic_yellow_minus);
        if (count < maxKidsCount) {
            int newCount = count + 1;
            countTextView.setText(newCount + "");

            if (!isKid) {
                int maxRooms = Integer.parseInt(binding.tvRoomCount.getText().toString());
                int menCount = Integer.parseInt(countTextView.getText().toString());
                if (menCount > maxRooms) {
                    binding.ivRoomPlus.setImageResource(R.mipmap.ic_yellow_plus);
                    binding.ivRoomPlus.setEnabled(true);
                } else {
                    binding.ivRoomPlus.setImageResource(R.mipmap.ic_gray_plus);
                    binding.ivRoomPlus.setEnabled(false);
                }
            }
            if (newCount >= maxKidsCount) {
                countTextView.setText(maxKidsCount + "");
                plusImageView.setEnabled(false);
                plusImageView.setImageResource(R.mipmap.ic_gray_plus);
            }
        }
    }

    /**
     * At the floor the step is undone by the clamp: with count 1 and minCount 1, newCount 0 is
     * written, then reset to 1 and minus disabled. Code 1 marks adults: if adults drop to or below
     * rooms, rooms are cut to match and room plus is disabled, so 3 adults and 3 rooms become 2
     * and 2. At 1 adult, room minus is disabled too.
     */
    private void decreaseCount(TextView countTextView, ImageView plusImageView, ImageView minusImageView, int minCount, int code) {
        int count = Integer.parseInt(countTextView.getText().toString().trim());
        plusImageView.setEnabled(true);
        plusImageView.setImageResource(R.mipmap.ic_yellow_plus);
        if (count >= minCount) {
            int newCount = count - 1;
            countTextView.setText(newCount + "");

            if (code == 1) {
                int maxRooms = Integer.parseInt(binding.tvRoomCount.getText().toString());
                int menCount = Integer.parseInt(countTextView.getText().toString());
                if (menCount <= maxRooms) {
                    binding.tvRoomCount.setText(menCount + "");
                    binding.ivRoomPlus.setEnabled(false);
                    binding.ivRoomPlus.setImageResource(R.mipmap.ic_gray_plus);
                    if (menCount == 1) {
                        binding.ivRoomMinus.setImageResource(R.mipmap.ic_gray_minus);
                        binding.ivRoomMinus.setEnabled(false);
                    }
                }
            }
            if (newCount <= minCount) {
                countTextView.setText(minCount + "");
                minusImageView.setEnabled(false);
                minusImageView.setImageResource(R.mipmap.ic_gray_minus);
            }
        }
    }

    /**
     * Same steps as increaseCount, but bounded by the caller's limit instead of maxKidsCount, and
     * it changes no other counter.
     */
    private void increaseCountWithLimit(TextView countTextView, ImageView minusImageView, ImageView plusImageView, int limit) {
        int count = Integer.parseInt(countTextView.getText().toString().trim());
        minusImageView.setEnabled(true);
        minusImageView.setImageResource(R.mipmap.ic_yellow_minus);
        if (count < limit) {
            int newCount = count + 1;
            countTextView.setText(newCount + "");
            if (newCount >= limit) {
                countTextView.setText(limit + "");
                plusImageView.setEnabled(false);
                plusImageView.setImageResource(R.mipmap.ic_gray_plus);
            }
        }
    }
}
