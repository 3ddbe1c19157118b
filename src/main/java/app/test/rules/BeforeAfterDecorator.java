package app.test.rules;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.Description;
import org.junit.runners.model.MultipleFailureException;

import org.junit.runners.model.Statement;

/**
 * Implements a {@link StatementDecorator} that exposes two more succinct
 * methods to be implemented instead of having to deal with the steps
 */
public abstract class BeforeAfterDecorator implements StatementDecorator {
    private Statement statement(final Statement base) {
        return new Statement() {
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
    public Statement apply(Statement base, Description description) {
        return statement(base);
    }

    /**
     * Override this method to be called before the {@link Statement#evaluate()}
     * method of the decorated step
     * @throws Throwable
     */
    public void before() throws Throwable {
    }

    /**
     * Override this method to be called after the {@link Statement#evaluate()}
     * method of the decorated step even if any exceptions are thrown
     */
    public void after() {
    }
}
