package app.test.rules;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.Description;
import org.junit.runners.model.MultipleFailureException;

import teststeps.TestStep;

/**
 * Implements a {@link StatementDecorator} that exposes two more succinct
 * methods to be implemented instead of having to deal with the steps
 */
public abstract class BeforeAfterDecorator implements StatementDecorator {
    private TestStep statement(final TestStep base) {
        return new TestStep() {
            @Override
            public final void evaluate() throws Throwable {
                // before() runs outside the try. If it throws, neither the base step nor after()
                // runs, and the error propagates as is.
                BeforeAfterDecorator.this.before();
                List<Throwable> errors = new ArrayList<>();
                try {
                    base.evaluate();
                } catch (Throwable t) {
                    errors.add(t);
                } finally {
                    // after() runs even when the base step fails. Its own failure is collected
                    // instead of hiding the step's error.
                    try {
                        BeforeAfterDecorator.this.after();
                    } catch (Throwable t) {
                        errors.add(t);
                    }
                }
                // With no errors this returns normally. With one error it rethrows that error.
                // With several it throws a MultipleFailureException holding all of them.
                MultipleFailureException.assertEmpty(errors);
            }
        };
    }

    @Override
    public TestStep apply(TestStep base, Description description) {
        return statement(base);
    }

    /**
     * Override this method to be called before the {@link TestStep#evaluate()}
     * method of the decorated step
     * @throws Throwable
     */
    public void before() throws Throwable {
    }

    /**
     * Override this method to be called after the {@link TestStep#evaluate()}
     * method of the decorated step even if any exceptions are thrown
     */
    public void after() {
    }
}
