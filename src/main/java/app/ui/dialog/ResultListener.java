/*
 * A callback that hosts use to pass a result code and an optional bundle back to a fragment.
 */
package app.ui.dialog;

import android.os.Bundle;

public interface ResultListener {

    void onResultReceived(int requestCode, Bundle data);
}
