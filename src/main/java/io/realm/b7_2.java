/*
 * Column info for a schema class with no columns: it is created empty, and copy only casts and
 * null-checks both arguments, copying nothing.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

import java.util.Objects;

public final class b7_2 extends ColumnInfo {

	@Override
	public final void copy(ColumnInfo columnDetails, ColumnInfo columnDetails2) {
		b7_2 noPropertiesColumnInfo =
			(b7_2) columnDetails;
		b7_2 noPropertiesColumnInfo2 =
			(b7_2) columnDetails2;
		Objects.requireNonNull(noPropertiesColumnInfo);
		Objects.requireNonNull(noPropertiesColumnInfo2);
	}

	protected b7_2() {
		super(0,false);
	}

}
