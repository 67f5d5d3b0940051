/*
 * Typed access to the views of R.layout.activity_guide, plus static ways to build it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every bind
 * overload ends in ViewDataBinding.bind, so each path returns a binding whose seven final fields
 * point into one view tree. The short overloads supply DataBindingUtil.getDefaultComponent() as
 * the component.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lormelia.xiata.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {

    /**
     * Like every view field here, it is final and set only by the constructor, so it cannot be
     * swapped for another view later.
     */
    @NonNull
    public final LinearLayout llIndicator;

    @NonNull
    public final TextView tvSkipToMain;

    @NonNull
    public final TextView tvToMain;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTwo;

    @NonNull
    public final View viewThree;

    @NonNull
    public final ViewPager vpGuide;

    /**
     * The views arrive in a fixed order: indicator layout, two text views, three plain views, then
     * the pager. Several share a type, so a subclass that passes them in a different order still
     * compiles but fills the wrong fields.
     */
    public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llIndicator, TextView tvSkipToMain
        , TextView tvToMain, View viewOne, View viewTwo
        , View viewThree, ViewPager vpGuide
    ) {
        // _localFieldCount tells the base class how many observable fields to track.
        // ActivityGuideBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.llIndicator = llIndicator;
        this.tvSkipToMain = tvSkipToMain;
        this.tvToMain = tvToMain;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
        this.vpGuide = vpGuide;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the same as the deprecated four-argument overload with the default component
        // filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The base-type result is cast to this class. The cast holds when the binding made for
        // activity_guide is this type or one of its subclasses.
        return (ActivityGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // The parent is null and attachToRoot is false, so the new tree is not attached anywhere
        // and the caller must add getRoot() to a container.
        return (ActivityGuideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, null, false, _bindingComponent);
    }

    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // This wraps a view already inflated from activity_guide rather than inflating a new tree.
        return (ActivityGuideBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_guide);
    }
}
