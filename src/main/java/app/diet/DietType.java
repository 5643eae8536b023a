/*
 * Lists three diet types: vegan, vegetarian and lactose free.
 */
package app.diet;

public enum DietType {
    VEGAN,
    VEGETARIAN,
    LACTOSE_FREE,
}
