/*
 * Throws when a required value is null, naming it in the message: NullPointerException for a null
 * parameter or value. throwUninitialized takes no value and throws IllegalStateException on every
 * call, so callers invoke it only once they have found the property unset.
 */
package checks;

/**
 * Null checks for parameters, values and properties that must have been set.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("property " + propertyName + " has not been initialized");
    }
}
