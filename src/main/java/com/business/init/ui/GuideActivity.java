/*
 * Shows a three-page swipeable introduction and leads the user into MainActivity. initView builds
 * the pages and, if the privacy agreement flag in SPUtils is unset, opens a PrivacyDialog over
 * them. initListener sends both entry buttons to enterMain and page changes to showPage, which
 * swaps the indicator dots and the visible button. enterMain saves the first-use flag that
 * SplashActivity reads to skip this screen on later launches.
 */
package com.business.init.ui;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityGuideBinding;
import com.base.BaseActivity;
import com.business.init.adapter.GuideAdapter;
import com.business.init.dialog.PrivacyDialog;
import com.utils.ConstantUtils;
import com.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {

    public ActivityGuideBinding binding;
    /**
     * Order matters: indexes 0, 1 and 2 here are the page numbers that showPage switches on.
     */
    public List<View> pageViews = new ArrayList<>();
    public View pagerOneView;
    public View pagerTwoView;
    public View pagerThreeView;

    public PrivacyDialog privacyDialog;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide);
        pagerOneView = View.inflate(this, R.layout.pager_guide_one, null);
        pagerTwoView = View.inflate(this, R.layout.pager_guide_two, null);
        pagerThreeView = View.inflate(this, R.layout.pager_guide_three, null);
        pageViews.add(pagerOneView);
        pageViews.add(pagerTwoView);
        pageViews.add(pagerThreeView);
        binding.vpGuide.setAdapter(new GuideAdapter(pageViews));

        // The flag defaults to false, so a user who never accepted sees the dialog every time this
        // screen is created.
        boolean agreePrivacyState = (boolean) SPUtils.get(ConstantUtils.agreePrivacyKey, false);
        if (!agreePrivacyState) {
            privacyDialog = new PrivacyDialog(this);
            privacyDialog.show();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The final-page button and the skip button lead to the same exit path.
        binding.tvToMain.setOnClickListener(view -> {
            enterMain();
        });
        binding.tvSkipToMain.setOnClickListener(view -> {
            enterMain();
        });
        binding.vpGuide.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                showPage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * MainActivity is started, then the flag is saved and this screen finished, so pressing back
     * from the main screen does not return to the guide.
     */
    private void enterMain() {
        startActivity(new Intent(activity, MainActivity.class));
        SPUtils.put(ConstantUtils.firstUseAppKey, true);
        finish();
    }


    /**
     * 更新轮播指示
     *
     * @param page
     */
    private void showPage(int page) {
        // Runs only when the page selection changes, so before the first swipe the views keep the
        // state the layout gives them. On pages 0 and 1 the current dot gets circle_fec820 and the
        // other two get circle_ffedb5; selecting page 1, for example, highlights viewTwo. Page 2
        // hides the dots and the skip button instead of recoloring them, and shows the enter
        // button.
        switch (page) {
            case 0:
                binding.llIndicator.setVisibility(View.VISIBLE);
                binding.tvToMain.setVisibility(View.GONE);
                binding.tvSkipToMain.setVisibility(View.VISIBLE);
                binding.viewOne.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_fec820));
                binding.viewTwo.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_ffedb5));
                binding.viewThree.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_ffedb5));
                break;
            case 1:
                binding.llIndicator.setVisibility(View.VISIBLE);
                binding.tvSkipToMain.setVisibility(View.VISIBLE);
                binding.tvToMain.setVisibility(View.GONE);
                binding.viewOne.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_ffedb5));
                binding.viewTwo.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_fec820));
                binding.viewThree.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_ffedb5));
                break;
            case 2:
                binding.tvSkipToMain.setVisibility(View.GONE);
                binding.llIndicator.setVisibility(View.GONE);
                binding.tvToMain.setVisibility(View.VISIBLE);
                break;
        }
    }
}
