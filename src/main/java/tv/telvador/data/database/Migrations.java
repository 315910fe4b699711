/*
 * Holds the schema migrations. Each one adds a single table and touches no existing rows, and Room
 * chains them, so a version 1 file gets both tables.
 */
package tv.telvador.data.database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.migration.Migration;

/**
 * Version 2 added the page visit statistics, version 3 the cached API responses.
 */
public class Migrations {

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Must match AppDatabase_Impl's PageVisit table column for column, including NOT NULL
            // on type, or validateMigration rejects the upgraded file.
            database.execSQL("CREATE TABLE IF NOT EXISTS `PageVisit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentId` INTEGER NOT NULL, `type` TEXT NOT NULL, `stayTime` INTEGER NOT NULL, `visitTime` INTEGER NOT NULL)");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Identical to the ApiRes table created for new files; IF NOT EXISTS makes the
            // statement harmless if the table is already there.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ApiRes` (`id` TEXT NOT NULL, `content` TEXT, PRIMARY KEY(`id`))");
        }
    };
}
