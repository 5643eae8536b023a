/*
 * Names the two purchasable products, each with a fixed integer code, 0 or 1, read through
 * getCode.
 */
package app.product.model;

public enum ProductType {
    MATTER_OF_HEARTS(0),
    CARDIOLYSE(1);

    private final int code;

    private ProductType(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
