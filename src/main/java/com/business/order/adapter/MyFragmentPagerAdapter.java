/*
 * Pager adapter over a fixed set of fragments and their tab titles, which are supplied through
 * setData before the pager asks for pages. The page count comes from the titles array, so titles
 * and fragments must have the same length and the same order. Until setData runs, getCount has no
 * array to read.
 */
package com.business.order.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter  extends FragmentPagerAdapter {

    public String [] titles;
    public List<Fragment> fragments;
    public MyFragmentPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm,behavior);
    }

    public void setData(String[] titles,List<Fragment> fragments){
        this.titles=titles;
        this.fragments=fragments;
    }

    @Override
    public int getCount() {
        return titles.length;//返回页面的数量
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);//返回指定位置显示的页面
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];//根据位置，返回相对应的标题
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept; nothing is destroyed here.
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that every page has changed, so a notifyDataSetChanged
        // call after setData makes it fetch all pages again.
        return POSITION_NONE;//强制更新ui
    }
}
