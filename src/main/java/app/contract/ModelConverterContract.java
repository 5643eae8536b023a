package app.contract;

/**
 * Marks the object that converts between the stored models and the app's data classes.
 */
public interface ModelConverterContract {
}
