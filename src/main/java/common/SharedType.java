package common;

/**
 * A type that app.convert.AppUtils (a class the build merged from several) implements; nothing
 * calls a member of it, so it declares none.
 */
public interface SharedType {
}
