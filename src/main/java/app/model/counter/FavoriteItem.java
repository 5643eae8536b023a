package app.model.counter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import app.model.list.ItemBase;
import extensions.ObservableExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import logging.AppLog;

/**
 * List item holding a favorite flag and the icon drawn for it; favoriteIcon is derived from
 * isFavorite by the change callback set up in the constructor.
 */
public final class FavoriteItem extends ItemBase {

    // Callback for "favorite" action.
    public final Function0<Unit> onFavorite;

    // Callback for "unfavorite" action.
    public final Function0<Unit> onUnfavorite;

    // Observable boolean for favorite state
    public final ObservableBoolean isFavorite;

    // Observable integer for the currently used icon resource
    public final ObservableInt favoriteIcon;

    // Toggles the favorite state unless updateViewOnly is set; invokes onFavorite when
    // updateViewOnly is set and onUnfavorite otherwise.
    public final void toggleFavorite(boolean updateViewOnly) {
        // Toggle the state unless called by updateViewOnly.
        if (!updateViewOnly) {
            // Only this branch changes isFavorite, and that change is what reaches
            // updateFavoriteIcon; with updateViewOnly true the flag and icon stay as they are.
            isFavorite.set(!isFavorite.get());
        }
        if (updateViewOnly) {
            // Favorite
            if (this.onFavorite != null) {
                this.onFavorite.invoke();
            }
        } else {
            // Unfavorite
            if (onUnfavorite != null) {
                onUnfavorite.invoke();
            }
        }
    }

    public FavoriteItem(boolean isFavorite, Function0<Unit> onFavorite, Function0<Unit> onUnfavorite) {
        super(2131558680, 0, 2, null);
        this.onFavorite = onFavorite;
        this.onUnfavorite = onUnfavorite;
        this.isFavorite = new ObservableBoolean(isFavorite);
        // Same number pair as updateFavoriteIcon; keep both in step so the starting icon matches
        // later updates.
        final int icon = (isFavorite) ? 2131231454 : 2131231456;
        this.favoriteIcon = new ObservableInt(icon);

        // Observe favorite changes and update the icon
        ObservableExtensionsKt.onValueChanged(this.isFavorite, new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(Boolean boolValue) {
                FavoriteItem.this.updateFavoriteIcon();

                return Unit.INSTANCE;

            }
        });
    }

    // Updates favorite icon for current favorite state.
    private final void updateFavoriteIcon() {
        AppLog.logger.log("updateFavoriteIcon for favoriteSet:" + this.isFavorite.get());
        this.favoriteIcon.set((this.isFavorite.get()) ? 2131231454 : 2131231456);
    }
}
