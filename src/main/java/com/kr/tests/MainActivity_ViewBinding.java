/*
 * Copies the seven views MainActivity binds into its fields and nulls them again on unbind. The
 * one-argument constructor searches the window's decor view, so binding must follow
 * setContentView. MainActivity's onCreate binds right after that call and before touching any of
 * these fields.
 */
package com.kr.tests;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the views of MainActivity by id; a missing or wrongly typed view throws when binding.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Lookups run in this order, and the first one that throws stops the rest, leaving the later
    // fields unset.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    target.searchButton = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'searchButton'", Button.class);
    target.language = Utils.findRequiredViewAsType(source, R.id.language, "field 'language'", Spinner.class);
    target.letterButton = Utils.findRequiredViewAsType(source, R.id.letter_button, "field 'letterButton'", Button.class);
    target.categoriesView = Utils.findRequiredViewAsType(source, R.id.categories, "field 'categoriesView'", RecyclerView.class);
    target.singlesView = Utils.findRequiredViewAsType(source, R.id.singles, "field 'singlesView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind throw at the check above instead
    // of running twice.
    this.target = null;

    target.toolbar = null;
    target.searchText = null;
    target.searchButton = null;
    target.language = null;
    target.letterButton = null;
    target.categoriesView = null;
    target.singlesView = null;
  }
}
