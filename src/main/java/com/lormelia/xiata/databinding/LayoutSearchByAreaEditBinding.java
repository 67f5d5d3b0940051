/*
 * Declares the binding type for layout_search_by_area_edit: seven views handed in by a subclass
 * constructor, plus static factories that inflate that layout or bind an existing view of it. Each
 * view is stored twice, once under a layout-style name and once under an alias such as rvWords or
 * layoutEmpty, so both fields point at the same object. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_search_by_area_edit, and passes the default component when the caller gives
 * none.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public abstract class LayoutSearchByAreaEditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView localResultList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView otherResultList;
    @NonNull
    public final android.widget.TextView localTextView;
    @NonNull
    public final android.widget.TextView noDataView;
    @NonNull
    public final android.widget.TextView noLocalDataView;
    @NonNull
    public final android.widget.TextView otherTextView;
    // SearchByAreaActivity calls the same views by these names.
    public final android.widget.LinearLayout layoutSearchResult;
    public final androidx.recyclerview.widget.RecyclerView rvWords, rvTags;
    /**
     * The aliases do not follow the parameter order: tvNoWords is noLocalDataView while
     * layoutEmpty is noDataView, so swapping them would show the wrong empty-state view.
     */
    public final android.widget.TextView tvWordsTitle, tvNoWords, tvTagsTitle, layoutEmpty;

    public LayoutSearchByAreaEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView localResultList
        , androidx.recyclerview.widget.RecyclerView otherResultList
        , android.widget.TextView localTextView
        , android.widget.TextView noDataView
        , android.widget.TextView noLocalDataView
        , android.widget.TextView otherTextView
    ) {
        // _localFieldCount is the number of observed fields; the implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.localResultList = localResultList;
        this.otherResultList = otherResultList;
        this.localTextView = localTextView;
        this.noDataView = noDataView;
        this.noLocalDataView = noLocalDataView;
        this.otherTextView = otherTextView;
        // The aliases are assigned only here and are final, so each one always equals the field
        // assigned just above it and can never drift from it.
        this.layoutSearchResult = rootLayout;
        this.rvWords = localResultList;
        this.rvTags = otherResultList;
        this.tvWordsTitle = localTextView;
        this.tvNoWords = noLocalDataView;
        this.tvTagsTitle = otherTextView;
        this.layoutEmpty = noDataView;
    }

    @NonNull
    public static LayoutSearchByAreaEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent(), and every path ends in a
        // deprecated overload, so those cannot be removed on their own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from this layout, because the binding is resolved by the layout id
     * through ViewDataBinding.bind.
     */
    public static LayoutSearchByAreaEditBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSearchByAreaEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the general ViewDataBinding, so this cast relies on the layout
        // id mapping to an implementation of this type.
        return (LayoutSearchByAreaEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_by_area_edit, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSearchByAreaEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSearchByAreaEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree comes back detached, and
        // the caller must add it to a hierarchy.
        return (LayoutSearchByAreaEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_by_area_edit
                , null, false, component);
    }

    @Deprecated
    public static LayoutSearchByAreaEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSearchByAreaEditBinding) ViewDataBinding.bind(component, view, R.layout.layout_search_by_area_edit);
    }
}
