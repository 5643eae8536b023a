// Stand-in for the data-binding runtime (androidx.databinding baseLibrary), which is not served on Maven Central.
package androidx.databinding;

/** Holds a float and notifies its callbacks when set() changes it. */
public class ObservableFloat extends BaseObservable {
    private float mValue;

    public ObservableFloat() {
    }

    public ObservableFloat(float value) {
        mValue = value;
    }

    public float get() {
        return mValue;
    }

    public void set(float value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
