/*
 * Looks up each of the seven views that SearchResultActivity marks with @BindView by its id and
 * assigns it to the matching field. Each lookup also checks the view's class, and the quoted field
 * name is used to describe a view that is missing. unbind sets all seven fields back to null.
 */
package com.kr.tests;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    // With no root given, the lookup uses the activity window's decor view, so the layout must be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.keyword = Utils.findRequiredViewAsType(source, R.id.search_keyowrd, "field 'keyword'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.result_lv_result, "field 'list'", ListView.class);
    target.waiting = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'waiting'", ProgressBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // The first unbind nulls target, so a repeated call fails here and does not clear the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each view reference after unbind stops the activity from keeping its old views.
    target.toolbar = null;
    target.keyword = null;
    target.number = null;
    target.list = null;
    target.waiting = null;
    target.content = null;
    target.adView = null;
  }
}
