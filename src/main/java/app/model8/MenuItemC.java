package app.model8;

import androidx.databinding.ObservableInt;
import app.bloodpressure4.SettingsMenuItem;
import app.profile.model.UserProfileDetailData;
import de.renvivex.mvplib.util.ObservableString;

public final class MenuItemC extends MenuEntryItem {

    @Override
    public final int getItemId() {
        return 35;
    }

    @Override
    public final int getLayoutId() {
        return 2131558707;
    }

    public ObservableString name;

    public ObservableString imageBase64;

    /**
     * The fields are not final and may be replaced. avatarColor starts at 0 and profile stays null
     * until assigned.
     */
    public ObservableInt avatarColor;

    public UserProfileDetailData profile;

    public MenuItemC(SettingsMenuItem menuItem) {
        super(menuItem);
        this.name = new ObservableString();
        this.imageBase64 = new ObservableString();
        this.avatarColor = new ObservableInt();
    }
}
