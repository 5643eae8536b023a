/*
 * ValueItemBase subtype with no state of its own, carrying no value.
 */
package app.model8;

public final class EmptyValueItem<T> extends ValueItemBase<T> {
}
