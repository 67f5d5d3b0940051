/*
 * Abstract controller that keeps keyed Fragments and shows one at a time inside a container view
 * by hiding and showing rather than replacing. Fragments are registered with addFragment;
 * switchFragment adds a fragment to the container the first time its key is chosen and afterwards
 * only toggles visibility, recording which keys are already in the container in addedKeys.
 * Subclasses supply onFragmentSelected, called on every switch before the transaction is built,
 * and doRefresh, reached through refresh.
 */
package com.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 功能描述：Fragment控制类
 */
public abstract class FragmentControl {

    /**
     * 存放所有当前Fragment
     */
    public Map<String, Fragment> fragmentMap = new HashMap<String, Fragment>();

    /**
     * 当前Fragment
     */
    public String currentKey;

    /**
     * 添加过的
     */
    public Set<String> addedKeys = new HashSet<String>();

    /**
     * Fragment容器ID
     */
    public int containerId;

    public FragmentControl(int containerId) {
        // The view id that each fragment is added into on its first switch.
        this.containerId = containerId;
    }

    /**
     * 添加Fragment
     *
     * @param fragment
     * @param key
     */
    public void addFragment(Fragment fragment, String key) {
        if (fragment != null && key != null
                && key.trim().length() > 0) {
            // Registering does not attach the fragment; that happens on the first switchFragment
            // for this key.
            fragmentMap.put(key, fragment);
        } else {
            throw new NullPointerException("Fragment和key都不能为空!");
        }
    }

    /**
     * 清除Fragment
     *
     * @param key
     */
    public void removeFragment(String key) {
        if (key != null && key.trim().length() > 0) {
            fragmentMap.remove(key);
            // Only the bookkeeping changes and no transaction runs; a fragment registered again
            // under this key is added to the container afresh on its next switch.
            addedKeys.remove(key);

        } else {
            throw new NullPointerException("key不能为空!");
        }
    }

    /**
     * 清除所有Fragment
     */
    public void clearFragments() {
        fragmentMap.clear();
        addedKeys.clear();
    }

    /**
     * 获取所有的fragment
     */
    public Map<String, Fragment> getFragments() {
        // The live map is returned, so changes made by the caller affect the controller directly.
        return fragmentMap;
    }

    /**
     * 利用事务切换Fragment
     *
     * @param fragmentManager
     * @param key
     */
    public void switchFragment(FragmentManager fragmentManager, String key) {
        if (!fragmentMap.containsKey(key)) {
            throw new NullPointerException("key不存在!");
        } else {
            if (fragmentMap.get(key) == null) {
                throw new NullPointerException("Map中的key不存在对应的Fragment值!");
            }
        }
        //先停止旧的fragment
        if (fragmentManager.getFragments() != null && fragmentManager.getFragments().size() > 0) {
            if (currentKey != null && currentKey.trim().length() > 0
                    && fragmentMap.get(currentKey) != null) {
                // The outgoing fragment's onPause and onStop are called directly, because hiding
                // it in a transaction does not move it through those callbacks.
                fragmentMap.get(currentKey).onPause();
                fragmentMap.get(currentKey).onStop();
            }
        }

        //新的fragment选中
        String previousKey = currentKey;
        // Kept together with previousKey so a failed commit can restore the state from before this
        // call.
        boolean wasAdded = addedKeys.contains(key);
        this.currentKey = key;
        // Runs before the transaction is built or committed, so it sees the new key even if the
        // commit later fails.
        onFragmentSelected(currentKey);
        //开启事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //判断是新添加还是缓存取出
        if (!addedKeys.contains(key)) {
            addedKeys.add(key);
            transaction.add(containerId, fragmentMap.get(key));

        } else {
            //只针对第一次之后切换使用
            if (fragmentMap != null && currentKey != null) {
                try {
                    // For a fragment already in the container, onStart and onResume are called
                    // directly to pair with the manual pause and stop of the fragment being left.
                    fragmentMap.get(currentKey).onStart();
                    fragmentMap.get(currentKey).onResume();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }
        //隐藏所有添加过的Fragment
        Iterator keysIterator = addedKeys.iterator();
        // Hides every added key, including the target itself when it was just added, and the show
        // below then leaves only the target visible.
        while (keysIterator.hasNext()) {
            transaction.hide(fragmentMap.get(keysIterator.next()));
        }
        //显示当前Fragment并提交
        transaction.show(fragmentMap.get(currentKey));
        try {
            // Exceptions from this final call are logged and the recorded state is restored.
            transaction.commit();
        } catch (Exception e) {
            currentKey = previousKey;
            if (!wasAdded) {
                addedKeys.remove(key);
            }
            e.printStackTrace();
        }
    }

    /**
     * 刷新
     */
    public void refresh() {
        doRefresh();
    }

    public abstract void doRefresh();

    /**
     * 通知正在被选中的Fragment
     *
     * @param key
     */
    public abstract void onFragmentSelected(String key);

}
