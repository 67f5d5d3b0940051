/*
 * Concrete binding for the order-notice layout, using a four-slot array for the root, the included
 * action-bar binding, the refresh layout and the list. It observes one local field, the action
 * bar, and folds the action bar's state into its own dirty checks, invalidation, rebinding and
 * lifecycle owner. Dirty state is a bit set: invalidateAll sets 0x2, and an action-bar report on
 * field 0 sets 0x1.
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

import com.lormelia.xiata.R;

public class ActivityOrderNoticeBindingImpl extends ActivityOrderNoticeBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags = -1L;

  static  {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits under view 0, the root, is built from the actionbar_left_iv_right_tv
    // layout, and its binding goes into slot 1.
    sIncludes.setIncludes(0, new String[] {"actionbar_left_iv_right_tv"}, new int[] {1}, new int[] {R.layout.actionbar_left_iv_right_tv});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.rv_order_notice, 3);
  }

  public ActivityOrderNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 slots are root 0, action bar 1, refresh_layout 2 and rv_order_notice 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ActivityOrderNoticeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for the action bar, matching the case handled in
    // onFieldChange.
    super(bindingComponent, root, 1, (com.lormelia.xiata.databinding.ActionbarLeftIvRightTvBinding) bindings[1], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    // This binding's own flags are cleared first, then the action bar runs its pending bindings.
    ViewDataBinding.executeBindingsOn(this.actionbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock; pending work in the action bar counts as pending work here.
    if (actionbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Worked trace: the flags start at -1 and become 2 here; an action-bar change ORs in 0x1,
      // giving 3; executeBindings then resets them to 0.
      this.mDirtyFlags = 2L;
    }
    // Invalidating this binding also invalidates the included action bar, so both rebind on the
    // next pass.
    actionbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the action bar observes with the same lifecycle.
    actionbar.setLifecycleOwner(lifecycleOwner);
  }

  // A change of the included action bar marks the first dirty bit.
  private boolean onActionbarChanged(ActionbarLeftIvRightTvBinding actionbar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the action bar reserved by the count of 1; any other id reports no
        // change.
        return onActionbarChanged((ActionbarLeftIvRightTvBinding) object, fieldId);
    }
    return false;
  }
}
