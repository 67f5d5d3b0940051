/*
 * Binds one block per room, each holding its own nested list of passenger name inputs driven by an
 * OverseaEditAdapter. Edit results from that nested adapter are passed to
 * OnOverseaPassengerInfoListener with the room position added, so the caller gets both room and
 * person indexes. A tap on the contact button asks OnAddPersonListener to add a person to that
 * room.
 */
package com.business.hotel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.hotel.bean.OverseaPassengerBean;
import com.utils.RecyclerViewUtils;

import java.util.List;

public class OverseaAdapter extends BaseRecyclerAdapter<OverseaPassengerBean> {
    public OnOverseaPassengerInfoListener passengerInfoListener;
    public OnAddPersonListener addPersonListener;
    public OverseaAdapter(Context context, List<OverseaPassengerBean> mDatas) {
        super(context, mDatas);
        this.context=context;
        passengers=mDatas;
    }
    /**
     * Callbacks are keyed by room position and by person position within the room. isLastName
     * tells which of the two name fields changed.
     */
    public interface OnOverseaPassengerInfoListener
    {
        void onPassengerInfoError(int roomIndex, int personIndex,boolean isLastName);
        void onPassengerInfoChanged(int roomIndex, int personIndex,boolean isLastName,String content);
    }
    public void setPassengerInfoListener(OnOverseaPassengerInfoListener listener)
    {
        passengerInfoListener=listener;
    }
    public interface OnAddPersonListener
    {
        void onAddPerson(int roomIndex);
    }
    public void setAddPersonListener(OnAddPersonListener listener)
    {
        addPersonListener=listener;
    }
    public List<OverseaPassengerBean> passengers;
    @Override
    public void convert(RecyclerViewHolder holder, int position, OverseaPassengerBean item) {
        RecyclerView rv_data=(RecyclerView)holder.getView(R.id.rv_data);
        TextView tv_room_num=holder.getTextView(R.id.tv_room_num);
        TextView tv_contact=holder.getTextView(R.id.tv_contact);
        View view=holder.getView(R.id.view);

        // Room header, e.g. position 0 reads 房间1 followed by two wide space characters.
        tv_room_num.setText("房间" + (position + 1) + "\u3000\u2000");
        RecyclerViewUtils.setupLinearLayout(context,rv_data,1);
        // A new nested adapter is created on every bind, so rebinding a room replaces both its
        // list's adapter and the listener set below.
        OverseaEditAdapter editAdapter=new OverseaEditAdapter(context,item.getPassengerList());
        rv_data.setAdapter(editAdapter);
        if (position==passengers.size()-1)
        view.setVisibility(View.GONE);
        else view.setVisibility(View.VISIBLE);
        editAdapter.setErrorListener(new OverseaEditAdapter.OnEditErrorListener() {
            @Override
            public void onInvalidInput(int personIndex,boolean isLastName) {
                // An invalid name turns the room header into a red 住客姓名 warning; valid input
                // restores the room label and the dark color. position here is the room index
                // captured at bind time.
                tv_room_num.setText("住客姓名");
                tv_room_num.setTextColor(ContextCompat.getColor(context,R.color.cl_ff4e4e));
                if (passengerInfoListener!=null)
                {
                    passengerInfoListener.onPassengerInfoError(position,personIndex,isLastName);
                }
            }

            @Override
            public void onValidInput(int personIndex,boolean isLastName,String content) {
                tv_room_num.setText("房间" + (position + 1) + "\u3000\u2000");
                tv_room_num.setTextColor(ContextCompat.getColor(context,R.color.cl_333));
                if (passengerInfoListener!=null)
                {
                    passengerInfoListener.onPassengerInfoChanged(position,personIndex,isLastName,content);
                }
            }
        });
        // Adding a person only notifies the listener; this adapter does not change the room's
        // passenger list itself.
        tv_contact.setOnClickListener(view1 -> {
            if(addPersonListener!=null)
            {
                addPersonListener.onAddPerson(position);
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_oversea_input;
    }
    public Context context;
}
