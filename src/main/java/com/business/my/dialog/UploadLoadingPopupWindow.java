/*
 * Shows a full-screen popup with an arrow image that rises and fades over and over, plus a text
 * view for a count. The constructor inflates the layout and starts the animation before it
 * configures the window, so the animation is already running before the popup is ever shown.
 * Callers place it with showAt and use the two getters to stop the animator or update the count
 * text.
 */
package com.business.my.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lormelia.xiata.R;
import com.zh.androidtweak.utils.ScreenUtils;

public class UploadLoadingPopupWindow extends PopupWindow {

    public Context context;
    public View contentView;
    public ImageView arrowImage;
    public AnimatorSet animatorSet;
    public TextView numText;

    public UploadLoadingPopupWindow(Context context) {
        super(context);
        this.context = context;
        initViews();
        initPopupWindow();
    }

    private void initViews(){
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_upload_loading,null);
        arrowImage = (ImageView) contentView.findViewById(R.id.iv_arrow);
        numText = (TextView) contentView.findViewById(R.id.tv_num);
        // Lifts the arrow 60 dp above its resting place, converted to pixels for the current
        // screen, so the distance looks the same at any density.
        ObjectAnimator transAnim = ObjectAnimator.ofFloat(arrowImage,"translationY",0,-ScreenUtils.getInstance(context).dpToPx(60));
        transAnim.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(arrowImage,"alpha",1,0);
        alphaAnim.setRepeatCount(ObjectAnimator.INFINITE);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(transAnim,alphaAnim);
        // This 1000 ms duration applies to both child animators, so each cycle lifts the arrow and
        // fades it from opaque to invisible in one second, then both repeat together.
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    private void initPopupWindow(){
        this.setContentView(contentView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The window does not take focus, so key events stay with the window beneath it, while
        // touches inside and outside the popup are still delivered.
        this.setFocusable(false);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // 0x000000 has a zero alpha byte, so the window gets a background drawable that is fully
        // transparent.
        this.setBackgroundDrawable(new ColorDrawable(0x000000));
    }

    public void showAt(View anchorView,int offX,int offY){
        // The showAsDropDown overload that takes a gravity exists only from API 19, so older
        // devices fall back to the default anchoring.
        if (Build.VERSION.SDK_INT >= 19){
            this.showAsDropDown(anchorView, offX, offY, Gravity.CENTER);
        }else {
            this.showAsDropDown(anchorView,offX,offY);
        }
    }

    public void dismissLoading(){

    }

    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    public TextView getNumText(){
        return numText;
    }
}
