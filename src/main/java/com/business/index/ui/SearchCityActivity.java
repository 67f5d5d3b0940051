/*
 * Lets the user search for a city and returns the chosen one to the caller as the "city" extra
 * with RESULT_OK. Typing replaces the keyword and clears the shared destinations list, which backs
 * the adapter. Domestic mode then fills the list from the local city table. Overseas mode, read
 * from the "isOversea" preference, asks the presenter for pages of results instead. Each further
 * page sends the ids already in the list, and a reply whose keyword no longer matches the box is
 * dropped.
 */
package com.business.index.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelia.db.gen.DaoSession;
import com.lormelia.db.gen.InternalCityBeanDao;
import com.lormelia.xiata.MyApplication;
import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivitySearchCityBinding;
import com.base.BaseActivity;
import com.business.index.adapter.SearchCityAdapter;
import com.business.index.bean.DestinationsBean;
import com.business.index.bean.InternalCityBean;
import com.business.index.presenter.SearchCityPresenter;
import com.utils.InputUtils;
import com.utils.RecyclerViewUtils;
import com.utils.SPUtils;
import com.zh.androidtweak.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchCityActivity extends BaseActivity {
    /**
     * The binding's views are only available after initView has inflated the layout.
     */
    public ActivitySearchCityBinding binding;
    public SearchCityPresenter presenter;
    /**
     * The single list shared with the adapter: it is cleared on every keystroke and appended to by
     * both search paths.
     */
    public List<DestinationsBean> destinations;
    public SearchCityAdapter adapter;
    /**
     * Updated on every text change and read by both search paths. loadMore compares its captured
     * copy against this field when a reply arrives.
     */
    public String keyword;
    /**
     * Chooses the search path and whether load-more is enabled. It is read once, in initView.
     */
    public boolean overseas;

    @Override
    public void initListener() {

        binding.tvCancel.setOnClickListener(view -> {
            InputUtils.hideKeyboard(activity, binding.etSearch);
            finish();
        });

        adapter.setOnItemClickListener((view, position) -> {
            // The size check keeps a tap from reading an index of an empty list.
            if (destinations.size() > 0) {
                InputUtils.hideKeyboard(activity, binding.etSearch);
                Intent intent = new Intent();
                intent.putExtra("city", destinations.get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // With no keyword there is nothing to page through, so the spinner is stopped at once.
            if (StringUtils.isEmpty(keyword)) {
                binding.refreshLayout.finishLoadMore();
                return;
            }

            // Ids of the cities already shown, comma separated
            String selectedCityIds = "";
            if (destinations.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                // For example, ids 12, 40 and 7 join into "12,40,7", with a comma only before the
                // second and later ids.
                for (int i = 0; i < destinations.size(); i++) {
                    if (i == 0) {
                        stringBuffer.append(destinations.get(i).getId());
                    } else {
                        stringBuffer.append("," + destinations.get(i).getId());
                    }
                }
                selectedCityIds = stringBuffer.toString();
            }
            loadMore(selectedCityIds);
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString();
                adapter.setKeyword(keyword);
                // Every change clears the list and the adapter; a non-empty keyword then loads
                // its own results.
                destinations.clear();
                // The adapter is given the emptied list first, so an empty box shows no stale
                // results.
                adapter.setData(destinations);
                if (!StringUtils.isEmpty(keyword)) {
                    if (overseas) {
                        // An empty id list asks the server for the first page.
                        loadMore("");
                    } else {
                        // queryCities appends to the list, which was cleared just above, so it
                        // shows only the new keyword's matches.
                        queryCities();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        presenter = new SearchCityPresenter(this);
        destinations = new ArrayList<>();
        // Auto load-more only has an effect once initView has enabled load-more, which it does in
        // overseas mode.
        binding.refreshLayout.setEnableAutoLoadMore(true);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_city);
        overseas = (boolean) SPUtils.get("isOversea", false);
        adapter = new SearchCityAdapter(activity, destinations);
        RecyclerViewUtils.setupLinearLayout(activity, binding.rvSearchData, LinearLayoutManager.VERTICAL);
        binding.rvSearchData.setAdapter(adapter);
        // Pull-to-refresh is off; paging happens only through load-more.
        binding.refreshLayout.setEnableRefresh(false);
        if (overseas) {
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
        }
        InputUtils.showKeyboard(activity, binding.etSearch);
    }

    // Searches the local city table and attaches each city's parent name
    private void queryCities() {
        DaoSession daoSession = MyApplication.getDaoSession();
        // The name is matched as a substring, so the keyword "an" matches any city whose name
        // contains "an".
        List<InternalCityBean> cities = daoSession.getInternalCityBeanDao().queryBuilder()
                .where(InternalCityBeanDao.Properties.Name.like("%" + keyword + "%"))
                .build().list();
        if (cities != null && cities.size() > 0) {
            for (int i = 0; i < cities.size(); i++) {
                InternalCityBean temp = cities.get(i);
                DestinationsBean destinationsBean;
                InternalCityBean city = null;
                // Only a positive parent id triggers the second query, so cities with parent id 0
                // get an empty parent name.
                if (temp.getParentId() > 0) {
                    city = daoSession.getInternalCityBeanDao().queryBuilder()
                            .where(InternalCityBeanDao.Properties.Id.eq(temp.getParentId()))
                            .build().unique();
                }
                if (city != null) {
                    destinationsBean = new DestinationsBean((int) temp.getId(), temp.getName(), "", city.getName());
                } else {
                    destinationsBean = new DestinationsBean((int) temp.getId(), temp.getName(), "", "");
                }

                destinations.add(destinationsBean);
            }
            // The adapter is refreshed only when at least one city matched; otherwise it keeps the
            // empty list set in afterTextChanged.
            adapter.setData(destinations);
        }
    }

    private void loadMore(String selectedCityIds) {
        // The keyword is captured now so that the reply can be checked against the keyword in the
        // box when it arrives.
        final String requestedKeyword = keyword;
        presenter.searchCities(selectedCityIds, keyword, (cityInfo, hasMore) -> {
            // A reply for a keyword that is no longer in the box is dropped.
            if (!requestedKeyword.equals(keyword)) {
                binding.refreshLayout.finishLoadMore();
                return;
            }
            destinations.addAll(cityInfo);
            adapter.setData(destinations);
            // The server's hasMore flag turns load-more off after the last page.
            binding.refreshLayout.setEnableLoadMore(hasMore);
            binding.refreshLayout.finishLoadMore();
        });
    }
}
