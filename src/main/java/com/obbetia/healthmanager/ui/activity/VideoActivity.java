/*
 * Shows one daily-content item in a data-bound layout. Companion.start puts a category ordinal and
 * an id into the intent, and createPresenter reads both back to build a DashboardCategoryPresenter
 * around ralviRoLogic. onCreate binds mPresenter as the layout's item after super.onCreate
 * returns.
 */
package com.obbetia.healthmanager.ui.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.injection.HiltVideoActivity;
import app.fenlerel.MatterOfHeartsCategory;
import app.databinding.SingleItemBinding;
import app.article.DailyContentManager;
import app.callbacks.DashboardCategoryPresenter;

import de.renvivex.mvplib.presenter.MVPPresenter;

public final class VideoActivity extends HiltVideoActivity {
   public static final VideoActivity.Companion Companion = new VideoActivity.Companion();
   /**
    * Passed unchanged into the presenter; whatever it holds when createPresenter runs is what the
    * presenter gets.
    */
   public DailyContentManager ralviRoLogic;

   @Override
   public final MVPPresenter createPresenter() {
      DailyContentManager logic = this.ralviRoLogic;
      MatterOfHeartsCategory[] values = MatterOfHeartsCategory.values();
      Bundle extras = this.getIntent().getExtras();
      // With no extras, the category index and the id both default to 0, so the first category is
      // shown; an index past the enum's range throws ArrayIndexOutOfBoundsException.
      int categoryIndex = 0;
      if (extras != null) {
         categoryIndex = extras.getInt("args.category");
      }

      MatterOfHeartsCategory category = values[categoryIndex];
      // The extras are read a second time, so a missing bundle gives id 0 in the same way as the
      // category.
      Bundle idExtras = this.getIntent().getExtras();
      int id = 0;
      if (idExtras != null) {
         id = idExtras.getInt("args.id");
      }

      return new DashboardCategoryPresenter(logic, category, id);
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ((SingleItemBinding) DataBindingUtil.setContentView(this, 2131558439)).setItem((DashboardCategoryPresenter) this.mPresenter);
   }

   public static final class Companion {
      /** Opens the video of the daily-content item: its category and its number, as createPresenter reads them. */
      public final void start(android.app.Activity activity, MatterOfHeartsCategory category, int id) {
         android.content.Intent intent = new android.content.Intent(activity, VideoActivity.class);
         intent.putExtra("args.category", category.ordinal());
         intent.putExtra("args.id", id);
         activity.startActivity(intent);
      }
   }
}
