/*
 * Concrete binding for the action bar layout. It has no variables and no observed fields, so its
 * binding work is limited to setting and clearing one dirty bit, and its views are only looked up,
 * never updated.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;

public class ActionbarLeftIvRightTvBindingImpl extends ActionbarLeftIvRightTvBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers in the bindings array are back 1, center 2 and right 3; slot 0 is the root, so
    // mapBindings is sized 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.center, 2);
    sViewsWithIds.put(R.id.right, 3);
  }

  public ActionbarLeftIvRightTvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActionbarLeftIvRightTvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        );
    // Clears the layout tag that inflation left on the root view.
    this.rootLayout.setTag(null);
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
    return false;
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll cuts it to 0x1 straight after
   * field initialisation.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and value and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags, because there are no expressions to evaluate.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
