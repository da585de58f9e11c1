/*
 * Hands out one lazily built Room database per process, named by DATABASE_NAME, so every caller of
 * getDatabase shares the same instance and its DAOs. The builder does not allow main-thread
 * queries, so every DAO call must run off the main thread.
 */
package app.database;

import android.content.Context;

import androidx.room.Room;

import kr.co.dalrevex.ubioxkey.data.database.AppDatabase;

public class CardDatabaseProvider {

    public static final String DATABASE_NAME = "CARD_DB";

    public static class DatabaseHolder {
        private static AppDatabase INSTANCE;

        private DatabaseHolder(){}

        public static AppDatabase get(Context context){
            return getOrCreate(context);
        }

        /**
         * Synchronized so that two threads racing on first use cannot build two databases. The
         * application context is stored so the instance never keeps an activity alive.
         */
        private static synchronized AppDatabase getOrCreate(Context context){
            if(INSTANCE == null){
                INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
            }
            return INSTANCE;
        }
    }

    public static AppDatabase getDatabase(Context context){
        return DatabaseHolder.get(context);
    }
}
