/*
 * Wires the single image field of a NewsMorePhotoAdapter.Holder to the view with id iv_src in the
 * item view, and nulls it again on unbind. A second unbind throws IllegalStateException, because
 * the holder reference is cleared on the first.
 */
package com.welrarix.huikangyunlian.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrarix.huikangyunlian.R;

public class NewsMorePhotoAdapter$Holder_ViewBinding implements Unbinder {
  private NewsMorePhotoAdapter.Holder target;

  @UiThread
  public NewsMorePhotoAdapter$Holder_ViewBinding(NewsMorePhotoAdapter.Holder target, View source) {
    this.target = target;

    target.iv_src = Utils.findRequiredViewAsType(source, R.id.iv_src, "field 'iv_src'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsMorePhotoAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_src = null;
  }
}
