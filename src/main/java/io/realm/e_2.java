/*
 * Adapts a Realm OsList of primitive values to ManagedListAdapter, treating it as a Boolean list
 * when the type code is 0 and as a float list for any other code. Each operation switches on that
 * code and narrows numbers with floatValue before passing them to the OsList.
 */
package io.realm;

import io.realm.internal.OsList;
import lists.ManagedListAdapter;

import java.util.Locale;

public final class e_2 extends ManagedListAdapter {

    /**
     * Type code fixed at construction: 0 selects Boolean handling, and every other value selects
     * float handling.
     */
    public final int d;

    public e_2(BaseRealm realm, OsList osList, Class clazz, int typeCode) {
        super(realm, osList, clazz);
        this.d = typeCode;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void add(Object element) {
        switch (d) {
            case 0:
                ((OsList) osList).b((Boolean) element);
                break;
            default:
                ((OsList) osList).e(((Number) element).floatValue());
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void validateValue(Object element) {
        // Null passes for both kinds; any other value must be a Boolean for code 0 or a Number
        // otherwise, or an IllegalArgumentException names the expected and actual classes.
        switch (d) {
            case 0:
                if (element == null || element instanceof Boolean) {
                    return;
                }
                throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                        "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                        "java.lang.Boolean", element.getClass().getName()));
            default:
                if (element == null || element instanceof Number) {
                    return;
                }
                throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                        "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                        "java.lang.Number", element.getClass().getName()));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object get(int location) {
        switch (d) {
            case 0:
                return (Boolean) ((OsList) osList).l(location);
            default:
                // For a non-zero code, values come back as Float whatever Number type was added.
                return (Float) ((OsList) osList).l(location);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void set(int location, Object object) {
        switch (d) {
            case 0:
                ((OsList) osList).n(location, (Boolean) object);
                break;
            default:
                ((OsList) osList).q(location, ((Number) object).floatValue());
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void insert(int location, Object object) {
        switch (d) {
            case 0:
                ((OsList) osList).A(location, (Boolean) object);
                break;
            default:
                ((OsList) osList).D(location, ((Number) object).floatValue());
                break;
        }
    }
}
