/*
 * onCreate sets the subclass layout, lets a touch outside cancel the dialog and then calls
 * initViews, so initViews can look up views in that layout.
 */
package com.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

public abstract class BaseDialog extends Dialog{

    public BaseDialog(Context context) {
        super(context);
    }
    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public abstract void initViews();

    public abstract int getLayoutId();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        setCanceledOnTouchOutside(true);
        initViews();
    }
}
