/*
 * Binds four views of MineCollWendaFragment from a root view by id, and clears them again. The
 * constructor looks up each required view, cast to its field's type, and unbind sets those fields
 * to null. unbind works only once: it clears target first, so a second call throws
 * IllegalStateException.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.CustomSmartRefreshLayout;

public class MineCollWendaFragment_ViewBinding implements Unbinder {
  private MineCollWendaFragment target;

  public MineCollWendaFragment_ViewBinding(MineCollWendaFragment target, View source) {
    this.target = target;

    // The quoted field description is used only in the error raised when the id is missing or the
    // view has the wrong type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", CustomSmartRefreshLayout.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
  }

  @Override
  public void unbind() {
    MineCollWendaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mBaseStatus = null;
    target.recyclerView = null;
    target.base_tv_msg = null;
  }
}
