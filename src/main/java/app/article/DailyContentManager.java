/*
 * Builds the daily home card, its title and the per-day push entries for a 30-day cycle counted
 * from the heartMatters start time in the login state. getDayOfCycle feeds getDailyCategory,
 * getDayEntry and both card builders, and these draw recipes and articles from category lists
 * served by getCategoryList. getCategoryList and getItem clear and reload content whenever the
 * device language differs from the name stored in contentStore's realm entry. Recipe and exercise
 * picks are reused while the realm entry's stored time falls on today's UTC date; otherwise a new
 * item is drawn, avoiding the stored id, and handed back to contentStore. hasActiveSubscription
 * stops reminderScheduler as a side effect.
 */
package app.article;

import android.content.Context;

import app.alarm3.DeviceSyncController;
import app.ble2.BleUtilsKt;
import app.bloodpressure4.MainMenuItem;
import app.contract2.PrimaryProvider;
import app.convert.CharacterConverter;
import app.favorites.MyHeartFavoriteData;
import app.fenlerel.CategoryModel;
import app.fenlerel.RalviRoArticle;
import app.fenlerel.RalviRoEntry;
import app.fenlerel.RalviRoPushData;
import app.fenlerel.RalviRoRecipe;
import app.fenlerel.MatterOfHeartsCategory;
import app.model.counter.RecipeSectionItem;
import app.product.model.ProductData;
import app.product.model.ProductMatterOfHeartsData;
import app.profile.store.UserProfileStore;
import app.report.ReportRepository;
import app.settings2.DateTimeUtilsKt;
import app.store3.LocalDataStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;


import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;

public final class DailyContentManager {
    /**
     * Serves every category list, and the realm entry that holds the cached language and the saved
     * recipe and exercise picks.
     */
    public final LocalDataStore contentStore;
    public final PrimaryProvider configSource;
    public final UserProfileStore userRepository;
    /**
     * Stopped each time hasActiveSubscription finds no owned heartMatters.
     */
    public final DeviceSyncController reminderScheduler;
    /**
     * Scanned by hasRecordForDay.
     */
    public final ReportRepository reminderCatalog;

    /**
     * Maps the cycle day to a category by day % 4: day 1 gives IMPULSE_OF_DAY, 2 gives
     * GIVE_ME_FIVE, 3 gives ENJOY_HEALTHY, 4 gives USEFUL_INFO, and 5 starts over with
     * IMPULSE_OF_DAY. Days below 0 or above 30 fall back to ENJOY_HEALTHY. Day 0 passes the range
     * check and gives USEFUL_INFO.
     */
    public final MatterOfHeartsCategory getDailyCategory() {
        int dayOfMonth = (int) this.getDayOfCycle();
        boolean isValid = dayOfMonth >= 0 && dayOfMonth < 31;

        if (!isValid) return MatterOfHeartsCategory.ENJOY_HEALTHY;

        int remainder = dayOfMonth % 4;
        if (remainder < 0) {
            remainder += 4;
        }

        switch (remainder) {
            case 0: return MatterOfHeartsCategory.USEFUL_INFO;
            case 1: return MatterOfHeartsCategory.IMPULSE_OF_DAY;
            case 2: return MatterOfHeartsCategory.GIVE_ME_FIVE;
            case 3: return MatterOfHeartsCategory.ENJOY_HEALTHY;
            default: return null;
        }
    }

    /**
     * Counts calendar days from the heartMatters start to now, with the start day counted as 1.
     * startedAt is handed to calendarAtSeconds, and it stays 0 when there is no login state, no
     * heartMatters or no startedAt. startOfDay is applied to the start calendar, and then
     * TimeUnit.toDays truncates the difference. So a start 2 days 10 hours before now gives 2 + 1
     * = 3. Callers treat 1 to 30 as the active cycle.
     */
    public final long getDayOfCycle() {
        ProductData loginState = this.userRepository.getLoginState();
        long heartMattersStartedAtUnknown = 0L;

        ProductMatterOfHeartsData heartMatters = loginState != null ? loginState.heartMatters : null;
        Long startedAt = heartMatters != null ? heartMatters.startedAt : null;
        if (startedAt != null) {
            heartMattersStartedAtUnknown = startedAt.longValue();
        }


        CharacterConverter converter = CharacterConverter.CALENDAR_HELPER;
        Calendar startDate = converter.calendarAtSeconds(heartMattersStartedAtUnknown);
        BleUtilsKt.startOfDay(startDate);
        long diffMillis = converter.nowInUtc().getTimeInMillis() - startDate.getTimeInMillis();
        return TimeUnit.MILLISECONDS.toDays(diffMillis) + 1L;
    }

    /**
     * Returns the push entry for cycle days 1 to 30, or null for any other day. The third argument
     * depends on the category. For IMPULSE_OF_DAY it is the day itself. For USEFUL_INFO it is a
     * fixed number one above the list index that createDailyCard uses on the same day (day 8 gives
     * 4, index 3). For GIVE_ME_FIVE and ENJOY_HEALTHY it is -1.
     */
    public final RalviRoPushData getDayEntry(int day) {
        RalviRoPushData push = null;

        switch (day) {
            case 1:
                push = new RalviRoPushData(day, 2131821854, 1, MatterOfHeartsCategory.IMPULSE_OF_DAY);
                break;
            // Exercise days: every fourth day from 2 through 26, plus day 29.
            case 2:
            case 6:
            case 10:
            case 14:
            case 18:
            case 22:
            case 26:
            case 29:
                push = new RalviRoPushData(day, 2131821838, -1, MatterOfHeartsCategory.GIVE_ME_FIVE);
                break;
            // Recipe days: every fourth day from 3 through 27. Their -1 is replaced below by a
            // drawn recipe id.
            case 3:
            case 7:
            case 11:
            case 15:
            case 19:
            case 23:
            case 27:
                push = new RalviRoPushData(day, 2131821846, -1, MatterOfHeartsCategory.ENJOY_HEALTHY);
                break;
            case 4:
                push = new RalviRoPushData(day, 2131821848, 1, MatterOfHeartsCategory.USEFUL_INFO);
                break;
            case 5:
                push = new RalviRoPushData(day, 2131821841, 5, MatterOfHeartsCategory.IMPULSE_OF_DAY);
                break;
            case 8:
                push = new RalviRoPushData(day, 2131821850, 4, MatterOfHeartsCategory.USEFUL_INFO);
                break;
            case 9:
                push = new RalviRoPushData(day, 2131821840, 9, MatterOfHeartsCategory.IMPULSE_OF_DAY);
                break;
            case 12:
                push = new RalviRoPushData(day, 2131821847, 5, MatterOfHeartsCategory.USEFUL_INFO);
                break;
            case 13:
                push = new RalviRoPushData(day, 2131821844, 13, MatterOfHeartsCategory.IMPULSE_OF_DAY);
                break;
            case 16:
                push = new RalviRoPushData(day, 2131821852, 6, MatterOfHeartsCategory.USEFUL_INFO);
                break;
            case 17:
                push = new RalviRoPushData(day, 2131821839, 17, MatterOfHeartsCategory.IMPULSE_OF_DAY);
                break;
            case 20:
                push = new RalviRoPushData(day, 2131821851, 11, MatterOfHeartsCategory.USEFUL_INFO);
                break;
            case 21:
                push = new RalviRoPushData(day, 2131821845, 21, MatterOfHeartsCategory.IMPULSE_OF_DAY);
                break;
            case 24:
                push = new RalviRoPushData(day, 2131821849, 13, MatterOfHeartsCategory.USEFUL_INFO);
                break;
            case 25:
                push = new RalviRoPushData(day, 2131821843, 25, MatterOfHeartsCategory.IMPULSE_OF_DAY);
                break;
            case 28:
                push = new RalviRoPushData(day, 2131821853, 16, MatterOfHeartsCategory.USEFUL_INFO);
                break;
            case 30:
                push = new RalviRoPushData(day, 2131821842, 30, MatterOfHeartsCategory.IMPULSE_OF_DAY);
                break;
        }

        if (push == null) {
            return null;
        }

        // Recipe entries get a recipe id from pickRandomRecipe in place of -1. On a day whose
        // stored pick is still found, that is the same recipe the card shows.
        if (push.category == MatterOfHeartsCategory.ENJOY_HEALTHY) {
            int newRecipeId = this.pickRandomRecipe().recipeId;
            Intrinsics.checkNotNullParameter(push.category, "matterOfHeartsCategory");
            push = new RalviRoPushData(push.day, push.pushContentResource, newRecipeId, push.category);
        }

        return push;
    }

    /**
     * Returns today's recipe. If the realm entry's TimeSlot has a startMillis on today's UTC date,
     * getItem is called with hour, the same value the draw below compares against recipeId, and a
     * found recipe is returned. Otherwise a random ENJOY_HEALTHY recipe is drawn and passed to
     * contentStore.insert before it is returned.
     */
    public final RalviRoRecipe pickRandomRecipe() {
        RalviRoEntry realm = this.contentStore.getRealm();
        RalviRoEntry.TimeSlot scheduledEntry = realm != null ? realm.category : null;

        if (scheduledEntry != null) {
            Calendar nowInLocalTime = Calendar.getInstance();
            Calendar startDateCalendar = Calendar.getInstance();
            TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
            startDateCalendar.setTimeZone(utcTimeZone);
            BleUtilsKt.copyDate(startDateCalendar, nowInLocalTime);
            // setTimeInMillis runs after copyDate, so this calendar ends up holding startMillis in
            // the UTC zone.
            startDateCalendar.setTimeInMillis(scheduledEntry.startMillis);

            Calendar todayInUtc = Calendar.getInstance();
            Calendar nowInLocal = Calendar.getInstance();
            TimeZone timeZone = TimeZone.getTimeZone("UTC");

            todayInUtc.setTimeZone(timeZone);

            BleUtilsKt.copyDate(todayInUtc, nowInLocal);
            // Both calendars are set to the UTC zone before isSameDay compares them.
            if (DateTimeUtilsKt.isSameDay(startDateCalendar, todayInUtc)) {
                RalviRoRecipe cachedRecipe = (RalviRoRecipe)this.getItem(MatterOfHeartsCategory.ENJOY_HEALTHY, scheduledEntry.hour);
                if (cachedRecipe != null) {
                    return cachedRecipe;
                }
            }
        }

        List recipeList = this.getCategoryList(MatterOfHeartsCategory.ENJOY_HEALTHY);

        RalviRoRecipe selectedRecipe;
        // Redraws until the id differs from the stored one; with no stored entry the first draw is
        // kept. The list must not be empty.
        do {
            int randomIndex = (new Random()).nextInt(recipeList.size());
            selectedRecipe = (RalviRoRecipe)recipeList.get(randomIndex);

            boolean isDuplicate;

            if (scheduledEntry != null) {
                isDuplicate = selectedRecipe.recipeId == scheduledEntry.hour;
            } else {
                isDuplicate = false;
            }

            if (!isDuplicate) {
                break;
            }
        } while(true);

        // Only a newly drawn recipe reaches insert; a reused one returns above without touching
        // the store.
        this.contentStore.insert(selectedRecipe);
        return selectedRecipe;
    }

    /**
     * Builds the home card for today's category. It returns null when context is null, when no
     * USEFUL_INFO article is fixed for the day, or when the category is null. IMPULSE_OF_DAY and
     * ENJOY_HEALTHY days both show a recipe card. The recipe and exercise picks run before the
     * context check, so they reach the store even when no card is built.
     */
    public final RecipeSectionItem createDailyCard(Context context, Function1<? super MainMenuItem, Unit> onCardClicked) {
        RecipeSectionItem card = null;
        MatterOfHeartsCategory todayCategory = this.getDailyCategory();
        if (todayCategory != null) {
            switch (todayCategory) {
                case IMPULSE_OF_DAY:
                case ENJOY_HEALTHY: {
                    RalviRoRecipe recipe = this.pickRandomRecipe();
                    if (context != null) {
                        // The title comes from the first variant; an empty variant list or a null
                        // name gives an empty title.
                        RalviRoRecipe.RecipeVariant regularOption = CollectionsKt.getOrNull(recipe.variants, 0);

                        String recipeName;
                        if (regularOption != null && regularOption.recipeName != null) {
                            recipeName = regularOption.recipeName;
                        } else {
                            recipeName = "";
                        }

                        // The icon name is rezept followed by the recipe id, e.g. id 7 gives
                        // rezept7.
                        int thumbnailId = ArticleIconKt.resolveIconResource(MatterOfHeartsCategory.ENJOY_HEALTHY, context, recipe.recipeId);
                        RecipeRalviRoAction action = new RecipeRalviRoAction(onCardClicked);

                        card = new RecipeSectionItem(recipeName, thumbnailId, null, false, recipe, action, 12);
                    }
                    break;
                }
                case USEFUL_INFO: {
                    MatterOfHeartsCategory category = MatterOfHeartsCategory.USEFUL_INFO;
                    List list = this.getCategoryList(category);
                    RalviRoArticle selectedArticle;

                    // Each fourth day of the cycle shows a fixed article of the category
                    switch ((int)this.getDayOfCycle()) {
                        // The list must hold at least 16 articles, since day 28 reads index 15.
                        // Day 0 also lands in this branch and gets no article.
                        case 4:
                            selectedArticle = (RalviRoArticle)list.get(0);
                            break;
                        case 8:
                            selectedArticle = (RalviRoArticle)list.get(3);
                            break;
                        case 12:
                            selectedArticle = (RalviRoArticle)list.get(4);
                            break;
                        case 16:
                            selectedArticle = (RalviRoArticle)list.get(5);
                            break;
                        case 20:
                            selectedArticle = (RalviRoArticle)list.get(10);
                            break;
                        case 24:
                            selectedArticle = (RalviRoArticle)list.get(12);
                            break;
                        case 28:
                            selectedArticle = (RalviRoArticle)list.get(15);
                            break;
                        default:
                            selectedArticle = null;
                            break;
                    }

                    RalviRoArticle article = selectedArticle;
                    if (context == null || article == null) {
                        break;
                    }

                    String title = article.title;
                    // The icon uses the article id, not the list index it was taken from.
                    int thumbnailId = ArticleIconKt.resolveIconResource(category, context, article.id);
                    ReminderRalviRoAction action = new ReminderRalviRoAction(onCardClicked);

                    card = new RecipeSectionItem(title, thumbnailId, null, false, null, action, 28);
                    break;
                }
                case GIVE_ME_FIVE: {
                    RalviRoArticle exerciseOfTheDay = null;
                    // From the realm entry's ExpiryWindow, durationMillis is tested against
                    // today's UTC date, and days is both passed to getItem and compared with the
                    // drawn exercise ids.
                    RalviRoEntry realm = this.contentStore.getRealm();
                    boolean isFoundToday = false;

                    RalviRoEntry.ExpiryWindow savedExercise = realm != null ? realm.article : null;
                    if (savedExercise != null) {
                        Calendar nowInLocalTime = Calendar.getInstance();
                        Calendar savedDateCalendar = Calendar.getInstance();
                        TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");

                        savedDateCalendar.setTimeZone(utcTimeZone);
                        BleUtilsKt.copyDate(savedDateCalendar, nowInLocalTime);
                        savedDateCalendar.setTimeInMillis(savedExercise.durationMillis);

                        Calendar nowInLocal = Calendar.getInstance();
                        Calendar calendar = Calendar.getInstance();
                        TimeZone timeZone = TimeZone.getTimeZone("UTC");

                        calendar.setTimeZone(timeZone);
                        Intrinsics.checkNotNullExpressionValue(nowInLocal, "nowInLocalTime");

                        BleUtilsKt.copyDate(calendar, nowInLocal);
                        if (DateTimeUtilsKt.isSameDay(savedDateCalendar, calendar)) {
                            exerciseOfTheDay = (RalviRoArticle)this.getItem(MatterOfHeartsCategory.GIVE_ME_FIVE, savedExercise.days);
                            isFoundToday = exerciseOfTheDay != null;
                        }
                    }

                    // Nothing was reused for today, so an exercise other than the saved one is
                    // drawn and handed to contentStore.delete.
                    if (!isFoundToday) {
                        List exercises = this.getCategoryList(MatterOfHeartsCategory.GIVE_ME_FIVE);
                        boolean isCachedDuplicate;
                        // Needs at least one exercise whose id
                        // differs from the saved id.
                        do {
                            int randomIndex = (new Random()).nextInt(exercises.size());
                            exerciseOfTheDay = (RalviRoArticle)exercises.get(randomIndex);
                            if (savedExercise != null) {
                                if (exerciseOfTheDay.id == savedExercise.days) {
                                    isCachedDuplicate = true;
                                } else {
                                    isCachedDuplicate = false;
                                }
                            } else {
                                isCachedDuplicate = false;
                            }
                        } while(isCachedDuplicate);

                        this.contentStore.delete(exerciseOfTheDay);
                    }

                    if (context != null) {
                        // exerciseOfTheDay is non-null here: either getItem found it or the loop
                        // drew it.
                        String title = exerciseOfTheDay.title;
                        int thumbnailId = ArticleIconKt.resolveIconResource(MatterOfHeartsCategory.GIVE_ME_FIVE, context, exerciseOfTheDay.id);

                        // The subtitle formats a string resource with the exercise id, as text, as
                        // its argument.
                        String days = context.getString(2131821523, String.valueOf(exerciseOfTheDay.id));
                        ExerciseRalviRoAction action = new ExerciseRalviRoAction(onCardClicked);

                        card = new RecipeSectionItem(title, thumbnailId, days, false, null, action, 24);
                    }
                    break;
                }
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        return card;
    }

    /**
     * Returns a card for the IMPULSE_OF_DAY article whose id equals the current cycle day, e.g.
     * day 5 picks the article with id 5. It returns null when no article matches or context is
     * null. getDayOfCycle is read again for each article compared, and unlike createDailyCard this
     * does not depend on today's category.
     */
    public final RecipeSectionItem createImpulseCard(Context context, Function1<? super MainMenuItem, Unit> onCardClicked) {
        List list = this.getCategoryList(MatterOfHeartsCategory.IMPULSE_OF_DAY);
        RalviRoArticle impulseArticle;
        RecipeSectionItem card = null;

        label:
        {
            impulseArticle = null;
            Iterator iterator = list.iterator();
            if (iterator.hasNext()) {
                RalviRoArticle article = (RalviRoArticle)iterator.next();
                int cycleDayInt = (int)this.getDayOfCycle();

                if (article.id == cycleDayInt) {
                    impulseArticle = article;
                    break label;
                }

                while (iterator.hasNext()) {
                    RalviRoArticle nextArticle = (RalviRoArticle) iterator.next();

                    boolean isMatchingDay = nextArticle.id == (int) this.getDayOfCycle();

                    if (isMatchingDay) {
                        impulseArticle = nextArticle;
                        break;
                    }
                }
            }
        }

        RalviRoArticle impulse = impulseArticle;
        if (impulse != null && context != null) {
            String title = impulse.title;
            int thumbnailId = ArticleIconKt.resolveIconResource(MatterOfHeartsCategory.IMPULSE_OF_DAY, context, impulse.id);

            ImpulseRalviRoAction action = new ImpulseRalviRoAction(onCardClicked);
            // The subtitle is a formatted string resource for the article id followed by /30, the
            // cycle length. The fourth argument is true here, unlike the cards built in
            // createDailyCard.
            card = new RecipeSectionItem(title, thumbnailId, context.getString(2131821516, impulse.id) + "/30", true, null, action, 16);
        }

        return card;
    }

    /**
     * True only when hasActiveSubscription holds and the cycle day is 1 to 30; day 0 or day 31 and
     * later give false. A call may stop reminderScheduler through hasActiveSubscription.
     */
    public final boolean isWithinActivePeriod() {
        boolean isWithinPeriod;
        label: {
            if (this.hasActiveSubscription()) {
                long dayOfCycle = this.getDayOfCycle();
                if (1L <= dayOfCycle && dayOfCycle < 31L) {
                    isWithinPeriod = true;
                    break label;
                }
            }

            isWithinPeriod = false;
        }

        return isWithinPeriod;
    }
    /**
     * Compares the device's language code with realm.name. With no realm entry the cached value is
     * null, which never equals the non-null language code, so the result is true.
     */
    public final boolean isLanguageChanged() {
        String currentLanguage = Locale.getDefault().getLanguage();
        RalviRoEntry realm = this.contentStore.getRealm();

        String cachedLanguage = null;
        if (realm != null) {
            cachedLanguage = realm.name;
        }

        return !Intrinsics.areEqual(currentLanguage, cachedLanguage);
    }

    /**
     * Ownership comes from heartMatters.owned in the login state; a missing login state or
     * heartMatters counts as not owned. Each false result also calls reminderScheduler.stop.
     */
    public final boolean hasActiveSubscription() {
        ProductData loginState = this.userRepository.getLoginState();
        boolean active = loginState != null && loginState.heartMatters != null && loginState.heartMatters.owned;

        if (!active) {
            this.reminderScheduler.stop();
        }

        return active;
    }

    /**
     * Returns the cached list for category while the language is unchanged and the cache is
     * non-empty. A language change first clears the store; an empty or null cache only reloads.
     * Both cases reload through loadCategoryContent.
     */
    public final <T extends CategoryModel<T>> List<T> getCategoryList(MatterOfHeartsCategory category) {
        Intrinsics.checkNotNullParameter(category, "category");
        boolean langChanged = this.isLanguageChanged();
        boolean isCacheValid = false;

        if (!langChanged) {
            List cachedList = this.contentStore.findAll(category);
            if (cachedList != null && !cachedList.isEmpty()) {
                isCacheValid = true;
            }
            if (isCacheValid) {
                return cachedList;
            }
        } else if (langChanged) {
            this.contentStore.clear();
        }

        return this.loadCategoryContent(category);
    }

    public DailyContentManager(LocalDataStore contentStore, PrimaryProvider configSource, UserProfileStore userRepository, DeviceSyncController reminderScheduler, ReportRepository reminderCatalog) {
        this.contentStore = contentStore;
        this.configSource = configSource;
        this.userRepository = userRepository;
        this.reminderScheduler = reminderScheduler;
        this.reminderCatalog = reminderCatalog;
    }
    /**
     * Returns the stored item at positionInCategory. After a language change the store is cleared
     * and only this category is reloaded before the lookup. A null from findAt is treated by the
     * callers above as no saved pick.
     */
    public final <T extends CategoryModel<T>> T getItem(MatterOfHeartsCategory category, int positionInCategory) {
        Intrinsics.checkNotNullParameter(category, "category");
        if (this.isLanguageChanged()) {
            this.contentStore.clear();
            this.loadCategoryContent(category);
        }

        return (T)this.contentStore.findAt(category, positionInCategory);
    }


    /**
     * Copies the result of findMatching into a mutable list and writes it back with update. It
     * then passes the current language code to deleteByKey and returns the copied list.
     */
    public final <T extends CategoryModel<T>> List<T> loadCategoryContent(MatterOfHeartsCategory category) {
        List fetchedList = CollectionsKt.toMutableList(this.contentStore.findMatching(category));

        this.contentStore.update(category, fetchedList);
        LocalDataStore store = this.contentStore;
        String language = Locale.getDefault().getLanguage();
        Intrinsics.checkNotNullExpressionValue(language, "getDefault().language");
        store.deleteByKey(language);

        return fetchedList;
    }

    /**
     * True when an entry of reminderCatalog.getAll() has an articleId equal to dayOffset; the scan
     * stops at the first match. Each element must be a MyHeartFavoriteData, because it is cast
     * before articleId is read.
     */
    public final boolean hasRecordForDay(int dayOffset) {
        Iterator iterator = this.reminderCatalog.getAll().iterator();
        Object dayItem;
        boolean hasRecord = false;

        label:
        {
            Object item;
            do {
                if (!iterator.hasNext()) {
                    dayItem = null;
                    break label;
                }
                item = iterator.next();
            } while(((MyHeartFavoriteData)item).articleId != dayOffset);

            dayItem = item;
        }

        if (dayItem != null) {
            hasRecord = true;
        }

        return hasRecord;
    }

    /**
     * Returns the title string resource for today's category. IMPULSE_OF_DAY and ENJOY_HEALTHY
     * share one title, matching createDailyCard, where both show a recipe card. Returns null only
     * when getDailyCategory returns null.
     */
    public final Integer getTitleResId() {
        MatterOfHeartsCategory category = this.getDailyCategory();
        Integer stringResId = null;

        if (category != null) {
            switch (category) {
                case IMPULSE_OF_DAY:
                case ENJOY_HEALTHY:
                    stringResId = 2131821549;
                    break;
                case USEFUL_INFO:
                    stringResId = 2131821556;
                    break;
                case GIVE_ME_FIVE:
                    stringResId = 2131821522;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        return stringResId;
    }
}
