/*
 * Declares typed references to the add-reviews layout: an included action bar binding, a text
 * field, the root layout, a rating bar, a photo list and a status label. The constructor stores
 * them, registering only the included binding with setContainedBinding because the rest are plain
 * views. The static inflate and bind overloads all resolve to inflateInternal or
 * ViewDataBinding.bind with the activity_add_reviews layout id, filling in
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.hedgehog.ratingbar.RatingBar;

public abstract class ActivityAddReviewsBinding extends ViewDataBinding {
    @NonNull
    public final ActionbarLeftIvRightTvBinding actionbar;
    @NonNull
    public final EditText wordsInput;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RatingBar ratingBar;
    /**
     * The list widget comes from the androidx RecyclerView library, while ratingBar is a
     * third-party RatingBar, not the platform widget of the same name.
     */
    @NonNull
    public final RecyclerView photoList;
    @NonNull
    public final TextView statusText;
    public ActivityAddReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionbarLeftIvRightTvBinding actionbar, EditText wordsInput, LinearLayout rootLayout
        , RatingBar ratingBar, RecyclerView photoList, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionbar = actionbar;
        // Only the child binding is registered with this parent; the five other arguments are
        // views and are just stored.
        setContainedBinding(this.actionbar);
        this.wordsInput = wordsInput;
        this.rootLayout = rootLayout;
        this.ratingBar = ratingBar;
        this.photoList = photoList;
        this.statusText = statusText;
    }
    @NonNull
    public static ActivityAddReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Routes through the deprecated four-argument overload, adding the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddReviewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddReviewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root.
        return ViewDataBinding.<ActivityAddReviewsBinding>inflateInternal(inflater, R.layout.activity_add_reviews, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddReviewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the tree is returned detached.
        return ViewDataBinding.<ActivityAddReviewsBinding>inflateInternal(inflater, R.layout.activity_add_reviews, null, false, component);
    }
    @Deprecated
    public static ActivityAddReviewsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view whose binding is registered under activity_add_reviews.
        return (ActivityAddReviewsBinding)bind(component, view, R.layout.activity_add_reviews);
    }
}
