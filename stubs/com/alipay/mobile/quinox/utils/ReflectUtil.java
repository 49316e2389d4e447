// Stand-in for Quinox's com.alipay.mobile.quinox.utils.ReflectUtil: calls a method by name through
// reflection (also non-public ones, searched up the class hierarchy).
package com.alipay.mobile.quinox.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectUtil {

    public static Object invokeMethod(Object receiver, String methodName) throws Exception {
        return invokeMethod(receiver, methodName, new Class<?>[0], new Object[0]);
    }

    public static Object invokeMethod(Object receiver, String methodName, Class<?>[] parameterTypes, Object[] args)
            throws Exception {
        return invoke(receiver.getClass(), receiver, methodName, parameterTypes, args);
    }

    /**
     * Calls a static method of the class named className.
     */
    public static Object invokeMethod(String className, String methodName, Class<?>[] parameterTypes, Object[] args)
            throws Exception {
        return invoke(Class.forName(className), null, methodName, parameterTypes, args);
    }

    private static Object invoke(Class<?> type, Object receiver, String methodName, Class<?>[] parameterTypes,
                                 Object[] args) throws Exception {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(methodName, parameterTypes);
                method.setAccessible(true);
                return method.invoke(receiver, args);
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof Exception ? (Exception) cause : e;
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + methodName);
    }
}
