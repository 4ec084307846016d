/*
 * Runs value-producing lambdas of type O inside try, passing any exception to an optional handler
 * of type E, then turning it into true for isNull, false for equalsSafe or a default for get. Each
 * get overload chains down to the three-argument form; getByReturn hands only non-null values to
 * its consumer.
 */
package com.sydarex.common.ex;

import java.util.Objects;

public class ObjectEx {

    public static <T> boolean isNull(O<T> supplier) {
        return isNull(supplier, null);
    }

    public static <T> boolean isNull(O<T> supplier, E exceptionHandler) {
        T value;
        try {
            value = supplier.r();
        } catch (Exception ex) {
            if (exceptionHandler != null) {
                exceptionHandler.e(ex);
            }
            return true;
        }
        return value == null;
    }


    public static boolean equalsSafe(O<Boolean> supplier) {
        try {
            // A null Boolean unboxes into a NullPointerException, which the catch turns into
            // false.
            return supplier.r();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public interface MapTo<InT, OutT> {
        public OutT r(InT o);
    }

    public static <T> T get(O<T> supplier) {
        return get(supplier, null);
    }

    public interface Trans<T> {
        public T r(T object);
    }

    public interface R<T> {
        public void r(T object);
    }

    public static <T> T getByReturn(O<T> supplier, R<T> consumer) {
        T value = get(supplier, null);
        if (value != null) {
            consumer.r(value);
        }
        return value;
    }

    public static <T> T get(O<T> supplier, T defaultValue) {
        return get(supplier, defaultValue, null);
    }

    public static <T> T get(O<T> supplier, T defaultValue, E exceptionHandler) {
        T value;
        try {
            value = supplier.r();
        } catch (Exception ex) {
            if (exceptionHandler != null) {
                exceptionHandler.e(ex);
            }
            return defaultValue;
        }
        // A null result counts like a failure, so get(() -> null, 5) returns 5.
        if (value == null) return defaultValue;
        return value;
    }

    public interface E {
        public void e(Exception ex);
    }

    public interface O<T> {
        public T r() throws Exception;
    }


    public static boolean equals(Object o1, Object o2) {
        // Unlike Objects.equals, two nulls compare unequal here.
        if (o1 == null || o2 == null) return false;
        return Objects.equals(o1, o2);
    }
}
