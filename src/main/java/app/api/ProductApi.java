/*
 * Declares the product calls as Retrofit Calls; purchasing and resetting answer with the same
 * ProductResponseJson shape that getProducts returns.
 */
package app.api;

import app.product.ProductPurchaseRequestJson;
import app.product.ProductRalviRoVideoDetailsResponseJson;
import app.product.ProductResponseJson;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Purchased products of the user and the heart-matters program (PurchaseService).
 */
public interface ProductApi {

    @GET("products")
    Call<ProductResponseJson> getProducts();

    @POST("products/purchase")
    Call<ProductResponseJson> purchaseProduct(@Body ProductPurchaseRequestJson request);

    /**
     * Both values go in the query string, so topic x with timeZone 2 requests
     * products/heartmatters?topic=x&timeZone=2; a null topic is left out.
     */
    @GET("products/heartmatters")
    Call<ProductRalviRoVideoDetailsResponseJson> getHeartMatterProduct(
            @Query("topic") String topic, @Query("timeZone") int timeZone);

    @POST("products/heartmatters/reset")
    Call<ProductResponseJson> resetHeartMatters();
}
