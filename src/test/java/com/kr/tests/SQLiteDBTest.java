/*
 * Checks when SQLiteDB replaces the data2.db file with its bundled copy. leaveOnDisk writes a file
 * with a chosen user version and one category named 'old'. categoryTitles then opens the database
 * through SQLiteDB and lists its category titles. The three bundled titles mean the file was
 * copied over, and 'old' means it was kept: version 14 is replaced and version 15 is kept.
 */
package com.kr.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.kr.tests.customs.ContentBean;
import com.kr.tests.customs.SQLiteDB;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SQLiteDBTest {

    /**
     * List equality goes by position, so these titles must be in the order getData(true) returns
     * the rows.
     */
    private static final List<String> BUNDLED = Arrays.asList("تحاليل الدم", "تحاليل الهرمونات", "تحاليل البول");

    private final Context context = RuntimeEnvironment.getApplication();
    private final File file = context.getDatabasePath("data2.db");

    /** Leaves a database of the given version on disk, with one category of its own. */
    private void leaveOnDisk(int version) {
        // The databases folder may not exist yet, and opening a file cannot create its missing
        // parent folders.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE tb_cats (_id INTEGER PRIMARY KEY, title TEXT, link TEXT)");
        db.execSQL("INSERT INTO tb_cats VALUES (1, 'old', 'https://www.webteb.com/tests/category/old')");
        // setVersion writes SQLite's user_version header field.
        db.setVersion(version);
        db.close();
    }

    private List<String> categoryTitles() {
        SQLiteDB db = new SQLiteDB(context);
        db.openDataBase();
        List<String> titles = new ArrayList<>();
        for (ContentBean row : db.getData(true))
            titles.add(row.getTitle());
        db.close();
        return titles;
    }

    @Test
    public void copiesTheAssetOnFirstRun() {
        assertFalse(file.exists());
        assertEquals(BUNDLED, categoryTitles());
    }

    @Test
    public void copiesAgainOverAnOlderVersion() {
        leaveOnDisk(14);
        assertEquals(BUNDLED, categoryTitles());
    }

    @Test
    public void keepsADatabaseOfTheCurrentVersion() {
        leaveOnDisk(15);
        assertEquals(Arrays.asList("old"), categoryTitles());
    }
}
