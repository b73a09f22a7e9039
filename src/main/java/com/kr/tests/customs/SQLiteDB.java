/*
 * Ships a prebuilt SQLite file from the app's assets and reads its two tables as ContentBean
 * lists. The constructor copies the asset into the app's databases folder if no file is there yet,
 * then opens it through SQLiteOpenHelper, whose version check sets mNeedUpdate when DB_VERSION is
 * higher than the stored version. openDataBase must run before getData: it re-copies the file when
 * that flag is set and opens it into myDataBase, which getData queries.
 */
package com.kr.tests.customs;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SQLiteDB extends SQLiteOpenHelper {

    private static final int DB_VERSION = 15;
    private String DB_PATH = "";
    private static String db_name = "data2.db";
    private SQLiteDatabase myDataBase;
    private final Context context;
    private static String table1 = "tb_cats";
    private static String table2 = "tb_single";
    private boolean mNeedUpdate = false;

    public SQLiteDB(Context context) {
        super(context, db_name, null, DB_VERSION);

        // From API 17 the folder comes from ApplicationInfo; older releases build the fixed
        // /data/data path from the package name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DB_PATH = context.getApplicationInfo().dataDir + "/databases/";
        } else {
            DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
        }

        this.context = context;
        // The copy runs before getReadableDatabase, so the helper opens the asset copy rather than
        // a new empty file.
        copyDataBase();
        this.getReadableDatabase();
    }

    public void updateDataBase() throws IOException {
        if (mNeedUpdate) {
            File dbFile = new File(DB_PATH + db_name);
            if (dbFile.exists())
                dbFile.delete();
            copyDataBase();
            mNeedUpdate = false;
        }
    }

    private boolean checkDataBase() {
        File dbFile = new File(DB_PATH + db_name);
        return dbFile.exists();
    }

    private void copyDataBase() {
        if (!checkDataBase()) {
            // Opening and closing once makes the helper create the databases folder, giving the
            // FileOutputStream below a directory; the empty file left behind is then overwritten.
            this.getReadableDatabase();
            this.close();
            try {
                copyDBFile();
            } catch (IOException mIOException) {
                // A failed copy becomes an Error, which ends construction.
                throw new Error("ErrorCopyingDataBase");
            }
        }
    }

    private void copyDBFile() throws IOException {
        InputStream mInput = context.getAssets().open(db_name);
        OutputStream mOutput = new FileOutputStream(DB_PATH + db_name);
        byte[] mBuffer = new byte[1024];
        int mLength;
        // Copies up to 1024 bytes per read until read returns -1 at the end of the asset.
        while ((mLength = mInput.read(mBuffer)) > 0)
            mOutput.write(mBuffer, 0, mLength);
        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    public boolean openDataBase() throws SQLException {
        try {
            updateDataBase();
        } catch (IOException mIOException) {
            mIOException.printStackTrace();
        }
        String mPath = DB_PATH + db_name;
        myDataBase = SQLiteDatabase.openDatabase(mPath, null,
                SQLiteDatabase.CREATE_IF_NECESSARY);
        return myDataBase != null;
    }

    @Override
    public synchronized void close() {
        if (myDataBase != null)
            myDataBase.close();
        super.close();
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only raises the flag; the file itself is replaced later in updateDataBase.
        if (newVersion > oldVersion)
            mNeedUpdate = true;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    public ArrayList<ContentBean> getData(boolean isCat) {
        Cursor mCursor = null;

        String query = isCat ?
                "SELECT * FROM " + table1 + " ORDER BY _id ASC" : "SELECT * FROM " + table2 + " ORDER BY _id ASC";

        ArrayList<ContentBean> des_List = new ArrayList<ContentBean>();

        try {
            mCursor = myDataBase.rawQuery(query, null);

            // An empty table yields an empty list; any exception, such as a null title or link, is
            // logged and returns the rows read so far.
            if (mCursor.getCount() > 0) {
                des_List.clear();

                int id = mCursor.getColumnIndex("_id");
                int title = mCursor.getColumnIndex("title");
                int link = mCursor.getColumnIndex("link");

                mCursor.moveToFirst();

                while (!mCursor.isAfterLast()) {
                    ContentBean des = new ContentBean();
                    des.setId(mCursor.getString(id));
                    des.setTitle(mCursor.getString(title).trim());
                    des.setLink(mCursor.getString(link).trim());
                    des_List.add(des);
                    mCursor.moveToNext();
                }
            }
        } catch (Exception e1) {
            Log.e(this.getClass().getName(), "getData : " + e1.getMessage());
        } finally {
            if (mCursor != null && !mCursor.isClosed())
                mCursor.close();
        }
        return des_List;
    }

}
