/*
 * Lists a hotel's reviews under four filter tabs, with pull-to-refresh and paging. The hotel id,
 * average score and review count arrive as intent extras; the score and count only fill the
 * header. Every load goes through loadPage, which hands the presenter the hotel id, the stored
 * overseas flag, the current tab and commentIds. A refresh clears commentIds and replaces the
 * shared comments list, while a load-more sends the ids of every comment already shown and appends
 * the result. Switching tabs recolours the tab backgrounds and triggers an automatic refresh, so
 * the list reloads for the new tab.
 */
package com.business.hotel.ui;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lormelia.xiata.R;
import com.lormelia.xiata.databinding.ActivityCommentBinding;
import com.base.BaseActivity;
import com.business.hotel.adapter.CommentAdapter;
import com.business.hotel.bean.CommentBean;
import com.business.hotel.presenter.CommentPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.utils.CommonUtils;
import com.utils.RecyclerViewUtils;
import com.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity {

    public ActivityCommentBinding binding;
    public CommentAdapter adapter;
    public CommentPresenter presenter;
    /**
     * tabIndex is 0 to 3, set by clicks on allLayout, goodLayout, normalLayout and badLayout in
     * that order, and is passed unchanged to the presenter on each load.
     */
    public int hotelId , tabIndex , rateCount;
    /**
     * True from a load-more until the next refresh; the load callback reads it to decide whether
     * new results are appended to comments or replace them.
     */
    public boolean appending;
    public List<CommentBean.DataBean> comments;
    /**
     * Comma-separated ids of the comments loaded so far, sent with every load; a refresh resets it
     * to an empty string.
     */
    public String commentIds;
    public double score;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment);

        binding.actionBar.titleView.setText("酒店评价");
        hotelId = getIntent().getIntExtra("hotelId",0);
        score = getIntent().getDoubleExtra("score",0.0);
        rateCount = getIntent().getIntExtra("rateCount",0);

        binding.ratingView.setText(CommonUtils.formatOneDecimal(score) + "");
        binding.rateCountView.setText(rateCount + "条评价");

        RecyclerViewUtils.setupLinearLayout(activity, binding.dataRecycler,1);

        //默认选中全部
        tabIndex = 0;
        updateTabBackgrounds();

        comments = new ArrayList<>();
        // The adapter is given the same list instance that loadPage clears and fills, and setData
        // is called with that list after each load.
        adapter = new CommentAdapter(activity , comments , this);
        binding.dataRecycler.setAdapter(adapter);

        presenter = new CommentPresenter(this , binding);

        // Fires onRefresh on the listener set in initListener, which performs the first load.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        binding.allLayout.setOnClickListener(v -> {
            tabIndex = 0;
            updateTabBackgrounds();
        });
        binding.goodLayout.setOnClickListener(v -> {
            tabIndex = 1;
            updateTabBackgrounds();
        });
        binding.normalLayout.setOnClickListener(v -> {
            tabIndex = 2;
            updateTabBackgrounds();
        });
        binding.badLayout.setOnClickListener(v -> {
            tabIndex = 3;
            updateTabBackgrounds();
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Set before loadPage so the callback keeps the current list and adds to it.
                appending = true;

                // With nothing loaded yet, commentIds keeps its previous value, which is empty
                // after a refresh.
                if (comments.size() > 0){
                    // Example: comments with ids 7, 9 and 12 build "7,9,12", with no comma before
                    // the first id.
                    StringBuffer snapshotIds = new StringBuffer("");
                    for (int buffer = 0; buffer < comments.size(); buffer++){
                        if (buffer == 0){
                            snapshotIds.append(comments.get(buffer).getId());
                        } else {
                            snapshotIds.append("," + comments.get(buffer).getId());
                        }
                    }
                    commentIds = snapshotIds.toString();
                }

                loadPage(tabIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts with no prior ids, and load-more is enabled again because a
                // short page earlier may have switched it off.
                commentIds = "";
                appending = false;
                binding.refreshLayout.setEnableLoadMore(true);

                loadPage(tabIndex);
            }
        });

        binding.actionBar.backView.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Gives the selected tab one background and the other three tabs the other, then refreshes so
     * the list reloads for the new tabIndex. An index outside 0 to 3 changes no background but
     * still refreshes.
     */
    private void updateTabBackgrounds(){
        switch (tabIndex){
            case 0:
                binding.allLayout.setBackground(ContextCompat.getDrawable(activity , R.drawable.shape_solid_ffe080_conrer_12));
                binding.goodLayout.setBackground(ContextCompat.getDrawable(activity , R.drawable.shape_solid_f2f2f2_conrer_12));
                binding.normalLayout.setBackground(ContextCompat.getDrawable(activity , R.drawable.shape_solid_f2f2f2_conrer_12));
                binding.badLayout.setBackground(ContextCompat.getDrawable(activity , R.drawable.shape_solid_f2f2f2_conrer_12));
                break;
            case 1:
                binding.allLayout.setBackground(ContextCompat.getDrawable(activity , R.drawable.shape_solid_f2f2f2_conrer_12));
                binding.goodLayout.setBackground(ContextCompat.getDrawable(activity , R.drawable.shape_solid_ffe080_conrer_12));
                binding.normalLayout.setBackground(ContextCompat.getDrawable(activity , R.drawable.shape_solid_f2f2f2_conrer_12));
                binding.badLayout.setBackground(ContextCompat.getDrawable(activity , R.drawable.shape_solid_f2f2f2_conrer_12));
                break;
            case 2:
                binding.allLayout.setBackground(ContextCompat.getDrawable(activity , R.drawable.shape_solid_f2f2f2_conrer_12));
                binding.goodLayout.setBackground(ContextCompat.getDrawable(activity , R.drawable.shape_solid_f2f2f2_conrer_12));
                binding.normalLayout.setBackground(ContextCompat.getDrawable(activity , R.drawable.shape_solid_ffe080_conrer_12));
                binding.badLayout.setBackground(ContextCompat.getDrawable(activity , R.drawable.shape_solid_f2f2f2_conrer_12));
                break;
            case 3:
                binding.allLayout.setBackground(ContextCompat.getDrawable(activity , R.drawable.shape_solid_f2f2f2_conrer_12));
                binding.goodLayout.setBackground(ContextCompat.getDrawable(activity , R.drawable.shape_solid_f2f2f2_conrer_12));
                binding.normalLayout.setBackground(ContextCompat.getDrawable(activity , R.drawable.shape_solid_f2f2f2_conrer_12));
                binding.badLayout.setBackground(ContextCompat.getDrawable(activity , R.drawable.shape_solid_ffe080_conrer_12));
                break;
        }
        binding.refreshLayout.autoRefresh();
    }

    private void loadPage(int tabIndex){
        presenter.loadComments(hotelId, (boolean) SPUtils.get("isOversea", false), commentIds, tabIndex, new CommentPresenter.CommentListener() {
            @Override
            public void onCommentsLoaded(List<CommentBean.DataBean> list) {
                // A page of 15 or more keeps automatic load-more on; a shorter page is taken as
                // the end and switches load-more off until the next refresh. Example: 15 items
                // keep it on, 14 turn it off.
                if (list.size() >= 15){
                    binding.refreshLayout.setEnableAutoLoadMore(true);
                } else {
                    binding.refreshLayout.setEnableLoadMore(false);
                }

                // Both branches clear on a refresh, so an empty refresh empties the list; an empty
                // load-more leaves it unchanged.
                if (list.size() > 0){
                    if (!appending){
                        comments.clear();
                    }
                    comments.addAll(list);
                } else {
                    if (!appending){
                        comments.clear();
                    }
                }

                adapter.setData(comments);
            }
        });
    }

    @Override
    public void initData() {

    }
}
