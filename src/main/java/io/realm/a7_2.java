/*
 * Column info for a schema class with no columns: it is created empty, and copy only casts and
 * null-checks both arguments, copying nothing.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

import java.util.Objects;

public final class a7_2 extends ColumnInfo {

	@Override
	public final void copy(ColumnInfo columnDetails, ColumnInfo columnDetails2) {
		a7_2 noPropertiesColumnInfo =
			(a7_2) columnDetails;
		a7_2 noPropertiesColumnInfo2 =
			(a7_2) columnDetails2;
		Objects.requireNonNull(noPropertiesColumnInfo);
		Objects.requireNonNull(noPropertiesColumnInfo2);
	}

	protected a7_2() {
		super(0,false);
	}

}
