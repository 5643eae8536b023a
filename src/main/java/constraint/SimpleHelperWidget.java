/*
 * Concrete HelperWidget that adds no behaviour of its own.
 */
package constraint;

public class SimpleHelperWidget extends HelperWidget {
}
