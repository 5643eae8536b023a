// Stand-in for the data-binding runtime (androidx.databinding baseLibrary), which is not served on Maven Central.
package androidx.databinding;

/** Holds a boolean and notifies its callbacks when set() changes it. */
public class ObservableBoolean extends BaseObservable {
    public boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
