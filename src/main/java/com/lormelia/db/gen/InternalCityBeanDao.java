/*
 * Maps InternalCityBean objects to rows of the Area table for greenDAO. Properties fixes each
 * field's ordinal and column name. The bindValues pair writes a bean's fields into statement
 * parameters at ordinal plus one. The readEntity pair reads them back from cursor columns at a
 * caller-given offset plus the ordinal, so all of them must list the fields in the same order. The
 * key is the primitive long id, read by getKey and readKey and set after insert by
 * updateKeyAfterInsert.
 */
package com.lormelia.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.business.index.bean.InternalCityBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class InternalCityBeanDao extends AbstractDao<InternalCityBean, Long> {
    /**
     * Rows of this entity live in the table named Area, not in one named after the bean.
     */
    public static final String TABLENAME = "Area";

    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name. Id is
         * the only key and is a primitive long, so every entity carries a key value.
         */
        public static final Property Id = new Property(0, Long.TYPE, "id", true, "id");
        public static final Property Name = new Property(1, String.class, "name", false, "name");
        /**
         * This is a primitive int, so it is bound unconditionally and read without a null check,
         * unlike the String columns.
         */
        public static final Property ParentId = new Property(2, Integer.TYPE, "parentId", false, "parent_id");
        public static final Property Abbreviation = new Property(3, String.class, "abbreviation", false, "abbreviation");
        public static final Property AreaCode = new Property(4, String.class, "areaCode", false, "area_code");
        public static final Property PostCode = new Property(5, String.class, "postCode", false, "post_code");
        public static final Property IdCode = new Property(6, String.class, "idCode", false, "id_code");
        public static final Property Car_code = new Property(7, String.class, "car_code", false, "car_code");
        public static final Property Level_id = new Property(8, String.class, "level_id", false, "level_id");
    }

    public InternalCityBeanDao(DaoConfig daoConfig) {
        super(daoConfig);
    }

    public InternalCityBeanDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement databaseStatement, InternalCityBean internalCityBean) {
        // Clearing first leaves every skipped parameter as SQL NULL. A null String field below is
        // never bound, so without the clear a reused statement would keep an earlier value.
        databaseStatement.clearBindings();
        // Parameters are 1-based: ordinal 0 (id) binds at 1, and ordinal 8 (level_id) binds at 9.
        databaseStatement.bindLong(1, internalCityBean.getId());
        String name = internalCityBean.getName();
        if (name != null) {
            databaseStatement.bindString(2, name);
        }
        databaseStatement.bindLong(3, internalCityBean.getParentId());
        String abbreviation = internalCityBean.getAbbreviation();
        if (abbreviation != null) {
            databaseStatement.bindString(4, abbreviation);
        }
        String areaCode = internalCityBean.getAreaCode();
        if (areaCode != null) {
            databaseStatement.bindString(5, areaCode);
        }
        String postCode = internalCityBean.getPostCode();
        if (postCode != null) {
            databaseStatement.bindString(6, postCode);
        }
        String idCode = internalCityBean.getIdCode();
        if (idCode != null) {
            databaseStatement.bindString(7, idCode);
        }
        String car_code = internalCityBean.getCar_code();
        if (car_code != null) {
            databaseStatement.bindString(8, car_code);
        }
        String level_id = internalCityBean.getLevel_id();
        if (level_id != null) {
            databaseStatement.bindString(9, level_id);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement sQLiteStatement, InternalCityBean internalCityBean) {
        sQLiteStatement.clearBindings();
        sQLiteStatement.bindLong(1, internalCityBean.getId());
        String name = internalCityBean.getName();
        if (name != null) {
            sQLiteStatement.bindString(2, name);
        }
        sQLiteStatement.bindLong(3, internalCityBean.getParentId());
        String abbreviation = internalCityBean.getAbbreviation();
        if (abbreviation != null) {
            sQLiteStatement.bindString(4, abbreviation);
        }
        String areaCode = internalCityBean.getAreaCode();
        if (areaCode != null) {
            sQLiteStatement.bindString(5, areaCode);
        }
        String postCode = internalCityBean.getPostCode();
        if (postCode != null) {
            sQLiteStatement.bindString(6, postCode);
        }
        String idCode = internalCityBean.getIdCode();
        if (idCode != null) {
            sQLiteStatement.bindString(7, idCode);
        }
        String car_code = internalCityBean.getCar_code();
        if (car_code != null) {
            sQLiteStatement.bindString(8, car_code);
        }
        String level_id = internalCityBean.getLevel_id();
        if (level_id != null) {
            sQLiteStatement.bindString(9, level_id);
        }
    }

    @Override
    public Long getKey(InternalCityBean internalCityBean) {
        // Returns null only for a null entity; otherwise the primitive id is boxed, so an id of
        // zero comes back as a real key.
        if (internalCityBean != null) {
            return internalCityBean.getId();
        }
        return null;
    }

    @Override
    public boolean hasKey(InternalCityBean internalCityBean) {
        // Throws for any argument, null included; the message ties this to the non-null key.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public InternalCityBean readEntity(Cursor cursor, int i) {
        // Reads columns at offset i plus each ordinal. With i = 0, name comes from column 1; if
        // this entity starts at column 9 of a joined row, name comes from column 10. String
        // columns become null when the stored value is SQL NULL.
        return new InternalCityBean(cursor.getLong(i + 0), cursor.isNull(i + 1) ? null : cursor.getString(i + 1), cursor.getInt(i + 2), cursor.isNull(i + 3) ? null : cursor.getString(i + 3), cursor.isNull(i + 4) ? null : cursor.getString(i + 4), cursor.isNull(i + 5) ? null : cursor.getString(i + 5), cursor.isNull(i + 6) ? null : cursor.getString(i + 6), cursor.isNull(i + 7) ? null : cursor.getString(i + 7), cursor.isNull(i + 8) ? null : cursor.getString(i + 8));
    }

    @Override
    public void readEntity(Cursor cursor, InternalCityBean internalCityBean, int i) {
        // Overwrites every field of an existing bean in place, using the same offsets and null
        // handling as the constructing overload.
        internalCityBean.setId(cursor.getLong(i + 0));
        internalCityBean.setName(cursor.isNull(i + 1) ? null : cursor.getString(i + 1));
        internalCityBean.setParentId(cursor.getInt(i + 2));
        internalCityBean.setAbbreviation(cursor.isNull(i + 3) ? null : cursor.getString(i + 3));
        internalCityBean.setAreaCode(cursor.isNull(i + 4) ? null : cursor.getString(i + 4));
        internalCityBean.setPostCode(cursor.isNull(i + 5) ? null : cursor.getString(i + 5));
        internalCityBean.setIdCode(cursor.isNull(i + 6) ? null : cursor.getString(i + 6));
        internalCityBean.setCar_code(cursor.isNull(i + 7) ? null : cursor.getString(i + 7));
        internalCityBean.setLevel_id(cursor.isNull(i + 8) ? null : cursor.getString(i + 8));
    }

    @Override
    public Long readKey(Cursor cursor, int i) {
        // The key is the first of this entity's columns, so only offset i itself is read.
        return Long.valueOf(cursor.getLong(i + 0));
    }

    @Override
    public final Long updateKeyAfterInsert(InternalCityBean internalCityBean, long j) {
        // Writes the key j supplied after insert into the bean and returns it boxed, so the bean
        // and the returned key agree.
        internalCityBean.setId(j);
        return Long.valueOf(j);
    }
}
