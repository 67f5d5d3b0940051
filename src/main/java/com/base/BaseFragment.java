/*
 * Inflates a data-binding layout and drives visibility callbacks from both setUserVisibleHint and
 * the resume/pause lifecycle. onCreateView calls initBinding, initImmersionBar and initView in
 * that order. The first visible hint and onActivityCreated each call lazyLoad, which calls
 * onVisibleFirst on every call after its first one. Later visibility changes go to onVisible and
 * onInvisible, and the first hidden hint goes to onInvisibleFirst.
 */
package com.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.utils.ConstantUtils;
import com.utils.SPUtils;
import com.zh.androidtweak.utils.StringUtils;

public abstract class BaseFragment extends Fragment {

    /**
     * Set by the first lazyLoad call. From then on, each lazyLoad calls onVisibleFirst.
     */
    public boolean isLoaded;
    /**
     * Makes onResume skip its first call. From the second resume on, a fragment whose hint is
     * visible gets onVisible.
     */
    public boolean isFirstResume = true;
    public String className = getClass().getName();
    public boolean isFirstVisible = true;
    public boolean isFirstInvisible = true;
    public ViewDataBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment manager attaches the returned view.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        if (binding != null) {
            initBinding(binding);
            //沉浸式
            initImmersionBar();
            //初始化控件
            initView();
        }
        return binding.getRoot().getRootView();
    }

    /**
     * 初始化binding
     */
    public abstract void initBinding(ViewDataBinding binding);

    /**
     * 沉浸式处理
     */
    public abstract void initImmersionBar();

    /**
     * 初始化控件
     */
    public abstract void initView();

    /**
     * 加载布局
     */
    public abstract int getLayoutId();

    /**
     * 滑到该页面时加载数据(初始化时滑动不执行)
     */
    public abstract void onVisible();

    /**
     * 视图创建完成且首次可见后调用一次
     */
    public abstract void onVisibleFirst();

    /**
     * 离开该页面时暂停数据(初始化时滑动不执行)
     */
    public abstract void onInvisible();

    /**
     * 首次不可见时调用
     */
    public abstract void onInvisibleFirst();

    /**
     * Needs two calls before it acts. Whichever comes first, onActivityCreated or the first
     * visible hint, only sets isLoaded, and the second one calls onVisibleFirst. It is
     * synchronized so both callers see the same flag.
     */
    public synchronized void lazyLoad() {
        if (isLoaded) {
            onVisibleFirst();
        } else {
            isLoaded = true;
        }
    }

    /**
     * 是否登录
     */
    public boolean isLoggedIn() {
        return !StringUtils.isEmpty((String) SPUtils.get(ConstantUtils.userTokenKey, ""));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        lazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        // Only a fragment whose user-visible hint is true reports onVisible on resume. onPause
        // applies the same check before onInvisible.
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first true hint goes to lazyLoad instead of onVisible, and the first false hint goes
        // to onInvisibleFirst instead of onInvisible.
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                lazyLoad();
            } else {
                onVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onInvisibleFirst();
            } else {
                onInvisible();
            }
        }
    }
}
