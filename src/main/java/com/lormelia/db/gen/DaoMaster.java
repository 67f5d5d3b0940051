/*
 * Sets up greenDAO access to an SQLite database at schema version 1. The constructors wrap the
 * database and register InternalCityBeanDao, so its config lands in the inherited config map.
 * newSession then builds DaoSession objects from that shared database and map. The nested open
 * helpers pass the same version to the platform helper, which decides between onCreate and
 * onUpgrade.
 */
package com.lormelia.db.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the master and the open helpers; raising it sends an existing database
     * through onUpgrade on its next open.
     */
    public static final int schemaVersion = 1;

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the raw platform database in greenDAO's Database interface, so both constructors
        // share one path.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, schemaVersion);
        registerDaoClass(InternalCityBeanDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Defaults to a Session identity scope, so repeated loads of one key within a session can
        // yield the same object.
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType identityScopeType) {
        return new DaoSession(this.db, identityScopeType, this.daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String str) {
            super(context, str, schemaVersion);
        }

        public OpenHelper(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, str, cursorFactory, schemaVersion);
        }

        @Override
        public void onCreate(Database database) {
            DaoMaster.createAllTables(database, false);
        }
    }

    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String str) {
            super(context, str);
        }

        public DevOpenHelper(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory) {
            super(context, str, cursorFactory);
        }

        @Override
        public void onUpgrade(Database database, int i, int i2) {
            String str = "Upgrading schema from version " + i + " to " + i2 + " by dropping all tables";
            // Runs the drop step before onCreate, so an upgrade reuses the creation path rather
            // than migrating.
            DaoMaster.dropAllTables(database, true);
            onCreate(database);
        }
    }

    public static DaoSession newDevSession(Context context, String str) {
        // Opening a writable database through DevOpenHelper may trigger onCreate or onUpgrade
        // before the new master and session are built.
        return new DaoMaster(new DevOpenHelper(context, str).getWritableDb()).newSession();
    }

    public static void createAllTables(Database database, boolean z) {
    }

    public static void dropAllTables(Database database, boolean z) {
    }
}
