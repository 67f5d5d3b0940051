/*
 * Keeps three short most-recent-first histories, of oversea destinations, domestic cities and hot
 * words, each stored as a JSON array string through SPUtils under its own ConstantUtils key. Every
 * save reads and parses the whole array, returns early if the item is already present, and
 * otherwise puts the new item first, trims the list and writes it back. The three methods share
 * this shape and differ only in element type, match rule and length cap.
 */
package com.utils;

import com.alibaba.fastjson.JSON;
import com.business.hotel.bean.HotWordBean;
import com.business.index.bean.City;
import com.business.index.bean.DestinationsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：历史纪录工具类
 */
public class HistoryDataUtils {

    /**
     * 保存海外数据
     */
    public static void saveOverseaHistory(DestinationsBean bean) {
        // With nothing stored, the default "" is parsed; a null or empty result falls through to
        // starting a new one-item list.
        List<DestinationsBean> historyDataList = JSON.parseArray((String) SPUtils.get(ConstantUtils.overseaHistoryKey, ""), DestinationsBean.class);
        if (historyDataList != null && historyDataList.size() > 0) {
            boolean hasSame = false;
            for (int i = 0; i < historyDataList.size(); i++) {
                if (historyDataList.get(i).getId() == bean.getId()) {
                    hasSame = true;
                    break;
                }
            }
            if (hasSame) {
                // A repeated item keeps the old order; the existing entry is not moved to the
                // front.
                return;
            }
            historyDataList.add(0, bean);
            List<DestinationsBean> destinationsBeans = new ArrayList<>();
            // Caps the list at 3: with [A, B, C] stored, adding D gives [D, A, B, C], trimmed to
            // [D, A, B].
            if (historyDataList.size() > 3) {
                for (int i = 0; i < 3; i++) {
                    destinationsBeans.add(historyDataList.get(i));
                }
                historyDataList = destinationsBeans;
            }
        } else {
            historyDataList = new ArrayList<>();
            historyDataList.add(bean);
        }
        // The whole list is serialized again and replaces the previous value under the same key.
        SPUtils.put(ConstantUtils.overseaHistoryKey, JSON.toJSONString(historyDataList));
    }

    /**
     * 保存国内地址
     *
     * @param bean
     */
    public static void saveInternalHistory(City bean) {
        // Same flow as the oversea history, with City entries matched by id.
        List<City> historyDataList = JSON.parseArray((String) SPUtils.get(ConstantUtils.internalHistoryKey, ""), City.class);
        if (historyDataList != null && historyDataList.size() > 0) {
            boolean hasSame = false;
            for (int i = 0; i < historyDataList.size(); i++) {
                if (historyDataList.get(i).getId() == bean.getId()) {
                    hasSame = true;
                    break;
                }
            }
            if (hasSame) {
                return;
            }
            historyDataList.add(0, bean);
            List<City> content = new ArrayList<>();
            // The cap here is 4: with four cities stored, the new one goes first and the oldest is
            // dropped.
            if (historyDataList.size() > 4) {
                for (int i = 0; i < 4; i++) {
                    content.add(historyDataList.get(i));
                }
                historyDataList = content;
            }
        } else {
            historyDataList = new ArrayList<>();
            historyDataList.add(bean);
        }
        SPUtils.put(ConstantUtils.internalHistoryKey, JSON.toJSONString(historyDataList));
    }

    /**
     * 保存热词
     *
     * @param bean
     */
    public static void saveHotWordHistory(HotWordBean bean) {
        List<HotWordBean> historyDataList = JSON.parseArray((String) SPUtils.get(ConstantUtils.hotWordsHistoryKey, ""), HotWordBean.class);
        if (historyDataList != null && historyDataList.size() > 0) {
            boolean hasSame = false;
            for (int i = 0; i < historyDataList.size(); i++) {
                // Typed keywords all have id 0, so a word is the same only with the same type, id
                // and name.
                if (historyDataList.get(i).getId() == bean.getId() && historyDataList.get(i).getType() == bean.getType()
                        && historyDataList.get(i).getName().equals(bean.getName())) {
                    hasSame = true;
                    break;
                }
            }
            if (hasSame) {
                return;
            }
            historyDataList.add(0, bean);
            List<HotWordBean> content = new ArrayList<>();
            // Same cap of 4 as the domestic history; a word differing only in type or name counts
            // as new and is kept.
            if (historyDataList.size() > 4) {
                for (int i = 0; i < 4; i++) {
                    content.add(historyDataList.get(i));
                }
                historyDataList = content;
            }
        } else {
            historyDataList = new ArrayList<>();
            historyDataList.add(bean);
        }
        SPUtils.put(ConstantUtils.hotWordsHistoryKey, JSON.toJSONString(historyDataList));
    }

}
