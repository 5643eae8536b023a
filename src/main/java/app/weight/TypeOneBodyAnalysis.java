/*
 * Immutable pair of AnalysisData parts, upper and lower, either of which may be null. Equality and
 * hashing delegate to AnalysisData, and first and second expose the same parts under positional
 * names.
 */
package app.weight;

import kotlin.jvm.internal.Intrinsics;

public final class TypeOneBodyAnalysis {
    public final AnalysisData upper;
    public final AnalysisData lower;

    public String toString() {
        return "TypeOneBodyAnalysis(upper=" + this.upper + ", lower=" + this.lower + ')';
    }

    public TypeOneBodyAnalysis(final AnalysisData upper, final AnalysisData lower) {
        this.upper = upper;
        this.lower = lower;
        // first and second hold the same references as upper and lower, so either name gives the
        // same object.
        this.first = upper;
        this.second = lower;
    }

    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof TypeOneBodyAnalysis) {
                final TypeOneBodyAnalysis typeOneBodyAnalysis;
                // Compares the parts through AnalysisData.equals, so two analyses match when their
                // fat and muscle values match, even if the part objects differ.
                if (!Intrinsics.areEqual(this.upper, (typeOneBodyAnalysis = (TypeOneBodyAnalysis)o).upper)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.lower, typeOneBodyAnalysis.lower)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is hash(upper)*31 + hash(lower), with null parts counted as 0. It agrees with
        // equals because AnalysisData hashes by value.
        final AnalysisData upper = this.upper;
        int hashCode = 0;
        int hashCode2;
        if (upper == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = upper.hashCode();
        }
        final int n = hashCode2 * 31;
        final AnalysisData lower = this.lower;
        if (lower != null) {
            hashCode = lower.hashCode();
        }
        return n + hashCode;
    }

    // Property getters in the form the Java mappers call.
    public final AnalysisData getUpper() {
        return this.upper;
    }

    public final AnalysisData getLower() {
        return this.lower;
    }

    // The names WeightRepository reads: first = upper, second = lower (set by the constructor).
    public final AnalysisData first;
    public final AnalysisData second;
}
