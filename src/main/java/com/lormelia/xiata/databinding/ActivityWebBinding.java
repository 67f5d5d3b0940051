/*
 * Holds typed handles for the web page layout, an included action bar binding and a WebView. Its
 * static factories either inflate R.layout.activity_web or bind a view that already exists. Each
 * short overload fills in DataBindingUtil's default component and calls the deprecated overload
 * that takes the component explicitly.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

/**
 * web页面
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    public ActivityWebBinding(Object bindingComponent, View root, int localFieldCount
        , ActionbarLeftIvRightTvBinding actionbar
        , WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionbar = actionbar;
        // Links the included action bar binding to this one as its container.
        setContainedBinding(this.actionbar);
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component)
    {
        // Whether the new view is attached to root depends on attachToRoot. A null root with
        // attachToRoot true has no parent to attach to.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated but not attached anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, component);
    }

    @Deprecated
    public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the activity_web layout id to get the binding for a view already inflated from that
        // layout.
        return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
    }

    // views
    @NonNull
    public final com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding actionbar;
    @NonNull
    public final android.webkit.WebView webView;
}
