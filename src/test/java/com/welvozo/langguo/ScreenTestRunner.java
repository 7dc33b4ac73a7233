/*
 * Extends RobolectricTestRunner only to run TestServer.settle before Robolectric's own afterTest.
 * settle is reached by reflection through the test method's class loader, because the sandbox
 * loads its own copy of TestServer, and calling the runner's copy would touch different static
 * state.
 */
package com.welvozo.langguo;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/**
 * Robolectric's runner, but after each test the screens take the answers still on their way
 * ({@link TestServer#settle}): an answer that came after the test would otherwise run on the main
 * looper while Robolectric starts the next test.
 */
public class ScreenTestRunner extends RobolectricTestRunner {
    public ScreenTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            // The test's own TestServer: the one its sandbox loaded.
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass(TestServer.class.getName())
                    .getMethod("settle").invoke(null);
        } catch (ReflectiveOperationException e) {
            // The reflective failure is wrapped so teardown stops rather than letting the next
            // test start with answers pending.
            throw new IllegalStateException(e);
        }
        // Runs after settle, so pending answers are handled while this test's environment still
        // exists.
        super.afterTest(method, bootstrappedMethod);
    }
}
