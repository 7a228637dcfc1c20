/*
 * Binds the views of the news home fragment's layout into its fields, and clears them again. The
 * constructor finds each view by id under the given root, and fails if one is missing or has
 * another type. unbind sets the same fields back to null and works only once per binding. The
 * fragment's async callbacks check rlStatus for null so that they stop after that reset.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class HomeZixunFragment_ViewBinding implements Unbinder {
  private HomeZixunFragment target;

  public HomeZixunFragment_ViewBinding(HomeZixunFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // Uses the shared base_rl_status id, the same one the video fragment's binding looks up, so
    // both layouts need a view with that id.
    target.rlStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'rlStatus'", RelativeLayout.class);
    target.header_sp = Utils.findRequiredViewAsType(source, R.id.header_sp, "field 'header_sp'", LinearLayout.class);
    target.ly_bdjk = Utils.findRequiredViewAsType(source, R.id.ly_bdjk, "field 'ly_bdjk'", LinearLayout.class);
    target.ly_jkpg = Utils.findRequiredViewAsType(source, R.id.ly_jkpg, "field 'ly_jkpg'", LinearLayout.class);
    target.createTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'createTime'", TextView.class);
    target.title_bd = Utils.findRequiredViewAsType(source, R.id.title_bd, "field 'title_bd'", TextView.class);
    target.title_jk = Utils.findRequiredViewAsType(source, R.id.title_jk, "field 'title_jk'", TextView.class);
    target.joinNum = Utils.findRequiredViewAsType(source, R.id.joinNum, "field 'joinNum'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeZixunFragment target = this.target;
    // Throws on a repeated call, since target was already cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment's callbacks detect, through rlStatus, that the view is
    // gone, and drops references to the old view tree.
    target.viewPager = null;
    target.tabLayout = null;
    target.rlStatus = null;
    target.header_sp = null;
    target.ly_bdjk = null;
    target.ly_jkpg = null;
    target.createTime = null;
    target.title_bd = null;
    target.title_jk = null;
    target.joinNum = null;
    target.tv_more = null;
  }
}
