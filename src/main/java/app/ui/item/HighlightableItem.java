/*
 * List item holding four Context-to-String text providers and a mutable HighlightState. The
 * primary constructor null-checks three of the providers and stores them. The secondary
 * constructor takes a bitmask and swaps each flagged provider for a shared no-op function that
 * returns null, or the state for null.
 */
package app.ui.item;

import android.content.Context;

import app.model.list.ItemBase;

import app.settings.Priority;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class HighlightableItem extends ItemBase {
	/**
	 * Not final and not null-checked, so it can be null (mask bit 16 passes null) and can be
	 * replaced after construction.
	 */
	public HighlightableItem.HighlightState highlightState;

	public final Function1<Context,java.lang.String> primaryProvider;

	public final Function1<Context,java.lang.String> subtitleProvider;

	public final Function1<Context,java.lang.String> valueDescriptionProvider;

	public final Function1<Context,java.lang.String> valueTextProvider;

	public HighlightableItem(Function1<? super Context,java.lang.String> primaryProvider,
			Function1<? super Context,java.lang.String> getValueDescription,
			Function1<? super Context,java.lang.String> getValueText,
			Function1<? super Context,java.lang.String> getSubtitle,
			HighlightableItem.HighlightState highlightState) {
		// Passes fixed arguments to ItemBase; LayoutItem and ResourcePairItem use the same
		// trailing 0, 2, null pattern.
		super(2131558721, 0, 2, null);
		// primaryProvider is not checked, so it alone among the providers may be null.
		Intrinsics.checkNotNullParameter(getValueDescription, "getValueDescription");
		Intrinsics.checkNotNullParameter(getValueText, "getValueText");
		Intrinsics.checkNotNullParameter(getSubtitle, "getSubtitle");
		// These casts narrow Function1<? super Context, String> to Function1<Context, String>,
		// which holds because a function accepting a supertype of Context also accepts a Context.
		this.primaryProvider = (Function1<Context,java.lang.String>) primaryProvider;
		this.valueDescriptionProvider = (Function1<Context,java.lang.String>) getValueDescription;
		this.valueTextProvider = (Function1<Context,java.lang.String>) getValueText;
		this.subtitleProvider = (Function1<Context,java.lang.String>) getSubtitle;
		this.highlightState = highlightState;
	}

	/**
	 * Value holder whose equality and hash depend on both whoValue and the mutable isHighlighted
	 * flag.
	 */
	public static final class HighlightState {
		public boolean isHighlighted;

		public final Priority whoValue;

		public HighlightState(app.settings.Priority whoValue) {
			super();
			Intrinsics.checkNotNullParameter(whoValue, "whoValue");
			this.whoValue = whoValue;
			// Every state starts unhighlighted. Flipping isHighlighted later changes equals and
			// hashCode, so a state already placed in a hash-based collection will no longer be
			// found there.
			this.isHighlighted = false;
		}

		@java.lang.Override
		public final boolean equals(java.lang.Object o) {
			if(this == o) {
				return true;
			}
			if(!(o instanceof HighlightableItem.HighlightState)) {
				return false;
			}
			HighlightableItem.HighlightState highlightState = (HighlightableItem.HighlightState) o;
			// whoValue is compared by reference, not with equals.
			if(this.whoValue != highlightState.whoValue) {
				return false;
			}
			return this.isHighlighted == highlightState.isHighlighted;
		}

		@java.lang.Override
		public final int hashCode() {
			// With a whoValue hash of 10, the result is 310 when unhighlighted and 311 when
			// highlighted.
			int result = this.whoValue.hashCode() * 0x1F;
			return result + (this.isHighlighted ? 1 : 0);
		}

		@java.lang.Override
		public final java.lang.String toString() {
			// Produces text such as HighlightedItem(whoValue=X, isHighlighted=false).
			StringBuilder builder = new StringBuilder("HighlightedItem(whoValue=");
			builder.append(this.whoValue);
			builder.append(", isHighlighted=");
			return builder.append(this.isHighlighted).append(')').toString();
		}
	}

	// Bits of defaultsMask select the default for each missing argument.
	public HighlightableItem(Function1 primaryProvider, Function1 getValueDescription, Function1 getValueText, Function1 getSubtitle, HighlightableItem.HighlightState highlightState, int defaultsMask) {
		// Example: mask 6 sets bits 2 and 4, so the description and value-text providers become
		// no-op functions while the subtitle and state pass through. Bit 8 replaces the subtitle
		// and bit 16 nulls the state. primaryProvider always passes through unchanged.
		this(primaryProvider, ((defaultsMask & 2) != 0 ? NoopContextFunction.INSTANCE : getValueDescription), ((defaultsMask & 4) != 0 ? NoopContextFunctionAlt.INSTANCE : getValueText), ((defaultsMask & 8) != 0 ? NoopContextFunctionExtra.INSTANCE : getSubtitle), ((defaultsMask & 16) != 0 ? null : highlightState));
	}
}
