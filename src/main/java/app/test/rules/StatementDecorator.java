package app.test.rules;

import org.junit.runner.Description;

import teststeps.TestStep;

/**
 * Interface to be implemented by a step decorator.
 * It must return a decorated step upon calling {@link StatementDecorator#apply(TestStep, Description)}
 */
public interface StatementDecorator {
    /**
     * @param base The step to be decorated
     * @param description An instance of {@link Description}
     * @return The decorated step
     */
    public TestStep apply(final TestStep base, final Description description);
}
