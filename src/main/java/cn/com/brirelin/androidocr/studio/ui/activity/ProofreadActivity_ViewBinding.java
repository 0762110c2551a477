/*
 * Binds ProofreadActivity's views for ButterKnife. Six views are looked up by id in the given
 * source and stored in the activity's fields. Two of them, the left_iv image and the rightTv text,
 * also get a DebouncingOnClickListener that sends the tap to target.onViewClicked. Those two are
 * also held here as plain Views so that unbind can remove their listeners. unbind nulls target
 * before anything else, so a second call finds it empty and throws instead of clearing twice.
 */
package cn.com.brirelin.androidocr.studio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.brirelin.androidocr.studio.R;

/**
 * Assigns ProofreadActivity's annotated fields and click handlers to their views, and clears them
 * again in unbind.
 */
public class ProofreadActivity_ViewBinding implements Unbinder {
  private ProofreadActivity target;

  private View leftIvView;

  private View rightTvView;

  @UiThread
  public ProofreadActivity_ViewBinding(ProofreadActivity target) {
    // Binding against the decor view searches the whole window, so the activity's content view has
    // to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProofreadActivity_ViewBinding(final ProofreadActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; the description names both, so a
    // missing left_iv reports both uses.
    view = Utils.findRequiredView(source, R.id.left_iv, "field 'leftIv' and method 'onViewClicked'");
    target.leftIv = Utils.castView(view, R.id.left_iv, "field 'leftIv'", ImageView.class);
    leftIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", TextView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rightTv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.rightTv, "field 'rightTv'", TextView.class);
    rightTvView = view;
    // Debouncing lets only one click through until the main thread runs again, so two quick taps
    // call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProofreadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what turns a repeated unbind into the exception above.
    this.target = null;

    target.leftIv = null;
    target.topTitle = null;
    target.leftTv = null;
    target.rightTv = null;
    target.content = null;
    target.photo = null;

    // The stored views are used here because target's fields were just set to null.
    leftIvView.setOnClickListener(null);
    leftIvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
