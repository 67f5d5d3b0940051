/*
 * A drop-down panel that filters hotels by distance and by area. The constructor inflates and
 * sizes the layout, builds the lists and adapters, wires the clicks, then configures the popup.
 * initAdapters must run before initListeners, because the listeners attach to the adapters it
 * creates. The areas come from one poi/by_parent request whose reply is kept in areas, and
 * choosing a type rebuilds the name list from that reply by type_id. The distance and name choices
 * are single-select state kept in the item beans and in selectedDistance; confirm reports them,
 * and clear resets them without closing.
 */
package com.business.hotel.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.base.BaseRecyclerAdapter;
import com.business.hotel.adapter.AreaDistanceAdapter;
import com.business.hotel.adapter.AreaNameAdapter;
import com.business.hotel.adapter.AreaSubwayAdapter;
import com.business.hotel.adapter.AreaTypeAdapter;
import com.business.hotel.bean.TypeBean;
import com.business.hotel.presenter.HotelSearchPresenter;
import com.utils.ConstantURL;
import com.utils.RecyclerViewUtils;
import com.utils.RequestUtils;
import com.utils.SPUtils;
import com.zh.androidtweak.utils.ScreenUtils;
import com.zh.networkframe.impl.RequestResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AreaPopWindow extends PopupWindow {

    public Context context;
    public RecyclerView distanceList;
    public RecyclerView typeList;
    public RecyclerView subwayList;
    public RecyclerView valueList;
    public RelativeLayout totalLayout;
    public TextView clearView;
    public TextView confirmView;
    public View divider;
    /**
     * The server's area types, in type_id order: position i lists the areas whose type_id is i + 1.
     */
    public String[] typeNames = new String[]{"地标", "商圈", "交通枢纽"};
    /**
     * The poi/by_parent reply: this city's areas, each with id, name and type_id.
     */
    public JSONArray areas;
    public AreaDistanceAdapter distanceAdapter;
    public List<TypeBean> distanceItems;
    public List<TypeBean> typeItems;
    public AreaNameAdapter nameAdapter;
    public List<TypeBean> nameItems;
    public AreaTypeAdapter typeAdapter;
    public View rootView;
    /**
     * These are the distance choices as text. A click parses the chosen text into
     * selectedDistance, so every entry must be a plain integer.
     */
    public String[] distanceValues = new String[]{"1", "5", "10", "15"};
    public int selectedDistance;
    public AreaSubwayAdapter subwayAdapter;
    public List<TypeBean> subwayItems;
    public OnPopItemListener popItemListener;
    /**
     * Sent as area_id in the poi/by_parent request.
     */
    public int areaId;
    public Activity activity;
    public HotelSearchPresenter presenter;

    public AreaPopWindow(Context context, Activity activity, int areaId, HotelSearchPresenter presenter) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.areaId = areaId;
        this.presenter = presenter;
        // initViews must run first, because initPopup sets rootView as the content view and
        // rootView is only inflated there.
        initViews();
        initPopup();

    }

    private void initListeners() {
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear resets the distance and the area. A selectedDistance of 0 means no distance
                // was chosen.
                for (TypeBean item : distanceItems) {
                    item.setSelect(false);
                }
                distanceAdapter.notifyDataSetChanged();
                selectedDistance = 0;
                for (TypeBean item : nameItems) {
                    item.setSelect(false);
                }
                // Clear leaves the chosen type, the subway line and the listed names in place.
                // Only the selection marks and the distance are reset, and the popup stays open.
                nameAdapter.notifyDataSetChanged();
            }
        });
        // Tapping the divider area closes the popup without reporting anything.
        divider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Name selection is single-choice. The selected area (null when none) is reported
                // together with the selected distance (0 when none).
                TypeBean selectedArea = null;
                for (TypeBean item : nameItems) {
                    if (item.isSelect()) {
                        selectedArea = item;
                    }
                }
                if (popItemListener != null) {
                    popItemListener.onItemSelected(selectedArea, selectedDistance);
                }
                dismiss();
            }
        });
        distanceAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                for (TypeBean item : distanceItems) {
                    item.setSelect(false);
                }
                distanceItems.get(pos).setSelect(true);
                distanceAdapter.notifyDataSetChanged();
                // For example, tapping the second chip parses "5", so selectedDistance becomes 5.
                selectedDistance = Integer.parseInt(distanceItems.get(pos).getTypeName());
            }
        });
        typeAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                for (TypeBean item : typeItems) {
                    item.setSelect(false);
                }

                typeItems.get(pos).setSelect(true);
                // A type named 地铁站 would show the subway lines and load the areas for position 0.
                // Every other type hides the subway lines and loads the areas whose type_id is its
                // position + 1; for example, 商圈 at position 1 loads type_id 2.
                if (typeItems.get(pos).getTypeName().equals("地铁站")) {
                    subwayList.setVisibility(View.VISIBLE);
                    loadStations(0);
                } else {
                    subwayList.setVisibility(View.GONE);
                    loadStations(pos);
                }
                // The type list is redrawn only after the name list has already been rebuilt.
                typeAdapter.notifyDataSetChanged();
            }
        });

        subwayAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                for (TypeBean item : subwayItems) {
                    item.setSelect(false);
                }

                // nameItems is cleared here and again inside loadStations. loadStations then lists
                // the areas whose type_id is pos + 1 and also refreshes the subway list, which
                // redraws the new selection mark.
                subwayItems.get(pos).setSelect(true);
                nameItems.clear();
                loadStations(pos);
            }
        });

        nameAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                for (TypeBean item : nameItems) {
                    item.setSelect(false);
                }
                // Every mark is cleared before one is set, so at most one name is selected at a
                // time.
                nameItems.get(pos).setSelect(true);
                nameAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initViews() {
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_hotel_area, null);
        distanceList = rootView.findViewById(R.id.rv_distance);
        typeList = rootView.findViewById(R.id.rv_type);
        subwayList = rootView.findViewById(R.id.rv_subway);
        valueList = rootView.findViewById(R.id.rv_value);
        totalLayout = rootView.findViewById(R.id.rl_total);
        clearView = rootView.findViewById(R.id.tv_clear);
        confirmView = rootView.findViewById(R.id.tv_confirm);
        divider = rootView.findViewById(R.id.view);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) totalLayout.getLayoutParams();
        // The panel height is 455/667 of the screen height; for example, a 1334 px tall screen
        // gives 910 px. The cast requires rl_total's parent in the layout to be a LinearLayout.
        params.height = ScreenUtils.getInstance(context).getHeightPx() * 455 / 667;
        totalLayout.setLayoutParams(params);


        initAdapters();
        initListeners();

    }

    public void setOnPopItemListener(OnPopItemListener popItemListener) {
        this.popItemListener = popItemListener;
    }

    private void initAdapters() {
        // Requests areas under parent 0 for this areaId. The response fills the name list.
        loadAreas(0);
        distanceItems = new ArrayList<>();
        typeItems = new ArrayList<>();
        subwayItems = new ArrayList<>();
        nameItems = new ArrayList<>();
        for (int i = 0; i < distanceValues.length; i++) {
            TypeBean bean = new TypeBean();
            bean.setSelect(false);
            bean.setTypeName(distanceValues[i]);
            distanceItems.add(bean);
        }

        RecyclerViewUtils.setupGridLayout(context, distanceList, 4, 73, 20, 0);
        distanceAdapter = new AreaDistanceAdapter(context, distanceItems);
        distanceList.setAdapter(distanceAdapter);

        for (int i = 0; i < typeNames.length; i++) {
            TypeBean bean = new TypeBean();
            // The first type starts selected, which matches the reply handler showing the areas
            // for position 0.
            if (i == 0) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
            bean.setTypeName(typeNames[i]);
            typeItems.add(bean);
        }
        RecyclerViewUtils.setupLinearLayout(context, typeList, RecyclerView.VERTICAL);
        typeAdapter = new AreaTypeAdapter(context, typeItems);
        typeList.setAdapter(typeAdapter);

        // Two fixed subway lines, 1号线 and 2号线, are built locally with the first one selected. They
        // do not come from the server reply.
        for (int i = 0; i < 2; i++) {
            TypeBean bean = new TypeBean();
            if (i == 0) {
                bean.setSelect(true);
            } else {
                bean.setSelect(false);
            }
            bean.setTypeName(i + 1 + "号线");
            subwayItems.add(bean);
        }
        RecyclerViewUtils.setupLinearLayout(context, subwayList, RecyclerView.VERTICAL);
        subwayAdapter = new AreaSubwayAdapter(context, subwayItems);
        subwayList.setAdapter(subwayAdapter);

        RecyclerViewUtils.setupLinearLayout(context, valueList, RecyclerView.VERTICAL);
        // nameItems is still empty here. It is filled when the area reply arrives.
        nameAdapter = new AreaNameAdapter(context, nameItems);
        valueList.setAdapter(nameAdapter);


    }

    private void initPopup() {
        setContentView(rootView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setTouchable(true);
        // With setOutsideTouchable on, a touch outside the popup dismisses it. The transparent
        // ColorDrawable supplies a background without drawing any colour.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Replaces the name items with the areas of one type from the poi/by_parent reply: type is
     * the position in typeNames. Any previous name selection is lost.
     */
    private void loadStations(int type) {
        nameItems.clear();
        // Until the reply arrives, areas is null and the name list is simply left empty.
        for (int i = 0; areas != null && i < areas.size(); i++) {
            if (areas.getJSONObject(i).getIntValue("type_id") == type + 1) {
                TypeBean bean = new TypeBean();
                bean.setSelect(false);
                bean.setId(areas.getJSONObject(i).getIntValue("id"));
                bean.setTypeName(areas.getJSONObject(i).getString("name"));
                nameItems.add(bean);
            }
        }
        // The subway adapter is refreshed here as well, so a subway click's new selection mark is
        // drawn.
        subwayAdapter.notifyDataSetChanged();
        nameAdapter.setData(nameItems);
    }

    public void showAt(View anchor, int x, int y) {
        // On API 19 and later, the gravity overload aligns the popup to the anchor with BOTTOM
        // gravity. Older versions fall back to the plain drop-down with the same offsets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            showAsDropDown(anchor, x, y, Gravity.BOTTOM);
        } else {
            showAsDropDown(anchor, x, y);
        }
    }


    public interface OnPopItemListener {
        void onItemSelected(TypeBean item, int selectedDistance);
    }

    private void loadAreas(int parentId) {
        HashMap<String, Object> params = new HashMap<>();
        // The shown caller always passes parent 0. The overseas flag comes from the stored
        // isOversea preference and is false when unset.
        params.put("parent_id", parentId);
        params.put("area_id", areaId);
        params.put("overseas", SPUtils.get("isOversea", false));
        RequestUtils.getInstance().post(activity, ConstantURL.poiByParentUrl, params, true, new RequestResultListener() {
            @Override
            public void onMessage(String fieldName, String msg) {
                super.onMessage(fieldName, msg);
                // The first type starts selected, so its areas are shown.
                areas = JSON.parseObject(msg).getJSONArray("data");
                loadStations(0);
            }
        });
    }


}
