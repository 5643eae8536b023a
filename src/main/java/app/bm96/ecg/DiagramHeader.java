/*
 * Holds one diagram-data header as four int fields, with value-style equality, hashing and text
 * form.
 */
package app.bm96.ecg;


public final class DiagramHeader {

	public final int measurementId;

	public final int diagramPoints;

	public final int timeInterval;

	public final int length;

	public DiagramHeader(final int measurementId, final int diagramPoints, final int timeInterval, final int length) {
		super();
		this.measurementId = measurementId;
		this.diagramPoints = diagramPoints;
		this.timeInterval = timeInterval;
		this.length = length;
	}

	@Override
	public final String toString() {
		return new StringBuilder("BM96ECGDiagramDataHeaderModel(measurementId=").append(this.measurementId).append(", diagramPoints=").append(this.diagramPoints).append(", timeInterval=").append(this.timeInterval).append(", length=").append(this.length).append(')').toString();
	}

	@Override
	public final int hashCode() {
		int hash = this.measurementId;
		int points = this.diagramPoints;
		int interval = this.timeInterval;
		int len = this.length;
		// The four fields are folded with factor 31 in declaration order, matching equals. For
		// example, fields (1, 2, 3, 4) give ((1*31+2)*31+3)*31+4 = 31810.
		hash = (hash * 31 + points) * 31;
		return ((hash + interval) * 31 + len);
	}

	@Override
	public final boolean equals(Object other) {
		// The same instance short-circuits to true; otherwise the other object must be a
		// DiagramHeader with all four fields equal.
		if (this != other) {
			if (!(other instanceof DiagramHeader)) {
				return false;
			}

			DiagramHeader that = (DiagramHeader) other;
			if (this.measurementId != that.measurementId) {
				return false;
			}

			if (this.diagramPoints != that.diagramPoints) {
				return false;
			}

			if (this.timeInterval != that.timeInterval) {
				return false;
			}

			if (this.length != that.length) {
				return false;
			}
		}

		return true;
	}
}
