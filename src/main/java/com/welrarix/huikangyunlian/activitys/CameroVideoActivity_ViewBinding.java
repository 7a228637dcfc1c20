/*
 * Finds the required camera view by id and assigns it to CameroVideoActivity.jCameraView; unbind
 * clears the field and throws IllegalStateException if called a second time.
 */
package com.welrarix.huikangyunlian.activitys;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjt2325.cameralibrary.JCameraView;
import com.welrarix.huikangyunlian.R;

public class CameroVideoActivity_ViewBinding implements Unbinder {
  private CameroVideoActivity target;

  public CameroVideoActivity_ViewBinding(CameroVideoActivity target) {
    // Searches from the window's decor view, so the activity layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CameroVideoActivity_ViewBinding(CameroVideoActivity target, View source) {
    this.target = target;

    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jCameraView'", JCameraView.class);
  }

  @Override
  public void unbind() {
    CameroVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jCameraView = null;
  }
}
