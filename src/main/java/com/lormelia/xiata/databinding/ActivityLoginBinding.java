/*
 * Declares typed handles to the login screen's views: three ClearEditText inputs, image views,
 * text views, an agreement row and several plain View dividers and backgrounds. It also provides
 * static factories that inflate or bind the activity_login layout. The concrete subclass passes
 * every handle into the constructor, which only stores them. No included binding is registered, so
 * nothing is passed on to child bindings. Factory overloads without a component use
 * DataBindingUtil's default one.
 */
package com.lormelia.xiata.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormelia.xiata.R;
import com.views.ClearEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * The three ClearEditText fields use the com.views type rather than a platform widget.
     * ActivityLoginBindingImpl fills etCode, etImgCode and etMobile from slots 15, 10 and 7.
     */
    @NonNull
    public final ClearEditText etCode;
    @NonNull
    public final ClearEditText etImgCode;
    @NonNull
    public final ClearEditText etMobile;
    /**
     * ibWxLogin is the only ImageButton; the other icons are plain ImageViews.
     */
    @NonNull
    public final ImageButton ibWxLogin;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivImgCode;
    @NonNull
    public final ImageView ivMobile;
    @NonNull
    public final ImageView ivSecret;
    @NonNull
    public final ImageView ivWord;
    @NonNull
    public final LinearLayout llAgreement;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvGetSms;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView tvRegister;
    @NonNull
    public final TextView tvSpliter;
    @NonNull
    public final TextView tvWelcome;
    /**
     * These View fields are bound to ids whose names differ from the field names: view, view_1,
     * view_2, view_img and view_img_code in ActivityLoginBindingImpl. Trace them by slot, not by
     * name.
     */
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewDivider1;
    @NonNull
    public final View viewDivider2;
    @NonNull
    public final View viewImgBg;
    @NonNull
    public final View viewImgCodeBg;
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClearEditText etCode
        , ClearEditText etImgCode
        , ClearEditText etMobile
        , ImageButton ibWxLogin
        , ImageView ivClose
        , ImageView ivIcon
        , ImageView ivImgCode
        , ImageView ivMobile
        , ImageView ivSecret
        , ImageView ivWord
        , LinearLayout llAgreement
        , TextView tvAgreement
        , TextView tvGetSms
        , TextView tvLogin
        , TextView tvRegister
        , TextView tvSpliter
        , TextView tvWelcome
        , View viewDivider
        , View viewDivider1
        , View viewDivider2
        , View viewImgBg
        , View viewImgCodeBg
    ) {
        // The login binding observes nothing, so ActivityLoginBindingImpl passes 0 as the local
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor assigns fields in parameter order, and the Impl's argument list must
        // match that order exactly. Several parameters share a type, so a swap would not be
        // caught.
        this.etCode = etCode;
        this.etImgCode = etImgCode;
        this.etMobile = etMobile;
        this.ibWxLogin = ibWxLogin;
        this.ivClose = ivClose;
        this.ivIcon = ivIcon;
        this.ivImgCode = ivImgCode;
        this.ivMobile = ivMobile;
        this.ivSecret = ivSecret;
        this.ivWord = ivWord;
        this.llAgreement = llAgreement;
        this.tvAgreement = tvAgreement;
        this.tvGetSms = tvGetSms;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
        this.tvSpliter = tvSpliter;
        this.tvWelcome = tvWelcome;
        this.viewDivider = viewDivider;
        this.viewDivider1 = viewDivider1;
        this.viewDivider2 = viewDivider2;
        this.viewImgBg = viewImgBg;
        this.viewImgCodeBg = viewImgCodeBg;
    }
        @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
        @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // R.layout.activity_login selects the layout, and the cast relies on inflateInternal
        // returning the binding for it.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
        @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
        public static ActivityLoginBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_login, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
        @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLoginBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_login);
    }
    }
