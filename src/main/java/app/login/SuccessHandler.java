/*
 * Success callback for the login frame's background tasks; the step given at construction decides
 * how the result Object is cast and used. Step 0 stores the loaded profile on the frame. Step 1
 * checks that stored profile's app ids and either goes to onboarding or calls startLoad. Steps 2,
 * 3 and higher hand legal-document content to different view methods. Step 1 needs step 0 to have
 * run first, otherwise the profile is null and counts as having no app ids.
 */
package app.login;

import de.renvivex.mvplib.async.AsyncOperation;

import document.LegalContent;

import kotlin.jvm.internal.Intrinsics;


import app.profile.model.UserProfileDetailData;
import app.region.AppCode;

import java.util.List;
import kotlin.collections.EmptyList;

public final class SuccessHandler implements AsyncOperation.IOnSuccess {
    public final int step;
    public final FrameItem owner;

    public SuccessHandler(FrameItem frameItem, int step) {
        this.step = step;
        this.owner = frameItem;
    }

    @Override
    public final void onSuccess(Object result) {
        int step = this.step;
        FrameItem.LoginView callbacks;
        LegalContent legalContent;
        switch (step) {
            case 0:
                // The paired task must return UserProfileDetailData, or this cast throws.
                this.owner.selectedProfile = (UserProfileDetailData) result;
                return;
            case 1:
                this.owner.formItem.busyState.set(false);
                UserProfileDetailData detail = this.owner.selectedProfile;
                List appCodes;
                // A missing profile and a null appIds list both become an empty list, so the loop
                // finds no match and startLoad runs.
                if (detail == null || (appCodes = detail.appIds) == null) {
                    appCodes = EmptyList.INSTANCE;
                }
                // true when any of the profile's app codes is matched by AppCode
                boolean hasMatchingCode = false;
                for (Object code : appCodes) {
                    // Each element is read as a Number; for appIds [7, 12], the loop stops at 7 if
                    // isValidCode(7) is true, otherwise it tries 12.
                    if (AppCode.Companion.isValidCode(((Number) code).intValue())) {
                        hasMatchingCode = true;
                        break;
                    }
                }
                // A matching code leads to the onboarding. Otherwise the legal documents are
                // loaded for acceptance first (startLoad).
                if (hasMatchingCode) {
                    callbacks = this.owner.view;
                    if (callbacks != null) {
                        callbacks.navigateToOnboarding();
                    }
                } else {
                    this.owner.startLoad();
                }
                return;
            case 2:
                legalContent = (LegalContent) result;
                callbacks = this.owner.view;
                if (callbacks != null) {
                    // Without a view the content is dropped, but the form is still hidden.
                    callbacks.showPrivacyPolicy(legalContent.getContent());
                }
                // Hides the form once the privacy policy is shown; this step leaves busyState
                // untouched.
                this.owner.formItem.visibleState.set(false);
                return;
            case 3:
                legalContent = (LegalContent) result;
                // Unlike the default step, busy is cleared before the view call.
                this.owner.formItem.busyState.set(false);
                callbacks = this.owner.view;
                if (callbacks != null) {
                    callbacks.showLegalDocuments(legalContent.getContent());
                }
                return;
            // Step 4 and above pass the content to showLoginLegalDocuments and then clear loading.
            default:
                legalContent = (LegalContent) result;
                // Throws if owner is null, before the view is read.
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                callbacks = this.owner.view;
                if (callbacks != null) {
                    callbacks.showLoginLegalDocuments(legalContent.getContent());
                }
                this.owner.formItem.busyState.set(false);
                return;
        }
    }
}
