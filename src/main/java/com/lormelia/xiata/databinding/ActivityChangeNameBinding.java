/*
 * Declares the views of the change-name screen (an included action bar, a ClearEditText and a
 * confirm TextView) and the static ways to obtain them. You can either inflate a new
 * R.layout.activity_change_name tree or bind one that is already inflated. The overloads without a
 * component use DataBindingUtil's default component and funnel into the deprecated overloads that
 * take one.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;
import com.views.ClearEditText;

public abstract class ActivityChangeNameBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarLeftIvRightTvBinding actionbar;

  @NonNull
  public final ClearEditText etName;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The views arrive already located. _localFieldCount tells the base class how many observed
   * fields the subclass tracks.
   */
  public ActivityChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarLeftIvRightTvBinding actionbar, ClearEditText etName, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbar = actionbar;
    // Registers the action bar as a child binding, so its rebind requests are routed through this
    // one.
    setContainedBinding(this.actionbar);
    this.etName = etName;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument overload, which inflates the
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangeNameBinding bind(@NonNull View view) {
    // Expects view to be the root of an already inflated activity_change_name tree; nothing new is
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached, and the root
    // element's layout attributes are not applied until it is added to a parent.
    return ViewDataBinding.<ActivityChangeNameBinding>inflateInternal(inflater, R.layout.activity_change_name, null, false, component);
  }

  @Deprecated
  public static ActivityChangeNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed on R.layout.activity_change_name, and its result is cast to this
    // type.
    return (ActivityChangeNameBinding) bind(component, view, R.layout.activity_change_name);
  }
}
