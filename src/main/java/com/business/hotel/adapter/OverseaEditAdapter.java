/*
 * Binds one row per passenger to a pair of last-name and first-name edit boxes, and reports each
 * edit to an optional OnEditErrorListener with the row position and which field changed. Non-empty
 * text that fails CommonUtils.isLetters shows the field's error label and is reported as invalid.
 * Each field keeps its live TextWatcher in a view tag, so binding a recycled row first detaches
 * the old watcher, then fills the text, then attaches a new one. The adapter never writes edited
 * text back into the beans; the listener is the only way edits leave the row.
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
import com.zh.androidtweak.utils.StringUtils;

import java.util.List;

public class OverseaEditAdapter extends BaseRecyclerAdapter<OrderPassengerInfoBean> {
    /**
     * Holds the list given to the constructor; convert uses only its size, to find the last row.
     */
    public List<OrderPassengerInfoBean> passengers;
    /**
     * Optional; every callback checks it for null, so edits made before setErrorListener still
     * show the error label but are not reported.
     */
    public OnEditErrorListener listener;

    public OverseaEditAdapter(Context context, List<OrderPassengerInfoBean> list) {
        super(context, list);
        this.passengers = list;
    }

    public void setErrorListener(OnEditErrorListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(RecyclerViewHolder holder, final int position, OrderPassengerInfoBean orderPassengerInfoBean) {
        EditText et_last_name = holder.getEditText(R.id.et_last_name);
        EditText et_first_name = holder.getEditText(R.id.et_first_name);
        TextView tv_last_name_error = holder.getTextView(R.id.tv_last_name_error);
        TextView tv_first_name_error = holder.getTextView(R.id.tv_first_name_error);
        View view=holder.getView(R.id.view);
        // Only the last row hides the divider; both branches set visibility because a recycled
        // view keeps whatever the previous row left.
        if (position==passengers.size()-1){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
        // Removing the watcher stored by the previous bind keeps setText below from firing it,
        // which would report this row's text under the old row's position. It also keeps watchers
        // from stacking on the same view.
        Object oldLastWatcher = et_last_name.getTag(R.id.et_last_name);
        if (oldLastWatcher instanceof TextWatcher) {
            et_last_name.removeTextChangedListener((TextWatcher) oldLastWatcher);
        }
        Object oldFirstWatcher = et_first_name.getTag(R.id.et_first_name);
        if (oldFirstWatcher instanceof TextWatcher) {
            et_first_name.removeTextChangedListener((TextWatcher) oldFirstWatcher);
        }
        // No watcher is attached at this point, so filling the row with the stored names never
        // calls the listener.
        et_last_name.setText(orderPassengerInfoBean.getLastName());
        et_first_name.setText(orderPassengerInfoBean.getFirstName());
        String lastName = et_last_name.getText().toString();
        // Same rule as the watcher, applied to the stored name so the label is right as soon as
        // the row binds; an empty name always hides it.
        tv_last_name_error.setVisibility(!CommonUtils.isLetters(lastName) && !StringUtils.isEmpty(lastName) ? View.VISIBLE : View.GONE);
        String firstName = et_first_name.getText().toString();
        tv_first_name_error.setVisibility(!CommonUtils.isLetters(firstName) && !StringUtils.isEmpty(firstName) ? View.VISIBLE : View.GONE);

        // Captures the bind-time position and reports with isLastName true; the before and
        // on-change hooks do nothing.
        TextWatcher lastNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input is flagged when it fails both CommonUtils.isLetters and StringUtils.isEmpty.
                // Only the valid branch passes the text on.
                if (!CommonUtils.isLetters(s.toString()) && !StringUtils.isEmpty(s.toString())) {
                    tv_last_name_error.setVisibility(View.VISIBLE);
                    if (listener != null) {
                        listener.onInvalidInput(position, true);
                    }
                } else {
                    // An empty field lands here, so clearing it calls onValidInput with an empty
                    // string.
                    tv_last_name_error.setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onValidInput(position, true, s.toString());
                    }
                }
            }
        };
        et_last_name.addTextChangedListener(lastNameWatcher);
        // Stored under the field's own id so the next convert on this view can find and remove
        // this watcher.
        et_last_name.setTag(R.id.et_last_name, lastNameWatcher);

        // Mirrors the last-name watcher but reports isLastName false.
        TextWatcher firstNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!CommonUtils.isLetters(s.toString()) && !StringUtils.isEmpty(s.toString())) {
                    tv_first_name_error.setVisibility(View.VISIBLE);
                    if (listener != null) {
                        listener.onInvalidInput(position, false);
                    }
                } else {
                    tv_first_name_error.setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onValidInput(position, false, s.toString());
                    }
                }
            }
        };
        et_first_name.addTextChangedListener(firstNameWatcher);
        et_first_name.setTag(R.id.et_first_name, firstNameWatcher);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_oversea_edit_input;
    }

    public interface OnEditErrorListener {
        /**
         * Receives the row position, which field changed and the current text, empty included; the
         * receiver must keep the names itself.
         */
        void onValidInput(int position, boolean isLastName, String name);

        void onInvalidInput(int position, boolean isLastName);
    }
}
