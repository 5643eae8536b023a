// Stand-in for Google Play services (not served on Maven Central): only the members this app calls.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** The data types (and read or write access) an app asks the user to grant, as sign-in scopes. */
public final class FitnessOptions implements GoogleSignInOptionsExtension {
    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final Set<Scope> impliedScopes;

    public FitnessOptions(Builder builder) {
        this.impliedScopes = new LinkedHashSet<>(builder.scopes);
    }

    @Override
    public List<Scope> getImpliedScopes() {
        return new ArrayList<>(impliedScopes);
    }

    public static final class Builder {
        private final Set<Scope> scopes = new LinkedHashSet<>();

        /** Read access to the type. */
        public Builder addDataType(DataType dataType) {
            return addDataType(dataType, ACCESS_READ);
        }

        public Builder addDataType(DataType dataType, int accessType) {
            scopes.add(dataType.getScope(accessType));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(this);
        }
    }
}
