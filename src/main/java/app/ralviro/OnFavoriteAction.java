/*
 * Toggles whether the recipe shown by an EnjoyHealthyPresenter is a favorite and records the
 * change in the content manager's reminderCatalog. The presenter's favorite flag is flipped first,
 * and the stored change follows the new value. Turning it off marks the first record with the same
 * article id as synced with the current time. Turning it on inserts a new record. The handler then
 * clears the loading and failed flags and passes an added or removed message to the error
 * listener, if one is set.
 */
package app.ralviro;

import android.content.Context;

import app.article.DailyContentManager;
import app.ble2.BleUtilsKt;
import app.data.loader.BottomSheetPresenter;
import app.favorites.MyHeartFavoriteData;
import app.sync.SyncInfoData;
import com.obbetia.healthmanager.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import repository.DataRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;

public final class OnFavoriteAction extends Lambda implements Function0 {
    public final EnjoyHealthyPresenter enjoyHealthyPresenter;

    public OnFavoriteAction(EnjoyHealthyPresenter enjoyHealthyPresenter) {
        super(0);
        this.enjoyHealthyPresenter = enjoyHealthyPresenter;
    }

    @Override
    public final Object invoke() {
        EnjoyHealthyPresenter enjoyHealthyPresenter = this.enjoyHealthyPresenter;
        timber.log.Timber.Forest.d("onFavoriteClicked (favorite before: " + enjoyHealthyPresenter.favorite + ")  articleId: " + enjoyHealthyPresenter.articleId);
        // The flag is flipped before the context check, so without a context it still changes even
        // though nothing is stored or reported.
        enjoyHealthyPresenter.favorite = !enjoyHealthyPresenter.favorite;
        Context context = enjoyHealthyPresenter.getContext();
        if (context != null) {
            DailyContentManager c = enjoyHealthyPresenter.repository;
            int articleId = enjoyHealthyPresenter.articleId;
            boolean favorite = enjoyHealthyPresenter.favorite;
            if (!favorite) {
                MyHeartFavoriteData existing = null;
                // A linear scan for the first record with this article id. With no match nothing
                // is stored, but the removed message is still reported.
                Iterator<MyHeartFavoriteData> iterator = c.reminderCatalog.getAll().iterator();
                while (iterator.hasNext()) {
                    MyHeartFavoriteData next = iterator.next();
                    if (next.articleId == articleId) {
                        existing = next;
                        break;
                    }
                }
                if (existing != null) {
                    DataRepository dataRepository = c.reminderCatalog;
                    // markSynced gets a one-element list holding the record's id, together with
                    // the current time in seconds.
                    List list = CollectionsKt.listOf(existing.favoriteId);
                    Calendar nowInLocalTime = Calendar.getInstance();
                    Calendar utcCalendar = Calendar.getInstance();
                    TimeZone timeZone = TimeZone.getTimeZone("UTC");
                    utcCalendar.setTimeZone(timeZone);
                    // carry the local wall-clock time over into the UTC calendar
                    BleUtilsKt.copyDate(utcCalendar, nowInLocalTime);
                    dataRepository.markSynced(list, BleUtilsKt.millisToSeconds(utcCalendar.getTime().getTime()));
                }
            } else {
                // Favoriting inserts a new record without checking for an existing one, so each
                // toggle on adds another record for the article.
                DataRepository dataRepository = c.reminderCatalog;
                Calendar nowInLocalTime = Calendar.getInstance();
                Calendar utcCalendar = Calendar.getInstance();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                utcCalendar.setTimeZone(timeZone);
                // carry the local wall-clock time over into the UTC calendar
                BleUtilsKt.copyDate(utcCalendar, nowInLocalTime);
                Date time = utcCalendar.getTime();
                // The new favorite's id is the adjusted timestamp in whole seconds, and its sync
                // info takes the current UTC seconds.
                dataRepository.insert(new MyHeartFavoriteData(String.valueOf(BleUtilsKt.millisToSeconds(time.getTime())), articleId,
                        new SyncInfoData(null, Long.valueOf(BleUtilsKt.currentUtcSeconds()), 1)));
            }
            // The message is chosen by the new flag value: true gives the added text and false the
            // removed text.
            String string = context.getString(enjoyHealthyPresenter.favorite ? R.string.article_item_added_to_favorites : R.string.article_item_removed_from_favorites);
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(\n          …      }\n                )");
            // Both flags are cleared before the message is reported.
            enjoyHealthyPresenter.loading.set(false);
            enjoyHealthyPresenter.failed.set(false);
            BottomSheetPresenter.ErrorListener errorListener = enjoyHealthyPresenter.errorListener;
            // Without an error listener, the message is built but not passed on.
            if (errorListener != null) {
                errorListener.onInfoMessage(string);
            }
        }
        return Unit.INSTANCE;
    }
}
