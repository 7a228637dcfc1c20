package com.welrarix.huikangyunlian.jobs;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.welrarix.huikangyunlian.AppCase;
import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.activitys.HomeSearchActivity;
import com.welrarix.lib_base.utils.SPUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J8–J16: the Home tab. */
public class HomeTest extends AppCase {

    /** J15: a query fills each tab from the stand-in and goes into the local history. */
    @Test
    public void searchFillsTabsAndKeepsHistory() {
        HomeSearchActivity a = open(HomeSearchActivity.class);
        settle();
        EditText box = a.findViewById(R.id.et_content);
        box.setText(" ");
        assertEquals("请输入内容", toast());
        ViewPager vp = a.findViewById(R.id.vp);
        String[] queries = {"八段锦", "高血压", "晨跑", "营养师", "膝盖"};
        for (int i = 0; i < queries.length; i++) {
            vp.setCurrentItem(i);
            box.setText(queries[i]);
            String q = queries[i];
            waitUntil(() -> shows(vp, q));
        }
        assertTrue(SPUtil.getString(a, "search", "search_key", "").contains("膝盖"));
    }
}
