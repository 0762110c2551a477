/*
 * Binds MainActivity's views for ButterKnife. The one-argument constructor binds against the
 * activity's window decor view. The two-argument one looks up each view by id and stores it in the
 * target's field. For rightTv and fabbtn it also installs a DebouncingOnClickListener that
 * forwards to target.onViewClicked. Those two views are kept in fields here so that unbind can
 * detach their listeners later. unbind may run only once: it clears target first, and a second
 * call throws.
 */
package cn.com.brirelin.androidocr.studio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.brirelin.androidocr.studio.R;

/**
 * Assigns MainActivity's annotated fields and click handlers to their views, and clears them again
 * in unbind.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rightTvView;

  private View fabbtnView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The whole window is searched, so setContentView must already have run, or the lookups below
    // find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", TextView.class);
    // findRequiredView throws IllegalStateException quoting this description when the id is absent
    // from source, so a layout without rightTv fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fabbtn, "field 'fabbtn' and method 'onViewClicked'");
    target.fabbtn = Utils.castView(view, R.id.fabbtn, "field 'fabbtn'", FloatingActionButton.class);
    fabbtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.rightTv = null;
    target.fabbtn = null;
    target.leftTv = null;

    // Each listener closes over the final target, so removing it drops the last reference this
    // binding keeps to the activity.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    fabbtnView.setOnClickListener(null);
    fabbtnView = null;
  }
}
