/*
 * Runs the staged account registration in the background, resuming from the step held in the
 * shared step reference and returning whether the prefetch path was taken. It first makes sure a
 * profile image file is known: for an active user with no chosen file, it decodes the stored
 * Base64 image into a temp file; without an active user, it reads the path and MIME type from the
 * chosen file. It then runs each stage whose step number is not below the current step's number:
 * store the user and start a session, log in and save the token, add the platform, update user
 * settings, upload the picture, complete login. A failing add-platform or settings stage throws
 * ErrorResponseException carrying that stage's step, so a later run can resume there.
 */
package app.account.settings;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import de.renvivex.mvplib.async.AsyncOperation;

import files.UriHelper;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import api.TokenInfo;

import app.exceptions.ErrorResponseException;
import app.exceptions.NotHealthManagerException;
import app.exceptions.ServerException;

import app.registration.RegistrationRequest;

import app.region.AppCode;

import app.profile.model.LoginStep;

import app.user.UserLoginManager;

import app.dashboard.chart.PairingDependencies;

import logging.AppLog;

import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;

import units.data.UserUnitFormatData;

import app.compose.util.ViewExtensionsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Objects;

public final class RegistrationTask implements AsyncOperation.IDoInBackground {

    public final RegisterPresenter presenter;
    /**
     * Shared Ref whose element holds the current LoginStep; writes here are seen by whoever holds
     * the same Ref.
     */
    public final Ref.ObjectRef stepHolder;
    /**
     * Shared Ref whose element holds the profile image File or null; a temp file created below is
     * stored back into it.
     */
    public final Ref.ObjectRef fileHolder;
    public final RegistrationRequest registrationData;
    public final AppCode regionSelected;

    public RegistrationTask(
            RegisterPresenter registerPresenter, Ref.ObjectRef stepRef, Ref.ObjectRef fileRef,
            RegistrationRequest registrationRequest, AppCode appCode) {
        this.presenter = registerPresenter;
        this.stepHolder = stepRef;
        this.fileHolder = fileRef;
        this.registrationData = registrationRequest;
        this.regionSelected = appCode;
    }

    @Override
    public Object doInBackground() throws ErrorResponseException, ServerException, NotHealthManagerException, IOException {
        RegisterPresenter registerPresenter = this.presenter;
        Ref.ObjectRef stepRef = this.stepHolder;
        Ref.ObjectRef fileRef = this.fileHolder;
        RegistrationRequest registrationRequest = this.registrationData;
        AppCode appCode = this.regionSelected;

        Intrinsics.checkNotNullParameter(registerPresenter, "this$0");
        Intrinsics.checkNotNullParameter(stepRef, "$registerStep");
        Intrinsics.checkNotNullParameter(fileRef, "$file");
        Intrinsics.checkNotNullParameter(registrationRequest, "$userRegistrationData");
        Intrinsics.checkNotNullParameter(appCode, "$regionSelected");

        // In prefetch mode the step is moved to REGISTER_HM_APP before the stage checks read it;
        // the add-platform and settings stages also run regardless through their shouldPrefetch
        // terms.
        if (registerPresenter.shouldPrefetch) {
            stepRef.element = LoginStep.REGISTER_HM_APP;
        }

        // An active user with no chosen file gets its stored Base64 image rebuilt as a file; a
        // null or empty stored image leaves the file null, so no upload happens later.
        if (registerPresenter.hasActiveUser && fileRef.element == null) {
            String storedImage = registerPresenter.getActiveUser().profileBase64Image;
            if (!(storedImage == null || storedImage.length() == 0)) {
                // The postalCode field carries the image MIME type through the rest of this method
                // and is checked again before the upload.
                registrationRequest.postalCode = registerPresenter.getActiveUser().profileImageMimeType;
                String base64Image = registerPresenter.getActiveUser().profileBase64Image;
                Intrinsics.checkNotNull(base64Image);
                // Flag 0 is Base64.DEFAULT; malformed input makes decode throw
                // IllegalArgumentException, which escapes this method.
                byte[] decode = Base64.decode(base64Image, 0);
                File createTempFile = File.createTempFile("profile-image", null);
                createTempFile.createNewFile();
                Intrinsics.checkNotNullExpressionValue(decode, "imageByteArray");
                FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                // On a write failure the stream is closed with the exception attached and the
                // exception is rethrown, so the next close is reached only after a successful
                // write.
                try {
                    fileOutputStream.write(decode);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(fileOutputStream, e);
                    }
                }
                CloseableKt.closeFinally(fileOutputStream, null);
                fileRef.element = createTempFile;
            }
        }

        // Without an active user, a chosen file's Uri supplies the path into addressLine and the
        // MIME type into postalCode; a null context fails the not-null check.
        if (!registerPresenter.hasActiveUser) {
            Object file = fileRef.element;
            if (file != null) {
                Uri fromFile = Uri.fromFile((File) file);
                Context context = registerPresenter.getContext();
                Intrinsics.checkNotNull(context);

                Intrinsics.checkNotNullExpressionValue(fromFile, "fileUri");
                registrationRequest.addressLine = UriHelper.getPath(context, fromFile);
                registrationRequest.postalCode = UriHelper.getMimeType(registerPresenter.getContext(), fromFile);
            }
        }
        PairingDependencies registrationDependencies = registerPresenter.dataStore;
        // Snapshots of the file and step taken after the image handling above, so they reflect any
        // temp file or step just set.
        File file2 = (File) fileRef.element;
        LoginStep loginStep = (LoginStep) stepRef.element;
        boolean shouldPrefetch = registerPresenter.shouldPrefetch;
        Objects.requireNonNull(registrationDependencies);
        Intrinsics.checkNotNullParameter(loginStep, "registerStep");
        LoginStep registerUserSso = LoginStep.REGISTER_USER_SSO;
        LoginStep getToken = LoginStep.GET_TOKEN;
        LoginStep addHmApp = LoginStep.ADD_HM_APP;
        LoginStep registerHmApp = LoginStep.REGISTER_HM_APP;
        // The region is set on every run, whatever the step.
        registrationDependencies.profileRepository.setRegion(appCode);
        // First stage: the user repository is cleared before inserting the request, so it holds
        // only this registration when the session starts.
        if (loginStep.getStep() <= registerUserSso.getStep()) {
            registrationDependencies.userRepository.clear();
            registrationDependencies.userRepository.insert(registrationRequest);
            registrationDependencies.sessionStore.startSession(registrationRequest);
        }

        TokenInfo tokenInfo;
        boolean loginFailed;
        // loginFailed starts true and is cleared only after login, token validation and token save
        // all succeed; a NotHealthManagerException leaves it true with a null token, while other
        // exceptions escape. When this stage is skipped, login counts as not failed.
        if (loginStep.getStep() <= getToken.getStep()) {
            loginFailed = true;
            try {
                String email = registrationRequest.email;
                String password = registrationRequest.password;
                UserLoginManager userLoginManager = registrationDependencies.sensorSource;
                Objects.requireNonNull(userLoginManager);
                Intrinsics.checkNotNullParameter(email, "username");
                Intrinsics.checkNotNullParameter(password, "password");
                tokenInfo = userLoginManager.authorizationRepo.login(email, password);
                userLoginManager.validateLoginResponse(tokenInfo.getAccessToken());
                userLoginManager.tokenLogic.saveToken(tokenInfo);
                loginFailed = false;
            } catch (NotHealthManagerException unused) {
                tokenInfo = null;
            }
        } else {
            tokenInfo = null;
            loginFailed = false;
        }

        if (loginStep.getStep() <= addHmApp.getStep() || shouldPrefetch) {
            AppLog.Logger logger = AppLog.logger;
            logger.log("registerStep step3");
            try {
                // Prefetch mode reuses the token of the current login user; a null token is only
                // logged and the platform is still added.
                if (shouldPrefetch) {
                    tokenInfo = registrationDependencies.sensorSource.currentUser;
                    Unit tokenSaved;
                    if (tokenInfo != null) {
                        logger.log("use token from login again for sso only user");
                        registrationDependencies.analytics.saveToken(tokenInfo);
                        tokenSaved = Unit.INSTANCE;
                    } else {
                        tokenSaved = null;
                    }
                    if (tokenSaved == null) {
                        logger.log("token from login (sso) is null, no update possible");
                    }
                }
                UserLoginManager userLoginManager3 = registrationDependencies.sensorSource;
                boolean optIn = registrationRequest.optIn;
                Objects.requireNonNull(userLoginManager3);
                userLoginManager3.authorizationRepo.addPlatform(optIn, appCode);
            } catch (Exception e) {
                e.printStackTrace();
                throw new ErrorResponseException(addHmApp);
            }
        }

        // A failed login switches to the prefetch path, which forces the settings stage, allows
        // completeLogin without accepted terms and makes the method return true.
        if (loginFailed) {
            shouldPrefetch = true;
        }

        if (loginStep.getStep() <= registerHmApp.getStep() || shouldPrefetch) {
            AppLog.logger.log("registerStep step4");
            try {
                // currentUser is cleared before the settings update, so a later prefetch run finds
                // no token to reuse unless it is set again.
                registrationDependencies.sensorSource.currentUser = null;
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                // both branches start with the same metric defaults
                UserUnitFormatData userUnitFormatData;
                if (ViewExtensionsKt.isMetricCountry(locale)) {
                    userUnitFormatData = new UserUnitFormatData(DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL);
                } else {
                    userUnitFormatData = new UserUnitFormatData(DistanceFormat.METRIC, WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL);
                }
                DistanceFormat distanceFormat = userUnitFormatData.distanceFormat;
                WeightFormat weightFormat = userUnitFormatData.weightFormat;
                TemperatureFormat temperatureFormat = userUnitFormatData.temperatureFormat;
                FluidFormat fluidFormat = userUnitFormatData.fluidFormat;
                GlucoseFormat glucoseFormat = userUnitFormatData.glucoseFormat;
                UserLoginManager userLoginManager4 = registrationDependencies.sensorSource;
                // Only the request's initials, timestamp, age and biological sex plus the unit
                // formats are filled; other fields get null, empty or fixed values passed as is.
                UserSettingsData userSettingsData = new UserSettingsData("", null, Boolean.TRUE, null, registrationRequest.initials, registrationRequest.timestamp, registrationRequest.age, registrationRequest.biologicalSex, null, null, null, null, null, distanceFormat, weightFormat, temperatureFormat, fluidFormat, glucoseFormat, 794378);
                Objects.requireNonNull(userLoginManager4);
                userLoginManager4.apiUserRepo.updateUserSettings(userSettingsData);
            } catch (Exception e) {
                e.printStackTrace();
                throw new ErrorResponseException(registerHmApp);
            }
        }
        // The upload needs a file, a non-null MIME type and accepted terms; its failures are
        // printed and swallowed, so registration still completes.
        if (file2 != null) {
            String mimeType = registrationRequest.postalCode;
            if (mimeType != null && registrationRequest.termsAccepted) {
                try {
                    registrationDependencies.sensorSource.uploadProfilePicture(file2, mimeType);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
        boolean termsAccepted = registrationRequest.termsAccepted;
        if (termsAccepted || shouldPrefetch) {
            // tokenInfo is null when login was skipped or failed outside prefetch mode, and is the
            // reused token in prefetch mode.
            registrationDependencies.sensorSource.completeLogin(tokenInfo, termsAccepted, false, registrationRequest.referralCode, registrationRequest.weight, appCode);
        }
        // Boxed to Boolean as the background result.
        return shouldPrefetch;
    }
}
