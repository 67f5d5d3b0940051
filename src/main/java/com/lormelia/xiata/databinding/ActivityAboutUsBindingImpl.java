/*
 * Concrete About Us binding whose only bound content is the included action bar, so rebinding
 * delegates to that child. Bit 0x1 of mDirtyFlags records a whole-binding change reported by the
 * action bar, and bit 0x2 records a full invalidation; executeBindings clears both and then runs
 * the child's pending bindings.
 */
package com.lormelia.xiata.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lormelia.xiata.BR;
import com.lormelia.xiata.R;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 is the root ConstraintLayout, 1 is the action bar from the include registered
    // on the root, and 2 to 4 are the views listed in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"actionbar_left_iv_right_tv"}, new int[]{1}, new int[]{R.layout.actionbar_left_iv_right_tv});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_app, 2);
    sViewsWithIds.put(R.id.tv_version, 3);
    sViewsWithIds.put(R.id.view, 4);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field 0, the action bar binding, is the one observed field.
    super(bindingComponent, root, 1
        , (ActionbarLeftIvRightTvBinding) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[4]
        );
    // Kept only so its layout tag can be cleared; nothing binds to it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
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
    // Pending work in the action bar also counts, even when this binding's own flags are clear.
    if (actionbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation bit and also invalidates the child, so both rebind on
        // the next pass.
        mDirtyFlags = 0x2L;
    }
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
    // Only BR._all, value 0, sets bit 0x1 and returns true; any other field id returns false and
    // leaves the flags alone.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same lifecycle owner as this binding.
    actionbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the child runs, so a change reported during that
        // run sets a fresh bit rather than being wiped.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(actionbarBinding);
  }
}
