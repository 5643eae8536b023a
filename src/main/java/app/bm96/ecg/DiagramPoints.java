/*
 * Holds one block of diagram sample points tagged with a header index and a measurement id,
 * compared by value.
 */
package app.bm96.ecg;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DiagramPoints {

	public final int headerIndex;

	public final int measurementId;

	/**
	 * The list reference is kept as given, so later changes to that list also change this object's
	 * equality and hash.
	 */
	public final List<Integer> points;

	public DiagramPoints(final int headerIndex, final int measurementId, final List<Integer> points) {
		super();
		this.headerIndex = headerIndex;
		this.measurementId = measurementId;
		this.points = points;
	}

	@Override
	public final String toString() {
		return new StringBuilder("BM96ECGDiagramDataPoints(headerIndex=").append(this.headerIndex).append(", measurementId=").append(this.measurementId).append(", points=").append(this.points).append(')').toString();
	}

	@Override
	public final int hashCode() {
		return (this.headerIndex * 31 + this.measurementId) * 31 + this.points.hashCode();
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof DiagramPoints)) {
				return false;
			}

			DiagramPoints that = (DiagramPoints) other;
			if (this.headerIndex != that.headerIndex) {
				return false;
			}

			if (this.measurementId != that.measurementId) {
				return false;
			}

			// Lists are compared with equals, so the same points in the same order match, while a
			// different order does not.
			if (!Intrinsics.areEqual(this.points, that.points)) {
				return false;
			}
		}

		return true;
	}
}
