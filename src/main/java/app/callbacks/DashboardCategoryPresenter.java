/*
 * Holds a category and a data source and exposes observable loading, title and message values for
 * binding. Once created, and only when a context is available, it starts background operation
 * 40003. Its success goes to PresenterSuccessCallback and its failures are printed as stack
 * traces. The loading flag follows the lifecycle: true on resume, false on pause.
 */
package app.callbacks;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import app.article.DailyContentManager;
import app.fenlerel.MatterOfHeartsCategory;
import app.tasks.TaskDispatcher;

import de.renvivex.mvplib.presenter.MVPPresenter;
import de.renvivex.mvplib.util.ObservableString;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardCategoryPresenter extends MVPPresenter {
   public final int loadCode;
   public final ObservableBoolean loading;
   public final ObservableString title;
   public final ObservableString message;
   public final DailyContentManager dataSource;
   public final MatterOfHeartsCategory category;

   @Override
   public final void onPause() {
      super.onPause();
      ObservableBoolean loadingFlag = this.loading;
      loadingFlag.set(false);
   }

   @Override
   public final void onPresenterCreated() {
      super.onPresenterCreated();
		Context context = this.getContext();
      if (context != null) {
         final int operationId = 40003;
         TaskDispatcher task = new TaskDispatcher(this, 16);
         this.doInBackground(operationId, task).addOnSuccess(new PresenterSuccessCallback(this, 0)).addOnError(DashboardErrorHandler.printStackError0).execute();
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      this.loading.set(true);
   }

	/**
	 * Only category is null-checked; dataSource is stored as given.
	 */
	public DashboardCategoryPresenter(DailyContentManager dataSource, MatterOfHeartsCategory category, int loadcode) {
		super();

		Intrinsics.checkNotNullParameter(category, "category");


		this.dataSource = dataSource;
		this.category = category;
		this.loadCode = loadcode;

		// Starts true, so a bound view shows loading before the first onResume.
		this.loading = new ObservableBoolean(true);
		this.title = new ObservableString();
		this.message = new ObservableString();
	}

}
