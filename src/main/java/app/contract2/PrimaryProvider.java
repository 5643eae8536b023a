/*
 * Contract yielding product data (two fixed items and one looked up by purchase data) and a URL
 * request for a category and index.
 */
package app.contract2;

import app.fenlerel.MatterOfHeartsCategory;
import app.fenlerel.UrlRequest;
import app.product.model.ProductData;
import app.product.model.ProductPurchaseData;

public interface PrimaryProvider {
    ProductData getPrimary();
    ProductData getSecondary();
    ProductData getByKey(ProductPurchaseData key);
    UrlRequest getItem(MatterOfHeartsCategory category, int index);
}
