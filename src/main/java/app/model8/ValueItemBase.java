/*
 * Empty generic base shared by dropdown values and the empty value item.
 */
package app.model8;

public abstract class ValueItemBase<T> {
}
