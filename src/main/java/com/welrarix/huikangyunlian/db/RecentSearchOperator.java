/*
 * Wraps DbHelper for the RecentSearchModel table: reads all rows, adds one, and deletes one or
 * all.
 */
package com.welrarix.huikangyunlian.db;

import com.welrarix.huikangyunlian.beans.RecentSearchModel;

import java.util.ArrayList;
import java.util.List;

public class RecentSearchOperator {

    public List<RecentSearchModel> readAll() {
        List<RecentSearchModel> list = DbHelper.queryAll(RecentSearchModel.class, null, null, null);
        // queryAll returns null when no rows come back, so readAll always returns a list.
        if (null == list)
            list = new ArrayList<>();

        return list;
    }

    public void addOneRecord(RecentSearchModel model) {
        DbHelper.insert(model);
    }

    public void deleteById(int id) {
        // Matches the model's id column, not _id. For example, id 7 gives id=? with the argument
        // "7".
        DbHelper.delete(RecentSearchModel.class.getSimpleName(), "id=?", new String[] {id + ""});
    }

    public void deleteAll() {
        DbHelper.delete(RecentSearchModel.class.getSimpleName());
    }
}
