package app.login;

import de.renvivex.mvplib.async.AsyncOperation;

import document.LegalContent;

import kotlin.jvm.internal.Intrinsics;


import app.profile.model.UserProfileDetailData;
import app.region.AppCode;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * Success callback for FrameItem tasks. The step decides how the result is cast and where it goes.
 */
public final class SuccessHandler implements AsyncOperation.IOnSuccess {
    public final int step;
    public final FrameItem owner;

    public SuccessHandler(FrameItem frameItem, int i) {
        this.step = i;
        this.owner = frameItem;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.step;
        FrameItem.Callbacks callbacks;
        LegalContent legalContent;
        switch (i) {
            case 0:
                // Step 0 only stores the profile. Step 1 reads it back and treats it as having no
                // app codes while it is still null.
                this.owner.profileDetail = (UserProfileDetailData) obj;
                return;
            case 1:
                this.owner.uiState.loading.set(false);
                UserProfileDetailData detail = this.owner.profileDetail;
                List appCodes;
                // A missing profile or code list counts as empty, so the flow falls through to
                // startLoad.
                if (detail == null || (appCodes = detail.appCodes) == null) {
                    appCodes = EmptyList.INSTANCE;
                }
                // true when any of the profile's app codes is matched by AppCode
                boolean hasMatchingCode = false;
                for (Object code : appCodes) {
                    // Each code is cast to Number; an element of any other type throws
                    // ClassCastException.
                    if (AppCode.Companion.contains(((Number) code).intValue())) {
                        hasMatchingCode = true;
                        break;
                    }
                }
                // A matching code shows the app code info and stops there. Otherwise the load
                // restarts.
                if (hasMatchingCode) {
                    callbacks = this.owner.callbacks;
                    if (callbacks != null) {
                        callbacks.showAppCodeInfo();
                    }
                } else {
                    this.owner.startLoad();
                }
                return;
            case 2:
                // A null result would throw at getContent in this and the later steps.
                legalContent = (LegalContent) obj;
                callbacks = this.owner.callbacks;
                if (callbacks != null) {
                    callbacks.showPolicy(legalContent.getContent());
                }
                // Step 2 clears documentLoading, not loading, once the policy is shown.
                this.owner.uiState.documentLoading.set(false);
                return;
            case 3:
                legalContent = (LegalContent) obj;
                this.owner.uiState.loading.set(false);
                callbacks = this.owner.callbacks;
                if (callbacks != null) {
                    callbacks.showLegalDocument(legalContent.getContent());
                }
                return;
            // Step 4 and above pass the content to showPrivacyPolicy and then clear loading.
            default:
                legalContent = (LegalContent) obj;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                callbacks = this.owner.callbacks;
                if (callbacks != null) {
                    callbacks.showPrivacyPolicy(legalContent.getContent());
                }
                this.owner.uiState.loading.set(false);
                return;
        }
    }
}
