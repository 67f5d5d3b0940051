/*
 * Creates the Area table by hand in a fresh database file. It then writes a province and two of
 * its cities through the greenDAO session. They are read back with a level filter, a name LIKE
 * query and a lookup by parent id. The string from describe checks that every column maps back to
 * the same field.
 */
package com.lormelia.db.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.business.index.bean.InternalCityBean;
import com.lormelia.xiata.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The city table read through greenDAO with the queries InternalCityActivity, SearchCityActivity and LocationHelper use. */
@RunWith(AppTestRunner.class)
public class InternalCityBeanDaoTest {

    @Test
    public void storedCitiesComeBackWholeByLevelIdAndLikeQueries() {
        Context context = RuntimeEnvironment.getApplication();
        // the app's city file (jbinfo.db from its assets) already holds the Area table: DaoMaster creates none
        SQLiteDatabase file = context.openOrCreateDatabase("cities.db", Context.MODE_PRIVATE, null);
        // Nine columns, in the same order that describe prints them.
        file.execSQL("CREATE TABLE Area (id INTEGER PRIMARY KEY NOT NULL, name TEXT, parent_id INTEGER NOT NULL,"
                + " abbreviation TEXT, area_code TEXT, post_code TEXT, id_code TEXT, car_code TEXT, level_id TEXT)");
        file.close();

        DaoSession session = new DaoMaster(new DaoMaster.DevOpenHelper(context, "cities.db", null).getWritableDb()).newSession();
        InternalCityBeanDao dao = session.getInternalCityBeanDao();
        // The province has parent 0 and level 1. Both cities point to it with parent 11 and level
        // 2, and some columns are left null.
        dao.insert(new InternalCityBean(11, "浙江省", 0, "ZJ", "33", null, "330000", null, "1"));
        dao.insert(new InternalCityBean(977, "宁波市", 11, "NB", "0574", "315000", "330200", "浙B", "2"));
        dao.insert(new InternalCityBean(978, "温州市", 11, "WZ", "0577", "325000", "330300", "浙C", "2"));
        // Drops the cached entities, so the queries below build new objects from the table rows
        // instead of returning the inserted ones.
        session.clearIdentityScope();

        // Two of the three rows are at level 2.
        List<InternalCityBean> cities = dao.queryBuilder().where(InternalCityBeanDao.Properties.Level_id.eq(2)).build().list();
        assertEquals(2, cities.size());
        InternalCityBean ningbo = dao.queryBuilder().where(InternalCityBeanDao.Properties.Name.like("%宁波%")).build().list().get(0);
        assertEquals("977 宁波市 11 NB 0574 315000 330200 浙B 2", describe(ningbo));
        // unique expects at most one row, which the primary key on id ensures.
        InternalCityBean province = dao.queryBuilder()
                .where(InternalCityBeanDao.Properties.Id.eq(ningbo.getParentId())).build().unique();
        assertEquals("11 浙江省 0 ZJ 33 null 330000 null 1", describe(province));
        assertNull(province.getPostCode());
    }

    private static String describe(InternalCityBean city) {
        return city.getId() + " " + city.getName() + " " + city.getParentId() + " " + city.getAbbreviation() + " "
                + city.getAreaCode() + " " + city.getPostCode() + " " + city.getIdCode() + " "
                + city.getCar_code() + " " + city.getLevel_id();
    }
}
