/*
 * Application subclass that runs once at process start. It initializes ARouter, UtilInitial and
 * UMConfigure, then builds the Room database and keeps it in a static field that getAppDatabase
 * returns.
 */
package com.solneto.wordtovoice;

import android.app.Application;

import androidx.room.Room;

import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.commonsdk.UMConfigure;
import com.solneto.wordtovoice.database.AppDatabase;
import com.solneto.wordtovoice.database.DatabaseContext;
import com.solneto.xbqcore.utils.PublicUtils;
import com.solneto.xbqcore.utils.UtilInitial;

public class MyApplication extends Application {
    private static MyApplication mApplication;
    private static AppDatabase appDatabase;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        ARouter.init(mApplication);
        UtilInitial.init(mApplication);
        // The channel argument is read through PublicUtils.metadata under the key UMENG_CHANNEL.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY"
                , PublicUtils.metadata("UMENG_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE, "");

        // When the schema version changes without a matching migration,
        // fallbackToDestructiveMigration makes Room drop and recreate the tables, losing all
        // stored rows.
        appDatabase = Room.databaseBuilder(new DatabaseContext(this),
                AppDatabase.class, "texttovoice.db")
                .fallbackToDestructiveMigration()
                .build();
    }

    public MyApplication instance() {
        return mApplication;
    }

    /**
     * Returns null until onCreate has run.
     */
    public static AppDatabase getAppDatabase() {
        return appDatabase;
    }
}
