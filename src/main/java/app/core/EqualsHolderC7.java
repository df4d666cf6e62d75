/*
 * Final class with no fields that overrides equals and hashCode.
 */
package app.core;

public final class EqualsHolderC7 {

    @Override
    public final boolean equals(Object other)
    {
        throw null;
    }

    @Override
    public final int hashCode()
    {
        throw null;
    }
}
