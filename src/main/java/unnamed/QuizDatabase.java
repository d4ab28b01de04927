/*
 * Creates the quiz database at schema version 1. onCreate runs on the first open: it executes each
 * QuizData create statement, then reads seed.txt from assets line by line and inserts each data
 * line into the table named by the latest '@' header. onUpgrade is empty, so raising the version
 * leaves the existing tables as they are.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * The quiz database: the tables of QuizData.createTableStatements, filled once from assets/seed.txt.
 * In the seed, "@table|Column|..." names the table and columns of the lines after it; each line is
 * a row of '|'-separated values; lines starting with '#' are comments.
 */
public class QuizDatabase extends SQLiteOpenHelper {
    private static final String NAME = "paramedicquiz.db";
    private static final String SEED = "seed.txt";
    private final Context context;

    public QuizDatabase(Context context) {
        super(context, NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String statement : QuizData.createTableStatements) {
            db.execSQL(statement);
        }
        try (BufferedReader seed = new BufferedReader(new InputStreamReader(context.getAssets().open(SEED), StandardCharsets.UTF_8))) {
            String table = null;
            String[] columns = null;
            for (String line; (line = seed.readLine()) != null; ) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // The -1 limit keeps trailing empty fields, so "a|b|" splits into three fields
                // with the last one empty, and each value stays under its column.
                String[] fields = line.split("\\|", -1);
                if (line.startsWith("@")) {
                    table = fields[0].substring(1);
                    // columns[0] still holds "@table", so column names start at index 1. That is
                    // why the loop below pairs columns[i] with fields[i - 1]. For example, the
                    // header "@tbl_x|Question|Answer" and the line "Q|A" give Question=Q and
                    // Answer=A.
                    columns = fields;
                    continue;
                }
                ContentValues row = new ContentValues();
                // Fields beyond the header's column count are ignored. A line with fewer fields
                // than columns throws ArrayIndexOutOfBoundsException.
                for (int i = 1; i < columns.length; i++) {
                    row.put(columns[i], fields[i - 1]);
                }
                // insertOrThrow raises SQLException on a constraint failure instead of returning
                // -1, so a bad seed row stops onCreate.
                db.insertOrThrow(table, null, row);
            }
        } catch (IOException e) {
            // onCreate cannot throw checked exceptions, so a missing or unreadable seed is
            // rethrown unchecked.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
