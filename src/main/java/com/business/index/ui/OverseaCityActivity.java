/*
 * Lets the user pick an overseas destination. A left column lists area types, starting with a
 * local "all" entry, and the right frame shows either the all-city fragment or one
 * AreaTypesFragment per area. The area list comes from the presenter, and once it loads the
 * all-city fragment is added and shown. Clicking an area marks it selected, hides every fragment
 * and shows the matching one, adding it the first time. A search result is saved to oversea
 * history, posted on EventBus and closes the screen.
 */
package com.business.index.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityOverseaCityBinding;
import com.base.BaseActivity;
import com.business.index.adapter.AreaTypesAdapter;
import com.business.index.bean.AreaBean;
import com.business.index.bean.DestinationsBean;
import com.business.index.presenter.OverseaCityPresenter;
import com.utils.HistoryDataUtils;
import com.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OverseaCityActivity extends BaseActivity {
    public final static int SEARCH_REQUEST_CODE = 10001;
    /**
     * Id of the "all" entry, which is made here and not taken from the loaded data.
     */
    public static final int ALL_AREA_ID =-100;

    public ActivityOverseaCityBinding binding;
    public OverseaCityPresenter presenter;
    public AreaTypesAdapter areaTypesAdapter;
    public List<AreaBean> areas;
    /**
     * Parallel to areas: index 0 is a filler for the "all" entry, and index i + 1 is the fragment
     * for loaded area i.
     */
    public List<AreaTypesFragment> areaFragments;
    public OverSeaAllCityFragment allCityFragment;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_oversea_city);
        presenter = new OverseaCityPresenter(this);
        RecyclerViewUtils.setupLinearLayout(activity, binding.rvTypes, RecyclerView.VERTICAL);
        areas = new ArrayList<>();
        AreaBean bean = new AreaBean(ALL_AREA_ID, "全部", true);
        areas.add(bean);
        areaTypesAdapter = new AreaTypesAdapter(activity, areas);
        binding.rvTypes.setAdapter(areaTypesAdapter);
        areaFragments = new ArrayList<>();
    }

    @Override
    public void initData() {
        presenter.loadAreaTypes(bean -> {
            // When the data is null or empty, only "all" stays in the column and no fragment is
            // ever added, so the frame stays blank.
            if (bean.getData() != null && bean.getData().size() > 0) {
                // This filler keeps the indexes aligned with areas and is never shown, because
                // position 0 shows allCityFragment.
                areaFragments.add(new AreaTypesFragment());
                for (int i = 0; i < bean.getData().size(); i++) {
                    areaFragments.add(new AreaTypesFragment(bean.getData().get(i)));
                }
                areas.addAll(bean.getData());
                areaTypesAdapter.setData(areas);
                // 将 上一次添加的Fragment隐藏
                hideAllFragments(getSupportFragmentManager());
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // 如果第一个Fragment还没有创建，则创建
                if (allCityFragment == null) {
                    allCityFragment = new OverSeaAllCityFragment();
                }
                // Tagged with the first entry's name, which is the "all" entry's name.
                transaction.add(R.id.fl_content, allCityFragment, areas.get(0).getName());
                // 显示当前设置的Fragment
                transaction.show(allCityFragment);
                transaction.commit();
            }
        });
    }

    @Override
    public void initListener() {

        binding.tvSearch.setOnClickListener(v -> startActivityForResult(new Intent(activity, SearchCityActivity.class), SEARCH_REQUEST_CODE));

        binding.tvCancel.setOnClickListener(v -> finish());

        areaTypesAdapter.setOnItemClickListener((view, position) -> {
            for (AreaBean bean : areas) {
                bean.setSelect(false);
            }
            areas.get(position).setSelect(true);
            areaTypesAdapter.notifyDataSetChanged();
            hideAllFragments(getSupportFragmentManager());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Position 0 is the "all" entry and shows the all-city fragment.
            if (position == 0) {
                if (allCityFragment != null) {
                    transaction.show(allCityFragment);
                }
            } else {
                AreaTypesFragment fragment = areaFragments.get(position);
                // An area's fragment is added only on its first selection and is just shown after
                // that.
                if (!fragment.isAdded() && getSupportFragmentManager().findFragmentByTag(areas.get(position).getName()) == null) {
                    transaction.add(R.id.fl_content, fragment, areas.get(position).getName());
                }
                transaction.show(fragment);
            }
            transaction.commit();
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case SEARCH_REQUEST_CODE:
                // The search result is saved to oversea history and posted before the screen
                // closes.
                DestinationsBean bean = (DestinationsBean) data.getSerializableExtra("city");
                if (bean != null) {
                    HistoryDataUtils.saveOverseaHistory(bean);
                    EventBus.getDefault().post(bean);
                    finish();
                }
                break;
        }
    }

    private void hideAllFragments(FragmentManager fragmentManager) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < areaFragments.size(); i++) {
            // Only fragments that are present and visible get a hide call.
            if (areaFragments.get(i) == null || areaFragments.get(i).isHidden()) {
                continue;
            }
            fragmentTransaction.hide(areaFragments.get(i));
        }
        if (allCityFragment == null || allCityFragment.isHidden()) {
        } else {
            fragmentTransaction.hide(allCityFragment);
        }
        fragmentTransaction.commit();
    }

}
