/*
 * Drives the forgot-password dialog. The constructor sets up the e-mail input and enables send
 * only for a non-empty e-mail. onPresenterCreated hands this presenter to the billing logic as its
 * callback, and onSkuDetailsLoaded turns the first returned product's currency into
 * selectedRegion. onPrimaryClick trims the typed e-mail, shows loading and locks the input, then
 * runs background task 55; its success goes to ResultDispatcher case 4 with the same e-mail.
 */
package app.login;

import android.app.Activity;
import android.text.TextUtils;

import com.android.billingclient.api.SkuDetails;
import com.obbetia.healthmanager.R;

import java.util.List;

import app.async.callback.ResultDispatcher;
import app.ble.steps.ResponseHandler;
import app.dashboard.chart.PurchaseLauncher;
import app.dashboard.chart.UserRegion;
import app.data.loader.BaseItemPresenter;
import app.data.loader.PresenterErrorCallback;
import app.product.model.ProductPurchaseData;
import app.product.model.ProductType;
import app.region.AppCode;
import app.settings4.TextInputItem;
import app.user.UserLoginManager;
import billing.BillingManager;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the forgot-password dialog: one e-mail input (TextInputItem, as the registration
 * e-mail row), a send button and a close button. Send makes the account's password-remember call
 * for the app region; the region is found from the store's prices as RegisterPresenter finds it.
 * A failure is shown on the input by PresenterErrorCallback case 3.
 */
public final class SignUpPresenter extends BaseItemPresenter implements TextInputItem.TextInputListener, BillingManager.BillingCallback {

    public final SignUpView view;
    public final UserLoginManager authenticationLogic;
    public final PurchaseLauncher billingLogic;
    public final UserRegion userRegionLogic;

    /**
     * Null until onSkuDetailsLoaded; the call then falls back to userRegionLogic.findRegion(null).
     */
    public AppCode selectedRegion;

    public interface SignUpView {
        Activity getActivity();

        void onEmailSent(String email);

        void close();
    }

    public SignUpPresenter(String email, SignUpView view, UserLoginManager authenticationLogic, PurchaseLauncher billingLogic, UserRegion userRegionLogic) {
        // The TextInputItem built here becomes this.content, which the constructor and the click
        // handlers cast back to TextInputItem.
        super(new TextInputItem(), true, true, false, R.string.forgot_password_send, null, null, false, false, 192);
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.authenticationLogic = authenticationLogic;
        this.billingLogic = billingLogic;
        this.userRegionLogic = userRegionLogic;
        TextInputItem content = (TextInputItem) this.content;
        // Registers this presenter as the input's listener, so that typing reaches onTextChanged.
        content.actions = this;
        content.titleResId.set(R.string.forgot_password_title);
        content.visibleState.set(true);
        content.inputText.set(email);
        // TextUtils.isEmpty is true for both null and "", so a missing prefilled e-mail leaves
        // send disabled.
        primaryEnabled.set(!TextUtils.isEmpty(email));
    }

    @Override
    public final void onPresenterCreated() {
        super.onPresenterCreated();
        Activity activity = this.view.getActivity();
        // Without an activity, no billing request is made and selectedRegion stays null.
        if (activity != null) {
            this.billingLogic.purchase(activity, new ProductPurchaseData(ProductType.MATTER_OF_HEARTS), this);
        }
    }

    /**
     * Keeps the presenter's progress flag and the input's spinner in step, so both show the same
     * state.
     */
    public final void setLoading(boolean loading) {
        this.inProgress.set(loading);
        ((TextInputItem) this.content).loadingState.set(loading);
    }

    @Override
    public final void onTextChanged(String text) {
        // Same rule as the constructor. A text of only spaces counts as non-empty here and enables
        // send.
        primaryEnabled.set(!TextUtils.isEmpty(text));
    }

    @Override
    public final void onPrimaryClick() {
        final TextInputItem content = (TextInputItem) this.content;
        final String email = content.inputText.get() != null ? content.inputText.get().trim() : "";
        // For example, "   " passes the enable check but trims to "", so nothing is sent and the
        // loading state is left unchanged.
        if (email.length() == 0) {
            return;
        }
        final AppCode region = this.selectedRegion != null ? this.selectedRegion : this.userRegionLogic.findRegion(null);
        // Loading is shown and the input disabled before the task starts. Nothing in this method
        // turns them back.
        setLoading(true);
        content.enabledState.set(false);
        // Request kind 15 carries the trimmed e-mail, and ResultDispatcher receives the same
        // string on success.
        doInBackground(55, new ResponseHandler(this, email, 15))
                .addOnSuccess(new ResultDispatcher(this, email, 4))
                .addOnError(new PresenterErrorCallback(this, 3))
                .execute();
    }

    @Override
    public final void onSecondaryClick() {
    }

    @Override
    public final void onCloseClick() {
        this.view.close();
    }

    @Override
    public final void onError(String message, String exception) {
    }

    @Override
    public final void onResponseCode(int responseCode) {
    }

    @Override
    public final void onSkuDetailsLoaded(List<? extends SkuDetails> list) {
        // firstOrNull gives null for an empty list, and findRegion(null) is then used, the same
        // fallback as onPrimaryClick.
        SkuDetails details = CollectionsKt.firstOrNull(list);
        this.selectedRegion = this.userRegionLogic.findRegion(details != null ? details.getPriceCurrencyCode() : null);
    }
}
