/*
 * Concrete binding for the activities notice screen. The included action bar is its only bound
 * content, so each rebind delegates to it. mDirtyFlags uses bit 0x1 for a whole-binding change
 * reported by the action bar and bit 0x2 for a full invalidation, and executeBindings clears both
 * before running the child.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.BR;
import com.lormelia.xiata.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityActivitiesNoticeBindingImpl extends ActivityActivitiesNoticeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root LinearLayout, 1 is the action bar included on the root, 2 is the
    // refresh layout and 3 is the list.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"actionbar_left_iv_right_tv"}, new int[]{1}, new int[]{R.layout.actionbar_left_iv_right_tv});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.rv_activities, 3);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public ActivityActivitiesNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityActivitiesNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The action bar binding is observed as local field 0.
    super(bindingComponent, root, 1
        , (ActionbarLeftIvRightTvBinding) bindings[1]
        , (SmartRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        );
    // The root is held only so its layout tag can be cleared.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside the action bar also makes this binding report pending bindings.
    if (actionbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  /**
   * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so both layouts rebind together.
    actionbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        return onChangeActionbar((ActionbarLeftIvRightTvBinding) observable, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeActionbar(ActionbarLeftIvRightTvBinding Actionbar, int fieldId) {
    // Only the whole-binding id BR._all sets bit 0x1; other ids return false without touching the
    // flags.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and value without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    actionbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Runs the action bar's pending bindings after this binding's flags have been cleared.
    ViewDataBinding.executeBindingsOn(actionbarBinding);
  }
}
