/*
 * Looks up the assessment page's six views by their ids in the inflated layout and assigns them to
 * the fragment's fields, then clears those fields on unbind.
 */
package com.welrarix.huikangyunlian.fragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;
import com.welrarix.huikangyunlian.views.seek.KBubbleSeekBar;

public class HealthAssessmentFragment_ViewBinding implements Unbinder {
  private HealthAssessmentFragment target;

  @UiThread
  public HealthAssessmentFragment_ViewBinding(HealthAssessmentFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if its view is missing or has another
    // type, so the layout must contain all six ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mBaseStatus = Utils.findRequiredViewAsType(source, R.id.base_rl_status, "field 'mBaseStatus'", RelativeLayout.class);
    target.base_tv_msg = Utils.findRequiredViewAsType(source, R.id.base_tv_msg, "field 'base_tv_msg'", TextView.class);
    target.base_img = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_img'", ImageView.class);
    target.tv_title_as = Utils.findRequiredViewAsType(source, R.id.tv_title_as, "field 'tv_title_as'", TextView.class);
    target.kBubbleSeekBar = Utils.findRequiredViewAsType(source, R.id.kBubbleSeekBar, "field 'kBubbleSeekBar'", KBubbleSeekBar.class);
  }

  @Override
  public void unbind() {
    HealthAssessmentFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null. Clearing the fields
    // stops the fragment from holding on to the old view tree.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mBaseStatus = null;
    target.base_tv_msg = null;
    target.base_img = null;
    target.tv_title_as = null;
    target.kBubbleSeekBar = null;
  }
}
