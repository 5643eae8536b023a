/*
 * Runnable that holds a file, a z_2 configuration and a flag, all set once in the constructor;
 * when a file is given, run hands it and the configuration's d field to x_2.a, and it takes
 * further steps only when the flag r is true.
 */
package io.realm;

import java.io.File;
import java.util.Objects;

public final class w_2 implements Runnable {
    public final File p;
    public final z_2 q;
    public final boolean r;

    @Override
    public final void run() {
        File file = this.p;
        if (file != null) {
            x_2.a(q.d, file);
        }

        if (r) {
            Objects.requireNonNull(q);
            final io.realm.internal.i_2 sharedState = io.realm.internal.i_2.a;
            final io.realm.internal.i_2 sharedStateAgain = io.realm.internal.i_2.a;
            x_2.a(null, new File((String) null));
        }
    }

    public w_2(File file, z_2 configuration, boolean deleteLockFile) {
        this.p = file;
        this.q = configuration;
        this.r = deleteLockFile;
    }
}
