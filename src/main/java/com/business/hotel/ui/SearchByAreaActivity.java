/*
 * Area search screen: it shows grouped area and place lists for an area id, with the stored search
 * history added as a first group, and it switches to live keyword suggestions while the user
 * types. Every pick, whether typed text confirmed with Done, a word or tag suggestion, or an entry
 * chosen inside a group, goes through openHotWord. That method records the pick in history and
 * then either opens hotel detail for type 3 or posts the word on EventBus and closes. The oversea
 * flag is read once from SPUtils and sent with every presenter request.
 */
package com.business.hotel.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivitySearchByAreaBinding;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.business.hotel.adapter.SearchAdapter;
import com.business.hotel.adapter.SearchByAreaAdapter;
import com.business.hotel.bean.HotWordBean;
import com.business.hotel.bean.SearchAreaListBean;
import com.business.hotel.presenter.SearchByAreaPresenter;
import com.utils.CommonUtils;
import com.utils.HistoryDataUtils;
import com.utils.InputUtils;
import com.utils.RecyclerViewUtils;
import com.utils.SPUtils;
import com.zh.androidtweak.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchByAreaActivity extends BaseActivity {

    public ActivitySearchByAreaBinding binding;
    public SearchByAreaPresenter presenter;
    /**
     * Comes from the "area_id" intent extra, with 0 when the extra is absent, and is sent with
     * both the group load and every keyword search.
     */
    public int areaId;

    public SearchByAreaAdapter adapter;
    /**
     * When stored history exists, index 0 is the history group; the clear listener depends on that
     * position.
     */
    public List<SearchAreaListBean.SearchAreaBean> areas;

    // 输入过程中的搜索词
    public List<HotWordBean> matchedWords;
    /**
     * Hold the last non-empty word and tag results; suggestion clicks index into them by adapter
     * position.
     */
    public List<HotWordBean> matchedTags;
    public SearchAdapter wordAdapter;
    public SearchAdapter tagAdapter;

    // 是否为海外
    public boolean oversea = false;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_by_area);
        areaId = getIntent().getIntExtra("area_id", 0);
        oversea = (boolean) SPUtils.get("isOversea", false);
        presenter = new SearchByAreaPresenter(this);

        // 取出搜索历史
        List<HotWordBean> history = JSON.parseArray((String) SPUtils.get("hotWordsHistoryData", ""), HotWordBean.class);
        // History is read once before the request; the callback inserts it only when the list is
        // non-null and non-empty, as a group with type_id 0, an empty icon and the title 历史搜索.
        presenter.loadGroupedAreas(areaId, oversea, searchAreaListBean -> {
            SearchAreaListBean.SearchAreaBean historyBean = new SearchAreaListBean.SearchAreaBean();
            if (history != null && history.size() > 0) {
                historyBean.setType_id(0);
                historyBean.setIcon("");
                historyBean.setType_name("历史搜索");
                historyBean.setPois(history);
                // Inserting at index 0 is what allows the clear listener to drop the history group
                // with areas.remove(0).
                searchAreaListBean.getData().add(0, historyBean);
            }

            areas = searchAreaListBean.getData();
            adapter.setData(areas);

        });

    }

    @Override
    public void initData() {
        RecyclerViewUtils.setupLinearLayout(activity, binding.rvData, LinearLayoutManager.VERTICAL);
        // The adapter starts from whatever areas holds at this moment; the group data reaches it
        // later through setData in the load callback.
        adapter = new SearchByAreaAdapter(activity, areas);
        binding.rvData.setAdapter(adapter);

        RecyclerViewUtils.setupLinearLayout(activity, binding.layoutSearchByAreaEdit.rvWords, LinearLayoutManager.VERTICAL);
        RecyclerViewUtils.setupLinearLayout(activity, binding.layoutSearchByAreaEdit.rvTags, LinearLayoutManager.VERTICAL);
        // Both suggestion adapters start with no data and are filled by updateWords once a search
        // returns.
        wordAdapter = new SearchAdapter(activity, null);
        tagAdapter = new SearchAdapter(activity, null);
        binding.layoutSearchByAreaEdit.rvWords.setAdapter(wordAdapter);
        binding.layoutSearchByAreaEdit.rvTags.setAdapter(tagAdapter);
    }

    @Override
    public void initListener() {

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Done action with non-blank trimmed text is consumed by returning true; any
            // other action falls through to the default handling. Typed text is sent on as a type
            // 0 word.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!StringUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                    InputUtils.hideKeyboard(activity, binding.etSearch);
                    HotWordBean data = new HotWordBean();
                    data.setType(0);
                    data.setName(binding.etSearch.getText().toString().trim());
                    openHotWord(data);
                    return true;
                }
            }
            return false;
        });

        wordAdapter.setOnItemClickListener((view, position) -> {
            if (matchedWords != null && matchedWords.size() > 0) {
                openHotWord(matchedWords.get(position));
            }
        });

        tagAdapter.setOnItemClickListener((view, position) -> {
            if (matchedTags != null && matchedTags.size() > 0) {
                openHotWord(matchedTags.get(position));
            }
        });

        binding.tvCancel.setOnClickListener(v -> finish());

        // An entry picked inside a group takes the same route as a suggestion click.
        adapter.setFlexListener(data -> openHotWord(data));

        adapter.setOpenListener(position -> {
            if (areas != null && areas.size() > 0) {
                // Flips the group's open flag and passes the whole list again so the adapter
                // redraws it.
                areas.get(position).setOpen(!areas.get(position).isOpen());
                adapter.setData(areas);
            }
        });

        adapter.setClearListener(() -> {
            // Deletes the stored history and removes element 0 of areas, relying on the load
            // callback having placed the history group first.
            SPUtils.remove("hotWordsHistoryData");
            if (areas != null && areas.size() > 0) {
                areas.remove(0);
                adapter.setData(areas);
            }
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
                // The text is checked untrimmed, so typing only a space still starts a search.
                if (!StringUtils.isEmpty(s.toString())) {
                    final String keyword = s.toString();
                    presenter.searchByKeyword(keyword, oversea, areaId, (wordsList, tagList) -> {
                        // Drops replies for older keystrokes: if the user types "a" and then "ab",
                        // a reply for "a" that arrives after "ab" is ignored, so it cannot
                        // overwrite newer results.
                        if (!keyword.equals(binding.etSearch.getText().toString())) {
                            return;
                        }
                        // The grouped list is hidden and the result panel shown on the default_bg
                        // background; clearing the text restores the list and a white background.
                        binding.rvData.setVisibility(View.GONE);
                        binding.layoutSearchByAreaEdit.layoutSearchResult.setVisibility(View.VISIBLE);
                        binding.rlContent.setBackgroundColor(getResources().getColor(R.color.default_bg));
                        // With no words and no tags, every section is hidden and only the empty
                        // layout is shown.
                        if (wordsList.size() <= 0 && tagList.size() <= 0) {
                            binding.layoutSearchByAreaEdit.tvWordsTitle.setVisibility(View.GONE);
                            binding.layoutSearchByAreaEdit.rvWords.setVisibility(View.GONE);
                            binding.layoutSearchByAreaEdit.tvNoWords.setVisibility(View.GONE);
                            binding.layoutSearchByAreaEdit.tvTagsTitle.setVisibility(View.GONE);
                            binding.layoutSearchByAreaEdit.rvTags.setVisibility(View.GONE);
                            binding.layoutSearchByAreaEdit.layoutEmpty.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutSearchByAreaEdit.layoutEmpty.setVisibility(View.GONE);
                            if (wordsList.size() > 0) {
                                matchedWords = wordsList;
                                binding.layoutSearchByAreaEdit.tvWordsTitle.setVisibility(View.VISIBLE);
                                binding.layoutSearchByAreaEdit.rvWords.setVisibility(View.VISIBLE);
                                binding.layoutSearchByAreaEdit.tvNoWords.setVisibility(View.GONE);

                                wordAdapter.setKeyword(s.toString());
                                wordAdapter.updateWords(wordsList);
                            } else {
                                // When only tags matched, the words section shows its tvNoWords
                                // placeholder; the tags section has no placeholder and is simply
                                // hidden when empty.
                                binding.layoutSearchByAreaEdit.tvWordsTitle.setVisibility(View.GONE);
                                binding.layoutSearchByAreaEdit.rvWords.setVisibility(View.GONE);
                                binding.layoutSearchByAreaEdit.tvNoWords.setVisibility(View.VISIBLE);

                            }

                            if (tagList.size() > 0) {
                                matchedTags = tagList;
                                binding.layoutSearchByAreaEdit.tvTagsTitle.setVisibility(View.VISIBLE);
                                binding.layoutSearchByAreaEdit.rvTags.setVisibility(View.VISIBLE);
                                tagAdapter.setKeyword(s.toString());
                                tagAdapter.updateWords(tagList);
                            } else {
                                binding.layoutSearchByAreaEdit.tvTagsTitle.setVisibility(View.GONE);
                                binding.layoutSearchByAreaEdit.rvTags.setVisibility(View.GONE);
                            }
                        }

                    });
                } else {
                    binding.rvData.setVisibility(View.VISIBLE);
                    binding.layoutSearchByAreaEdit.layoutSearchResult.setVisibility(View.GONE);
                    binding.rlContent.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }
        });

    }

    /**
     * A null pick is ignored. Every other pick is saved to history first, so it appears in the
     * history group the next time the screen loads. Type 3 stores the hotel id together with the
     * oversea flag, which is read again from SPUtils here, and opens HotelDetailActivity while
     * this screen stays open. Every other type is posted on EventBus for a subscriber to handle,
     * and this screen finishes.
     */
    private void openHotWord(HotWordBean data) {
        if (data != null) {
            HistoryDataUtils.saveHotWordHistory(data);
            if (data.getType() == 3) {
                CommonUtils.saveHotelInfo(data.getId(), (boolean) SPUtils.get("isOversea", false));
                startActivity(new Intent(activity, HotelDetailActivity.class));
            } else {
                EventBus.getDefault().post(data);
                finish();
            }
        }
    }
}
