/*
 * Saves the edited profile in the background and, when requested, stores the scale users again.
 * For an online user it first sends gender, country and city, uploads settings and region and
 * switches to the user. It then either clears the stored picture data or saves the new image file.
 * Next it refreshes the token, reloads the active user and, when offline, recomputes the image
 * flags from local state. It applies the picture change to the local record, copies the edited
 * fields, writes the profile and refreshes the token once more.
 */
package app.profile.tasks;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import de.renvivex.mvplib.async.AsyncOperation;

import app.profile.model.UserProfileDetailData;

import api.TokenInfo;

import kotlin.Unit;

import app.dashboard.chart.WeightScaleLogic;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.compose.util.ViewExtensionsKt;

import app.ui.profile.ProfileEditViewModel;

import app.userprofile2.UserMigrationManager;

import app.profile.UserProfileUpdateRequest;

import settings3.UserSettingsData;



import app.userprofile.UserProfile;

import app.weight.UserScaleData;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

public final class ProfileSaveTask implements AsyncOperation.IDoInBackground {
    public final ProfileDetailPresenter viewModel;
    public final UserProfile profileContent;
    public final File imageFile;
    public final String fileName;
    public final boolean refreshList;
    @Override
    public Object doInBackground() throws IOException {
        ProfileDetailPresenter presenter = this.viewModel;
        UserProfile profileContentData = this.profileContent;
        File imageFile = this.imageFile;
        String fileName = this.fileName;
        boolean refreshList = this.refreshList;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullParameter(profileContentData, "$profileContentData");
        // isUserOnline is read once here for the first phase; later checks re-read it because the
        // reload below can replace activeUser.
        boolean isUserOnline = presenter.getActiveUser().isUserOnline;
        String base64Image = null;
        boolean clearImage;
        boolean uploadImage;
        if (isUserOnline) {
            presenter.consentStore.applyState(new UserProfileUpdateRequest(profileContentData.gender.getCode(), profileContentData.country, profileContentData.city));
            UserMigrationManager onlineRepository = presenter.accountRepository;
            UserSettingsData onlineSettings = presenter.getUserSettings();
            onlineRepository.userRepo.updateUserSettings(onlineSettings);
            presenter.accountRepository.updateHMRegion(presenter.getActiveUser().getRegion());
            presenter.accountRepository.switchActiveUser(presenter.getActiveUser().id);
            ProfileEditViewModel controller = presenter.profileDetailController;
            // An edit that left no image URI takes the clearing path: the user repository is
            // cleared, and a profile rebuilt from the authorization user is written with both
            // image fields null.
            if (controller.hasEdited && controller.imageUri == null) {
                UserMigrationManager repo = presenter.accountRepository;
                repo.userRepo.clear();
                UserProfileDetailData updateProfileByClearingImage = ViewExtensionsKt.toDeviceInfo(repo.getAuthorizationUser(), repo.userSessionLogic.getUserStorage());
                updateProfileByClearingImage.profileImageUrl = null;
                updateProfileByClearingImage.profileBase64Image = null;
                repo.userProfileDatabaseRepo.updateProfile(updateProfileByClearingImage);
                clearImage = true;
                uploadImage = false;
            } else if (imageFile != null && fileName != null) {
                UserMigrationManager repo = presenter.accountRepository;
                // The file is saved only when the repository yields a profile id, but uploadImage
                // is set true either way, so the Base64 step below still runs.
                String profileId = repo.userRepo.getValue();
                if (profileId != null) {
                    repo.profilePictureRepo.saveFile(profileId, fileName, imageFile);
                }
                clearImage = false;
                uploadImage = true;
            } else {
                clearImage = false;
                uploadImage = false;
            }
        } else {
            clearImage = false;
            uploadImage = false;
        }
        // Switching to the active user's id can yield token data, which is stored when present;
        // the reload after it replaces activeUser only when a profile is returned.
        TokenInfo streamedToken = presenter.userRepository.switchUser(presenter.getActiveUser().id);
        if (streamedToken != null) {
            presenter.profileRepository.updateTokenData(streamedToken);
        }
        UserProfileDetailData profileDetail = presenter.userRepository.loadActiveUser();
        if (profileDetail != null) {
            presenter.activeUser = profileDetail;
        }
        // Offline, both flags come from local state alone. An edit clears the picture only when
        // no image URI is set, as on the online path.
        if (!presenter.getActiveUser().isUserOnline) {
            clearImage = presenter.profileDetailController.hasEdited && presenter.profileDetailController.imageUri == null;
            uploadImage = imageFile != null && fileName != null;
        }
        if (clearImage) {
            presenter.getActiveUser().profileBase64Image = null;
        } else if (uploadImage) {
            // The bytes come from avatarUri in the edited content, not from imageFile; with a null
            // URI the stored Base64 image is left unchanged.
            Uri avatarUri = profileContentData.avatarUri;
            if (avatarUri != null) {
                UserProfileDetailData activeUser = presenter.getActiveUser();
                Context context = presenter.getContext();
                Intrinsics.checkNotNull(context);
                InputStream stream = context.getContentResolver().openInputStream(avatarUri);
                // When the resolver returns no stream, base64Image stays null and the stored image
                // is set to null.
                if (stream != null) {
                    // Read the picked image completely and encode it as Base64 without line breaks.
                    String encoded;
                    try {
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = stream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                        // Flag 0 is Base64.DEFAULT, which wraps output lines, hence the newline
                        // removal below; e.g. a 3000-byte image is read in chunks of up to 1024
                        // bytes and encodes to 4000 characters before the line breaks are
                        // stripped.
                        encoded = Base64.encodeToString(output.toByteArray(), 0);
                        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(byteBuffe\u2026eArray(), Base64.DEFAULT)");
                    } catch (Throwable e) {
                        // On any failure the stream is closed and the original throwable is
                        // rethrown; the success path closes it below, so the stream is closed on
                        // both paths.
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(stream, e);
                        }
                    }
                    CloseableKt.closeFinally(stream, null);
                    base64Image = StringsKt.replace(encoded, "\n", "", false);
                }
                activeUser.profileBase64Image = base64Image;
            }
        }
        if (!presenter.getActiveUser().isUserOnline) {
            // Offline, the content's country and city fields are written to firstName and
            // lastName, and the settings go to the local database only.
            presenter.getActiveUser().firstName = profileContentData.country;
            presenter.getActiveUser().lastName = profileContentData.city;
            presenter.getActiveUser().gender = profileContentData.gender;
            UserMigrationManager offlineRepository = presenter.accountRepository;
            UserSettingsData offlineSettings = presenter.getUserSettings();
            offlineRepository.userProfileDatabaseRepo.setSettings(offlineSettings);
        }
        // On both paths the content's age value becomes the avatar colour index before the profile
        // is written.
        presenter.getActiveUser().profileAvatarColorIndex = profileContentData.age;
        UserMigrationManager repository = presenter.accountRepository;
        UserProfileDetailData activeUser = presenter.getActiveUser();
        repository.userProfileDatabaseRepo.updateProfile(activeUser);
        // Switches to the same user again after the write and stores any token data it returns, as
        // after the first switch.
        TokenInfo streamedToken2 = presenter.userRepository.switchUser(presenter.getActiveUser().id);
        if (streamedToken2 != null) {
            presenter.profileRepository.updateTokenData(streamedToken2);
        }
        if (refreshList) {
            // Store every known scale user again as a copy with the flag switched on.
            WeightScaleLogic scaleLogic = presenter.profileValidator;
            Iterable scaleUsers = scaleLogic.weightScaleStatusRepo.getProfiles();
            // A null profile list skips the loop.
            if (scaleUsers != null) {
                for (UserScaleData scaleUser : (Iterable<UserScaleData>) scaleUsers) {
                    scaleLogic.saveWeightScaleUser(UserScaleData.copy(scaleUser, 0L, null, 0L, null, null, null, 0, true, null, 1791));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ProfileSaveTask(ProfileDetailPresenter target, UserProfile data, File file, String fileName, boolean refreshList) {
        this.viewModel = target;
        this.profileContent = data;
        this.imageFile = file;
        this.fileName = fileName;
        this.refreshList = refreshList;
    }
}
