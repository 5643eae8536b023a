/*
 * Wraps ProductApi for product purchases and the heart-matters video program. Purchase, product
 * listing and program reset each convert the server's ProductResponseJson into ProductData through
 * AppUtils.toCompositeSettings. getItem resolves a video URL with subtitles for a category. Every
 * request goes through getOrThrow, so a failed call throws with the method's message instead of
 * returning null.
 */
package app.service;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import app.api.ProductApi;

import app.compose.util.ViewExtensionsKt;

import app.contract2.PrimaryProvider;

import app.convert.AppUtils;

import app.fenlerel.MatterOfHeartsCategory;
import app.fenlerel.UrlRequest;

import app.product.model.ProductData;
import app.product.model.ProductPurchaseData;

import app.product.ProductRalviRoVideoDetailsResponseJson;
import app.product.ProductPurchaseRequestJson;
import app.product.ProductResponseJson;
import app.product.PurchaseCardiolyseResponseJson;
import app.product.PurchaseRalviRoResponseJson;

public final class PurchaseService implements PrimaryProvider {
    public final ProductApi api;

    public PurchaseService(ProductApi productApi) {
        this.api = productApi;
    }

    @Override
    public final ProductData getByKey(ProductPurchaseData purchaseData) {
        Intrinsics.checkNotNullParameter(purchaseData, "purchaseData");
        // Its cardiolyse and heartMatters parts are optional; each is sent only when present, and
        // otherwise the matching request part is null.
        ProductResponseJson responseJson = ViewExtensionsKt.getOrThrow(
                this.api.purchaseProduct(
                        new ProductPurchaseRequestJson(
                                purchaseData.product.getCode(),
                                purchaseData.cardiolyse != null
                                        ? new PurchaseCardiolyseResponseJson(
                                        purchaseData.cardiolyse.numberOfReports
                                )
                                        : null,
                                purchaseData.heartMatters != null
                                        ? new PurchaseRalviRoResponseJson(
                                        purchaseData.heartMatters.trialDays
                                )
                                        : null
                        )
                ),
                "Update Purchase failed"
        );
        // The response is converted the same way as in getPrimary and getSecondary, so all three
        // return ProductData of the same shape.
        return AppUtils.toCompositeSettings(responseJson);
    }

    @Override
    public final ProductData getPrimary() {
        ProductResponseJson responseJson = ViewExtensionsKt.getOrThrow(
                this.api.getProducts(), "Error while getting product"
        );
        return AppUtils.toCompositeSettings(responseJson);
    }

    @Override
    public final UrlRequest getItem(MatterOfHeartsCategory category, int targetGainInTimeZone) {
        ProductApi productApi = this.api;
        String topic;
        // The category must be non-null, since a switch on a null enum throws
        // NullPointerException. USEFUL_INFO maps to an empty topic string, and any other constant
        // throws NoWhenBranchMatchedException before a request is made.
        switch (category) {
            case ENJOY_HEALTHY:
                topic = "recipe";
                break;
            case GIVE_ME_FIVE:
                topic = "givemefive";
                break;
            case IMPULSE_OF_DAY:
                topic = "impulseday";
                break;
            case USEFUL_INFO:
                topic = "";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ProductRalviRoVideoDetailsResponseJson detailsResponseJson = ViewExtensionsKt.getOrThrow(
                productApi.getHeartMatterProduct(topic, targetGainInTimeZone),
                "Error while getting matter of heart video url"
        );
        // Only the URL and the subtitles of the details response are kept.
        return new UrlRequest(
                detailsResponseJson.getUrl(), detailsResponseJson.getSubtitles()
        );
    }

    @Override
    public final ProductData getSecondary() {
        // Resets the heart-matters program on the server and returns the ProductData built from
        // the reset call's own response.
        ProductResponseJson responseJson = ViewExtensionsKt.getOrThrow(
                this.api.resetHeartMatters(), "Reset heart matter program failed"
        );
        return AppUtils.toCompositeSettings(responseJson);
    }
}
