/*
 * A serializable record of counts for rooms, SelectMenNum and kids, with an entry per kid. It
 * starts at one room, a SelectMenNum of one and no kids.
 */
package com.business.index.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OverseaSelectResultBean implements Serializable {
    public List<SelectKidBean> kidList;
    public int selectRoomNum = 1;
    /**
     * Nothing here keeps selectKidsNum equal to the size of kidList, so callers must update both.
     */
    public int selectKidsNum;
    public int SelectMenNum = 1;

    public OverseaSelectResultBean() {
    }


    /**
     * A null list reads as a new empty list that is not stored, so call setKidList before adding
     * entries.
     */
    public List<SelectKidBean> getKidList() {
        return kidList == null ? new ArrayList<>() : kidList;
    }

    public int getSelectKidsNum() {
        return selectKidsNum;
    }

    public int getSelectMenNum() {
        return SelectMenNum;
    }

    public int getSelectRoomNum() {
        return selectRoomNum;
    }

    public void setKidList(List<SelectKidBean> kidList) {
        this.kidList = kidList;
    }

    public void setSelectKidsNum(int selectKidsNum) {
        this.selectKidsNum = selectKidsNum;
    }

    public void setSelectMenNum(int selectMenNum) {
        SelectMenNum = selectMenNum;
    }

    public void setSelectRoomNum(int selectRoomNum) {
        this.selectRoomNum = selectRoomNum;
    }
}
