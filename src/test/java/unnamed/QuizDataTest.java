/*
 * Robolectric checks on QuizData's static lookups: the table-to-name and name-to-table maps must
 * invert each other, every table must resolve to a drawable icon, and the question image map must
 * cover Question1.png through Question18.png while unknown keys give null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizDataTest {

    @Test
    public void categoryMapsAreInverseAndEveryTableHasAnIcon() {
        Context context = RuntimeEnvironment.getApplication();
        HashMap<String, String> names = QuizData.tableToCategoryName();
        HashMap<String, Integer> icons = QuizData.tableToIconResource();
        // One name per table, quick-ten included, so no table is missing from the map.
        assertEquals(QuizData.categoryTableNamesWithQuickTen.length, names.size());
        for (String table : QuizData.categoryTableNamesWithQuickTen) {
            assertEquals(table, QuizData.categoryNameToTable().get(names.get(table)));
            assertNotNull(context.getDrawable(icons.get(table)));
        }
        // categoryNames and categoryTableNames are parallel arrays: the name at index i maps to
        // the table at index i.
        for (int i = 0; i < QuizData.categoryNames.length; i++) {
            assertEquals(QuizData.categoryTableNames[i], QuizData.categoryNameToTable().get(QuizData.categoryNames[i]));
        }
    }

    @Test
    public void everyQuestionImageExistsAndUnknownNamesGiveNull() {
        Context context = RuntimeEnvironment.getApplication();
        HashMap<String, Integer> images = QuizData.questionImageResources(context);
        for (int i = 1; i <= 18; i++) {
            assertNotNull(context.getDrawable(images.get("Question" + i + ".png")));
        }
        assertNull(images.get("Question19.png"));
        // tbl_glossary is a table name absent from every map, so each lookup returns null.
        assertNull(QuizData.tableToCategoryName().get("tbl_glossary"));
        assertNull(QuizData.tableToIconResource().get("tbl_glossary"));
        assertNull(QuizData.categoryNameToTable().get("Glossary"));
    }
}
