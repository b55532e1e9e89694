/*
 * Opens the app's SQLite database the way the app does, through ZtoSqlOpenHelper, DaoMaster and a
 * new DaoSession, and checks the track-event DAO, DaoSessionDatabase's batch and query calls, and
 * a schema upgrade against it. Each open call makes a separate session on the named file, so one
 * test can write through one session and read through another. The first test starts the app
 * against a StandInServer and polls the same database file until home has stored the server's
 * express companies.
 */
package com.brivitro.explocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

import com.brivitro.explocker.db.DaoMaster;
import com.brivitro.explocker.db.DaoSession;
import com.brivitro.explocker.db.ExpressCompany;
import com.brivitro.explocker.db.TrackEventNode;
import com.brivitro.explocker.db.ZtoSqlOpenHelper;
import com.brivitro.explocker.db.impl.TrackEventDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The local database as the app opens it (LocalDataSourceFactory: ZtoSqlOpenHelper, DaoMaster, DaoSession):
 * the track-event log and the express-company list are stored and read back; the started app's home stores
 * the server's express companies.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * getWritableDb creates or upgrades the named file, and every call returns a new session whose
     * identity cache starts empty.
     */
    private DaoSession open(String name) {
        return new DaoMaster(new ZtoSqlOpenHelper(context, name).getWritableDb()).newSession();
    }

    @Test
    public void theStartedAppStoresTheServersExpressCompaniesAtHome() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            // Starts the app at home signed in. The companies are written asynchronously, so the
            // loop below waits for them.
            StartApp.launch(server, "", true);
            List<String> stored = new ArrayList<>();
            // Polls up to 300 rounds of idling the main looper and sleeping 10 ms, about three
            // seconds, and stops at the first round that reads any row.
            for (int i = 0; i < 300 && stored.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
                // A new session each round sees rows the app's own session committed, rather than
                // a cached empty result.
                for (Object row : new DaoSessionDatabase(open("explocker.db")).queryAll((Class) ExpressCompany.class)) {
                    stored.add(((ExpressCompany) row).getCompanyCode() + " " + ((ExpressCompany) row).getCompanyName());
                }
            }
            List<String> served = new ArrayList<>();
            for (JsonObject company : server.db.table("companies")) {
                served.add(company.get("companyCode").getAsString() + " " + company.get("companyName").getAsString());
            }
            // Stored rows must match the server's companies table in both content and order.
            assertEquals(served, stored);
        } finally {
            server.stop();
        }
    }

    @Test
    public void trackEventsAreStoredPagedNewestFirstAndRemoved() {
        TrackEventDaoImpl events = new TrackEventDaoImpl(open("explocker.db"));
        events.onEvent("open_home");
        events.onEventObject("scan", "{\"code\":\"7300\"}");
        events.onEvent("deliver");
        assertEquals(3, events.getSize());

        // Pages are newest first. Page 0 of size 2 holds deliver and scan, and the scan row keeps
        // its JSON message.
        List<TrackEventNode> first = events.queryListByPage(0, 2);
        assertEquals(Arrays.asList("deliver", "scan"), Arrays.asList(first.get(0).getEvent_code(), first.get(1).getEvent_code()));
        assertEquals("{\"code\":\"7300\"}", first.get(1).getMessage());
        // Page 1 of size 2 starts at the third row, the oldest event open_home.
        assertEquals("open_home", events.queryListByPage(1, 2).get(0).getEvent_code());

        // Removing deliver and then deleting page 0 of size 1, now scan, leaves one row out of
        // three.
        events.remove(first.get(0));
        events.deleteList(events.queryListByPage(0, 1));
        assertEquals(1, events.getSize());
    }

    @Test
    public void companiesAreStoredAsABatchAndReadBackAsOneObjectPerRow() {
        DaoSessionDatabase db = new DaoSessionDatabase(open("explocker.db"));
        db.insertBatch(Arrays.<Object>asList(company("青柚", "QYK"), company("白鹭", "BLS")));
        List<Object> all = db.queryAll((Class) ExpressCompany.class);
        assertEquals(2, all.size());
        ExpressCompany first = (ExpressCompany) all.get(0);
        assertNotNull(first.getRow_id());
        assertEquals("QYK", first.getCompanyCode());
        // A second query returns the same object, because the session hands back cached entities
        // for rows it has already loaded.
        assertSame(first, db.queryAll((Class) ExpressCompany.class).get(0));

        db.deleteAll((Class) ExpressCompany.class);
        assertEquals(0, db.queryAll((Class) ExpressCompany.class).size());
    }

    @Test
    public void anUpgradeKeepsTheStoredRows() {
        // A row is written at the current schema. Setting the raw file's user_version to 1 then
        // makes the next open run the upgrade path.
        new TrackEventDaoImpl(open("old.db")).onEvent("before_upgrade");
        SQLiteDatabase raw = SQLiteDatabase.openDatabase(context.getDatabasePath("old.db").getPath(), null, 0);
        raw.setVersion(1);
        raw.close();

        // After the upgrade the earlier row is still there and readable.
        TrackEventDaoImpl events = new TrackEventDaoImpl(open("old.db"));
        assertEquals(1, events.getSize());
        assertEquals("before_upgrade", events.queryListByPage(0, 10).get(0).getEvent_code());
    }

    private static ExpressCompany company(String name, String code) {
        ExpressCompany company = new ExpressCompany();
        company.setCompanyName(name);
        company.setCompanyCode(code);
        return company;
    }
}
