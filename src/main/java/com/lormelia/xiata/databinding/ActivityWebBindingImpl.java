/*
 * Fills in the web page binding. mapBindings collects three slots: the root RelativeLayout in 0,
 * the included action bar binding in 1 and the WebView in 2. The constructor copies those slots
 * into the superclass fields. A dirty-flag word, guarded by synchronizing on this, tracks pending
 * work. Invalidation, lifecycle owner and execution are all forwarded to the action bar, so the
 * two bindings stay in step.
 */
package com.lormelia.xiata.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 3 covers root, action bar and WebView, and must equal the count given to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
            0,
            new String[] {"actionbar_left_iv_right_tv"},
            new int[] {1},
            new int[] {R.layout.actionbar_left_iv_right_tv});
        sViewsWithIds = new android.util.SparseIntArray();
        // webView gets slot 2, the slot the constructor casts to WebView.
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Reports pending work when this binding is dirty or when the included action bar
                // is.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks this binding dirty and invalidates the child before scheduling one rebind.
            mDirtyFlags = 2;
        }
        actionbar.invalidateAll();
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole included binding, sets bit 0x1 and returns true. Any
     * other field id is ignored.
     */
    private boolean onChangeActionbar(com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding Actionbar, int fieldId) {
        // 0: the included binding changed as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock before running the child, so a change that arrives
            // during the pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(actionbar);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 refers to the action bar, handled as case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag, then tags the root with this binding so later bind calls
        // can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
