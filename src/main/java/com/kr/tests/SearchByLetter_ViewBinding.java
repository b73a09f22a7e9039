/*
 * Fills the toolbar and RecyclerView fields of a SearchByLetter with views found by id, and clears
 * them again in unbind. The one-argument constructor searches the activity window's decor view.
 */
package com.kr.tests;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SearchByLetter_ViewBinding implements Unbinder {
  private SearchByLetter target;

  @UiThread
  public SearchByLetter_ViewBinding(SearchByLetter target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchByLetter_ViewBinding(SearchByLetter target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchByLetter target = this.target;
    // Setting target to null on the first unbind is what makes a second call throw here, not
    // silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
