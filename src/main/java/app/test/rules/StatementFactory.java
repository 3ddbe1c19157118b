package app.test.rules;

import teststeps.TestStep;

/**
 * Creates a {@link TestStep}.
 */
public interface StatementFactory {
    /**
     * Unlike StatementDecorator.apply, this takes no base step or description.
     */
    public TestStep apply();
}
