/*
 * Adapts a native list of primitive values to the element operations declared by k.b_2, with one
 * instance serving one of four value kinds. Every method switches on the same kind code d, so
 * validation, writes and reads must stay aligned: d rejects a wrong type, and c, i and k then cast
 * the value without further checks. Reads of integral values are narrowed back to the element
 * class held in the inherited field c, so a list of Integer still hands out Integer.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * Reads and writes single values of an {@link OsList}; {@code d} selects byte arrays (0),
 * doubles (1), integral numbers (2) or strings (any other value).
 */
public final class d_2 extends k.b_2
{
    /**
     * Kind code fixed at construction; 0, 1 and 2 are matched explicitly, and every other value
     * falls to the string branch of each switch.
     */
    public final int d;

    @Override
    public final void c(Object element)
    {
        switch (d)
        {
            case 2:
                ((OsList) b).addLong(((Number) element).longValue());
                break;

            case 1:
                ((OsList) b).d(((Number) element).doubleValue());
                break;

            case 0:
                ((OsList) b).a((byte[]) element);
                break;

            default:
                ((OsList) b).i((String) element);
                break;
        }
    }

    /**
     * Validation only: null passes in every branch, and a non-null value of the wrong class raises
     * IllegalArgumentException naming the accepted and actual types, e.g. an Integer offered to a
     * string list reports java.lang.Integer as actual.
     */
    @Override
    public final void d(Object object)
    {
        switch (d)
        {
            case 2:
                if (object != null && !(object instanceof Number))
                {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                        "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                        "java.lang.Long, java.lang.Integer, java.lang.Short, java.lang.Byte",
                        object.getClass().getName()));
                }
                break;

            case 1:
                if (object != null && !(object instanceof Number))
                {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                        "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                        "java.lang.Number",
                        object.getClass().getName()));
                }
                break;

            case 0:
                if (object != null && !(object instanceof byte[]))
                {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                        "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                        "byte[]",
                        object.getClass().getName()));
                }
                break;

            default:
                if (object != null && !(object instanceof String))
                {
                    throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                        "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                        "java.lang.String",
                        object.getClass().getName()));
                }
        }
    }

    /**
     * Reads the stored value at index and casts it to the kind's Java type; for integral lists the
     * native value comes back as a Long and is converted below.
     */
    @Override
    public final Object e(int index)
    {
        switch (d)
        {
            case 2:
                Long value = (Long)((OsList) b).l(index);
                Class elementType = (Class) c;
                // A null entry is returned as is, before the element class is consulted.
                if (value == null)
                {
                    return null;
                }
                else if (elementType == Long.class)
                {
                    return value;
                }
                else if (elementType == Integer.class)
                {
                    return elementType.cast(value.intValue());
                }
                else if (elementType == Short.class)
                {
                    return elementType.cast(value.shortValue());
                }
                else if (elementType == Byte.class)
                {
                    // byteValue() keeps only the low eight bits, so a stored 300 reads back as a
                    // Byte of 44.
                    return elementType.cast(value.byteValue());
                }
                else
                {
                    // Any element class other than Long, Integer, Short and Byte cannot be
                    // produced by this kind, so the read stops here.
                    throw new IllegalStateException("Unexpected element type: " + elementType.getName());
                }

            case 1:
                return (Double) ((OsList) b).l(index);

            case 0:
                return (byte[]) ((OsList) b).l(index);

            default:
                return (String) ((OsList) b).l(index);
        }
    }

    /**
     * Writes value at index with the kind's own OsList call; the cast is unchecked, so a value of
     * another class fails with ClassCastException unless it passed d first.
     */
    @Override
    public final void i(int index, Object value)
    {
        switch (d)
        {
            case 2:
                ((OsList) b).r(index, ((Number) value).longValue());
                break;

            case 1:
                ((OsList) b).p(index, ((Number) value).doubleValue());
                break;

            case 0:
                ((OsList) b).m(index, (byte[]) value);
                break;

            default:
                ((OsList) b).u(index, (String) value);
                break;
        }
    }

    /**
     * Also writes at index, but through a second set of OsList calls distinct from those used by
     * i; both follow the same kind dispatch.
     */
    @Override
    public final void k(int index, Object value)
    {
        switch (d)
        {
            case 2:
                ((OsList) b).setRow(index, ((Number) value).longValue());
                break;

            case 1:
                ((OsList) b).C(index, ((Number) value).doubleValue());
                break;

            case 0:
                ((OsList) b).z(index, (byte[]) value);
                break;

            default:
                ((OsList) b).H(index, (String) value);
                break;
        }
    }

    /**
     * Passes the realm, list and element class to the base class and keeps the kind code that
     * every switch reads.
     */
    public d_2(BaseRealm baseRealm, OsList osList, Class elementType, int kind)
    {
        super(baseRealm, osList, elementType);
        this.d = kind;
    }
}
