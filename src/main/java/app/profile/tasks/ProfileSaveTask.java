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

import mapper.ProfileMapper;

import app.ui.profile.ProfileEditViewModel;

import repository.ProfileRepository;

import app.profile.UserProfileUpdateRequest;

import settings3.UserSettingsData;



import app.userprofile.UserProfile;

import app.weight.UserScaleData;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

/**
 * Saves the profile in the background: remote sync when online, image clear or upload, local
 * persistence, token refresh and optional scale-user refresh.
 */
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
        // Online status is read once here to decide the remote steps. The later offline checks
        // read the user again after it is reloaded.
        boolean isUserOnline = presenter.getActiveUser().isUserOnline;
        String base64Image = null;
        boolean clearImage;
        boolean uploadImage;
        if (isUserOnline) {
            // Online only: pushes name and gender, then settings, region, and a switch to the same
            // user id.
            presenter.consentStore.submit(new UserProfileUpdateRequest(profileContentData.gender.getCode(), profileContentData.firstName, profileContentData.lastName));
            ProfileRepository onlineRepository = presenter.profileRepository;
            UserSettingsData onlineSettings = presenter.getUserSettings();
            onlineRepository.profileApi.updateSettings(onlineSettings);
            presenter.profileRepository.updateHMRegion(presenter.getActiveUser().getRegion());
            presenter.profileRepository.switchActiveUser(presenter.getActiveUser().id);
            ProfileEditViewModel controller = presenter.profileDetailController;
            // Edited with no image URI means the picture was removed. The remote image is deleted
            // and both the URL and the Base64 copy are cleared in the stored user.
            if (controller.hasEdited && controller.imageUri == null) {
                ProfileRepository repo = presenter.profileRepository;
                repo.profileApi.deleteProfileImage();
                UserProfileDetailData updateProfileByClearingImage = ProfileMapper.toDetailData(repo.loadUserProfile(), repo.settingsProvider.getCurrentSettings());
                updateProfileByClearingImage.profileImageUrl = null;
                updateProfileByClearingImage.profileBase64Image = null;
                repo.database.saveUser(updateProfileByClearingImage);
                clearImage = true;
                uploadImage = false;
            } else if (imageFile != null && fileName != null) {
                ProfileRepository repo = presenter.profileRepository;
                String profileId = repo.profileApi.getProfileId();
                if (profileId != null) {
                    repo.imageUploader.upload(profileId, fileName, imageFile);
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
        // The token is looked up and applied after the remote calls. The lookup repeats after the
        // local save further down.
        TokenInfo streamedToken = presenter.userRepository.findToken(presenter.getActiveUser().id);
        if (streamedToken != null) {
            presenter.settingsStore.update(streamedToken);
        }
        // Reloads the active user. If none is found, the previous instance stays in use.
        UserProfileDetailData profileDetail = presenter.userRepository.loadActiveUser();
        if (profileDetail != null) {
            presenter.activeUser = profileDetail;
        }
        // Offline, both flags come from local state alone. When an edit and a new file coincide,
        // clearing wins because it is checked first.
        if (!presenter.getActiveUser().isUserOnline) {
            clearImage = presenter.profileDetailController.hasEdited;
            uploadImage = imageFile != null && fileName != null;
        }
        if (clearImage) {
            presenter.getActiveUser().profileBase64Image = null;
        } else if (uploadImage) {
            // Base64 is read from avatarUri, not from imageFile. If avatarUri is null the stored
            // image is left untouched.
            Uri avatarUri = profileContentData.avatarUri;
            if (avatarUri != null) {
                UserProfileDetailData activeUser = presenter.getActiveUser();
                Context context = presenter.getContext();
                // A context is required to open the content stream.
                Intrinsics.checkNotNull(context);
                InputStream stream = context.getContentResolver().openInputStream(avatarUri);
                // When the stream cannot be opened, profileBase64Image is set to null.
                if (stream != null) {
                    // Read the picked image completely and encode it as Base64 without line breaks.
                    String encoded;
                    try {
                        ByteArrayOutputStream output = new ByteArrayOutputStream();
                        // Reads in 1024-byte chunks until read returns -1.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = stream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            output.write(buffer, 0, read);
                        }
                        encoded = Base64.encodeToString(output.toByteArray(), 0);
                        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(byteBuffe\u2026eArray(), Base64.DEFAULT)");
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(stream, e);
                        }
                    }
                    CloseableKt.closeFinally(stream, null);
                    // Flag 0 (Base64.DEFAULT) wraps its output, so the newlines are stripped
                    // afterwards.
                    base64Image = StringsKt.replace(encoded, "\n", "", false);
                }
                activeUser.profileBase64Image = base64Image;
            }
        }
        // Offline only: name and gender are copied onto the local user and the settings are saved
        // to the database, since nothing went to the server.
        if (!presenter.getActiveUser().isUserOnline) {
            presenter.getActiveUser().firstName = profileContentData.firstName;
            presenter.getActiveUser().lastName = profileContentData.lastName;
            presenter.getActiveUser().gender = profileContentData.gender;
            ProfileRepository offlineRepository = presenter.profileRepository;
            UserSettingsData offlineSettings = presenter.getUserSettings();
            offlineRepository.database.saveUserSettings(offlineSettings);
        }
        // The avatar colour is stored in both modes, and the user is always saved locally.
        presenter.getActiveUser().profileAvatarColorIndex = profileContentData.avatarColorIndex;
        ProfileRepository repository = presenter.profileRepository;
        UserProfileDetailData activeUser = presenter.getActiveUser();
        repository.database.saveUser(activeUser);
        TokenInfo streamedToken2 = presenter.userRepository.findToken(presenter.getActiveUser().id);
        if (streamedToken2 != null) {
            presenter.settingsStore.update(streamedToken2);
        }
        if (refreshList) {
            // Store every known scale user again as a copy with the flag switched on.
            WeightScaleLogic scaleLogic = presenter.profileValidator;
            // A null result from getAll means there are no scale users to refresh.
            Iterable scaleUsers = scaleLogic.weightScaleStatusRepo.getAll();
            if (scaleUsers != null) {
                for (UserScaleData scaleUser : (Iterable<UserScaleData>) scaleUsers) {
                    scaleLogic.update(UserScaleData.copy(scaleUser, 0L, null, 0L, null, null, null, 0, true, null, 1791));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public ProfileSaveTask(ProfileDetailPresenter target, UserProfile data, File file, String str, boolean z) {
        this.viewModel = target;
        this.profileContent = data;
        this.imageFile = file;
        this.fileName = str;
        this.refreshList = z;
    }
}
