// Stand-in for the data-binding runtime (androidx.databinding baseLibrary), which is not served on Maven Central.
package androidx.databinding;

/** Holds a int and notifies its callbacks when set() changes it. */
public class ObservableInt extends BaseObservable {
    public int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
