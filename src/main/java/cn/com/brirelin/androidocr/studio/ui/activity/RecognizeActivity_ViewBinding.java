/*
 * Assigns RecognizeActivity's annotated fields to views found under a source view and routes
 * clicks on the bottom bar and the back icon to its onViewClicked. The constructor must run after
 * setContentView, so the ids exist. unbind reverses every field assignment and listener, and it
 * may be called only once. The two clickable views are kept in fields of their own because unbind
 * clears the activity's fields before detaching the listeners.
 */
package cn.com.brirelin.androidocr.studio.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.brirelin.androidocr.studio.R;

public class RecognizeActivity_ViewBinding implements Unbinder {
  private RecognizeActivity target;

  private View bottomView;

  private View leftIvView;

  @UiThread
  public RecognizeActivity_ViewBinding(RecognizeActivity target) {
    // Uses the window's decor view as the search root, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecognizeActivity_ViewBinding(final RecognizeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.topTitle, "field 'topTitle'", TextView.class);
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.rightTv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom, "field 'bottom' and method 'onViewClicked'");
    target.bottom = Utils.castView(view, R.id.bottom, "field 'bottom'", LinearLayout.class);
    bottomView = view;
    // The debouncing listener drops clicks that arrive before the next frame, so one quick double
    // tap starts ProofreadActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_iv, "field 'leftIv' and method 'onViewClicked'");
    target.leftIv = Utils.castView(view, R.id.left_iv, "field 'leftIv'", ImageView.class);
    leftIvView = view;
    // Shares onViewClicked with the bottom bar; the activity tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.contentIv = Utils.findRequiredViewAsType(source, R.id.contentIv, "field 'contentIv'", ImageView.class);
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'leftTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecognizeActivity target = this.target;
    // Because target is nulled right after this check, a second call fails here instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.rightTv = null;
    target.bottom = null;
    target.leftIv = null;
    target.contentIv = null;
    target.leftTv = null;

    // Detaching the listeners drops their references to the activity held through the captured
    // target.
    bottomView.setOnClickListener(null);
    bottomView = null;
    leftIvView.setOnClickListener(null);
    leftIvView = null;
  }
}
