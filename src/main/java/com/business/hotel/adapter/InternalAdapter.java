/*
 * Binds one row of last-name and first-name inputs per passenger and checks them as the user
 * types. Each bind removes the watchers a recycled EditText still carries, fills the fields from
 * the bean and shows error labels for the current text. It then attaches fresh watchers and keeps
 * them in the view's tag. The watchers report every change, with the row position, to the
 * OverseaEditAdapter.OnEditErrorListener set through setEditErrorListener. The listener is read
 * only when text changes, so setting it after binding still takes effect.
 */
package com.business.hotel.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.hotel.bean.OrderPassengerInfoBean;
import com.utils.CommonUtils;

import java.util.List;

public class InternalAdapter extends BaseRecyclerAdapter<OrderPassengerInfoBean> {

    public InternalAdapter(Context context, List<OrderPassengerInfoBean> mDatas) {
        super(context, mDatas);
        this.context=context;
        // Same list as the adapter data; convert uses its size to spot the last row.
        passengers=mDatas;
    }

    public void setEditErrorListener(OverseaEditAdapter.OnEditErrorListener listener)
    {
        editErrorListener=listener;
    }
    /**
     * Receives per-row validity results. It may be null, in which case only the inline error
     * labels react.
     */
    public OverseaEditAdapter.OnEditErrorListener editErrorListener;
    public List<OrderPassengerInfoBean> passengers;


    @Override
    public void convert(RecyclerViewHolder holder, int position, OrderPassengerInfoBean item) {
        EditText et_last_name=holder.getEditText(R.id.et_last_name);
        EditText et_first_name=holder.getEditText(R.id.et_first_name);
       TextView tv_last_name_error=holder.getTextView(R.id.tv_last_name_error);
        TextView tv_first_name_error=holder.getTextView(R.id.tv_first_name_error);
        View view=holder.getView(R.id.view);
        // The divider is hidden under the last passenger.
        if (position==passengers.size()-1)
        {
            view.setVisibility(View.GONE);
        }
        else view.setVisibility(View.VISIBLE);
        // A recycled row still carries the watchers from its previous binding, kept in the view
        // tag under the field id. Removing them first stops old watchers from reporting a stale
        // position and stops the setText below from firing them.
        Object oldLastWatcher=et_last_name.getTag(R.id.et_last_name);
        if (oldLastWatcher instanceof TextWatcher) et_last_name.removeTextChangedListener((TextWatcher)oldLastWatcher);
        Object oldFirstWatcher=et_first_name.getTag(R.id.et_first_name);
        if (oldFirstWatcher instanceof TextWatcher) et_first_name.removeTextChangedListener((TextWatcher)oldFirstWatcher);
        // Text is set while no watcher is attached, so filling the fields does not call the
        // listener.
        et_last_name.setText(item.getLastName());
        et_first_name.setText(item.getFirstName());
        String lastText=et_last_name.getText().toString();
        // Error labels for the initial text use the same digit and special-character rule as the
        // watchers.
        tv_last_name_error.setVisibility(CommonUtils.containsDigit(lastText)||CommonUtils.containsSpecialChar(lastText)?View.VISIBLE:View.GONE);
        String firstText=et_first_name.getText().toString();
        tv_first_name_error.setVisibility(CommonUtils.containsDigit(firstText)||CommonUtils.containsSpecialChar(firstText)?View.VISIBLE:View.GONE);

        TextWatcher lastWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any digit or special character marks the last name invalid. The boolean passed
                // to the listener is true for the last-name field and false for the first-name
                // field. Valid text is passed on so the listener can store it.
                if (CommonUtils.containsDigit(editable.toString())||CommonUtils.containsSpecialChar(editable.toString()))
                {
                    tv_last_name_error.setVisibility(View.VISIBLE);
                    if (editErrorListener!=null)
                    {
                        editErrorListener.onInvalidInput(position,true);
                    }
                }
                else {
                    tv_last_name_error.setVisibility(View.GONE);
                    if (editErrorListener!=null)
                    {
                        editErrorListener.onValidInput(position,true,editable.toString());

                    }
                }
            }
        };
        et_last_name.addTextChangedListener(lastWatcher);
        // Stored so the next bind of this view can find and remove it.
        et_last_name.setTag(R.id.et_last_name,lastWatcher);
        TextWatcher firstWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (CommonUtils.containsDigit(editable.toString())||CommonUtils.containsSpecialChar(editable.toString()))
                {
                    tv_first_name_error.setVisibility(View.VISIBLE);
                    if (editErrorListener!=null)
                    {
                        editErrorListener.onInvalidInput(position,false);
                    }
                }
                else {
                    tv_first_name_error.setVisibility(View.GONE);
                    if (editErrorListener!=null)
                    {
                        editErrorListener.onValidInput(position,false,editable.toString());

                    }
                }
            }
        };
        et_first_name.addTextChangedListener(firstWatcher);
        et_first_name.setTag(R.id.et_first_name,firstWatcher);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_internal_input;
    }
    public Context context;
}
