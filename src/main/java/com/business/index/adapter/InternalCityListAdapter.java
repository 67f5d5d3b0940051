/*
 * Shows a domestic city picker as one RecyclerView with three fixed header rows (location, history
 * and hot cities) followed by the full city list. setData inserts the headers and builds a letter
 * index for jumping by first-letter group. convert then picks a row layout by position and fills
 * the history and hot rows with nested four-column grids. Clicks are reported through
 * OnCityListener, which may be null. setData must run before getPositionForLetter, because
 * letterIndex is only built there.
 */
package com.business.index.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormelia.xiata.R;
import com.base.BaseRecyclerAdapter;
import com.base.RecyclerViewHolder;
import com.business.index.bean.City;
import com.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InternalCityListAdapter extends BaseRecyclerAdapter<City> {
    /**
     * Text of the location row. setAddress turns null into an empty string, so the row never
     * receives null.
     */
    public String address = "";
    public List<City> cities;
    /**
     * Number of columns in the nested history and hot city grids.
     */
    public static final int spanCount = 4;
    public OnCityListener onCityListener;
    public List<City> historyCities;
    public List<City> hotCities;
    /**
     * Maps each letter group to the first adapter position of its run. For example, groups B, B, S
     * at positions 3, 4 and 5 give B→3 and S→5.
     */
    public HashMap<String, Integer> letterIndex;
    /**
     * Same length as the list after the headers are added. An entry holds a group only at the
     * start of a run and stays null elsewhere.
     */
    public String[] letters;
    public Context context;

    public InternalCityListAdapter(Context mContext, List<City> mList) {
        super(mContext, mList);
        this.context = mContext;
        this.cities = mList;
    }

    public void setAddress(String address) {
        if (address == null) {
            address = "";
        }
        this.address = address;
    }

    public void setHotCities(List<City> hotCities) {
        this.hotCities = hotCities;
    }

    public void setOnCityListener(OnCityListener onCityListener) {
        this.onCityListener = onCityListener;
    }

    public void setHistoryCities(List<City> historyCities) {
        this.historyCities = historyCities;
    }

    /**
     * Returns the stored start position of the group, or -1 when the group never occurs in the
     * list.
     */
    public int getPositionForLetter(String letter) {
        Integer index = letterIndex.get(letter);
        return index == null ? -1 : index;
    }

    @Override
    public void setData(List<City> cities) {
        // The list passed in is kept and changed in place. Three header entries are inserted at
        // its front, so any caller holding that list also sees them.
        this.cities = cities;
        if (cities == null) {
            cities = new ArrayList<>();
            this.cities = cities;
        }
        // the first three rows are the location, history and hot headers
        City locationCode = new City(-1, "定位", "0");
        // Positions 0, 1 and 2 must hold these headers, because getItemViewType maps exactly those
        // positions to the location, history and hot layouts.
        cities.add(0, locationCode);


        City historyCode = new City(-1, "历史", "0");
        cities.add(1, historyCode);


        City hotCode = new City(-1, "热门", "0");
        cities.add(2, hotCode);


        int size = cities.size();
        letterIndex = new HashMap<>();
        letters = new String[size];
        // Compares each entry's group with the previous entry's group and records only where the
        // group changes. If a group comes back in a later, separate run, put overwrites its
        // earlier start, so the list has to be sorted by group for jumps to land at the start.
        for (int i = 0; i < size; i++) {
            String letter = PinyinUtils.getFirstLetterGroup(cities.get(i).getPinyin());
            String lastLetter = "";
            if (i >= 1) {
                lastLetter = PinyinUtils.getFirstLetterGroup(cities.get(i - 1).getPinyin());
            }
            if (!TextUtils.equals(letter, lastLetter)) {
                letterIndex.put(letter, i);
                letters[i] = letter;
            }
        }
        // One full refresh is needed here, because the headers shift every city down by three
        // positions.
        notifyDataSetChanged();
    }

    @Override
    public void convert(RecyclerViewHolder holder, int position, City city) {
        switch (getItemViewType(position)) {
            case 0:
                TextView tvAddress = holder.getTextView(R.id.tv_address);
                tvAddress.setText(address);
                // Header rows are disabled so that they do not act like a city row. Only the inner
                // views with their own listeners respond to taps.
                holder.itemView.setEnabled(false);
                tvAddress.setOnClickListener(v -> {
                    if (onCityListener != null) {
                        onCityListener.onAddressClick();
                    }
                });
                break;
            case 1:
                RecyclerView tabHistoryRecyclerView = (RecyclerView) holder.getView(R.id.tv_city);
                TextView tvClear = holder.getTextView(R.id.tv_clear);
                tvClear.setOnClickListener(v -> {
                    if (onCityListener != null) {
                        onCityListener.onClearHistoryClick();
                    }
                });
                holder.itemView.setEnabled(false);
                // The clear button is shown only when there is at least one history city. Both
                // null and empty lists hide it.
                if (historyCities == null) {
                    tvClear.setVisibility(View.GONE);
                } else {
                    if (historyCities.size() > 0) {
                        tvClear.setVisibility(View.VISIBLE);
                    } else {
                        tvClear.setVisibility(View.GONE);
                    }
                }
                // The title passed here is also the value setupCityGrid checks to choose between
                // the history and hot callbacks.
                setupCityGrid("历史城市", tabHistoryRecyclerView, historyCities, holder);
                break;
            case 2:
                RecyclerView tabHotRecyclerView = (RecyclerView) holder.getView(R.id.tv_city);
                holder.itemView.setEnabled(false);
                setupCityGrid("热门城市", tabHotRecyclerView, hotCities, holder);
                break;
            default:
                // Rows from position 3 onward are cities. The letter header appears only on a row
                // whose group differs from the row above it, so each run shows its letter once.
                // For the first city, the row above is the hot header.
                if (position >= 2) {
                    String cityName = city.getName();
                    holder.getTextView(R.id.tv_name).setText(cityName);
                    String letter = PinyinUtils.getFirstLetterGroup(city.getPinyin());
                    String lastLetter = "";
                    if (position >= 2) {
                        lastLetter = PinyinUtils.getFirstLetterGroup(cities.get(position - 1).getPinyin());
                    }
                    if (!TextUtils.equals(letter, lastLetter)) {
                        holder.getTextView(R.id.tv_letter).setVisibility(View.VISIBLE);
                        holder.getTextView(R.id.tv_letter).setText(letter);
                    } else {
                        holder.getTextView(R.id.tv_letter).setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    /**
     * Hides the title and grid when the list is null or empty. Otherwise it shows them and sets a
     * fresh four-column grid and InternalHistoryAndHotAdapter on every bind.
     */
    private void setupCityGrid(String title, RecyclerView recyclerView, List<City> citys, RecyclerViewHolder holder) {
        if (citys == null || citys.size() <= 0) {
            holder.getTextView(R.id.tv_text).setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else {
            holder.getTextView(R.id.tv_text).setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_text).setText(title);
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
            BaseRecyclerAdapter adapter = new InternalHistoryAndHotAdapter(context, citys);
            recyclerView.setAdapter(adapter);
            // The inner click position indexes the same list given to the grid, so position 2
            // reports citys.get(2).
            adapter.setOnItemClickListener((view, position) -> {
                if (onCityListener != null) {
                    // The header title string decides which callback fires, so the two literals
                    // must stay equal.
                    if ("历史城市".equals(title)) {
                        onCityListener.onHistoryCityClick(citys.get(position));
                    } else {
                        onCityListener.onHotCityClick(citys.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.item_internal_loaction;
            case 1:
                return R.layout.item_internal_history_city;
            case 2:
                return R.layout.item_internal_hot_city;
            default:
                return R.layout.item_internal_all_city;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 2 are their own view types, 0 to 2. Every later position is type 3, the
        // plain city row.
        if (position < 3) {
            return position;
        }
        return 3;
    }

    public interface OnCityListener {
        void onAddressClick();

        void onHistoryCityClick(City city);

        void onClearHistoryClick();

        void onHotCityClick(City city);
    }
}
