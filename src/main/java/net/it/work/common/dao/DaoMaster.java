/*
 * Describes the database schema for six DAO types and how to reach them. The constructor registers
 * each DAO class, which fills the inherited config map. Each session from newSession shares that
 * config map and the database. The nested OpenHelper builds every table the first time the
 * database file is created. DevOpenHelper instead rebuilds every table whenever the stored schema
 * version differs from SCHEMA_VERSION.
 */
package net.it.work.common.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 209): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The master and both helpers use this value; a database stored with a different version makes
     * the helper call onUpgrade when it opens.
     */
    public static final int SCHEMA_VERSION = 209;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AnswerGameInfoDao.createTable(db, ifNotExists);
        HomeGuideInfoDao.createTable(db, ifNotExists);
        HomeStepInfoDao.createTable(db, ifNotExists);
        SignInfoDao.createTable(db, ifNotExists);
        StepUserInfoDao.createTable(db, ifNotExists);
        SysInfoDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AnswerGameInfoDao.dropTable(db, ifExists);
        HomeGuideInfoDao.dropTable(db, ifExists);
        HomeStepInfoDao.dropTable(db, ifExists);
        SignInfoDao.dropTable(db, ifExists);
        StepUserInfoDao.dropTable(db, ifExists);
        SysInfoDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Opening the writable database runs onCreate or onUpgrade first, so tables exist before
        // the master wraps the connection.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registerDaoClass call adds an entry to daoConfigMap, and sessions build their DAOs from
     * that map, so a DAO left out here is missing from every session.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AnswerGameInfoDao.class);
        registerDaoClass(HomeGuideInfoDao.class);
        registerDaoClass(HomeStepInfoDao.class);
        registerDaoClass(SignInfoDao.class);
        registerDaoClass(StepUserInfoDao.class);
        registerDaoClass(SysInfoDao.class);
    }

    @Override
    public DaoSession newSession() {
        // The Session identity scope caches loaded entities per session, so loading the same key
        // twice in one session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link OpenHelper#onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passing false is safe because onCreate only runs on a new, empty database, so no
            // table can exist yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // With ifExists true, tables that are already missing cause no error; onCreate then
            // recreates them empty. For example, stored version 208 against 209 drops every table
            // and loses all rows.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
