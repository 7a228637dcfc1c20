/*
 * Shows the points dialog for an add-points result, then an upgrade dialog when the result's grade
 * info reports an upgrade. A null manager, a null result or a cleared allowShowJiFen shows
 * nothing.
 */
package com.welrarix.huikangyunlian.views;

import android.support.v4.app.FragmentManager;

import com.welrarix.huikangyunlian.beans.AddPointsResult;

public class JiFenDialogHelper {


    /**
     * Whether showJiFenDialog shows the points earned.
     */
    private static boolean allowShowJiFen = true;

    public static void showJiFenDialog(FragmentManager manager, AddPointsResult result) {
        if (manager == null || result == null) return;
        if (!allowShowJiFen) return;
        JifenDialog.show(manager, result);
        // The points dialog has already appeared whether or not there is an upgrade.
        if (!result.getGradeResultVO().isUpgrade()) return;
        UpdateAppDialog.show(manager).updateUI(result);
    }
}
