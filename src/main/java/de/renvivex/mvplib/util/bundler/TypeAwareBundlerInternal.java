package de.renvivex.mvplib.util.bundler;

/**
 * Internal base class to distinguish between regular {@link Bundler} and
 * bundlers which must be queried if they're responsible for a data of a specific type.
 */
abstract class TypeAwareBundlerInternal<T> implements Bundler<T> {
    /**
     * InstanceStateBundler asks instances in registration order, and the first one to return true
     * from isApplicableForType serves and is cached for that type key.
     */
    public TypeAwareBundlerInternal() {}

    /**
     * Should be queried if this bundler can be used for the given<br>
     * <b>fieldType</b>: The field type that should be checked<br>
     * <b>genericType</b>: If this field is of generic type, this parameter contains the "generic" (T extends ...)
     * @return <code>true</code> if this type of bundler can handle the specific type<br>
     * Example: A {@link Bundler} for one specific model won't return <code>true</code> for any data type except for this specific model
     */
    public abstract boolean isApplicableForType(Class<?> fieldType, Class<?> genericType);
}
