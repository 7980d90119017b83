/*
 * Checks that creating the database named dataBase_hongboinnovation provides a
 * practiceQuestionBank table. A row inserted through DataBaseUtil is then found again by
 * chapterId, with its questionContent text unchanged.
 */
package com.quavalia.hongboinnovation.system.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBaseManagerTest {

    @Test
    public void practiceCacheTableIsCreatedAndRowsComeBack() {
        DataBaseManager.createDataBase("dataBase_hongboinnovation");
        DataBaseUtil dataBase = DataBaseManager.getOperationDataBaseUtil("dataBase_hongboinnovation");
        // Only a positive result from insert is required; its first argument is not varied here.
        assertTrue(dataBase.insert(false, "practiceQuestionBank",
                new String[]{"chapterId", "questionContent"}, new String[]{"c1", "[{\"id\":\"q1\"}]"}) > 0);
        Cursor cursor = dataBase.select("practiceQuestionBank", new String[]{"chapterId", "questionContent"},
                "chapterId = ?", new String[]{"c1"}, null, null, null, null);
        assertTrue(cursor.moveToFirst());
        // Index 1 is questionContent, the second column named in the select.
        assertEquals("[{\"id\":\"q1\"}]", cursor.getString(1));
        cursor.close();
        dataBase.close();
    }
}
