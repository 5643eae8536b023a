/*
 * Models the state of a load as one of four nested subclasses of Resource, each exposing a value
 * through getValue. Loading and Idle always hold null, Success holds whatever it was built with,
 * and Failure holds null or Boolean.FALSE depending on the constructor. Equality and hashing
 * compare values only within one subclass, so a Success and a Failure with equal values never
 * compare equal.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

import com.obbetia.healthmanager.ui.view.ViewUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Callers must branch on the concrete subclass, because getValue alone cannot tell Loading, Idle
 * and a Success built with null apart: all three return null.
 */
public abstract class Resource<T> {
   public abstract T getValue();

   public static final class Loading<T> extends Resource<T> {
      public final T value = null;

      public Loading() {
      }

      public Loading(Object value, int mask, DefaultConstructorMarker marker) {
      }

      @Override
      public final T getValue() {
         return this.value;
      }

      @Override
      public final boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof Resource.Loading)) {
            return false;
         } else {
            Resource.Loading loading = (Resource.Loading)other;
            // Intrinsics.areEqual compares null-safely; because value is always null in Loading,
            // any two Loading instances are equal and both hash to 0.
            return Intrinsics.areEqual(this.value, loading.value);
         }
      }

      @Override
      public final int hashCode() {
         T value = this.value;
         int hash;
         if(value == null) {
            hash = 0;
         } else {
            hash = value.hashCode();
         }

         return hash;
      }

      @Override
      public final String toString() {
         return ViewUtils.appendAndGet(new StringBuilder("Loading(value="), this.value, ')');
      }
   }

   public static final class Success<T> extends Resource<T> {
      public final T value;

      public Success(T value) {
         this.value = value;
      }

      @Override
      public final T getValue() {
         return this.value;
      }

      @Override
      public final boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof Resource.Success)) {
            return false;
         } else {
            Resource.Success success = (Resource.Success)other;
            return Intrinsics.areEqual(this.value, success.value);
         }
      }

      @Override
      public final int hashCode() {
         T value = this.value;
         int hash;
         // A null value hashes to 0; otherwise the value's own hash is returned unchanged, so
         // Success(x) has the same hash code as x.
         if(value == null) {
            hash = 0;
         } else {
            hash = value.hashCode();
         }

         return hash;
      }

      @Override
      public final String toString() {
         return ViewUtils.appendAndGet(new StringBuilder("Success(value="), this.value, ')');
      }
   }

   public static final class Failure<T> extends Resource<T> {
      public final T value;

      public Failure() {
         this.value = null;
      }

      public Failure(T value) {
         // The argument is not stored; the value is always Boolean.FALSE.
         Boolean fallback = Boolean.FALSE;
         this.value = (T)fallback;
      }

      @Override
      public final T getValue() {
         return this.value;
      }

      @Override
      public final boolean equals(Object other) {
         if(this == other) {
            return true;
         } else if(!(other instanceof Resource.Failure)) {
            return false;
         } else {
            Resource.Failure failure = (Resource.Failure)other;
            return Intrinsics.areEqual(this.value, failure.value);
         }
      }

      @Override
      public final int hashCode() {
         T value = this.value;
         int hash;
         if(value == null) {
            hash = 0;
         } else {
            hash = value.hashCode();
         }

         return hash;
      }

      @Override
      public final String toString() {
         // The label printed for this subclass is Error, not Failure.
         return ViewUtils.appendAndGet(new StringBuilder("Error(value="), this.value, ')');
      }
   }

   /**
    * Idle overrides neither equals nor hashCode, so two Idle instances are equal only when they
    * are the same object, unlike two Loading instances.
    */
   public static final class Idle<T> extends Resource<T> {
      public final T value = null;

      @Override
      public final T getValue() {
         return this.value;
      }
   }
}
